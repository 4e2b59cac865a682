package com.quaderel.app.ui.event.tormetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Lead scanning from the launcher, signed in as chen, in the Lead Expo (the side menu's Lead scanning). */
public class TormeTorTest extends AppTest {

    /** Chen's Lead Expo opened from the dashboard: my leads. */
    private static Activity openLeads() throws Exception {
        signIn(launch(), "chen@example.com", "secret3");
        Activity main = launch();
        clickableAncestor(waitForMyEvent(main, "Lead Expo")).performClick();
        clickableAncestor(waitForText(main, "Lead scanning")).performClick();
        waitForText(main, "Ben Carter");
        return main;
    }

    @Test
    public void myLeadsAreListedDeletedAndExportedToACsvFile() throws Exception {
        Activity main = openLeads();
        // Export: the create-document picker, then the file chosen there gets the CSV.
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

        // Delete, after the confirmation.
        main.findViewById(R.id.item_lead_delete_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> find(main.getWindow().getDecorView(), "Ben Carter") == null, "the lead stays");
        assertEquals(0, server.leads("u-chen").size());
    }

    /**
     * Lets the main looper run until the activity starts an intent of the action; that intent. The
     * permissions asked for meanwhile (the dashboard's location) are refused as a user does: until
     * they are answered, the screens' later results would go to the fragment that asked.
     */
    static Intent waitForStartedAction(Activity from, String action) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    String[] asked = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                    shadowOf(from).receiveResult(next, Activity.RESULT_OK, new Intent()
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asked.length]));
                } else if (action.equals(next.getAction())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, "no " + action + " started");
        return found[0];
    }
}
