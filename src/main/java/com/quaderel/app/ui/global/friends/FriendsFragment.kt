package com.quaderel.app.ui.global.friends

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quaderel.app.ui.global.friends.invitations.InvitationsFragment
import com.quaderel.app.ui.global.friends.myfriends.MyFriendsFragment
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.wire.R

/**
 * The friends tab of the bottom menu (action_global_friendsFragment): a pager of the user's friends
 * and the friend invitations. The pages are BaseVisibilityFragments, told when they are shown through
 * the user-visible hint that the pager's adapter sets. The scan button opens the QR reader for a
 * friend's code, whose result MainActivity turns into a friend request.
 */
class FriendsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_friends, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = view.findViewById<ViewPager>(R.id.friends_view_pager)
        pager.adapter = FriendsPagerAdapter()
        view.findViewById<TabLayout>(R.id.friends_tab_layout).setupWithViewPager(pager)
        view.findViewById<View>(R.id.friends_scan_qr_code_button).setOnClickListener {
            val intent = Intent(requireActivity(), QrReaderActivity::class.java)
            intent.putExtra(QrReaderActivity.EXTRA_QR_REQUEST_CODE, QrReaderActivity.GAMIFICATION_FRIEND_INVITATION_EXTRA_REQUEST_CODE)
            // Started from the activity: MainActivity.onActivityResult sends the friend request.
            requireActivity().startActivityForResult(intent, QrReaderActivity.GAMIFICATION_FRIEND_INVITATION_EXTRA_REQUEST_CODE)
        }
    }

    @Suppress("DEPRECATION")
    private inner class FriendsPagerAdapter : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
        override fun getCount(): Int = 2

        override fun getItem(position: Int): Fragment =
            if (position == 0) MyFriendsFragment() else InvitationsFragment()

        override fun getPageTitle(position: Int): CharSequence =
            getString(if (position == 0) R.string.friends_my_friends else R.string.friends_invitations_tab)
    }
}
