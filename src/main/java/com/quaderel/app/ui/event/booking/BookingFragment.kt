/*
 * Shows the booking component as tabs over a two-page pager, pending then accepted reservations;
 * both pages and the new-reservation screen receive this fragment's own arguments unchanged.
 */
package com.quaderel.app.ui.event.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quaderel.wire.R

/**
 * The booking component (navigation id bookingFragment, its "component" argument from the side
 * menu): my reservations, the pending ones and the accepted ones, a page each; the new reservation button
 * opens BookingReservationFragment.
 */
class BookingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_booking, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = view.findViewById<ViewPager>(R.id.booking_view_pager)
        pager.adapter = BookingPagerAdapter()
        // The tabs take their titles from the adapter's getPageTitle.
        view.findViewById<TabLayout>(R.id.booking_tab_layout).setupWithViewPager(pager)
        view.findViewById<View>(R.id.booking_new_reservation_button).setOnClickListener {
            // Forwards the same bundle, so the reservation screen gets whatever component argument
            // this screen was opened with.
            findNavController().navigate(R.id.action_bookingFragment_to_bookingReservationFragment, arguments)
        }
    }

    @Suppress("DEPRECATION")
    private inner class BookingPagerAdapter : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = 2

        /**
         * Position 0 is the pending page and any other position the accepted one; getPageTitle
         * splits the same way, so each tab's title matches its page.
         */
        override fun getItem(position: Int): Fragment =
            (if (position == 0) BookingPendingFragment() else BookingAcceptedFragment()).apply { arguments = this@BookingFragment.arguments }

        override fun getPageTitle(position: Int): CharSequence =
            getString(if (position == 0) R.string.booking_pending_tab else R.string.booking_accepted_tab)
    }
}
