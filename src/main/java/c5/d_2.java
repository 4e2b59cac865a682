package c5;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * The project's Rx-to-LiveData extensions (R8 kept them under this name): the LiveData subscribes to
 * the stream while it has active observers and posts each value, as LiveDataReactiveStreams
 * .fromPublisher does. Also called as c5.BackpressureKt.toFlowable, c5.UiExtensions.toLiveData and
 * rx.LiveDataConverter.fromSource.
 */
public final class d_2 {

    private d_2() {
    }

    /** Observable.toLiveData(strategy). */
    public static <T> LiveData<T> t(Observable<T> source, BackpressureStrategy strategy) {
        return new StreamLiveData<>(source.toFlowable(strategy));
    }

    /** The same for a Single: its one value (the strategy has nothing to drop). */
    public static <T> LiveData<T> t(Single<T> source, BackpressureStrategy strategy) {
        return new StreamLiveData<>(source.toFlowable());
    }

    /** Single.toLiveData(). */
    public static <T> LiveData<T> u(Single<T> source) {
        return new StreamLiveData<>(source.toFlowable());
    }

    /**
     * Subscribes on the first active observer, disposes when the last one goes. An error from the
     * stream is thrown on the main thread, as LiveDataReactiveStreams does.
     */
    static final class StreamLiveData<T> extends LiveData<T> {
        private final Flowable<T> source;
        private Disposable subscription;

        StreamLiveData(Flowable<T> source) {
            this.source = source;
        }

        @Override
        protected void onActive() {
            subscription = source.subscribe(this::postValue, error -> new Handler(Looper.getMainLooper()).post(() -> {
                throw new RuntimeException("LiveData value comes from source which throws an error", error);
            }));
        }

        @Override
        protected void onInactive() {
            if (subscription != null) {
                subscription.dispose();
                subscription = null;
            }
        }
    }
}
