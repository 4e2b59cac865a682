/*
 * Binds a search screen to SearchViewModel. onCreate injects first, then reads the SearchConfig
 * and hands it to the view model. setUpResults then picks one adapter and one LiveData for the
 * config subtype, and only after that does the text watcher start sending phrases. Every row tap,
 * whether through onResultClick or the ticket callbacks, ends in onResultPicked. It unwraps the
 * row, chooses the result extra by the same subtype and finishes. A subtype with no branch in
 * setUpResults or onResultPicked falls to their else branches, which use SearchAdapter and the
 * generic SEARCH_RESULT extra.
 */
package com.quaderel.app.ui.global.search

import com.quaderel.app.ui.event.tickets.search.CommonTicketsRecyclerAdapter
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.domain.tickets.model.TicketReservationSearchResultItem
import ticketsearch.TicketReservationSearchResult
import ticketsearch.TicketsHostCallbacks
import agenda2.AgendaSessionDomainModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.insets.InsetsListener
import app.insets.ReservationItem
import app.insets.SearchResultCheckInUserResult
import app.insets.SearchResultPersonResult
import app.insets.SearchViewModel
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.EXTRA_SEARCH_CONFIG
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.observe
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.resources.ResourceDomainModel
import com.quaderel.domain.user.UserDomainModel
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_search.*
import search.CheckInUserSearchAdapter
import search.EventSearchAdapter
import search.EventSearchListAdapter
import search.PersonSearchAdapter
import search.SearchAdapter
import viewmodel.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject
import com.quaderel.wire.R as Res

/**
 * Search for the SearchConfig of the EXTRA_SEARCH_CONFIG extra (opened for result, see
 * SearchExtensions.startSearchActivity): the phrase typed into the app bar's field goes to
 * SearchViewModel.searchQuery; plain searches come back on primaryResults (a list), paged ones
 * on secondaryResults (a PagedList). The picked result is handed back with setResult(RESULT_OK)
 * under the extra the opening screen reads (SEARCH_RESULT_EVENT, _FRIEND, _USER_CHECK_IN,
 * _EXHIBITOR (the id), _RESOURCES, _TICKETS, _SESSION, or SEARCH_RESULT), and the screen finishes.
 */
class SearchActivity : AppCompatActivity() {

    /** The view-model factory (set by FragmentMembersInjector2 case 3, hence the name). */
    @Inject
    lateinit var R: ViewModelFactory

    /**
     * Created on first access. That access comes in onCreate after AndroidInjection.inject,
     * because the factory R is only set by injection.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this, R)[SearchViewModel::class.java]
    }

    /**
     * Set once in onCreate from the intent. setUpResults and onResultPicked both branch on it, so
     * neither may run before onCreate has read it.
     */
    lateinit var searchConfig: SearchConfig

    /**
     * The one click handler given to every adapter except the ticket one. It is declared as (Any?)
     * -> Any? and returns Unit after handing the row to onResultPicked.
     */
    private val onResultClick: (Any?) -> Any? = { result -> onResultPicked(result); Unit }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that R is set before any later step reads
        // viewModel.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(Res.layout.activity_search)
        // hostType 0: the app bar is moved below the status bar.
        search_root_layout.setOnApplyWindowInsetsListener(InsetsListener(this, 0))

        // The non-null cast throws if the extra is missing or is not a SearchConfig, so the
        // activity must always be started with one.
        searchConfig = intent.getSerializableExtra(EXTRA_SEARCH_CONFIG) as SearchConfig
        // SearchQueryFunction reads the config on every query, so it is set before the first one.
        viewModel._searchConfig = searchConfig

        // The navigation icon closes without calling setResult, so the opener gets RESULT_CANCELED
        // and no result extra.
        search_toolbar.setNavigationOnClickListener { finish() }
        search_recycler_view.layoutManager = LinearLayoutManager(this)
        // This runs before the text watcher is added, so each results LiveData already has its
        // observer when the first query is posted, including a preset tag.
        setUpResults()
        // A paged search that fails (SearchViewModel.handleError) shows why.
        observe(viewModel.schedulerProvider) { state: Any? -> handleNetworkState(state as NetworkUIModel?) }

        // Each edit posts the whole phrase, not just the change. Clearing the field posts an empty
        // string.
        search_edit_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // orEmpty turns a null Editable into an empty phrase, so searchQuery never
                // receives null from here.
                viewModel.searchQuery.value = s?.toString().orEmpty()
            }
        })
        // An exhibitor search opened from a tag starts with that tag as the phrase.
        val config = searchConfig
        // setText fires afterTextChanged, so the tag becomes the first query without a separate
        // call. A null tag, or any other config, leaves the field empty.
        if (config is SearchConfig.ExhibitorSearchConfig && config.tag != null) {
            search_edit_text.setText(config.tag)
            // Moves the cursor to the end of the tag so typing extends it. For example, the tag
            // "AI" gives a selection of 2.
            search_edit_text.setSelection(search_edit_text.text.length)
        }
        search_edit_text.requestFocus()
    }

    /**
     * Chooses what to show from searchConfig. The paged event, person and check-in searches go
     * through showPaged on secondaryResults. My-events, tickets and the other plain searches
     * observe primaryResults with their own adapter.
     */
    private fun setUpResults() {
        when (searchConfig) {
            is SearchConfig.SeeAllEventsSearchConfig,
            SearchConfig.DashboardSearchConfig,
            SearchConfig.EventsNearYouSearchConfig -> showPaged(EventSearchListAdapter(onResultClick))
            SearchConfig.FriendsSearchConfig,
            is SearchConfig.AttendeesSearchConfig,
            is SearchConfig.ComponentAttendeesSearchConfig -> showPaged(PersonSearchAdapter(onResultClick))
            is SearchConfig.UserCheckInSearchConfig -> showPaged(CheckInUserSearchAdapter(onResultClick))
            // My-events results arrive as a List, and null items are dropped. A null or non-list
            // value is submitted as null.
            SearchConfig.MyEventsSearchConfig -> {
                val adapter = EventSearchAdapter(onResultClick)
                search_recycler_view.adapter = adapter
                observe(viewModel.primaryResults) { results: Any? ->
                    adapter.submitList((results as? List<*>)?.filterNotNull())
                }
            }
            // Ticket rows call onResultPicked directly with the tapped reservation and bypass
            // onResultClick.
            SearchConfig.TicketReservationSearchConfig -> {
                val adapter = CommonTicketsRecyclerAdapter(object : TicketsHostCallbacks {
                    override fun onEventTicketClick(ticket: EventTicketReservationDomainModel) = onResultPicked(ticket)
                    override fun onAgendaSessionTicketClick(ticket: AgendaSessionTicketReservationDomainModel) = onResultPicked(ticket)
                })
                search_recycler_view.adapter = adapter
                // The value is cast, not checked, so anything other than a
                // TicketReservationSearchResult or null throws a ClassCastException.
                observe(viewModel.primaryResults) { results: Any? ->
                    adapter.itemList = ticketSearchItems(results as TicketReservationSearchResult?)
                }
            }
            else -> {
                // The fallback for the remaining plain searches: exhibitors, schedules, resources,
                // speakers, venues, partners and the map. A null or non-list value shows an empty
                // list.
                val adapter = SearchAdapter(onResultClick)
                search_recycler_view.adapter = adapter
                observe(viewModel.primaryResults) { results: Any? ->
                    adapter.itemList = (results as? List<*>) ?: emptyList<Any?>()
                }
            }
        }
    }

    /**
     * The unchecked cast assumes secondaryResults carries a PagedList whose items the adapter
     * accepts as Any.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showPaged(adapter: androidx.paging.PagedListAdapter<Any, RecyclerView.ViewHolder>) {
        search_recycler_view.adapter = adapter
        // A null value is submitted as null.
        observe(viewModel.secondaryResults) { results: Any? ->
            adapter.submitList(results as PagedList<Any>?)
        }
    }

    /** The ticket search's rows: a section of the event tickets found, then one of the session tickets. */
    private fun ticketSearchItems(result: TicketReservationSearchResult?): List<TicketReservationSearchResultItem> {
        // Example: 2 event tickets and 0 session tickets give 3 rows, a section header followed by
        // the 2 events. A null result gives an empty list.
        val items = ArrayList<TicketReservationSearchResultItem>()
        // The ?. makes a null result count as empty, so the !! below is reached only when the
        // result is non-null.
        if (!result?.eventTicketReservations.isNullOrEmpty()) {
            items.add(TicketReservationSearchResultItem.Section(getString(Res.string.tickets_search_event_tickets)))
            result!!.eventTicketReservations.mapTo(items) { TicketReservationSearchResultItem.Event(it) }
        }
        // The session section always comes after the event section, and each section appears only
        // when it has items.
        if (!result?.agendaSessionTicketReservations.isNullOrEmpty()) {
            items.add(TicketReservationSearchResultItem.Section(getString(Res.string.tickets_search_session_tickets)))
            result!!.agendaSessionTicketReservations.mapTo(items) { TicketReservationSearchResultItem.AgendaSession(it) }
        }
        return items
    }

    /**
     * Strips the search-row wrappers so the opener receives the domain model itself. Any other
     * item, including null, passes through unchanged.
     */
    private fun unwrap(item: Any?): Any? = when (item) {
        is ReservationItem -> item.event
        is SearchResultPersonResult -> item.person
        is SearchResultCheckInUserResult -> item.user
        else -> item
    }

    /** Hands result back to the screen that opened the search, under the extra it reads. */
    fun onResultPicked(picked: Any?) {
        // A null row, or a wrapper whose inner value is null, is ignored and the screen stays
        // open.
        val result = unwrap(picked) ?: return
        val data = Intent()
        // Each cast assumes the row type that setUpResults chose for this config. A mismatch
        // throws a ClassCastException.
        when (searchConfig) {
            is SearchConfig.ExhibitorSearchConfig ->
                data.putExtra(EXTRA_RESULT_EXHIBITOR, (result as ExhibitorDomainModel).id)
            is SearchConfig.ResourcesSearchConfig ->
                data.putExtra(EXTRA_RESULT_RESOURCES, result as ResourceDomainModel)
            SearchConfig.TicketReservationSearchConfig ->
                data.putExtra(EXTRA_RESULT_TICKETS, result as Serializable)
            SearchConfig.FriendsSearchConfig,
            is SearchConfig.AttendeesSearchConfig,
            is SearchConfig.ComponentAttendeesSearchConfig ->
                data.putExtra(EXTRA_RESULT_FRIEND, result as IPerson)
            is SearchConfig.UserCheckInSearchConfig ->
                data.putExtra(EXTRA_RESULT_USER_CHECK_IN, result as UserDomainModel)
            SearchConfig.MyEventsSearchConfig,
            is SearchConfig.SeeAllEventsSearchConfig,
            SearchConfig.DashboardSearchConfig,
            SearchConfig.EventsNearYouSearchConfig ->
                data.putExtra(EXTRA_RESULT_EVENT, result as EventDomainModel)
            // A session goes back as two ids. For example, session 12 of agenda 5 puts 12 under
            // SEARCH_RESULT_SESSION and 5 under SEARCH_RESULT_AGENDA.
            SearchConfig.GeneralScheduleSearchConfig,
            SearchConfig.MyScheduleSearchConfig -> (result as AgendaSessionDomainModel).let {
                data.putExtra(EXTRA_RESULT_SESSION, it.sessionId).putExtra(EXTRA_RESULT_AGENDA, it.agendaComponentId)
            }
            else -> if (result is Serializable) data.putExtra(EXTRA_RESULT, result)
        }
        // Reached for every non-null pick, including an else-branch item that is not Serializable.
        // In that case the opener gets RESULT_OK with no extra.
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * The keys that onResultPicked writes into the result Intent, one per family of configs.
     */
    companion object {
        const val EXTRA_RESULT_EVENT = "SEARCH_RESULT_EVENT"
        const val EXTRA_RESULT_FRIEND = "SEARCH_RESULT_FRIEND"
        const val EXTRA_RESULT_USER_CHECK_IN = "SEARCH_RESULT_USER_CHECK_IN"
        const val EXTRA_RESULT_EXHIBITOR = "SEARCH_RESULT_EXHIBITOR"
        const val EXTRA_RESULT_RESOURCES = "SEARCH_RESULT_RESOURCES"
        const val EXTRA_RESULT_TICKETS = "SEARCH_RESULT_TICKETS"
        /** A schedule's session (not Serializable): its id, and its agenda's under EXTRA_RESULT_AGENDA. */
        const val EXTRA_RESULT_SESSION = "SEARCH_RESULT_SESSION"
        const val EXTRA_RESULT_AGENDA = "SEARCH_RESULT_AGENDA"
        /** The other searches (speakers, venues, partners, audio-visual, map): the picked item itself. */
        const val EXTRA_RESULT = "SEARCH_RESULT"
    }
}
