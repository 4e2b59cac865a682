package com.quaderel.app.ui.event.pelravan

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.domain.component.model.ComponentDomainModel
import inboxusecases.GetInboxThreadIfExistsUseCase
import io.reactivex.Single
import meetingdomain.LoadMeetingsDomainBody
import meetingdomain.LoadSessionsDomainBody
import observer.NetworkSingleObserver
import pelravan.PelraVanFiltersDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel

/**
 * loadMeetings' next step, once it knows whether the component's meeting sessions are stored: the
 * sessions (when they are not) and then the meetings load from the server; the loading state shows
 * unless more is being loaded, and an error goes to the network state.
 */
class `PelraVanViewModel$loadMeetings$1`(
    private val viewModel: PelraVanViewModel,
    private val component: ComponentDomainModel,
    private val isLoadMore: Boolean
) : (Any?) -> Unit {
    override fun invoke(isLoaded: Any?) {
        val meetings = LoadMeetingsDomainBody(component.eventId, component.id)
        val load: Single<*> = if (isLoaded == true) {
            viewModel.loadMeetingsUseCase.execute(meetings)
        } else {
            (viewModel.loadMeetingSessionsUseCase.fetchMatches(LoadSessionsDomainBody(component.eventId, component.id)) as Single<*>)
                .flatMap { viewModel.loadMeetingsUseCase.execute(meetings) as Single<*> }
        }
        val observer = NetworkSingleObserver(
            viewModel.successSubject, if (isLoadMore) events.SchedulerProvider<Boolean>() else viewModel.errorSubject,
            NetworkObserverMode.ALL, 5
        )
        load.subscribe(observer)
        viewModel.disposables.add(observer)
    }
}

/** loadMeetings' error: the stored meetings stay shown. */
class `PelraVanViewModel$loadMeetings$2` : (Any?) -> Unit {
    override fun invoke(error: Any?) {}

    companion object {
        @JvmField
        val a = `PelraVanViewModel$loadMeetings$2`()
    }
}

/** The stored filter groups of the component as the filter popup's categories, each with its tags. */
class `PelraVanViewModel$filtersLiveData$1$1` : (Any?) -> Any? {
    override fun invoke(filters: Any?): Any? {
        val model = filters as PelraVanFiltersDomainModel
        return model.groups.map { group ->
            FilterCategory(group.id, group.name, model.tags.filter { it.groupId == group.id }.sortedBy { it.order }.map {
                FilterItem(it.id.toString(), it.value, it.hex, it.isSelected, it.order, 0)
            })
        }
    }

    companion object {
        @JvmField
        val a = `PelraVanViewModel$filtersLiveData$1$1`()
    }
}

/** The pending meetings as the Pending page lists them: the declined ones (kept as the server answered) left out. */
class `PelraVanViewModel$observePendingMeetings$1`(private val viewModel: PelraVanViewModel) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(meetings: Any?): Any? =
        (meetings as List<PelraVanMeetingDomainModel>).filter { it.status != PelraVanMeetingStatusDomainModel.Declined }
}
