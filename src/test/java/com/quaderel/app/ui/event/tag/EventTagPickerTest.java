/*
 * Tests the tag picker that opens when anna enters "Design Awards Night". The public enterEvent
 * drives the dashboard, the join screen and the return to main, and it returns the intent of the
 * next screen. Robolectric records started activities without creating them, so each test builds
 * the picker itself from that intent. The tags the user ends up with are read back from the server
 * over HTTP by currentUser, which signs in and then requests current_user.
 */
package com.quaderel.app.ui.event.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quaderel.app.ui.global.joinevent.JoinEventActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The event tag picker: entering an event that asks for tags (signed in) opens it; the chosen tags are saved to the user. */
public class EventTagPickerTest extends AppTest {

    @Test
    public void enteringAnEventThatAsksForTagsOpensThePickerAndSavesTheChosenTags() throws Exception {
        Activity main = launch();
        signIn(main, "anna@example.com", "secret1");
        Intent opened = enterEvent(main, "Design Awards Night", EventTagPickerActivity.class);
        // The picker is created and taken through its lifecycle by Robolectric from the recorded
        // intent.
        Activity picker = Robolectric.buildActivity(EventTagPickerActivity.class, opened).setup().get();

        clickableAncestor(waitForText(picker, "Jury")).performClick();
        clickableAncestor(waitForText(picker, "Sponsor")).performClick();
        picker.findViewById(R.id.event_tag_picker_send_button).performClick();
        // Sending finishes the picker, and only after that are the saved tags read back.
        waitUntil(picker::isFinishing, "the picker did not close");

        JSONArray tags = currentUser("anna@example.com", "secret1").getJSONArray("tags");
        // The server keeps the two chosen tags in the order they were picked, Jury and then
        // Sponsor.
        assertEquals(2, tags.length());
        assertEquals("Jury", tags.getJSONObject(0).getString("value"));
        assertEquals("Sponsor", tags.getJSONObject(1).getString("value"));
    }

    @Test
    public void skipClosesThePickerAndSavesNoTags() throws Exception {
        Activity main = launch();
        signIn(main, "anna@example.com", "secret1");
        Activity picker = Robolectric.buildActivity(EventTagPickerActivity.class,
                enterEvent(main, "Design Awards Night", EventTagPickerActivity.class)).setup().get();
        clickableAncestor(waitForText(picker, "Jury")).performClick();
        picker.findViewById(R.id.event_tag_picker_skip_button).performClick();

        // Skip finishes the picker at once, so no wait is needed here, unlike with send.
        assertTrue(picker.isFinishing());
        // Jury was chosen before Skip, yet no tag is saved.
        assertEquals(0, currentUser("anna@example.com", "secret1").getJSONArray("tags").length());
    }

    /**
     * Opens the event from the dashboard as a user does (its join screen, Join), then main comes
     * back to the front and enters the event; the intent of the screen that entering it starts.
     */
    public static Intent enterEvent(Activity main, String title, Class<? extends Activity> next) throws Exception {
        clickableAncestor(waitForText(main, title)).performClick();
        // The join screen is also built from its recorded intent, because it is not started for
        // real.
        Activity join = Robolectric.buildActivity(JoinEventActivity.class, waitForStarted(main, JoinEventActivity.class)).setup().get();
        join.findViewById(R.id.join_event_join_button).performClick();
        waitUntil(join::isFinishing, "the event was not joined");
        // Pausing and resuming main's controller brings main back to the front, where it enters
        // the joined event.
        launched.pause();
        launched.resume();
        return waitForStarted(main, next);
    }

    /** The user as the stand-in server has it. */
    private static JSONObject currentUser(String email, String password) throws Exception {
        // Both calls run synchronously with execute(), and each reads its body once as a string.
        OkHttpClient client = new OkHttpClient();
        Request signIn = new Request.Builder().url(server.baseUrl() + "sign_in")
                .post(new FormBody.Builder().add("email", email).add("password", password).build()).build();
        // The sign_in response's JSON supplies the token, which current_user reads from the Token
        // header.
        String token = new JSONObject(client.newCall(signIn).execute().body().string()).getString("token");
        Request me = new Request.Builder().url(server.baseUrl() + "current_user").header("Token", token).build();
        return new JSONObject(client.newCall(me).execute().body().string());
    }
}
