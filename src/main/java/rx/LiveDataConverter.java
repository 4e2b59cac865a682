package rx;

import androidx.lifecycle.LiveData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import livedata.LiveDataConverters;

/** An observed stream as LiveData (the exhibitor moderator's name for LiveDataConverters.fromObservable). */
public final class LiveDataConverter {
    private LiveDataConverter() {
    }

    public static <T> LiveData<T> toLiveData(Observable<T> observable, BackpressureStrategy strategy) {
        return LiveDataConverters.fromObservable(observable, strategy);
    }
}
