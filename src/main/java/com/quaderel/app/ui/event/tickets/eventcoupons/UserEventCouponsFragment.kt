package com.quaderel.app.ui.event.tickets.eventcoupons

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import viewmodel.ViewModelFactory

/** The user's event coupons; its retry button (ClickHandler kind 28) refreshes them. */
class UserEventCouponsFragment : Fragment() {

    /** Set by FragmentMembersInjector2 kind 26. */
    @JvmField
    var v0: ViewModelFactory? = null

    val viewModel: UserEventCouponsViewModel by lazy {
        ViewModelProvider(this, v0!!).get(UserEventCouponsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        @JvmField
        val z0: Int = 0
    }
}
