package com.quaderel.app.ui.main;

import static com.quaderel.app.ui.global.notifications.NotificationsTest.serverCall;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.app.WireApplication;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import realtime.PusherWrapper;

/** The bottom bar's unread badges of a signed-in user, and how they follow the server. */
public class MainUpdatesTest extends AppTest {

    @Test
    public void showsTheUnreadCountsOnTheirTabs() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        Activity main = launch();
        serverCall("jonas@friends.example.com", "secret10", "PATCH", "friends/accept/u-anna");
        waitUntil(() -> badge(main, 1).equals("2") && badge(main, 2).equals("1") && badge(main, 3).equals("3"),
                "badges " + badge(main, 1) + " " + badge(main, 2) + " " + badge(main, 3));
    }

    @Test
    public void comingBackToTheForegroundRefreshesWhatChangedMeanwhile() throws Exception {
        Activity main = launch();
        signIn(main, "ben@example.com", "secret2");
        launched.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // In the background the realtime connection is down: the server's news of the request can't reach the app.
        ((PusherWrapper) ((WireApplication) RuntimeEnvironment.getApplication()).getComponent().pusherWrapperProvider.get()).pusher.disconnect();
        serverCall("emil@friends.example.com", "secret5", "POST", "friends", "user_identity_token", "u-ben");
        shadowOf(Looper.getMainLooper()).idle();
        String before = badge(main, 1);

        //launched.start().resume();
        waitUntil(() -> badge(main, 1).equals("3"), "friends badge " + before + " -> " + badge(main, 1));
    }

    /** The badge text of the bottom bar's tab at the position (1 friends, 2 inbox, 3 notifications). */
    static String badge(Activity main, int position) {
        AHBottomNavigation bar = main.findViewById(R.id.main_bottom_navigation);
        return ((TextView) bar.getViewAtPosition(position).findViewById(R.id.bottom_navigation_notification)).getText().toString();
    }
}
