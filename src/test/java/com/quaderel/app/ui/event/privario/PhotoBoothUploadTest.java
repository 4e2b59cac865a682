package com.quaderel.app.ui.event.privario;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.quaderel.app.ui.camera.CameraActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A photo added to the photo booth, picked in the gallery and cropped on the camera screen (its own class: Picasso's threads outlive the app that loaded it). */
public class PhotoBoothUploadTest extends AppTest {

    @Test
    public void aPictureFromTheGalleryIsAdded() throws Exception {
        // The location's: the dashboard asks for it, and a request left unanswered would take the gallery's result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        signIn(launch(), "dana@example.com", "secret4");
        Activity main = launch();
        clickableAncestor(waitForMyEvent(main, "Media Days")).performClick();
        clickableAncestor(waitForText(main, "Photo booth")).performClick();
        PhotoBoothTest.photo(main, "Ben Carter");
        waitForQuiet();
        File file = new File(main.getCacheDir(), "booth.png");
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main.findViewById(R.id.privario_add_photo_button).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent crop = waitForStarted(main, CameraActivity.class);
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class, crop).setup();
        shadowOf(Looper.getMainLooper()).idle();
        camera.get().findViewById(R.id.image_cropper_accept_button).performClick();
        waitUntil(camera.get()::isFinishing, "the camera screen did not finish");
        shadowOf(main).receiveResult(crop, shadowOf(camera.get()).getResultCode(), null);

        waitUntil(() -> server.photoBoothPhotos(6701).size() == 4 && server.photoBoothPhotos(6701).get(0).equals("u-dana: 0 likes"),
                "not added: " + server.photoBoothPhotos(6701));
        waitForText(main, "Your photo was added");
        waitUntil(() -> ((ViewGroup) main.findViewById(R.id.privario_recycler_view)).getChildCount() == 4, "not shown");
    }
}
