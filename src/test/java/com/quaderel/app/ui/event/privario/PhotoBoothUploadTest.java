package com.quaderel.app.ui.event.privario;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.quaderel.app.ui.event.feedwall.PostFeedWallThreadPictureTest;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A photo added to the photo booth, picked in the gallery and cropped on the camera screen (its own class: Picasso's threads outlive the app that loaded it). */
public class PhotoBoothUploadTest extends AppTest {

    @Test
    public void aPictureFromTheGalleryIsAdded() throws Exception {
        // The location's: the dashboard asks for it, and a request left unanswered would take the gallery's result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = openComponent("dana@example.com", "secret4", "Media Days", "Photo booth");
        PhotoBoothTest.photo(main, "Ben Carter");
        waitForQuiet();
        PostFeedWallThreadPictureTest.pickPicture(main, R.id.privario_add_photo_button, Color.RED);

        waitUntil(() -> server.photoBoothPhotos(6701).size() == 4 && server.photoBoothPhotos(6701).get(0).equals("u-dana: 0 likes"),
                "not added: " + server.photoBoothPhotos(6701));
        waitForText(main, "Your photo was added");
        waitUntil(() -> ((ViewGroup) main.findViewById(R.id.privario_recycler_view)).getChildCount() == 4, "not shown");
    }
}
