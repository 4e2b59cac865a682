/*
 * Checks agenda-session check-in from the admin panel under Robolectric against the test server.
 * openOpeningCheckInList walks into one session's check-in list. Each test then checks a person in
 * by a tap, by the search or by a scanned code, and asserts the server's state for that session.
 */
package com.quaderel.app.ui.event.admin.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.Spinner;

import com.quaderel.app.ui.event.admin.AdminPanelTest;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The Ticketed Expo's agenda-session check-in (the admin panel's Agenda check-in), signed in as chen. */
public class AgendaCheckInTest extends AppTest {

    /** The admin panel's Agenda check-in: the expo's agenda and its sessions, then the check-in list of its opening. */
    static Activity openOpeningCheckInList() throws Exception {
        Activity main = AdminPanelTest.openAdminPanel();
        clickableAncestor(waitForText(main, "Agenda check-in")).performClick();
        assertNotNull(waitForText(main, "Hall tour"));
        // Asserts the spinner's default choice before any session is picked.
        assertEquals("Agenda", ((Spinner) main.findViewById(R.id.agenda_check_in_spinner)).getSelectedItem());
        clickableAncestor(waitForText(main, "Expo opening")).performClick();
        assertNotNull(waitForText(main, "Opening seat"));
        return main;
    }

    @Test
    public void aTapChecksASessionsTicketHolderIn() throws Exception {
        Activity main = openOpeningCheckInList();
        clickableAncestor(waitForText(main, "Marek Wojcik")).performClick();
        // Checks the server, not just the screen, for session 7101.
        waitUntil(() -> server.checkedInToSession(7101, "u-8002"), "Marek was not checked in to the opening");
        assertNotNull(waitForText(main, "Checked in"));
        waitUntil(() -> CheckInTest.showsCheckedIn(main, "Marek Wojcik"), "Marek's row does not show the check-in");
        // The same holder must stay unchecked in session 7102, so a check-in touches only the
        // session that was opened.
        assertFalse(server.checkedInToSession(7102, "u-8002"));
    }

    /** The list's search finds the session's ticket holders; the one picked is checked in. */
    @Test
    public void aTicketHolderPickedInTheSearchIsCheckedIn() throws Exception {
        CheckInTest.grantPermissions();
        Activity main = openOpeningCheckInList();
        pickInSearch(main, "zielinska", "Ewa Zielinska");
        waitUntil(() -> server.checkedInToSession(7101, "u-8001"), "Ewa was not checked in to the opening");
    }

    @Test
    public void aScannedUserWithoutATicketOfTheSessionIsRefused() throws Exception {
        QrReaderActivity reader = CheckInQrTest.openScanner(openOpeningCheckInList());
        // Hands the reader a code directly, without the camera, for a user with no ticket for this
        // session.
        reader._qrReader.detect("https://events-host.example/app/user/u-ben/qr-u-ben");
        // The refusal comes as a dialog, so the check looks in the latest dialog's window rather
        // than the activity.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "This user has no ticket for this session") != null, "no refusal shown");
        // The refusal must also leave the server unchanged for session 7101.
        assertFalse(server.checkedInToSession(7101, "u-ben"));
    }
}
