/*
 * Holds the shown partner component and derives its category rows from storage. Setting component
 * switches categories to the stored categories observed through PartnersFetchMapper, mapped to
 * name-and-partners pairs. showPartners sets the component first, then checks whether the
 * component's data is stored and loads it from the server only when that check does not answer
 * true. The load only writes to storage, and the rows update through the observation. Failures of
 * both the check and the load post to errorEvent, and onCleared disposes the subscriptions.
 */
package com.quaderel.app.ui.event.partners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.component.domain.CheckIfComponentDataIsLoadedDomainBody
import app.component.usecase.ComponentAvailabilityUseCase
import app.navigation.partners.PartnersFetchMapper
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.storage.partners.PartnersStorage
import com.quaderel.domain.component.model.ComponentDomainModel
import entities.PartnersCategoryWithPartners
import events.SchedulerProvider
import ho.ObservePartnerCategoriesUseCase
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import model.Partner
import partnerparams.PartnersPageParams
import partners.LoadPartnersUseCase

/**
 * The partners of a PartnerComponent by category: the stored categories are watched; those not
 * stored yet are loaded from the server, a failure going to errorEvent (the screen's retry).
 */
class PartnersViewModel(
    @JvmField val loadPartnersUseCase: LoadPartnersUseCase,
    @JvmField val observePartnerCategoriesUseCase: ObservePartnerCategoriesUseCase,
    @JvmField val checkIfComponentDataIsLoadedUseCase: ComponentAvailabilityUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()
    val errorEvent = SchedulerProvider<Any>()
    val component = MutableLiveData<ComponentDomainModel>()

    /** Each category's name with its partners, in the categories' and partners' order. */
    @Suppress("UNCHECKED_CAST")
    val categories: LiveData<List<Pair<String, List<Partner>>>> = Transformations.switchMap(component) {
        // Categories keep the stored order, while partners within each category are sorted by
        // order (orders 3, 1 list as 1, 3). A null partner name becomes an empty string, and the
        // picture is mapped to an attachment.
        Transformations.map(PartnersFetchMapper(this).apply(it) as LiveData<List<PartnersCategoryWithPartners>>) { stored ->
            stored.map { category ->
                category.category.name to category.partners.sortedBy { it.order }.map { partner ->
                    Partner(partner.id, partner.name ?: "", partner.subname, DataModelMapper.toAttachmentDomainModel(partner.picture))
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun showPartners(component: ComponentDomainModel) {
        // Must come before the check: it drives the categories switchMap, and loadPartners reads
        // component.value.
        this.component.value = component
        disposables.add(
            (checkIfComponentDataIsLoadedUseCase.checkAccess(CheckIfComponentDataIsLoadedDomainBody(component)) as Single<Any?>)
                .subscribe({ loaded -> if (loaded != true) loadPartners() }, { errorEvent.handleError(it) })
        )
    }

    /** Loads the shown component's partners from the server (again, from the retry placeholder). */
    fun loadPartners() {
        // Returns without loading if no component has been shown yet.
        val component = component.value ?: return
        disposables.add(
            loadPartnersUseCase.applySchedulers((loadPartnersUseCase.partnersRepository as PartnersStorage).loadPartners(PartnersPageParams(component.eventId, component.id)))
                .subscribe({ }, { errorEvent.handleError(it) })
        )
    }

    override fun onCleared() {
        // Clearing disposes every pending check and load, so no callback posts to errorEvent after
        // the view model is gone.
        disposables.clear()
    }
}
