package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Single;

/** Turns an Rx stream (or a Single's one result) into LiveData that follows it while observed. */
public final class LiveDataConverters {

    private LiveDataConverters() {
    }

    public static <T> LiveData<T> fromObservable(Observable<T> observable, BackpressureStrategy strategy) {
        return LiveDataReactiveStreams.fromPublisher(observable.toFlowable(strategy));
    }

    public static <T> LiveData<T> fromSingle(Single<T> single) {
        return LiveDataReactiveStreams.fromPublisher(single.toFlowable());
    }
}
