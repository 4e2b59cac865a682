/*
 * Builds a two-page swipeable session screen from a description page and a questions page, and
 * gives each page this fragment's own arguments. The pager is linked to the tab layout of the
 * activity's toolbar. A deep link can move the pager to the questions page, at most once per
 * fragment instance.
 */
package com.quaderel.app.ui.event.agenda.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import args.SessionFragmentArgs
import com.quaderel.app.ui.event.agenda.session.discussion.SessionDiscussionFragment
import com.quaderel.app.ui.widget.SwipeableViewPager
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.wire.R
import kotlin.jvm.internal.e_2
import pager.SessionPagerAdapter

class SessionFragment : Fragment() {

    /**
     * This is set on the first onViewCreated, so a later view creation on the same instance does
     * not apply the deep link again.
     */
    private var initialTabHandled = false
    private val navArgs: SessionFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_session, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = SessionPagerAdapter(childFragmentManager)

        // The order of these calls sets the page indices: description is item 0 and questions is
        // item 1, which the setCurrentItem(1) below relies on.
        adapter.addFragment(
            SessionDescriptionFragment().apply { arguments = this@SessionFragment.arguments },
            getString(R.string.agenda_description)
        )
        adapter.addFragment(
            SessionDiscussionFragment().apply { arguments = this@SessionFragment.arguments },
            getString(R.string.agenda_questions)
        )

        requireView()
            .findViewById<SwipeableViewPager>(R.id.session_viewpager)
            .adapter = adapter

        // This runs after the adapter is set, so the tabs see both pages; the null-checked calls
        // skip linking when there is no activity or tab layout.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.tabLayout?.setupWithViewPager(
            requireView().findViewById(R.id.session_viewpager)
        )

        if (!initialTabHandled) {
            initialTabHandled = true
            // A link whose sixth path segment is "questions" opens the questions tab
            navArgs.deepLink
                ?.takeIf { e_2.l(it) }
                ?.split("/")
                ?.getOrNull(5)
                ?.takeIf { it == "questions" }
                ?.let {
                    requireView()
                        .findViewById<SwipeableViewPager>(R.id.session_viewpager)
                        .setCurrentItem(1)
                }
        }
    }
}
