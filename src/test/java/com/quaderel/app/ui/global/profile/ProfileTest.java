/*
 * Exercises my profile, its edit form and the avatar flow under Robolectric. Tests open my
 * profile, open the edit form and wait until it is filled, then type into fields while idling the
 * main looper so that suggestions and validation run. They save and then check the result both on
 * screen and in the server's current_user JSON. The avatar test gives Fotoapparat a bitmap and
 * runs CameraActivity by hand from the intent the app started. It feeds the camera's result back
 * and downloads the saved file to check its type and width. waitWithTimeUntil advances the looper
 * clock for images that load with a delay.
 */
package com.quaderel.app.ui.global.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaderel.app.ui.camera.CameraActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import io.fotoapparat.Fotoapparat;

import java.io.InputStreamReader;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** My profile and its editing, the avatar from the camera and its popup, signed in. */
public class ProfileTest extends AppTest {

    @Test
    public void showsMyProfileAndSavesItsEdits() throws Exception {
        Activity main = openMyProfile("anna@example.com", "secret1");
        waitForProfileText(main, "Anna works at Nowak Labs.");
        openEditProfile(main);

        type(main, R.id.edit_profile_company_edit_text, "Nowak Robotics");
        type(main, R.id.edit_profile_position_edit_text, "CEO");
        type(main, R.id.edit_profile_country_edit_text, "germany");
        // The country typed in lower case must be replaced by the suggested name with a capital
        // letter, so the wait compares the field's text after the suggestion.
        waitUntil(() -> text(main, R.id.edit_profile_country_edit_text).equals("Germany"), "the country's name was not suggested");
        type(main, R.id.edit_profile_tag_edit_text, "developer");
        // The add-tag button is enabled only once the typed tag is accepted, so the click comes
        // after this wait.
        waitUntil(() -> main.findViewById(R.id.edit_profile_add_tag_button).isEnabled(), "the tag was not accepted");
        main.findViewById(R.id.edit_profile_add_tag_button).performClick();
        main.findViewById(R.id.edit_profile_save_button).performClick();

        // The profile shows position and company joined by a comma once the save has come back.
        waitForProfileText(main, "CEO, Nowak Robotics");
        // The server's copy is checked too: the country as suggested, and the first tag's value
        // capitalized, so "developer" was saved as "Developer".
        JsonObject saved = currentUser("anna@example.com", "secret1");
        assertEquals("Germany", saved.get("country").getAsString());
        assertEquals("Developer", saved.getAsJsonArray("tags").get(0).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void anUnknownCountryIsRefused() throws Exception {
        Activity main = openMyProfile("ben@example.com", "secret2");
        openEditProfile(main);

        type(main, R.id.edit_profile_country_edit_text, "Atlantis");
        // Idling the main looper lets the country validator run before its error and the save
        // button's state are read.
        shadowOf(Looper.getMainLooper()).idle();

        EditText country = main.findViewById(R.id.edit_profile_country_edit_text);
        // getError returns a CharSequence that may be null; String.valueOf turns it into text to
        // compare, giving "null" when no error is set.
        assertEquals("No such country", String.valueOf(country.getError()));
        // A refused country leaves the form unsavable.
        assertFalse(main.findViewById(R.id.edit_profile_save_button).isEnabled());
    }

    @Test
    public void aPhotoFromTheCameraBecomesTheAvatarAndOpensFullSize() throws Exception {
        // The camera's, and the location's: the dashboard asks for it, and a request left unanswered
        // would take the camera's result (fragments' results are handed out in the order asked).
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = openMyProfile("chen@example.com", "secret3");
        openEditProfile(main);

        // A 400 by 300 red bitmap is set as the picture the camera library returns next, so the
        // capture needs no real camera. The width of 400 is checked again after the upload.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Fotoapparat.setNextPicture(photo);
        main.findViewById(R.id.edit_profile_take_photo_button).performClick();
        // waitForStarted returns the intent the app started for CameraActivity. The activity is
        // then built and set up from that intent by hand, because Robolectric only records started
        // activities and does not launch them.
        Intent request = waitForStarted(main, CameraActivity.class);
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class, request).setup();
        camera.get().findViewById(R.id.camera_capture_button).performClick();
        // Idling lets the capture reach the cropper before its accept button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        camera.get().findViewById(R.id.image_cropper_accept_button).performClick();
        waitUntil(camera.get()::isFinishing, "the camera did not finish");
        // The camera's result code goes back to the main activity together with the original
        // request intent and null data.
        shadowOf(main).receiveResult(request, shadowOf(camera.get()).getResultCode(), null);
        // Showing the uploaded avatar needs the looper clock advanced, so waitWithTimeUntil is
        // used instead of waitUntil.
        waitWithTimeUntil(() -> ((ImageView) main.findViewById(R.id.edit_profile_avatar_image_view)).getDrawable() != null,
                "the uploaded avatar is not shown");
        main.findViewById(R.id.edit_profile_save_button).performClick();

        waitForProfileText(main, "Chen Li");
        // The saved picture's URL is fetched directly. It must be served as image/jpeg and decode
        // through ImageIO to the 400-pixel width set above, so the photo was stored at full width.
        String url = currentUser("chen@example.com", "secret3").getAsJsonObject("picture").get("file_url").getAsString();
        HttpURLConnection file = (HttpURLConnection) new URL(url).openConnection();
        assertEquals("image/jpeg", file.getContentType());
        assertEquals(400, javax.imageio.ImageIO.read(file.getInputStream()).getWidth());

        // The saved user comes back from the server after a while: until then my profile shows the one without a picture.
        waitUntil(() -> main.findViewById(R.id.my_profile_layout).findViewById(R.id.avatar_image_view).isShown(), "my profile shows no picture");
        // Tapping the avatar opens a popup dialog whose high-resolution image also loads after a
        // delay, hence the timed wait on the latest dialog.
        main.findViewById(R.id.my_profile_layout).findViewById(R.id.person_layout_avatar_view).performClick();
        waitWithTimeUntil(() -> ShadowDialog.getLatestDialog() != null
                && ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.avatar_popup_high_res_image_view)).getDrawable() != null,
                "the avatar popup shows no picture");
    }

    /** Lets the main looper run until my profile shows the text. */
    private static void waitForProfileText(Activity main, String text) throws InterruptedException {
        waitUntil(() -> main.findViewById(R.id.my_profile_layout) != null
                && find(main.findViewById(R.id.my_profile_layout), text) != null, "my profile shows no " + text);
    }

    /** My profile's toolbar edit button, until the form shows the user's data. */
    private static void openEditProfile(Activity main) throws InterruptedException {
        waitUntil(() -> main.findViewById(R.id.appbar_edit_button).isShown(), "no edit button");
        main.findViewById(R.id.appbar_edit_button).performClick();
        // The form counts as ready once the first-name field is non-empty, which means the user's
        // data has been bound and not only the layout inflated.
        waitUntil(() -> main.findViewById(R.id.edit_profile_first_name_edit_text) != null
                && !text(main, R.id.edit_profile_first_name_edit_text).isEmpty(), "the form was not filled");
    }

    /** As waitUntil, letting the clock run too (Picasso hands its results over after a delay). */
    private static void waitWithTimeUntil(BooleanSupplier condition, String failure) throws InterruptedException {
        // Runs up to 200 rounds, each advancing looper time by 50 ms and sleeping 50 ms of real
        // time, for about 10 seconds in all. The final assertTrue checks once more, so a condition
        // met in the last round still passes.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(failure, condition.getAsBoolean());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling after setText lets work posted by text watchers, such as suggestions or
        // validation, finish before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /** The user as the server keeps it (signing in anew, GET current_user). */
    private static JsonObject currentUser(String email, String password) throws Exception {
        HttpURLConnection signIn = (HttpURLConnection) new URL(server.baseUrl() + "sign_in").openConnection();
        signIn.setRequestMethod("POST");
        signIn.setDoOutput(true);
        signIn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The form-encoded body is written and the stream closed before the reply is read.
        try (OutputStream out = signIn.getOutputStream()) {
            out.write(("email=" + email + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        // The token from the sign-in JSON goes into the Token header of a GET to current_user,
        // whose parsed JSON object is returned.
        String token = JsonParser.parseReader(new InputStreamReader(signIn.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("token").getAsString();
        HttpURLConnection user = (HttpURLConnection) new URL(server.baseUrl() + "current_user").openConnection();
        user.setRequestProperty("Token", token);
        return JsonParser.parseReader(new InputStreamReader(user.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
