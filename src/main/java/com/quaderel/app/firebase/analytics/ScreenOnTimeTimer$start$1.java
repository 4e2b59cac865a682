package com.quaderel.app.firebase.analytics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.analytics2.ScreenOnTimer;

/**
 * The lifecycle observer ScreenOnTimer.start(owner) registers: the clock starts when the screen
 * starts, and the time on screen is logged when it stops (one "on_screen_time" event per start).
 */
public final class ScreenOnTimeTimer$start$1 implements LifecycleObserver {
    public final ScreenOnTimer timer;

    public ScreenOnTimeTimer$start$1(ScreenOnTimer timer) {
        this.timer = timer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        timer.startTime = System.currentTimeMillis();
        timer.isRunning = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        timer.logScreenTime();
    }
}
