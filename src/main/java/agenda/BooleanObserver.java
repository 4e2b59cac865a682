/*
 * An observer callback whose behaviour is picked by an integer id; it keeps no state and produces
 * no output. For ids 1, 5, 6, 10, 11, 12, 13 and 16, onNext casts the value to Boolean and unboxes
 * it, so a non-Boolean value throws ClassCastException and a null throws NullPointerException.
 * Every other id ignores the value. onError does the same thing whatever the id.
 */
package agenda;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import observers.BaseCallback;
import events.SchedulerProvider;

import wr.g_2;

public final class BooleanObserver extends BaseCallback {
    public final int id;

    public BooleanObserver(SchedulerProvider subscriberScheduler, SchedulerProvider observerScheduler, NetworkObserverMode mode, int id) {
        super(subscriberScheduler, observerScheduler, mode);
        this.id = id;
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.id) {
            case 6:
                g_2.i(error, "error");
                return;
            default:
                g_2.i(error, "error");
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.id) {
            case 1:
                ((Boolean) obj).booleanValue();
                return;
            case 5:
                ((Boolean) obj).booleanValue();
                return;
            case 6:
                ((Boolean) obj).booleanValue();
                return;
            case 10:
                ((Boolean) obj).booleanValue();
                return;
            case 11:
                ((Boolean) obj).booleanValue();
                return;
            case 12:
                ((Boolean) obj).booleanValue();
                return;
            case 13:
                ((Boolean) obj).booleanValue();
                return;
            case 16:
                ((Boolean) obj).booleanValue();
                return;
            default:
                return;
        }
    }
}
