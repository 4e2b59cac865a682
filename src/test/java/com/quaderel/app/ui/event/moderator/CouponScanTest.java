/*
 * Tests redeeming attendees' coupons from an exhibitor's moderation screen and checks the result
 * on the server. openCouponScanner goes as anna to Atlas Cloud's moderation screen, presses the
 * scan button, and grants camera and Bluetooth permissions. It then builds the QrReaderActivity
 * from the intent the main activity started. Codes are passed to the reader's detect as scans, and
 * the reader's own views show each outcome.
 */
package com.quaderel.app.ui.event.moderator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Redeeming attendees' coupons for an exhibitor that the user moderates, from the launcher, signed in: Moderation
 * of the conference, her exhibitor, its coupon scanner (the QR reader, handed codes by its camera's stand-in).
 */
@Config(qualifiers = "h1000dp")
public class CouponScanTest extends AppTest {

    private static QrReaderActivity openCouponScanner() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Moderation");
        clickableAncestor(waitForText(main, "Atlas Cloud")).performClick();
        // Sold out appears once the moderation screen has loaded, so the scan button exists by the
        // next step.
        waitForText(main, "Sold out");
        main.findViewById(R.id.exhibitor_moderator_scan_coupon_button).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        // The reader is built from the exact intent the main activity started, so it gets the same
        // extras.
        return Robolectric.buildActivity(QrReaderActivity.class, waitForStarted(main, QrReaderActivity.class)).setup().get();
    }

    @Test
    public void aScannedCouponIsRedeemedAndTheServerKeepsWhoRedeemedIt() throws Exception {
        QrReaderActivity reader = openCouponScanner();
        reader._qrReader.detect("coupon-3611");
        waitForText(reader, "Free coffee");
        // Before the redeem click the server records no redeemer, so showing a coupon does not
        // redeem it.
        assertNull(server.couponRedeemedBy("coupon-3611"));
        reader.findViewById(R.id.event_coupon_frame_redeem_button).performClick();
        waitForText(reader, "Coupon redeemed");
        // The redeemer stored is 3002, the same id ModeratorCouponsTest checks for Atlas Cloud's
        // sold-out state on the server.
        assertEquals(Integer.valueOf(3002), server.couponRedeemedBy("coupon-3611"));
    }

    @Test
    public void aUsedCouponAndAnUnknownCodeAreRefused() throws Exception {
        QrReaderActivity reader = openCouponScanner();
        reader._qrReader.detect("coupon-3610");
        // coupon-3610 is refused as already used, with no redeem step offered first.
        waitForText(reader, "This coupon has already been used");
        // Dismissing the result starts the scanner again.
        reader.findViewById(R.id.event_coupon_frame_dismiss_button).performClick();
        // A code the server does not know gets a refusal of its own.
        reader._qrReader.detect("no-such-coupon");
        waitForText(reader, "Coupon not found");
    }
}
