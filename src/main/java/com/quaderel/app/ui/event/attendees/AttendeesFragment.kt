package com.quaderel.app.ui.event.attendees

import android.content.Context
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
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setupToolbar
import com.quaderel.domain.common.IPerson
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * The attendees of an event, or of one session when the "session_id" argument is set (arguments
 * of app.navigation.AttendeesFragmentAction: event_id, component_id, session_id, toolbar_title,
 * initial_filter_id, deep_link). The list follows AttendeesViewModel.attendees; the empty-state
 * action (ClickHandler kind 7) asks for the list again.
 */
class AttendeesFragment : Fragment() {

    companion object {
        /** R8's static init field; read by the merged click listener only to load the class. */
        const val H0: Int = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val eventId: Int get() = requireArguments().getInt("event_id")
    private val sessionId: Int get() = requireArguments().getInt("session_id")

    private val adapter = AttendeesAdapter()

    private val viewModel: AttendeesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AttendeesViewModel::class.java).apply {
            observe(attendees) { onAttendeesUpdated(it as List<*>?) }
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
        setupToolbar(arguments?.getString("toolbar_title"))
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
    }

    /** Posts the list's source again (the session's attendees when a session id is set), so the list reloads. */
    fun onActionClicked() {
        viewModel.source.value =
            if (sessionId > 0) AttendeesSource.Session(sessionId, eventId) else AttendeesSource.Event(eventId)
    }

    private fun onAttendeesUpdated(attendees: List<*>?) {
        val people = attendees.orEmpty().filterIsInstance<IPerson>()
        adapter.submit(people)
        view?.findViewById<View>(R.id.attendees_empty_text_view)?.visibility =
            if (people.isEmpty()) View.VISIBLE else View.GONE
    }

    /** One line a person: first and last name. */
    private class AttendeesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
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
        }

        override fun getItemCount(): Int = people.size
    }
}
