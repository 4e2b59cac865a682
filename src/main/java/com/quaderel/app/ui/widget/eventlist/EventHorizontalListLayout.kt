package com.quaderel.app.ui.widget.eventlist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.show
import com.quaderel.app.ui.global.dashboard.DashboardFragment
import com.quaderel.app.ui.global.dashboard.DashboardMyEventsAdapter
import com.quaderel.app.ui.global.dashboard.DashboardPagedEventsAdapter
import app.ui.click.ViewClickDispatcher
import com.quaderel.domain.event.model.EventDomainModel
import dashboardmodel.EventListModel
import dashboardmodel.EventPagedModel

/**
 * One of the dashboard's lists: its title, its events in a horizontal row of event cards and its
 * "see all". The layouts that hold it give it three children tagged "title", "see_all" and "list"
 * (each layout keeps its own ids). A paged list (a section, or the events near the user) comes in
 * through [showPaginatedEventList], the user's own events through [showEventList].
 */
class EventHorizontalListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    lateinit var _viewType: EventListType

    /** The DashboardFragment that shows the list; its see all opens there. */
    var _hostCallbacks: Any? = null

    lateinit var _paginatedEventList: EventPagedModel

    lateinit var _eventList: EventListModel

    private val titleView: TextView by lazy { findViewWithTag<TextView>("title") }
    private val seeAllView: View by lazy { findViewWithTag<View>("see_all") }
    private val listView: RecyclerView by lazy { findViewWithTag<RecyclerView>("list") }

    override fun onFinishInflate() {
        super.onFinishInflate()
        listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        seeAllView.setOnClickListener(ViewClickDispatcher(this, 10))
    }

    /**
     * A paged list (PAGINATED_EVENTS, or EVENTS_NEAR_YOU), fed while the host's view lives. Its see
     * all shows for a section with its event type (total) and for the events near the user:
     * SeeAllEventsFragment pages by that type or around those coordinates.
     */
    @Suppress("UNCHECKED_CAST")
    fun showPaginatedEventList(host: DashboardFragment, viewType: EventListType, model: EventPagedModel, onEventClick: (EventDomainModel) -> Unit) {
        _hostCallbacks = host
        _viewType = viewType
        _paginatedEventList = model
        titleView.text = model.title
        if (viewType == EventListType.PAGINATED_EVENTS && model.total != null || viewType == EventListType.EVENTS_NEAR_YOU) seeAllView.show() else seeAllView.hide()
        val adapter = DashboardPagedEventsAdapter(if (viewType == EventListType.EVENTS_NEAR_YOU) 14 else 13, onEventClick)
        listView.adapter = adapter
        host.viewLifecycleOwner.observe(model.pagedList as LiveData<PagedList<Any>>) { adapter.submitList(it) }
    }

    /** The user's own events (MY_EVENTS), each new list into the same adapter; hidden while empty. */
    fun showEventList(host: DashboardFragment, eventList: EventListModel, onEventClick: (EventDomainModel) -> Unit) {
        _hostCallbacks = host
        _viewType = EventListType.MY_EVENTS
        _eventList = eventList
        titleView.text = eventList.id
        // SeeAllEventsFragment pages the events of a type; the user's events all show here already.
        seeAllView.hide()
        val adapter = listView.adapter as? DashboardMyEventsAdapter
            ?: DashboardMyEventsAdapter(onEventClick).also { listView.adapter = it }
        adapter.submitList(eventList.events.toList())
        if (eventList.events.isEmpty()) hide() else show()
    }
}
