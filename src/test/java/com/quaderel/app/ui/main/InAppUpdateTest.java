package com.quaderel.app.ui.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.quaderel.wire.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import playstore.AppUpdateManagerFactory;

/** In-app update: Play (its fake manager) offers an update, which downloads; the snackbar's Restart installs it. */
public class InAppUpdateTest extends AppTest {

    @Test
    public void anAvailableUpdateDownloadsAndTheSnackbarRestartsTheApp() throws Exception {
        Activity main = launch();
        FakeAppUpdateManager play = AppUpdateManagerFactory.create(RuntimeEnvironment.getApplication());
        play.setUpdateAvailable(2);
        // The app is opened again (a link, a notification): each intent navigation checks for an update.
        launched.newIntent(new Intent(main, MainActivity.class));
        waitUntil(play::isConfirmationDialogVisible, "no flexible update started");

        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        waitForText(main, "Restart").performClick();
        assertTrue(play.isInstallSplashScreenVisible());
    }
}
