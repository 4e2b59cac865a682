/*
 * Opens the social media component of Media Days as dana: once to see the channels' news, and once
 * with the shared test server made unreachable to see the error message. The Social media entry is
 * the side menu's last item, so socialMediaItem scrolls the menu to the end before looking for it.
 */
package com.quaderel.app.ui.event.socialmedia;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;

/** The social media component of Media Days (the side menu's Social media), signed in as dana. */
public class SocialMediaTest extends AppTest {

    @Test
    public void theChannelsNewsShow() throws Exception {
        Activity main = openSocialMedia();
        waitForText(main, "Keynote recording");
        waitForText(main, "Media Days TV");
        waitForText(main, "Lunch is served on the terrace.");
        waitForText(main, "Doors open");
        waitForText(main, "@MediaDays");
    }

    @Test
    public void anUnreachableServerIsReported() throws Exception {
        // Signing in uses one launched activity, and a second launch then gives the screen the
        // test drives.
        signIn(launch(), "dana@example.com", "secret4");
        Activity main = launch();
        clickableAncestor(waitForMyEvent(main, "Media Days")).performClick();
        View item = socialMediaItem(main);
        // Loads that are already running finish while the server is still reachable, so only the
        // click meets the outage.
        waitForQuiet();
        server.setUnreachable(true);
        try {
            clickableAncestor(item).performClick();
            waitForText(main, "The server is unavailable. Try again later.");
        } finally {
            // The server is shared by the tests, so it is made reachable again even when the wait
            // fails.
            server.setUnreachable(false);
        }
    }

    private static Activity openSocialMedia() throws Exception {
        signIn(launch(), "dana@example.com", "secret4");
        Activity main = launch();
        clickableAncestor(waitForMyEvent(main, "Media Days")).performClick();
        clickableAncestor(socialMediaItem(main)).performClick();
        return main;
    }

    /** The side menu's Social media, its last component. */
    private static View socialMediaItem(Activity main) throws Exception {
        // "Photo booth" appearing shows the side menu has loaded before it is scrolled.
        waitForText(main, "Photo booth");
        RecyclerView menu = main.findViewById(R.id.side_menu_recycler_view);
        // A RecyclerView builds views only for rows on screen, so the last row has to be scrolled
        // into view before its text can be found.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        return waitForText(main, "Social media");
    }
}
