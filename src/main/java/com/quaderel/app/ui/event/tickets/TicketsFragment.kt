/*
 * Shows three swipeable tabs, each a child fragment made by the pager adapter: event tickets,
 * session tickets and the user's event coupons. The tabs take their labels from getPageTitle, so
 * getItem and getPageTitle must map positions the same way.
 */
package com.quaderel.app.ui.event.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quaderel.app.ui.event.tickets.eventcoupons.UserEventCouponsFragment
import com.quaderel.app.ui.event.tickets.event.EventTicketsFragment
import com.quaderel.app.ui.event.tickets.session.SessionTicketsFragment
import com.quaderel.wire.R

/**
 * My tickets (navigation id ticketsFragment, from the side menu and my profile's ticket button): the
 * event tickets and the session tickets, a page each.
 */
class TicketsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_tickets, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = view.findViewById<ViewPager>(R.id.tickets_view_pager)
        pager.adapter = TicketsPagerAdapter()
        // setupWithViewPager makes one tab per page and names each from the adapter's page titles.
        view.findViewById<TabLayout>(R.id.tickets_tab_layout).setupWithViewPager(pager)
    }

    @Suppress("DEPRECATION")
    private inner class TicketsPagerAdapter : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
        override fun getCount(): Int = 3

        /**
         * Every position except 0 and 1 falls to the coupons page; with a count of 3 that is
         * position 2.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> EventTicketsFragment()
            1 -> SessionTicketsFragment()
            else -> UserEventCouponsFragment()
        }

        override fun getPageTitle(position: Int): CharSequence = getString(when (position) {
            0 -> R.string.tickets_event_tab
            1 -> R.string.tickets_session_tab
            else -> R.string.tickets_coupons_tab
        })
    }
}
