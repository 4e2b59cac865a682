package observers;

import com.quaderel.app.base.networkobserver.NetworkErrorMappingKt;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.base.networkobserver.NetworkUIModel;

import events.SchedulerProvider;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Network-aware observer of a use case's Single or Observable. While the request runs,
 * loadingState holds true; a failure is posted to networkState as the state the screen shows,
 * filtered by the mode. Subclasses take the result in onSuccess or onNext and may handle errors
 * themselves in onError. It is its own Disposable, so view models add it to their disposables.
 */
public abstract class BaseCallback<T> implements SingleObserver<T>, Observer<T>, Disposable {

    public final SchedulerProvider networkState;
    public final SchedulerProvider loadingState;
    public final NetworkObserverMode mode;

    private final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public BaseCallback(SchedulerProvider networkState, SchedulerProvider loadingState) {
        this(networkState, loadingState, NetworkObserverMode.ALL);
    }

    public BaseCallback(SchedulerProvider networkState, SchedulerProvider loadingState, NetworkObserverMode mode) {
        this.networkState = networkState;
        this.loadingState = loadingState;
        this.mode = mode;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(upstream, d)) {
            loadingState.postValue(true);
        }
    }

    @Override
    public void onSuccess(T result) {
        loadingState.postValue(false);
    }

    @Override
    public void onNext(T item) {
        loadingState.postValue(false);
    }

    @Override
    public void onComplete() {
        loadingState.postValue(false);
    }

    @Override
    public void onError(Throwable error) {
        loadingState.postValue(false);
        NetworkUIModel state = NetworkErrorMappingKt.toNetworkUIModel(error, mode);
        if (state != null) {
            networkState.postValue(state);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
