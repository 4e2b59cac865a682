package com.quaderel.app.ui.global.qrcode;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The QR code dialog from the launcher: the side menu's QR-code button of a signed-in user. */
public class QrCodeDialogTest extends AppTest {

    @Test
    public void theSideMenusQrCodeButtonShowsTheUsersCode() throws Exception {
        signIn(launch(), "chen@example.com", "secret3");
        Activity main = launch();
        waitForSignedIn(main);
        main.findViewById(R.id.side_menu_qr_code_button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Chen Li") != null, "no QR code shown");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("user/u-chen/qr-u-chen", dialog.findViewById(R.id.qr_code_image_view).getContentDescription());
        assertEquals(View.GONE, dialog.findViewById(R.id.qr_code_description_text_view).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.qr_code_scan_button).getVisibility());
        dialog.findViewById(R.id.qr_code_close_button).performClick();
        waitUntil(() -> !dialog.isShowing(), "the QR code still shown");
    }
}
