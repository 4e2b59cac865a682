/*
 * Checks the Media Days photo booth both on screen and in the test server's list of photos. A
 * signed-in author likes her own photo and then deletes it. A guest who taps like is sent to sign
 * in, and the server's like count does not change. photo finds a gallery tile by its content
 * description, and both tests use it to open a photo.
 */
package com.quaderel.app.ui.event.privario;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaderel.app.ui.event.feedwall.FeedWallThreadTest;
import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The photo booth of Media Days (the side menu's Photo booth): its photos, a photo with its likes and options. */
public class PhotoBoothTest extends AppTest {

    @Test
    public void aPhotoIsLikedAndMyOwnDeleted() throws Exception {
        Activity main = openComponent("dana@example.com", "secret4", "Media Days", "Photo booth");
        waitForQuiet();
        photo(main, "Dana Wolf").performClick();
        waitForText(main, "Dana Wolf");
        waitForQuiet();

        main.findViewById(R.id.photo_like_unfilled_image_view).performClick();
        // The server lists each photo as "<user id>: <count> likes", so this waits until Dana's
        // photo has one like.
        waitUntil(() -> server.photoBoothPhotos(6701).contains("u-dana: 1 likes"), "not liked");
        // The counter and the filled heart are checked after the server's record, since the screen
        // can update later than the server.
        waitUntil(() -> "1".contentEquals(((TextView) main.findViewById(R.id.photo_like_counter_text_view)).getText())
                && main.findViewById(R.id.photo_like_filled_image_view).isShown(), "not shown liked");

        // My own photo offers delete, not report.
        FeedWallThreadTest.openPopup(main.findViewById(R.id.photo_options_button), R.id.photo_booth_options_delete_button);
        assertFalse(FeedWallThreadTest.popup().findViewById(R.id.photo_booth_options_report_button).isShown());
        FeedWallThreadTest.popup().findViewById(R.id.photo_booth_options_delete_button).performClick();
        // Two photos remain, one fewer than the three the booth starts with; the upload test
        // reaches four by adding one.
        waitUntil(() -> server.photoBoothPhotos(6701).size() == 2, "not deleted");
        // Back in the gallery, without it.
        waitUntil(() -> main.findViewById(R.id.privario_recycler_view) != null
                && ((ViewGroup) main.findViewById(R.id.privario_recycler_view)).getChildCount() == 2, "not back in the gallery");
    }

    @Test
    public void aGuestIsAskedToSignInToLikeAPhoto() throws Exception {
        // There is no sign-in here: the new activity opens the component's link, so the booth is
        // browsed as a guest.
        launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://events-host.example/app/6000/component/6701"))).setup().get();
        waitForQuiet();
        photo(main, "Ben Carter").performClick();
        waitForText(main, "Ben Carter");
        main.findViewById(R.id.photo_like_unfilled_image_view).performClick();
        // For a guest, the unfilled heart starts AuthorizeActivity instead of liking the photo.
        waitForStarted(main, AuthorizeActivity.class);
        // Ben's photo still has only its one like, so the guest's tap changed nothing on the
        // server.
        assertTrue(server.photoBoothPhotos(6701).contains("u-ben: 1 likes"));
    }

    /** The gallery's photo by that author. */
    static View photo(Activity main, String author) throws InterruptedException {
        // A one-element array carries the match out of the lambda, which can only use effectively
        // final locals.
        View[] found = new View[1];
        waitUntil(() -> {
            ViewGroup grid = main.findViewById(R.id.privario_recycler_view);
            // The grid is fetched on each try, and a missing grid counts as not found, since the
            // recycler view may not exist yet.
            for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
                // Tiles are matched by their content description, which names the photo's author.
                if (author.contentEquals(grid.getChildAt(i).getContentDescription())) {
                    found[0] = grid.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, "no photo by " + author);
        return found[0];
    }
}
