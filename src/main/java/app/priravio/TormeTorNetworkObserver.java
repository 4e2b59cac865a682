/*
 * Callback for the form editor's network calls. It passes its two scheduler providers and the
 * network observer mode to BaseCallback and keeps the view model and a variant for itself. On
 * success it moves the editor to state A. Variant 0 and every other variant follow the same steps.
 */
package app.priravio;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import observers.BaseCallback;
import events.SchedulerProvider;

/**
 * On a save's success, passes TormeTorFormEditorStateA.INSTANCE to viewModel.state.i. The emitted
 * Boolean's value plays no part.
 */
public final class TormeTorNetworkObserver
extends BaseCallback {
    /**
     * Only chooses a switch branch; every branch acts alike.
     */
    public final int variant;
    public final TormeTorFormEditViewModel viewModel;

    public TormeTorNetworkObserver(TormeTorFormEditViewModel tormeTorFormEditViewModel, SchedulerProvider schedulerProvider, SchedulerProvider schedulerProvider2, NetworkObserverMode networkObserverMode, int variant) {
        super(schedulerProvider, schedulerProvider2, networkObserverMode);
        this.variant = variant;
        this.viewModel = tormeTorFormEditViewModel;
    }

    @Override
    public final void onSuccess(Object object) {
        TormeTorFormEditViewModel viewModel = this.viewModel;
        TormeTorFormEditorStateA state = TormeTorFormEditorStateA.INSTANCE;
        int variant = this.variant;
        switch (variant) {
            case 0: {
                ((Boolean) object).booleanValue();
                switch (variant) {
                    case 0:
                        viewModel.state.i(state);
                        break;
                    default:
                        viewModel.state.i(state);
                        break;
                }
                return;
            }
            default: {
                ((Boolean) object).booleanValue();
                switch (variant) {
                    case 0:
                        viewModel.state.i(state);
                        break;
                    default:
                        viewModel.state.i(state);
                        break;
                }
                return;
            }
        }
    }
}
