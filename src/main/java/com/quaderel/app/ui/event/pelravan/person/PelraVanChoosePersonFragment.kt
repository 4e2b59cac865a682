package com.quaderel.app.ui.event.pelravan.person

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.people.PersonListItem
import com.quaderel.app.common.adapters.person.PersonViewHolder
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setupToolbar
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPersonSourceDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import navigation.MainNavigationDirections
import viewmodel.ViewModelFactory

/**
 * Person picker of a business matching (PelraVan) component, opened by the hub's New meeting
 * (argument "component"); its view model is PelraVanPersonViewModel, listing the component's
 * attendees. A person tapped opens the meeting form (a new meeting with them, origin
 * PelraVanChoosePerson, so the form's close returns to the hub). Injected by the business-matching
 * screens' injector (viewModelFactory); its toolbar action (ClickHandler case 11) calls
 * [onActionClicked].
 */
class PelraVanChoosePersonFragment : Fragment() {

    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    private val component: ComponentDomainModel get() = requireArguments().getSerializable("component") as ComponentDomainModel

    private val adapter = PeopleAdapter(::onPersonClicked)

    private val viewModel: PelraVanPersonViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PelraVanPersonViewModel::class.java).apply {
            observe(attendees) { people: Any? -> adapter.submit((people as List<*>?).orEmpty().filterIsInstance<UserDomainModel>()) }
            observe(errors) { state: Any? -> handleNetworkState(state as com.quaderel.app.base.networkobserver.NetworkUIModel?) }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_business_matching_choose_person, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(component.name)
        with(view.findViewById<RecyclerView>(R.id.bm_choose_person_recycler_view)) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PelraVanChoosePersonFragment.adapter
        }
        val source = PelraVanPersonSourceDomainModel.Attendees(component.eventId, component.id)
        viewModel.source.value = source
        viewModel.load(source)
    }

    private fun onPersonClicked(person: UserDomainModel) {
        navigate(
            MainNavigationDirections.actionGlobalPelraVanMeeting(
                component,
                person,
                PelraVanMeetingFragmentType.Create,
                PelraVanMeetingNavigationOrigin.PelraVanChoosePerson
            )
        )
    }

    /** The toolbar action closes the picker and returns to the previous screen. */
    fun onActionClicked() {
        findNavController().navigateUp()
    }

    /** The people as item_person rows; a tap hands the person on. */
    private class PeopleAdapter(private val onPersonClick: (UserDomainModel) -> Unit) : RecyclerView.Adapter<PersonViewHolder>() {
        private var people: List<UserDomainModel> = emptyList()

        fun submit(items: List<UserDomainModel>) {
            people = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder =
            PersonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_person, parent, false))

        override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
            holder.bind(PersonListItem(people[position], false), { person: Any? -> onPersonClick(person as UserDomainModel) }, false, null)
        }

        override fun getItemCount(): Int = people.size
    }

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val H0: Int = 0
    }
}
