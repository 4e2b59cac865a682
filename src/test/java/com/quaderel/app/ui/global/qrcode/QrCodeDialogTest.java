/*
 * Checks the QR code dialog from two entry points, using Robolectric and ShadowDialog. From the
 * side menu, the dialog shows only the user's code: the test reads the image's content
 * description, checks that the description and scan views are gone, and closes it. From my
 * profile, the dialog's scan button opens QrReaderActivity. The test feeds a scanned URL through
 * AppTest's scan helper, then asks the server, as the scanned user, for pending friend requests.
 */
package com.quaderel.app.ui.global.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quaderel.app.ui.global.friends.FriendsTest;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The QR code dialog from the launcher: the side menu's QR-code button of a signed-in user, and my profile's. */
public class QrCodeDialogTest extends AppTest {

    @Test
    public void theSideMenusQrCodeButtonShowsTheUsersCode() throws Exception {
        // The first launch signs in, and the second launch starts signed in; waitForSignedIn makes
        // sure the session is picked up before the side menu is used.
        signIn(launch(), "chen@example.com", "secret3");
        Activity main = launch();
        waitForSignedIn(main);
        main.findViewById(R.id.side_menu_qr_code_button).performClick();
        // The dialog counts as shown once the latest dialog is showing and contains the user's
        // name, so its content is filled.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Chen Li") != null, "no QR code shown");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The image's content description carries the code's path, so the test can check which
        // user's code is drawn without reading the image.
        assertEquals("user/u-chen/qr-u-chen", dialog.findViewById(R.id.qr_code_image_view).getContentDescription());
        assertEquals(View.GONE, dialog.findViewById(R.id.qr_code_description_text_view).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.qr_code_scan_button).getVisibility());
        dialog.findViewById(R.id.qr_code_close_button).performClick();
        // Closing is confirmed by polling isShowing until it turns false.
        waitUntil(() -> !dialog.isShowing(), "the QR code still shown");
    }

    /** My profile's QR code: its Scan reads another user's code and sends that user a friend request. */
    @Test
    public void myProfilesQrCodeScansAUsersCodeAndSendsAFriendRequest() throws Exception {
        Activity main = openMyProfile("ben@example.com", "secret2");
        waitUntil(() -> main.findViewById(R.id.person_profile_qr_code_button) != null
                && main.findViewById(R.id.person_profile_qr_code_button).isShown(), "no QR code button");
        main.findViewById(R.id.person_profile_qr_code_button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "no QR code shown");
        ShadowDialog.getLatestDialog().findViewById(R.id.qr_code_scan_button).performClick();
        Intent reader = waitForStarted(main, QrReaderActivity.class);
        // The scanned text is a full URL whose path names the other user, and the friend request
        // must go to that user.
        scan(main, reader, "https://events-host.example/app/user/u-emil/qr-u-emil");
        waitForText(main, "Friend request sent");
        // The pending list is read as the scanned user, so it must contain the requesting user's
        // id in quotes.
        assertTrue(FriendsTest.serverCall("emil@friends.example.com", "secret5", "GET", "friends/pending").contains("\"u-ben\""));
    }
}
