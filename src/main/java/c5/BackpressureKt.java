package c5;

import androidx.lifecycle.LiveData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

/** Observable.toLiveData(strategy) under the name the partners screen calls (see d_2). */
public final class BackpressureKt {
    private BackpressureKt() {
    }

    public static <T> LiveData<T> toFlowable(Observable<T> source, BackpressureStrategy strategy) {
        return d_2.t(source, strategy);
    }
}
