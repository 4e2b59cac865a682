/*
 * Deletes a signed-in user's account from the settings screen and checks both sides afterwards:
 * the app no longer counts anyone as signed in, and the server refuses the old credentials. It
 * runs against a server of its own, because the deleted user is gone for any later test on the
 * same data.
 */
package com.quaderel.app.ui.global.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.quaderel.wire.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import settings.AppSettingsHolder;

/** Deleting the account from the settings screen (a server of its own: the user is gone afterwards). */
public class DeleteAccountTest extends AppTest {

    @Test
    public void deletesTheAccountSoThatSignInFails() throws Exception {
        // Choosing the row opens a confirmation dialog; its positive button confirms the deletion.
        Activity main = SettingsTest.openSettings("anna@example.com", "secret1", "Delete account");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After deletion the app returns to the dashboard, whose "Conferences" heading shows it is
        // back.
        waitForText(main, "Conferences");
        // Pending main-looper work runs first, so the stored sign-in state is read after the app
        // has cleared it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new AppSettingsHolder(RuntimeEnvironment.getApplication()).isUserLoggedIn());
        // signInStatus asks the server directly, so 401 shows the account is deleted on the server
        // and not just signed out in the app.
        assertEquals(401, SettingsTest.signInStatus("anna@example.com", "secret1"));
    }
}
