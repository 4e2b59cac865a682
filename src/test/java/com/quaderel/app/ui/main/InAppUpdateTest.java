package com.quaderel.app.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.quaderel.app.ui.global.onboarding.OnboardingActivity;
import com.quaderel.wire.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import onboarding.LaunchOnBoardingUseCase;
import playstore.AppUpdateManagerFactory;

/** In-app update: Play (its fake manager) offers an update, which downloads; the snackbar's Restart installs it. */
public class InAppUpdateTest extends AppTest {

    @Test
    public void anAvailableUpdateDownloadsAndTheSnackbarRestartsTheApp() throws Exception {
        // The first start shows the walkthrough; once it ends, no later start shows it.
        Activity first = launch();
        Intent walkthrough = waitForStarted(first, OnboardingActivity.class);
        shadowOf(first).receiveResult(walkthrough, Activity.RESULT_OK, null);
        waitUntil(() -> first.getSharedPreferences("app_settings", 0)
                .getBoolean(LaunchOnBoardingUseCase.KEY_ONBOARDING_COMPLETED, false), "the walkthrough did not end");
        FakeAppUpdateManager play = AppUpdateManagerFactory.create(RuntimeEnvironment.getApplication());
        play.setUpdateAvailable(2);
        // A later start's intent navigation checks for an update.
        Activity main = launch();
        waitUntil(play::isConfirmationDialogVisible, "no flexible update started");

        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        waitForText(main, "Restart").performClick();
        assertTrue(play.isInstallSplashScreenVisible());
    }
}
