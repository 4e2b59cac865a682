/*
 * Builds the general schedule screen from GeneralScheduleViewModel's live data. onViewCreated
 * wires the sessions list, hour chips, day strip and place tabs, seeds the selected agenda from
 * the arguments, then observes the view model. From then on, showTabs and showSessions redraw
 * whenever the rows, the tab position or the session items change. User input (day, tab, hour,
 * agenda) is written into the view model's live data and comes back through those observers rather
 * than updating views directly. Filter choices return through the activity-scoped
 * MultipleFilterViewModel, and the toolbar's filter indicator follows both the view model and
 * navigation.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import agenda.HourIndicator
import agenda2.AgendaSessionDomainModel
import agenda2.SectionItem
import agenda2.SessionItem
import agendagrid.AgendaGridRowUIModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.schedule.HourAdapter
import com.google.android.material.tabs.TabLayout
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.openPageSearch
import com.quaderel.app.extension.openSearchedSession
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.UIMapper
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.widget.dayslayout.scroller.DaysScrollerLayout
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.session.SessionsAdapter
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import directions.MultipleFilterDirection
import events.FormSelectedEvent
import sessiondescription.OpenAgendaSessionDirections
import settings.AppSettingsHolder
import viewmodel.MultipleFilterViewModel
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The general schedule of an agenda component: the agenda (a choice when the event has several),
 * the day, the hour chips, one tab per place tag and that place's sessions of the day under their
 * hours (nested sessions stay inside their parent). A session opens its page. The toolbar's filter
 * button opens the paths and places to filter by (MultipleFilterDialogFragment); the choice is
 * applied and saved (GeneralScheduleViewModel.applyFilters) and the toolbar marks it.
 */
class GeneralScheduleFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onAttach. Both this screen's view model and the popup's
     * are built with it, so neither may be requested before attach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the fragment, so it survives view recreation; onViewCreated relies on that to keep
     * the agenda chosen earlier.
     */
    private val viewModel: GeneralScheduleViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(GeneralScheduleViewModel::class.java)
    }

    /**
     * Both adapters are recreated in every onViewCreated. showSessions and selectHour use them, so
     * those must not run before the view exists.
     */
    private lateinit var sessionsAdapter: SessionsAdapter
    private lateinit var hourAdapter: HourAdapter

    /**
     * Injection comes before super.onAttach, so the factory is set before anything later in the
     * lifecycle can create the view model.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_general_schedule, container, false)
    }

    /**
     * The event colors and timezone are required: the !! throws when the settings hold none.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val settings = viewModel.storageRepository as AppSettingsHolder
        val eventColors = settings.eventColors!!
        // Only the session-click callback does anything here, and it leads to openSession; the two
        // trailing lambdas are no-ops.
        sessionsAdapter = SessionsAdapter(eventColors, settings.eventTimezone!!, ::openSession, false, {}, { _, _ -> })
        view.findViewById<RecyclerView>(R.id.general_schedule_sessions_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sessionsAdapter
        }
        // A chip tap goes through selectHour, which both marks the hour and scrolls the list.
        hourAdapter = HourAdapter(eventColors) { hour -> selectHour(hour as HourIndicator) }
        view.findViewById<RecyclerView>(R.id.general_schedule_hours_recycler_view).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = hourAdapter
        }
        val days = view.findViewById<DaysScrollerLayout>(R.id.general_schedule_days_scroller)
        // Choosing a day only writes the trigger. The day's sessions, tabs and hours then arrive
        // through the observers below.
        days.onDaySelectedListener = { day -> viewModel.filterTriggerLiveData.value = FormSelectedEvent(day) }
        val tabs = view.findViewById<TabLayout>(R.id.general_schedule_tabs)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position goes into the view model, not straight to the list, so showSessions
                // has one source for it whether a tap or showTabs changed it.
                viewModel.selectedSessionPositionLiveData.value = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        // Seeds only when this view model has no agenda yet, so after a view recreation the agenda
        // picked in the spinner is not reset to the argument. componentIdLiveData is set
        // afterwards because its event id is read from the component just stored.
        if (viewModel.selectedComponentLiveData.value == null) {
            viewModel.selectedComponentLiveData.value = requireArguments().getSerializable("component") as ComponentDomainModel
            viewModel.componentIdLiveData.value = viewModel.getSelectedComponentOrArgument().eventId
        }
        viewLifecycleOwner.observe(viewModel.agendaComponentsLiveData) { components -> showAgendas(components as List<ComponentDomainModel>) }
        viewLifecycleOwner.observe(viewModel.selectedComponentTitleLiveData) { }
        viewLifecycleOwner.observe(viewModel.sessionsLiveData) { dayItems -> days.daysList = dayItems as List<days.EventListItem> }
        // Rows drive the tabs, and showTabs ends by redrawing the sessions.
        viewLifecycleOwner.observe(viewModel.sessionTagsLiveData) { rows -> showTabs(tabs, rows as List<AgendaGridRowUIModel>) }
        // The tab position and the day's items each redraw the list, so a change in either one
        // alone is enough.
        viewLifecycleOwner.observe(viewModel.selectedSessionPositionLiveData) { showSessions() }
        viewLifecycleOwner.observe(viewModel.sessionsCountLiveData) { showSessions() }
        viewLifecycleOwner.observe(viewModel.emptyStateLiveData) { }
        viewLifecycleOwner.observe(viewModel.bannersLiveData) { hours -> hourAdapter.submitList(hours as List<Any>) }

        val toolbar = activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)
        toolbar?.setOnFilterClickListener { openFilters() }
        // areFiltersApplied is read at call time, so the indicator shows the view model's current
        // state, not the value an emission carried.
        val showIndicator = {
            if (viewModel.areFiltersApplied()) toolbar?.showFiltersIndicator() else toolbar?.hideFiltersIndicator()
        }
        viewLifecycleOwner.observe(viewModel.filtersAppliedLiveData) { _: Any? -> showIndicator() }
        // Each destination sets the toolbar up anew (the indicator hidden), the popup's too.
        val indicator = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.agendaFragment) showIndicator()
        }
        val navController = NavHostFragment.findNavController(this)
        navController.addOnDestinationChangedListener(indicator)
        // The controller outlives this view, so the listener is dropped at the view's ON_DESTROY;
        // otherwise each recreated view would add another.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) navController.removeOnDestinationChangedListener(indicator)
        })
        // The popup's view model is the activity's: a choice made before this view (for another
        // list) is not this list's.
        val filters = ViewModelProviders.of(requireActivity(), viewModelFactory).get(MultipleFilterViewModel::class.java)
        // Taken before observing: LiveData redelivers its current value to a new observer, and the
        // identity check drops that replay, so only a choice made from now on is applied.
        val earlierChoice = filters.appliedFilters.value
        viewLifecycleOwner.observe(filters.appliedFilters) { categories: List<FilterCategory> ->
            if (categories !== earlierChoice) viewModel.applyFilters(tabs.selectedTabPosition, categories)
        }
        // Runs after every observer and listener is in place.
        openLinkedSession()
        openPageSearch(SearchConfig.GeneralScheduleSearchConfig)
    }

    /** While it is the agenda's page shown, the toolbar's search looks through the general schedule. */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The search is set whatever the hint's value; onViewCreated also sets it.
        super.setUserVisibleHint(isVisibleToUser)
        openPageSearch(SearchConfig.GeneralScheduleSearchConfig)
    }

    /** A session found by the search opens its page. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code and data go to openSearchedSession unchecked, with the selected agenda's
        // event id.
        openSearchedSession(viewModel.getSelectedComponentOrArgument().eventId, resultCode, data)
    }

    /** The popup gets copies of the categories, so that a cancelled choice changes nothing. */
    private fun openFilters() {
        // Every item is rebuilt, so toggles in the popup leave the view model's categories alone
        // until a choice comes back through appliedFilters.
        val categories = (viewModel.filterCategories as List<FilterCategory>).map { category ->
            FilterCategory(category.id, category.name, category.items.map { FilterItem(it.id, it.name, it.color, it.selected, it.order, 0) })
        }
        val component = viewModel.selectedComponentLiveData.value as ComponentDomainModel
        val eventColors = (viewModel.storageRepository as AppSettingsHolder).eventColors!!
        navigate(MultipleFilterDirection(categories.toTypedArray(), eventColors, component.id, null))
    }

    /**
     * A link to one of the agenda's sessions ("<eventId>/agenda/<componentId>/sessions/<sessionId>[/questions]",
     * the agenda's "deep_link" argument) opens the session's page, once: the page reads the rest of the link.
     */
    private fun openLinkedSession() {
        // With no link, or when the check on it fails, nothing opens.
        val link = requireArguments().getString("deep_link")?.takeIf { kotlin.jvm.internal.e_2.l(it) } ?: return
        // Removed before navigating, so returning here or recreating the view does not open the
        // session again.
        requireArguments().remove("deep_link")
        // For "12/agenda/34/sessions/56", split gives [12, agenda, 34, sessions, 56], and index 4
        // is 56. A shorter link or a non-number in that segment throws.
        val sessionId = link.split("/")[4].toInt()
        // The !! throws when either lookup on the link yields null.
        navigate(OpenAgendaSessionDirections(kotlin.jvm.internal.e_2.f(link)!!, kotlin.jvm.internal.e_2.d(link)!!, sessionId, link))
    }

    /**
     * Returns only the selected agenda. onViewCreated puts the argument there, so calling this
     * earlier, with nothing selected, fails the cast.
     */
    private fun GeneralScheduleViewModel.getSelectedComponentOrArgument(): ComponentDomainModel =
        selectedComponentLiveData.value as ComponentDomainModel

    /** The event's agendas, to choose among when there are several. */
    private fun showAgendas(components: List<ComponentDomainModel>) {
        val spinner = view?.findViewById<Spinner>(R.id.general_schedule_agenda_spinner) ?: return
        // With one agenda or none, the spinner is hidden but still filled.
        spinner.visibility = if (components.size > 1) View.VISIBLE else View.GONE
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, components.map { it.name })
        val selectedId = (viewModel.selectedComponentLiveData.value as ComponentDomainModel?)?.id
        // indexOfFirst gives -1 when the selected agenda is missing, and coerceAtLeast turns that
        // into the first row; false skips the animation.
        spinner.setSelection(components.indexOfFirst { it.id == selectedId }.coerceAtLeast(0), false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
                val chosen = components[position]
                // The spinner also reports its initial selection, and comparing ids keeps that (or
                // picking the current agenda again) from reloading.
                if (chosen.id != (viewModel.selectedComponentLiveData.value as ComponentDomainModel?)?.id) {
                    viewModel.selectedComponentLiveData.value = chosen
                    viewModel.loadAgendaComponent(chosen)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /** One tab per place tag of the day, the selected one kept by its position. */
    private fun showTabs(tabs: TabLayout, rows: List<AgendaGridRowUIModel>) {
        val titles = rows.map { it.placeTag.name }
        val shown = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        // Tabs are rebuilt only when the titles differ in text or order, so another day with the
        // same places keeps the current tab.
        if (titles != shown) {
            // The stored position is read before the tabs are removed; select() below fires
            // onTabSelected, which writes back the clamped value.
            val position = viewModel.selectedSessionPositionLiveData.value as Int? ?: 0
            tabs.removeAllTabs()
            titles.forEach { tabs.addTab(tabs.newTab().setText(it), false) }
            // Position 3 with two titles clamps to 1. With no titles, the range is 0..0 and
            // getTabAt(0) is null, so nothing is selected.
            tabs.getTabAt(position.coerceIn(0, (titles.size - 1).coerceAtLeast(0)))?.select()
        }
        tabs.visibility = if (titles.isEmpty()) View.GONE else View.VISIBLE
        showSessions()
    }

    /** The day's sessions under their hours, of the selected tab's place. */
    private fun showSessions() {
        // Reads the view model's current values, not an emitted one, so each of its three callers
        // draws the same result.
        val rows = viewModel.sessionTagsLiveData.value as List<AgendaGridRowUIModel>? ?: emptyList()
        val position = viewModel.selectedSessionPositionLiveData.value as Int? ?: 0
        // A position past the last row gives null, and then no session is filtered out.
        val row = rows.getOrNull(position)
        val items = (viewModel.sessionsCountLiveData.value as List<Any>? ?: emptyList()).filter {
            // Only SessionItems are filtered by place. Headers and any other items stay and are
            // pruned next.
            row == null || it !is SessionItem || it.session.placeTag.id == row.placeTag.id
        }
        // An hour whose sessions all stand under other tabs keeps no header.
        sessionsAdapter.itemList = items.filterIndexed { index, item ->
            item !is SectionItem || items.getOrNull(index + 1) is SessionItem
        } as List<agenda2.AgendaListItem>
        // The empty text follows the filtered list, so a place with no sessions that day shows it.
        view?.findViewById<TextView>(R.id.general_schedule_empty_text_view)?.visibility =
            if (sessionsAdapter.itemList.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Marks the hour and scrolls the sessions to its header. */
    private fun selectHour(hour: HourIndicator) {
        // The hour is marked through bannersRetryLiveData; the scroll is done here.
        viewModel.bannersRetryLiveData.value = FormSelectedEvent(hour)
        // Headers match on the hour's first two characters: "09:30" gives "09", which matches a
        // header starting "09". With no match, the list stays where it is.
        val index = sessionsAdapter.itemList.indexOfFirst { it is SectionItem && it.title.startsWith(hour.hour.take(2)) }
        if (index >= 0) {
            (view?.findViewById<RecyclerView>(R.id.general_schedule_sessions_recycler_view)?.layoutManager as LinearLayoutManager?)
                ?.scrollToPositionWithOffset(index, 0)
        }
    }

    private fun openSession(session: AgendaSessionDomainModel) {
        // The spinner's current agenda is used, which can differ from the one in the arguments.
        val component = viewModel.selectedComponentLiveData.value as ComponentDomainModel
        navigate(OpenAgendaSessionDirections(component.eventId, component.id, session.sessionId, null))
    }
}
