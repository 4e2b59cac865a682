package com.quaderel.app.ui.event.venues

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.venues.model.VenueDomainModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import settings.AppSettingsHolder
import venueparams.ComponentVenuesParams
import venueparams.LoadVenuesParams
import venues.LoadVenuesUseCase
import venuesusecase.ObserveVenuesUseCase

/**
 * The venues of a VenueComponent by category: the stored venues are watched, grouped under their
 * categories in the categories' order, and loaded from the server again.
 */
class VenuesViewModel(
    @JvmField val appSettingsHolder: AppSettingsHolder,
    @JvmField val observeVenuesUseCase: ObserveVenuesUseCase,
    @JvmField val loadVenuesUseCase: LoadVenuesUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()

    /** Each category's name with its venues. */
    val categories = MutableLiveData<List<Pair<String, List<VenueDomainModel>>>>()

    @Suppress("UNCHECKED_CAST")
    fun showVenues(component: ComponentDomainModel) {
        disposables.clear()
        disposables.add((observeVenuesUseCase.execute(ComponentVenuesParams(component.id)) as Observable<List<VenueDomainModel>>)
            .subscribe { venues ->
                categories.value = venues.groupBy { it.category }.entries.sortedBy { it.key.order }
                    .map { (category, inCategory) -> (category.name ?: "") to inCategory }
            })
        // The stored venues stay shown when the server can't be reached.
        disposables.add(loadVenuesUseCase.execute(LoadVenuesParams(component.eventId, component.id)).subscribe({ }, { }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
