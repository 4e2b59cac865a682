package com.quaderel.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaderel.app.ui.global.joinevent.JoinEventActivity;
import com.quaderel.wire.R;

import modules.ProvidersModule;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.EventApiServer;

/** The program's start: the manifest's launcher shows the dashboard with the server's events, and one opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static EventApiServer server;

    /** Before Robolectric creates the application, whose component reads the base URL. */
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

    @Test
    public void theLauncherShowsTheDashboardWithTheServersEventsAndOpensOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        TextView conference = waitForText(main, "Spring Tech Conference");
        assertNotNull(waitForText(main, "Conferences"));
        assertNotNull(waitForText(main, "Meetups"));
        clickableAncestor(conference).performClick();

        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(main).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(JoinEventActivity.class.getName())) {
                    opened = next;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("the event screen was not started", opened);
        Activity event = Robolectric.buildActivity(JoinEventActivity.class, opened).setup().get();
        assertEquals("Spring Tech Conference", ((TextView) event.findViewById(R.id.join_event_name)).getText().toString());
    }

    /** Lets the main looper run until a shown TextView holds the text (the lists load on background threads). */
    private static TextView waitForText(Activity activity, String text) throws InterruptedException {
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

    private static TextView find(View view, String text) {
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

    private static View clickableAncestor(View view) {
        View at = view;
        while (!at.hasOnClickListeners()) {
            at = (View) at.getParent();
        }
        return at;
    }
}
