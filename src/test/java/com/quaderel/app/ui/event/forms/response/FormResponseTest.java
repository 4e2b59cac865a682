/*
 * Covers three paths through the forms opened by FormsTest.openForms. The first fills in Feedback
 * until its required fields let Submit enable. The second submits Workshop sign-up after the
 * server already holds an answer for it. The third reads Registration survey's stored answers in a
 * dialog. Each checks the server's stored response, looked up by user and form id, alongside what
 * the screen or dialog shows.
 */
package com.quaderel.app.ui.event.forms.response;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.quaderel.app.ui.event.forms.FormsTest;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Filling in a custom form and reading a filled one's answers, from the Lead Expo's forms (chen). */
public class FormResponseTest extends AppTest {

    @Test
    public void aFormIsSubmittedOnceItsRequiredFieldsAreFilledIn() throws Exception {
        Activity main = FormsTest.openForms();
        // clickableAncestor climbs from the title text up to the row that takes the tap.
        clickableAncestor(waitForText(main, "Feedback")).performClick();
        waitForText(main, "Tell us how it went");
        waitForText(main, "Thank you for your feedback");
        View submit = main.findViewById(R.id.form_response_submit_button);
        TextView comments = main.findViewById(R.id.custom_form_text_input);
        // Each required field left blank reads as required, and Submit waits for them.
        waitUntil(() -> "This field is required".equals(String.valueOf(comments.getError())), "no error on the comments");
        // Submit stays disabled while any required field is blank.
        assertFalse(submit.isEnabled());
        // (The stars read 0 until rated: the code counts that as answered.)
        ((SimpleRatingBar) main.findViewById(R.id.stars_rating_simple_rating_bar)).setRating(4);
        comments.setText("Great talks");
        waitUntil(submit::isEnabled, "Submit stays disabled");
        // No response is stored for form 4031 before the submit.
        assertNull(server.formResponse("u-chen", 4031));
        submit.performClick();

        // The "form submitted" dialog; closing it goes back to the forms, Feedback now filled in.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), "no dialog");
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your answers have been sent"));
        String answers = server.formResponse("u-chen", 4031);
        assertNotNull(answers);
        // assertFalse over an or passes only when the stored JSON holds both the comment and the
        // score as strings, and it prints the JSON if either is missing.
        assertFalse(answers, !answers.contains("\"comments\":\"Great talks\"") || !answers.contains("\"score\":\"4\""));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the list is back, Feedback's index must be greater than the "Filled in" header's,
        // meaning it now sits under that header.
        waitUntil(() -> main.findViewById(R.id.forms_recycler_view) != null
                && FormsTest.rows(main.findViewById(R.id.forms_recycler_view)).indexOf("Feedback")
                > FormsTest.rows(main.findViewById(R.id.forms_recycler_view)).indexOf("Filled in"), "Feedback is not filled in");
    }

    @Test
    public void aFormSubmittedMeanwhileIsRefusedWithTheServersMessage() throws Exception {
        Activity main = FormsTest.openForms();
        clickableAncestor(waitForText(main, "Workshop sign-up")).performClick();
        waitForText(main, "Places are limited");
        // The server gets an answer for form 4501 after the form has opened, so the app's submit
        // meets a form that is already filled in.
        server.submitForm("u-chen", 4501, "workshop", "Kotlin");
        View submit = main.findViewById(R.id.form_response_submit_button);
        ((TextView) main.findViewById(R.id.custom_form_text_input)).setText("Compose");
        waitUntil(submit::isEnabled, "Submit stays disabled");
        submit.performClick();
        // The server's refusal message is shown on screen.
        waitForText(main, "This form was submitted already");
        // The stored response is still the earlier one, without "Compose".
        assertFalse(server.formResponse("u-chen", 4501).contains("Compose"));
    }

    @Test
    public void aFilledFormShowsTheStoredAnswers() throws Exception {
        Activity main = FormsTest.openForms();
        clickableAncestor(waitForText(main, "Registration survey")).performClick();
        // A dialog counts only once it shows the stored answer "Architect", so a dialog that is
        // still loading is not taken.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Architect") != null, "no stored answer");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(find(popup.getWindow().getDecorView(), "Your role"));
    }
}
