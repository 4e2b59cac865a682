package eventinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaderel.domain.event.model.EventDomainModel
import eventusecase.ObserveEventWithComponentsUseCase
import io.reactivex.disposables.CompositeDisposable

/**
 * The event info screen's model: EventInfoFragment observes the stored event through
 * observeEventUseCase and posts each new version to eventLiveData.
 */
class EventInfoViewModel(@JvmField val observeEventUseCase: ObserveEventWithComponentsUseCase) : ViewModel() {

    @JvmField
    val eventLiveData = MutableLiveData<EventDomainModel>()

    @JvmField
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
