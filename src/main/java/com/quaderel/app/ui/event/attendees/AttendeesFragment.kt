package com.quaderel.app.ui.event.attendees

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicklisteners.ClickHandler
import app.navigation.UserProfileFragmentAction
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.openSearch
import com.quaderel.app.extension.setupToolbar
import com.quaderel.app.ui.global.search.SearchActivity
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * The attendees of an event, or of one session when the "session_id" argument is set (arguments
 * of app.navigation.AttendeesFragmentAction: event_id, component_id, session_id, toolbar_title,
 * initial_filter_id, deep_link; a session's attendees opened from its description name it
 * agenda_session_id and session_title; the side menu's attendees component gives the component).
 * The list follows AttendeesViewModel.attendees, the first page fetched from the server as the
 * screen opens; the empty-state action (ClickHandler kind 7) asks for the list again. The
 * toolbar's search looks for the list's people by name (SearchActivity); a person tapped in the
 * list or found opens the person's profile.
 */
class AttendeesFragment : Fragment() {

    companion object {
        /** R8's static init field; read by the merged click listener only to load the class. */
        const val H0: Int = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component: ComponentDomainModel? get() = requireArguments().getSerializable("component") as? ComponentDomainModel
    private val eventId: Int get() = component?.eventId ?: requireArguments().getInt("event_id")
    private val sessionId: Int get() = requireArguments().getInt("session_id", requireArguments().getInt("agenda_session_id"))

    private val adapter = AttendeesAdapter(::openProfile)

    private val viewModel: AttendeesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AttendeesViewModel::class.java).apply {
            observe(attendees) { onAttendeesUpdated(it as List<*>?) }
            observe(errors) { state: Any? -> handleNetworkState(state as com.quaderel.app.base.networkobserver.NetworkUIModel?) }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_attendees, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(component?.name ?: arguments?.getString("toolbar_title") ?: arguments?.getString("session_title"))
        val initialFilterId = arguments?.getInt("initial_filter_id") ?: 0
        if (initialFilterId > 0 && initialFilterId !in viewModel.selectedTagIds) {
            viewModel.selectedTagIds.add(initialFilterId)
        }
        with(view.findViewById<RecyclerView>(R.id.attendees_recycler_view)) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AttendeesFragment.adapter
        }
        view.findViewById<View>(R.id.attendees_empty_text_view).setOnClickListener(ClickHandler(this, 7))
        onActionClicked()
        openSearch(SearchConfig.AttendeesSearchConfig(source()), false)
    }

    private fun source(): AttendeesSource =
        if (sessionId > 0) AttendeesSource.Session(sessionId, eventId) else AttendeesSource.Event(eventId)

    /** A person found by the search opens the person's profile. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val person = data?.getSerializableExtra(SearchActivity.EXTRA_RESULT_FRIEND) as? IPerson
        if (resultCode == Activity.RESULT_OK && person != null) openProfile(person)
    }

    private fun openProfile(person: IPerson) {
        navigate(UserProfileFragmentAction(person.getId(), null, false))
    }

    /** Posts the list's source again (the session's attendees when a session id is set), so the list reloads. */
    fun onActionClicked() {
        viewModel.source.value = source()
        viewModel.load(source())
    }

    private fun onAttendeesUpdated(attendees: List<*>?) {
        val people = attendees.orEmpty().filterIsInstance<IPerson>()
        adapter.submit(people)
        view?.findViewById<View>(R.id.attendees_empty_text_view)?.visibility =
            if (people.isEmpty()) View.VISIBLE else View.GONE
    }

    /** One line a person: first and last name; a tap hands the person on. */
    private class AttendeesAdapter(private val onPersonClick: (IPerson) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var people: List<IPerson> = emptyList()

        fun submit(items: List<IPerson>) {
            people = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val person = people[position]
            (holder.itemView as TextView).text = "${person.getFirstName()} ${person.getLastName()}"
            holder.itemView.setOnClickListener { onPersonClick(person) }
        }

        override fun getItemCount(): Int = people.size
    }
}
