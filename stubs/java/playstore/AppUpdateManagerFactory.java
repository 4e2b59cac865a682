package playstore;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

/**
 * Stands in for Google Play's in-app update service (app-update's AppUpdateManagerFactory hands out a
 * manager bound to the Play Store app, which can't run here): hands out the library's own
 * FakeAppUpdateManager, one per application. No update is available until a test makes one so
 * (setUpdateAvailable) and drives it (userAcceptsUpdate, downloadCompletes, ...).
 */
public final class AppUpdateManagerFactory {
    private static Context application;
    private static FakeAppUpdateManager manager;

    private AppUpdateManagerFactory() {
    }

    public static synchronized FakeAppUpdateManager create(Context context) {
        Context app = context.getApplicationContext();
        if (manager == null || application != app) {
            application = app;
            manager = new FakeAppUpdateManager(app);
        }
        return manager;
    }
}
