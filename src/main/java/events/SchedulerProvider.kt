package events

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.base.networkobserver.toNetworkUIModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One-shot LiveData: a value set once is delivered once, so a screen that comes back does not show
 * a message or an error again. View models keep their loading, error and message events in it, and
 * the network observers post into it.
 */
open class SchedulerProvider<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Posts the network state the error stands for, unless the mode leaves it out.
     */
    @JvmOverloads
    fun handleError(throwable: Throwable, mode: NetworkObserverMode = NetworkObserverMode.ALL) {
        val state = throwable.toNetworkUIModel(mode) ?: return
        @Suppress("UNCHECKED_CAST")
        postValue(state as T)
    }

    companion object {
        @JvmStatic
        fun handleError(event: SchedulerProvider<*>, throwable: Throwable) {
            event.handleError(throwable)
        }
    }
}
