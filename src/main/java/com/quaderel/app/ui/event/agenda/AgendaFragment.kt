package com.quaderel.app.ui.event.agenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment
import com.quaderel.app.ui.widget.SwipeableViewPager
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import pager.SessionPagerAdapter

/**
 * The agenda component (side menu): its general schedule and my schedule under the toolbar's tabs,
 * as the session page shows its own pages. The pages get this screen's arguments (the component and the link).
 */
class AgendaFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_agenda, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireArguments().getSerializable("component") as? ComponentDomainModel)?.let { setToolbarTitle(it.name) }
        val adapter = SessionPagerAdapter(childFragmentManager)
        adapter.addFragment(
            GeneralScheduleFragment().apply { arguments = this@AgendaFragment.arguments },
            getString(R.string.agenda_general_schedule)
        )
        adapter.addFragment(MyScheduleFragment(), getString(R.string.agenda_my_schedule))
        val pager = view.findViewById<SwipeableViewPager>(R.id.agenda_viewpager)
        pager.adapter = adapter
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.tabLayout?.setupWithViewPager(pager)
    }
}
