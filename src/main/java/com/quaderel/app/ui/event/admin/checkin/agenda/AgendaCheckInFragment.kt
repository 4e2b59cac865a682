/*
 * Connects AgendaCheckInViewModel's live data to the agenda spinner, the session list, the empty
 * placeholder and the network state display. Loading starts when the event id from the navigation
 * arguments goes into componentIdSource, which happens only while that source is empty. A
 * recreated view therefore re-observes the view model's existing data instead of setting the
 * source again. Each agenda list delivered rebuilds the spinner, and each session list replaces
 * the adapter's items. A session tap navigates using the event id from the arguments plus the
 * session's own agenda component id and session id.
 */
package com.quaderel.app.ui.event.admin.checkin.agenda

import agenda.AgendaCheckInFragmentArgs
import agenda.AgendaCheckInViewModel
import agenda.SpinnerSetupRunnable
import agenda2.AgendaSessionDomainModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import com.quaderel.app.extension.showNetworkState
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_agenda_check_in.*
import viewmodel.ViewModelFactory
import viewtracking.trackView

/**
 * The admin's agenda-session check-in: the event's agendas in a spinner and the chosen agenda's
 * sessions; a tap on a session opens its check-in list (CheckInFragment with the session).
 */
class AgendaCheckInFragment : Fragment() {

    /**
     * Injected in onAttach; it must be set before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val navArgs: AgendaCheckInFragmentArgs by navArgs()

    /**
     * Created on first access. That access has to come after onAttach has injected
     * viewModelFactory. ViewModelProvider returns the same instance for this fragment while it is
     * retained.
     */
    val viewModel: AgendaCheckInViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AgendaCheckInViewModel::class.java]
    }

    /**
     * The adapter is built together with the fragment, but the lambda reads navArgs only on a tap,
     * when the arguments are in place.
     */
    private val sessionsAdapter = SessionsAdapter { session ->
        val agenda = navArgs.component
        findNavController().navigate(
            AgendaCheckInFragmentDirections.actionAgendaCheckInFragmentToCheckInFragment(
                CheckInUserSourceDomainModel.AgendaSession(agenda.eventId, session.agendaComponentId, session.sessionId)
            )
        )
    }

    /**
     * Injection runs first so the factory is ready. trackView reads navArgs, so the component
     * argument must already be present.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        trackView(ViewTag.AgendaCheckInViewTag, navArgs.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_agenda_check_in, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached before the observers, so the first session list arrives in a
        // list that is already shown.
        agenda_check_in_recycler_view.adapter = sessionsAdapter
        viewModel.componentIdLiveData.observe(viewLifecycleOwner) { showAgendas(it as List<ComponentDomainModel>) }
        viewModel.selectedComponentLiveData.observe(viewLifecycleOwner) { }
        viewModel.componentsLiveData.observe(viewLifecycleOwner) { sessionsAdapter.setItems(it as List<AgendaSessionDomainModel>) }
        viewModel.sessionsLiveData.observe(viewLifecycleOwner) {
            // A true value shows the empty placeholder, and false or null hides it.
            if (it == true) agenda_check_in_empty_placeholder.show() else agenda_check_in_empty_placeholder.hide()
        }
        viewModel.sessionsDisposable.observe(viewLifecycleOwner) { showNetworkState(it as NetworkUIModel) }
        // Only the first view creation sets the source. Afterwards it keeps its value across view
        // recreations.
        if (viewModel.componentIdSource.value == null) {
            viewModel.componentIdSource.value = navArgs.component.eventId
        }
    }

    /** The agendas in the spinner, the selected one chosen; its listener comes after the spinner's first layout. */
    private fun showAgendas(agendas: List<ComponentDomainModel>) {
        // Detaching the listener stops the adapter swap and setSelection below from reaching a
        // previous listener.
        agenda_check_in_spinner.onItemSelectedListener = null
        agenda_check_in_spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, agendas.map { it.name }).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        val selected = viewModel.selectedComponent
        // indexOfFirst gives -1 when nothing is selected or the selected agenda is missing, and
        // maxOf clamps this to 0. For example, a selected id of 7 among ids [3, 7] gives index 1,
        // while an unknown id gives 0.
        agenda_check_in_spinner.setSelection(maxOf(0, agendas.indexOfFirst { it.id == selected?.id }), false)
        agenda_check_in_spinner.post(SpinnerSetupRunnable(this))
    }

    /**
     * Looks views up in the fragment's current view. It returns null before onCreateView and after
     * the view is destroyed.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /** The chosen agenda's sessions: name and time; a tap opens the session's check-in list. */
    private class SessionsAdapter(private val onClick: (AgendaSessionDomainModel) -> Unit) :
        RecyclerView.Adapter<SessionsAdapter.Holder>() {

        private var items: List<AgendaSessionDomainModel> = emptyList()

        fun setItems(sessions: List<AgendaSessionDomainModel>) {
            items = sessions
            // The list is stored as given and every row is rebound. No item-level change
            // animations run.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val session = items[position]
            holder.name.text = session.name
            // When the session has no day, the text starts with a space that trim removes. For
            // example, no day with times 09:00 and 10:00 gives "09:00 - 10:00".
            holder.time.text = "${session.day?.date ?: ""} ${session.formattedStartTime} - ${session.formattedEndTime}".trim()
            // The listener is set on every bind, so a recycled row opens the session it currently
            // shows.
            holder.itemView.setOnClickListener { onClick(session) }
        }

        override fun getItemCount() = items.size

        // simple_list_item_2 supplies the two text views text1 and text2, used for the name and
        // the time.
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(android.R.id.text1)
            val time: TextView = view.findViewById(android.R.id.text2)
        }
    }
}
