package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Single;

/** Rx to LiveData conversions used by the search functions; fromObservable is LiveDataConverters'. */
public final class LiveDataConversions {
    private LiveDataConversions() {
    }

    public static <T> LiveData<T> fromObservable(Observable<T> observable, BackpressureStrategy strategy) {
        return LiveDataConverters.fromObservable(observable, strategy);
    }

    public static <T> LiveData<T> fromSingle(Single<T> single) {
        return LiveDataReactiveStreams.fromPublisher(single.toFlowable());
    }
}
