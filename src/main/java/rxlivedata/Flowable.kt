package rxlivedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

/** An Observable as LiveData, through a Flowable with the given backpressure. */
object Flowable {
    @JvmStatic
    fun <T> toLiveData(observable: Observable<T>, strategy: BackpressureStrategy): LiveData<T> =
        LiveDataReactiveStreams.fromPublisher(observable.toFlowable(strategy))
}
