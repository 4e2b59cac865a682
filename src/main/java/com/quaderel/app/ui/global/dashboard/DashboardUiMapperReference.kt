/*
 * Maps a list of domain event lists into one EventListLoaded, turning each entry into a
 * DashboardEventItem with its id, title and events copied unchanged.
 */
package com.quaderel.app.ui.global.dashboard

import dashboardmodel.EventListLoaded
import dashboardmodel.DashboardEventItem
import com.quaderel.app.ui.UIMapper
import kotlin.jvm.internal.FunctionReferenceImpl
import app.event.domain.EventListDomainModel

/**
 * The constructor arguments describe UIMapper.toDashboardUI, taking one argument, as the
 * referenced function, while invoke below does the mapping itself.
 */
internal class DashboardUiMapperReference :
    FunctionReferenceImpl(
        1,
        UIMapper,
        UIMapper::class.java,
        "toDashboardUI",
        "toDashboardUI(Ljava/util/List;)Lcom/quaderel/app/ui/global/dashboard/DashboardUIModel\$EventListLoaded;",
        0
    ),
    Function1<List<EventListDomainModel>, Any?> {

    override fun invoke(data: List<EventListDomainModel>): EventListLoaded {
        // An empty input gives an EventListLoaded holding an empty list.
        return EventListLoaded(data.map { DashboardEventItem(it.id, it.title, it.events) })
    }

}
