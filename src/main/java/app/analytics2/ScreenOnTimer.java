/*
 * Measures how long a screen stays visible and reports it as an "on_screen_time" analytics event.
 * A caller starts the timer with start, attachTo or register, and logScreenTime later sends the
 * elapsed milliseconds with the screen name and the optional component and item ids. startTime and
 * isRunning are the state both sides share, and logScreenTime does nothing unless a start has set
 * both.
 */
package app.analytics2;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.app.firebase.analytics.ScreenOnTimeTimer$start$1;
import com.quaderel.app.firebase.analytics.ViewTag;

import analytics.AnalyticsTracker;

import wr.g_2;

public final class ScreenOnTimer {
    /**
     * Wall-clock milliseconds of the last direct start. It stays null until then and is not
     * cleared after logging.
     */
    public Long startTime;
    /**
     * Set by a direct start and cleared by logScreenTime, so each start yields at most one event.
     */
    public boolean isRunning;
    public final ViewTag viewTag;
    public final Integer componentId;
    public final String itemId;

    public ScreenOnTimer(ViewTag _viewTag, Integer componentId, String itemId) {
        g_2.i(_viewTag, "_viewTag");
        this.viewTag = _viewTag;
        this.componentId = componentId;
        this.itemId = itemId;
    }

    /**
     * With no lifecycle owner the timer starts at once. With an owner, start only adds a
     * ScreenOnTimeTimer$start$1 observer built on this timer and sets no fields here.
     */
    public final void start(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            startTime = System.currentTimeMillis();
            isRunning = true;
        } else {
            lifecycleOwner.getLifecycle().addObserver(new ScreenOnTimeTimer$start$1(this));
        }
    }

    /** start(lifecycleOwner) under the name screens call it by. */
    public final void attachTo(LifecycleOwner lifecycleOwner) {
        start(lifecycleOwner);
    }

    /** start(lifecycleOwner) under the user profile's name for it. */
    public final void register(LifecycleOwner lifecycleOwner) {
        start(lifecycleOwner);
    }

    public final void logScreenTime() {
        if (isRunning && startTime != null) {
            // Cleared before the event is built, so a repeat call logs nothing until the timer is
            // started again.
            isRunning = false;
            long currentTimeMillis = System.currentTimeMillis();
            Long start = startTime;
            g_2.f(start);
            // Elapsed milliseconds. For example, a start at 1000 and a log at 4500 give 3500.
            long duration = currentTimeMillis - start;
            ViewTag viewTag = this.viewTag;
            g_2.i(viewTag, "viewTag");
            Bundle bundle = new Bundle();
            bundle.putString("view_tag", viewTag.getScreenName());
            bundle.putLong("duration", duration);
            Integer num = componentId;
            // component_id and item_id are added only when set, so an event carries two, three or
            // four keys.
            if (num != null) {
                int intValue = num;
                bundle.putInt("component_id", intValue);
            }
            String str = itemId;
            if (str != null) {
                bundle.putString("item_id", str);
            }
            FirebaseAnalytics firebaseAnalytics = AnalyticsTracker._firebaseAnalytics;
            // With no FirebaseAnalytics instance in AnalyticsTracker the method throws (throw null
            // raises NullPointerException), and isRunning is already false, so a later call will
            // not retry.
            if (firebaseAnalytics == null) {
                g_2.I("_firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.logEvent("on_screen_time", bundle);
        }
    }
}
