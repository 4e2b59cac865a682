/*
 * Exercises Games Day's gamification screen signed in as chen. Scanning a player's code opens a
 * popup that sends a friend request, and a code naming no attendee is refused. The info popup
 * opens and closes, the scan button launches the reader for points, and chen's own code opens a
 * timer with a QR popup. scanOnGamification chains sign-in, the screen, the scan tap and the
 * reader's result through AppTest's waitForStarted and scan. Timed steps such as popups opening
 * and closing and the countdown ticking are driven by advancing Robolectric's main looper by set
 * durations.
 */
package com.quaderel.app.ui.event.gamification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.quaderel.app.ui.global.friends.FriendsTest.serverCall;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Games Day's gamification screen (the side menu's Games), signed in as chen. */
public class GamificationTest extends AppTest {

    /** The screen, its scan button tapped and the QR reader handed the code. */
    private static Activity scanOnGamification(String code) throws Exception {
        // The location's: the dashboard asks for it, and a request left unanswered would take the reader's result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // openComponent signs in, opens the named event and picks the named side-menu item.
        Activity main = openComponent("chen@example.com", "secret3", "Games Day", "Games");
        waitUntil(() -> main.findViewById(R.id.gamification_scan_button) != null, "no gamification screen");
        main.findViewById(R.id.gamification_scan_button).performClick();
        // waitForStarted returns the reader's intent, and scan answers it with the code.
        scan(main, waitForStarted(main, QrReaderActivity.class), code);
        return main;
    }

    @Test
    public void aScannedPlayersCodeShowsThePlayerWhoseButtonSendsAFriendRequest() throws Exception {
        // The code's URL names u-dana in its path and qr-u-dana after it, and the popup is found
        // by her name, Dana Wolf.
        Activity main = scanOnGamification("https://events-host.example/app/user/u-dana/qr-u-dana");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Dana Wolf") != null, "no player popup");
        Dialog player = ShadowDialog.getLatestDialog();
        // Adding the player closes the popup and shows a confirmation.
        player.findViewById(R.id.gamification_friend_add_button).performClick();
        waitForText(main, "Friend request sent");
        assertFalse(player.isShowing());
        // serverCall, made as dana, reads her pending requests, which must include chen's id.
        assertTrue(serverCall("dana@example.com", "secret4", "GET", "friends/pending").contains("\"u-chen\""));
    }

    @Test
    public void aCodeOfNoAttendeeIsRefused() throws Exception {
        // The path still names u-dana, but the final part is qr-u-ben, and this code is refused as
        // an unknown user.
        Activity main = scanOnGamification("https://events-host.example/app/user/u-dana/qr-u-ben");
        waitForText(main, "Unknown user");
        // No player popup is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theInfoPopupFadesInAndOutAndTheScanButtonOpensTheReaderForPoints() throws Exception {
        Activity main = openComponent("chen@example.com", "secret3", "Games Day", "Games");
        waitUntil(() -> main.findViewById(R.id.gamification_info_button) != null, "no gamification screen");

        main.findViewById(R.id.gamification_info_button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Scan the QR codes you find to collect points.") != null, "no info popup");
        Dialog info = ShadowDialog.getLatestDialog();
        // Advancing the looper by one second lets the popup finish showing before its window flags
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The info popup's own window carries FLAG_FULLSCREEN.
        assertTrue((info.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        info.findViewById(R.id.gamification_info_close_button).performClick();
        // Each poll advances the looper by 250 ms, so the closing runs over several polls before
        // the popup counts as gone.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return !info.isShowing();
        }, "the info popup still shown");

        main.findViewById(R.id.gamification_scan_button).performClick();
        Intent reader = waitForStarted(main, QrReaderActivity.class);
        // The reader learns which request it serves from an int extra, here the treasure-hunt scan
        // code; 0 is returned if the extra is absent.
        assertEquals(QrReaderActivity.GAMIFICATION_TREASURE_HUNT_EXTRA_REQUEST_CODE_SCAN, reader.getIntExtra(QrReaderActivity.EXTRA_QR_REQUEST_CODE, 0));
        // The gamification screen is still there behind the reader.
        assertNotNull(main.findViewById(R.id.gamification_title_text_view));
    }

    @Test
    public void myCodeOpensTheTimerWhoseQrButtonShowsTheUsersCodeUntilClosed() throws Exception {
        Activity main = openComponent("chen@example.com", "secret3", "Games Day", "Games");
        // The my-code button enables only once a signed-in user is loaded, so the wait includes
        // isEnabled.
        waitUntil(() -> main.findViewById(R.id.gamification_my_code_button) != null
                && main.findViewById(R.id.gamification_my_code_button).isEnabled(), "no signed-in user on the gamification screen");
        main.findViewById(R.id.gamification_my_code_button).performClick();
        waitUntil(() -> main.findViewById(R.id.gamification_timer_text_view) != null
                && ((TextView) main.findViewById(R.id.gamification_timer_text_view)).getText().toString().startsWith("Time left: "), "no countdown");
        TextView timer = main.findViewById(R.id.gamification_timer_text_view);
        // The text is read, two seconds are advanced, and it is read again: a ticking countdown
        // must have changed it.
        String before = timer.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(before.equals(timer.getText().toString()));

        main.findViewById(R.id.gamification_timer_qr_button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Chen Li") != null, "no QR popup");
        Dialog qr = ShadowDialog.getLatestDialog();
        // The QR image's content description carries chen's code URL, in the same form as the
        // scanned codes.
        assertEquals("https://events-host.example/app/user/u-chen/qr-u-chen", qr.findViewById(R.id.gamification_qr_image_view).getContentDescription());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // While the QR popup shows, the activity's own window is fullscreen, whereas the info test
        // checked the dialog's window.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        qr.findViewById(R.id.gamification_qr_close_button).performClick();
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return !qr.isShowing();
        }, "the QR popup still shown");
        // Closing the QR popup clears the fullscreen flag from the activity's window again.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0);
    }
}
