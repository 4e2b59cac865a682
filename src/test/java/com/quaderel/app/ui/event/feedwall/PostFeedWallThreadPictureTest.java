package com.quaderel.app.ui.event.feedwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.quaderel.app.ui.camera.CameraActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A post's picture, picked in the gallery and cropped on the camera screen (its own class: Picasso's threads outlive the app that loaded it). */
public class PostFeedWallThreadPictureTest extends AppTest {

    @Test
    public void aPictureFromTheGalleryGoesWithThePost() throws Exception {
        // The location's: the dashboard asks for it, and a request left unanswered would take the
        // gallery's result (fragments' results are handed out in the order asked).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = PostFeedWallThreadTest.openPostScreen();
        pickPicture(main, R.id.post_thread_attachment_button, Color.BLUE);
        waitUntil(() -> main.findViewById(R.id.post_thread_attachment_frame_layout).isShown(), "no picture shown");

        ((TextView) main.findViewById(R.id.post_thread_edit_text)).setText("The stage from above");
        waitUntil(() -> main.findViewById(R.id.post_thread_send_button).isEnabled(), "send not enabled");
        main.findViewById(R.id.post_thread_send_button).performClick();
        waitUntil(() -> server.feedWallThreads(6101).get(0).equals("u-dana: The stage from above"), "not posted");
        assertTrue(server.feedWallThreadHasImage(6101));
    }

    /** Taps the button, picks a picture of the colour in the gallery and accepts it on the camera screen's cropper. */
    public static void pickPicture(Activity main, int button, int color) throws Exception {
        File file = new File(main.getCacheDir(), "picked.png");
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main.findViewById(button).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The picked picture goes through the camera screen's cropper.
        Intent crop = waitForStarted(main, CameraActivity.class);
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class, crop).setup();
        shadowOf(Looper.getMainLooper()).idle();
        camera.get().findViewById(R.id.image_cropper_accept_button).performClick();
        waitUntil(camera.get()::isFinishing, "the camera screen did not finish");
        shadowOf(main).receiveResult(crop, shadowOf(camera.get()).getResultCode(), null);
    }
}
