package appstate;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Whether the app is in the foreground (a screen of it started), read from the process lifecycle.
 */
public final class AppStateHolder {
    public final Context context;

    public AppStateHolder(Context context) {
        this.context = context;
    }

    public boolean isInForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
