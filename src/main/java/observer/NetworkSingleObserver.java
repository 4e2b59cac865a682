package observer;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import events.SchedulerProvider;

import observers.BaseCallback;

/**
 * R8 merged the network-aware observers whose results need no handling of their own (kind 18:
 * MainViewModel.logOutUser). The loading flag and the network error states are BaseCallback's.
 */
public final class NetworkSingleObserver extends BaseCallback<Object> {
    public final int kind;

    public NetworkSingleObserver(SchedulerProvider networkState, SchedulerProvider loadingState, NetworkObserverMode mode, int kind) {
        super(networkState, loadingState, mode);
        this.kind = kind;
    }
}
