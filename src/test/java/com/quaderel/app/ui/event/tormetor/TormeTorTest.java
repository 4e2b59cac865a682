package com.quaderel.app.ui.event.tormetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Lead scanning from the launcher, signed in as chen, in the Lead Expo (the side menu's Lead scanning). */
public class TormeTorTest extends AppTest {

    /** Chen's Lead Expo opened from the dashboard: my leads. */
    private static Activity openLeads() throws Exception {
        Activity main = openComponent("chen@example.com", "secret3", "Lead Expo", "Lead scanning");
        waitForText(main, "Ben Carter");
        return main;
    }

    @Test
    public void myLeadsAreListedDeletedAndExportedToACsvFile() throws Exception {
        Activity main = openLeads();
        // Export: the create-document picker, then the file chosen there gets the CSV.
        // Asked before it opens, the picker's result would go to the dashboard, whose requests wait behind it.
        answerPermissionRequests(main);
        main.findViewById(R.id.appbar_download_button).performClick();
        Intent picker = waitForStartedAction(main, Intent.ACTION_CREATE_DOCUMENT);
        assertEquals("text/csv", picker.getType());
        // The document chosen there (the content resolver hands the app its stream).
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/leads.csv");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        shadowOf(main.getContentResolver()).registerOutputStream(document, file);
        launched.pause();
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        launched.resume();
        waitUntil(() -> file.size() > 0, "no CSV written");
        String csv = new String(file.toByteArray(), StandardCharsets.UTF_8);
        assertTrue(csv, csv.contains("\"Ben\",\"Carter\",\"ben@example.com\""));
        assertTrue(csv, csv.contains("interest=Badge printers"));

        // Delete Anna's lead, after the confirmation.
        clickableAncestor(waitForText(main, "Anna Nowak")).findViewById(R.id.item_lead_delete_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> find(main.getWindow().getDecorView(), "Anna Nowak") == null, "the lead stays");
        assertFalse(server.leads("u-chen").containsKey("u-anna"));
    }

    @Test
    public void aScannedBadgeBecomesALeadWithTheAnswersToTheDefaultLeadForm() throws Exception {
        Activity main = openLeads();
        main.findViewById(R.id.lead_scan_scanner_button).performClick();
        scan(main, waitForStarted(main, QrReaderActivity.class), "https://events-host.example/app/user/u-farah/qr-u-farah");
        // The user-actions popup: add as a lead.
        // Its button acts once the person is loaded.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Farah Haddad") != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add as a lead") != null, "no Add as a lead");
        clickableAncestor(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add as a lead")).performClick();

        // The new lead: the person, the e-mail noted, the default form's fields.
        waitForText(main, "Farah Haddad");
        waitForText(main, "Follow up");
        assertEquals("Interest", ((TextView) main.findViewById(R.id.custom_form_text_input)).getHint().toString());
        assertNotNull(waitForText(main, "Rating"));
        assertNotNull(waitForText(main, "Ask for a business card"));
        ((TextView) main.findViewById(R.id.new_lead_email_edit_text)).setText("farah@haddad.example");
        ((TextView) main.findViewById(R.id.custom_form_text_input)).setText("Open data portals");
        clickableAncestor(main.findViewById(R.id.custom_form_checkbox_checkbox)).performClick();
        ((SimpleRatingBar) main.findViewById(R.id.stars_rating_simple_rating_bar)).setRating(5);
        main.findViewById(R.id.new_lead_save_button).performClick();

        // Back on my leads, the new one among them.
        waitUntil(() -> main.findViewById(R.id.lead_scan_recycler_view) != null
                && find(main.findViewById(R.id.lead_scan_recycler_view), "Farah Haddad") != null, "the new lead is not listed");
        String lead = server.leads("u-chen").get("u-farah");
        assertTrue(lead, lead.contains("\"email\":\"farah@haddad.example\""));
        assertTrue(lead, lead.contains("\"field_id\":\"interest\",\"response\":\"Open data portals\""));
        assertTrue(lead, lead.contains("\"field_id\":\"rating\",\"response\":\"5"));
    }

    @Test
    public void aLeadIsEditedOnTheNewLeadScreen() throws Exception {
        Activity main = openLeads();
        clickableAncestor(waitForText(main, "Ben Carter")).findViewById(R.id.item_lead_edit_button).performClick();
        waitForText(main, "Follow up");
        waitUntil(() -> "+48 600 100 200".contentEquals(((TextView) main.findViewById(R.id.new_lead_phone_number_edit_text)).getText()), "no phone");
        // The chosen form's fields filled with the lead's answers.
        waitUntil(() -> "Badge printers".contentEquals(((TextView) main.findViewById(R.id.custom_form_text_input)).getText()), "the answer is not filled in");
        ((TextView) main.findViewById(R.id.new_lead_phone_number_edit_text)).setText("+48 600 999 999");
        main.findViewById(R.id.new_lead_save_button).performClick();
        waitUntil(() -> server.leads("u-chen").get("u-ben").contains("\"phone_number\":\"+48 600 999 999\""), "the lead is not edited");
        assertTrue(server.leads("u-chen").get("u-ben"), server.leads("u-chen").get("u-ben").contains("\"field_id\":\"interest\",\"response\":\"Badge printers\""));
        assertTrue(server.leads("u-chen").get("u-ben"), server.leads("u-chen").get("u-ben").contains("\"field_id\":\"rating\",\"response\":\"4\""));
        waitUntil(() -> main.findViewById(R.id.lead_scan_recycler_view) != null, "not back on my leads");
    }

    @Test
    public void theLeadFormsListChoosesTheFormThatNewLeadsUse() throws Exception {
        Activity main = openLeads();
        main.findViewById(R.id.appbar_settings_button).performClick();
        waitForText(main, "Visitor form");
        clickableAncestor(waitForText(main, "Quick notes")).performClick();
        waitUntil(() -> server.defaultLeadForm("u-chen", 4001) == 4022, "Quick notes is not the default form");
        clickableAncestor(waitForText(main, "Visitor form")).performClick();
        waitUntil(() -> server.defaultLeadForm("u-chen", 4001) == 4021, "the visitor form is not the default again");
    }

    /**
     * Answers the permissions asked for so far (the dashboard's location) as a user does: until they are
     * answered, the screens' later results would go to the fragment that asked. The other intents started so
     * far, the latest first (as Robolectric hands them).
     */
    static List<Intent> answerPermissionRequests(Activity from) {
        List<Intent> others = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                String[] asked = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                shadowOf(from).receiveResult(next, Activity.RESULT_OK, new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asked.length]));
            } else {
                others.add(next);
            }
        }
        return others;
    }

    /** Lets the main looper run until the activity starts an intent of the action; that intent. */
    static Intent waitForStartedAction(Activity from, String action) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent next : answerPermissionRequests(from)) {
                if (action.equals(next.getAction())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, "no " + action + " started");
        return found[0];
    }
}
