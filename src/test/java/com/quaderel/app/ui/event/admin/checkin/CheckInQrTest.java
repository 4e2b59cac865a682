/*
 * Exercises the QR reader opened from the event check-in list. openScanner presses the list's
 * scanner button, grants permissions and builds the started reader activity. The tests then feed
 * the reader's detector codes directly. They cover a fresh check-in and its undo, a user already
 * checked in, a code that does not belong to its user, and the split between camera and Bluetooth
 * permissions.
 */
package com.quaderel.app.ui.event.admin.checkin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The check-in list's scanner: the QR reader in its check-in mode, handed codes by its camera's stand-in. */
public class CheckInQrTest extends AppTest {

    /** The check-in list's scanner button: the QR reader it starts, set up with the camera allowed. */
    static QrReaderActivity openScanner(Activity main) throws InterruptedException {
        main.findViewById(R.id.check_in_scanner_button).performClick();
        // Granted before setup, so checks made while the reader starts see these permissions as
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        // waitForStarted returns the intent the button launched, so the reader is built with the
        // same extras the app passed.
        return Robolectric.buildActivity(QrReaderActivity.class, waitForStarted(main, QrReaderActivity.class)).setup().get();
    }

    @Test
    public void aScannedUserIsCheckedInAndTheResultShowsTheTicketAndItsCancelChecksOut() throws Exception {
        QrReaderActivity reader = openScanner(CheckInTest.openCheckInList());
        reader._qrReader.detect("https://events-host.example/app/user/u-8002/qr-u-8002");
        // Ticket 8012 belongs to the scanned user; the server is polled until the check-in lands.
        waitUntil(() -> server.checkedIn(8012), "Marek's ticket was not checked in");
        assertNotNull(waitForText(reader, "Checked in"));
        assertNotNull(waitForText(reader, "Exhibitor pass"));
        assertFalse(reader.isFinishing());
        // The result's cancel checks the user out again, with the code of the user's QR code.
        reader.findViewById(R.id.check_in_user_cancel_button).performClick();
        // The undo is confirmed on the server, not only on screen.
        waitUntil(() -> !server.checkedIn(8012), "Marek's ticket is still checked in");
    }

    @Test
    public void aUserCheckedInAlreadyIsShownSoAndAForeignCodeIsRefused() throws Exception {
        QrReaderActivity reader = openScanner(CheckInTest.openCheckInList());
        reader._qrReader.detect("https://events-host.example/app/user/u-8001/qr-u-8001");
        assertNotNull(waitForText(reader, "Expo pass"));
        // No wait is needed here: the ticket was checked in before the scan, and the screen only
        // reports it.
        assertTrue(server.checkedIn(8011));

        // The same code suffix sits under another user's path, so the code and the user disagree.
        reader._qrReader.detect("https://events-host.example/app/user/u-ben/qr-u-8001");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "This QR code is not the user's") != null, "no refusal shown");
        // The mismatch must not check in ticket 7302.
        assertFalse(server.checkedIn(7302));
    }

    /** The camera alone lets the scanner scan: Bluetooth (the badge printer's) refused leaves it open. */
    @Test
    public void theScannerStaysWithTheCameraAllowedAndBluetoothRefused() throws Exception {
        Activity main = CheckInTest.openCheckInList();
        main.findViewById(R.id.check_in_scanner_button).performClick();
        // Only the camera is granted, so the reader asks for the rest itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrReaderActivity reader = Robolectric.buildActivity(QrReaderActivity.class, waitForStarted(main, QrReaderActivity.class)).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(reader).getLastRequestedPermission();
        // Answers the reader's own request: granted for the camera entry and denied for every
        // other entry, Bluetooth included.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = Manifest.permission.CAMERA.equals(request.requestedPermissions[i])
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Delivered by hand, since Robolectric does not answer permission requests on its own.
        reader.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        assertFalse(reader.isFinishing());
        assertTrue(reader.getCameraPermissionGranted());
    }
}
