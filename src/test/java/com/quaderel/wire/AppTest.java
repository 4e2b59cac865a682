package com.quaderel.wire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import modules.ProvidersModule;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.EventApiServer;

/**
 * Base of the tests that start the app: the stand-in REST server runs, and the base URL points at it,
 * before Robolectric creates the application (whose component reads the URL once). The helpers let the
 * main looper run until a screen shows what the server's answers put there.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static EventApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = EventApiServer.start();
        System.setProperty(ProvidersModule.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ProvidersModule.BASE_URL_PROPERTY);
        server.stop();
    }

    /** The manifest's launcher activity, created, started and resumed. */
    protected static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    /** Lets the main looper run until a shown TextView holds the text. */
    protected static TextView waitForText(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TextView found = find(activity.getWindow().getDecorView(), text);
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Lets the main looper run until the activity starts one of the given class; that intent. */
    protected static Intent waitForStarted(Activity from, Class<? extends Activity> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    return next;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** The shown TextView under view that holds the text, or null. */
    protected static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nearest view from view upwards that handles clicks. */
    protected static View clickableAncestor(View view) {
        View at = view;
        while (!at.hasOnClickListeners()) {
            at = (View) at.getParent();
        }
        return at;
    }
}
