/*
 * Checks Games Day's QR code component while signed in as chen. A scanned group code shows a
 * success popup and adds chen to group 5401 on the test server. A code of no group shows an error
 * text, opens no dialog and adds no membership. openTeamCodes grants the location permission,
 * opens the component and waits for the scan button. Each test then presses scan, passes the
 * QrReaderActivity that started and a code to scan, and checks both the screen and the server.
 */
package com.quaderel.app.ui.event.qrcode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import settings.AppSettingsHolder;

/** Games Day's QR code component (the side menu's Team codes), signed in as chen: a scanned group code joins its group. */
public class QrCodeUserGroupsTest extends AppTest {

    /**
     * Returns the activity once the QR screen's scan button exists.
     */
    private static Activity openTeamCodes() throws Exception {
        // The location's: the dashboard asks for it, and a request left unanswered would take the
        // QR reader's result (fragments' results are handed out in the order asked).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = openComponent("chen@example.com", "secret3", "Games Day", "Team codes");
        waitUntil(() -> main.findViewById(R.id.qr_code_fragment_scan_button) != null, "no QR code screen");
        return main;
    }

    @Test
    public void aScannedGroupCodeJoinsItsGroupAndThePopupGoesBackToTheEvent() throws Exception {
        Activity main = openTeamCodes();
        main.findViewById(R.id.qr_code_fragment_scan_button).performClick();
        // The reader that the scan button started is handed to scan together with the group code.
        scan(main, waitForStarted(main, QrReaderActivity.class), "grp-red-team");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "You joined the group Red team") != null, "no success popup");
        // Membership is read from the server as soon as the success popup shows.
        assertTrue(server.inUserGroup(5401, "u-chen"));
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.qr_code_success_go_button).performClick();
        waitUntil(() -> !popup.isShowing(), "the popup still shown");
        // The scan button being gone and the stored current event id being 5000 together show that
        // the go button left the QR screen for the event.
        waitUntil(() -> main.findViewById(R.id.qr_code_fragment_scan_button) == null
                && Integer.valueOf(5000).equals(((AppSettingsHolder) ((MainActivity) main).getMainViewModel().storageRepository).getCurrentEventId()), "the event was not opened again");
    }

    @Test
    public void aCodeOfNoGroupIsRefused() throws Exception {
        Activity main = openTeamCodes();
        main.findViewById(R.id.qr_code_fragment_scan_button).performClick();
        scan(main, waitForStarted(main, QrReaderActivity.class), "grp-green-team");
        waitForText(main, "This QR code opens no group of this event");
        // A refused code opens no dialog at all, only the error text.
        assertNull(ShadowDialog.getLatestDialog());
        // Group 5401 still lacks chen after the refused code.
        assertFalse(server.inUserGroup(5401, "u-chen"));
    }
}
