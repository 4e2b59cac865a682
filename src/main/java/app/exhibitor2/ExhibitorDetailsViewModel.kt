/*
 * observeExhibitor records the event id and subscribes to the stored exhibitor through the use
 * case's applySchedulers, handing each emission to an ExhibitorDetailsObserver bound to this view
 * model. getInteractiveMapDataAndNavigate later uses that recorded id to read the event's
 * components once. It passes the interactive map component, with the chosen location, to
 * InteractiveMapNavigationCallback. Every subscription goes into one CompositeDisposable, which
 * onCleared clears.
 */
package app.exhibitor2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.domain.EventIdDomainBody
import app.event.domain.EventWithComponentsDomainModel
import bravano.ExhibitorDetail
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.ui.event.bravano.details.ExhibitorDetailsObserver
import com.quaderel.app.ui.event.bravano.details.ExhibitorDetailsUIModel
import com.quaderel.app.ui.event.bravano.details.InteractiveMapErrorCallback
import com.quaderel.app.ui.event.bravano.details.InteractiveMapNavigationCallback
import com.quaderel.data.storage.bravano.ExhibitorStorage
import com.quaderel.domain.component.model.ComponentDomainModel
import domain.bravano.BravanoTertiaryViewModel
import eventusecase.ObserveEventWithComponentsUseCase
import exhibitorrequest.ExhibitorCouponRequest
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import singletons.LocationDomainModel

/**
 * An exhibitor's details: the stored exhibitor with its contacts, stands and attachments (watched),
 * and the way to one of its stands: the event's interactive map component with that stand.
 */
class ExhibitorDetailsViewModel(
    @JvmField val observeExhibitorUseCase: BravanoTertiaryViewModel,
    @JvmField val observeEventWithComponentsUseCase: ObserveEventWithComponentsUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()
    val exhibitor = MutableLiveData<ExhibitorDetail>()
    val fragmentState = MutableLiveData<ExhibitorDetailsUIModel>()
    val networkState = MutableLiveData<NetworkUIModel>()
    /** True while something loads (the progress overlay). */
    val networkObserver = MutableLiveData<Boolean>()

    /**
     * Null until observeExhibitor runs; while it is null, map navigation returns without doing
     * anything.
     */
    private var currentEventId: Int? = null

    @Suppress("UNCHECKED_CAST")
    fun observeExhibitor(eventId: Int, exhibitorId: Int) {
        currentEventId = eventId
        // The cast throws ClassCastException if the use case's repository is not an
        // ExhibitorStorage.
        val storage = observeExhibitorUseCase.bravanoRepository as ExhibitorStorage
        val observer = ExhibitorDetailsObserver(this)
        // Each call adds another subscription, and earlier ones stay live until onCleared.
        disposables.add(
            (observeExhibitorUseCase.applySchedulers(storage.observeExhibitor(ExhibitorCouponRequest(eventId, exhibitorId))) as Observable<ExhibitorDetail>)
                .subscribe { observer(it) }
        )
    }

    @Suppress("UNCHECKED_CAST")
    /** The stand on the event's interactive map, once the map component is found among the stored components. */
    fun getInteractiveMapDataAndNavigate(location: LocationDomainModel) {
        val eventId = currentEventId ?: return
        // take(1) ends the subscription after the first emitted event. If no component has type
        // InteractiveMapComponent, the navigation callback is not called. Errors go to
        // InteractiveMapErrorCallback.
        disposables.add(
            observeEventWithComponentsUseCase.execute(EventIdDomainBody(eventId)).take(1).subscribe({ event: EventWithComponentsDomainModel ->
                (event.components as List<ComponentDomainModel>).firstOrNull { it.type == "InteractiveMapComponent" }
                    ?.let(InteractiveMapNavigationCallback(this, location)::invoke)
            }, InteractiveMapErrorCallback::invoke)
        )
    }

    override fun onCleared() {
        // Disposes the exhibitor subscriptions and any pending map lookup alike.
        disposables.clear()
    }
}
