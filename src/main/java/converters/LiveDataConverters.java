package converters;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import io.reactivex.Single;

/** Rx streams as LiveData (lifecycle-reactivestreams' fromPublisher): subscribed while the LiveData is observed. */
public final class LiveDataConverters {
    private LiveDataConverters() {
    }

    public static <T> LiveData<T> fromSingle(Single<T> single) {
        return LiveDataReactiveStreams.fromPublisher(single.toFlowable());
    }
}
