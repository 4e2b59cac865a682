package com.quaderel.app.ui.event.gamification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Games Day's gamification screen (the side menu's Games), signed in as chen. */
public class GamificationTest extends AppTest {

    @Test
    public void theInfoPopupFadesInAndOutAndTheScanButtonOpensTheReaderForPoints() throws Exception {
        Activity main = openComponent("chen@example.com", "secret3", "Games Day", "Games");
        waitUntil(() -> main.findViewById(R.id.gamification_info_button) != null, "no gamification screen");

        main.findViewById(R.id.gamification_info_button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Scan the QR codes you find to collect points.") != null, "no info popup");
        Dialog info = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue((info.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        info.findViewById(R.id.gamification_info_close_button).performClick();
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return !info.isShowing();
        }, "the info popup still shown");

        main.findViewById(R.id.gamification_scan_button).performClick();
        Intent reader = waitForStarted(main, QrReaderActivity.class);
        assertEquals(QrReaderActivity.GAMIFICATION_TREASURE_HUNT_EXTRA_REQUEST_CODE_SCAN, reader.getIntExtra(QrReaderActivity.EXTRA_QR_REQUEST_CODE, 0));
        assertNotNull(main.findViewById(R.id.gamification_title_text_view));
    }
}
