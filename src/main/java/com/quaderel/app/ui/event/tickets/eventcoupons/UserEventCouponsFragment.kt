package com.quaderel.app.ui.event.tickets.eventcoupons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.GlobalDirections
import app.event.coupon.EventCouponAdapter
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.observe
import com.quaderel.wire.R
import coupon.EventCoupon
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import viewmodel.ViewModelFactory

/** The user's event coupons (the tickets screen's tab), loaded again when shown; its retry button (ClickHandler kind 28) refreshes them. */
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_event_coupons, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A coupon's QR button shows its code in the app's QR code dialog, for an exhibitor to scan.
        val adapter = EventCouponAdapter { coupon ->
            coupon as EventCoupon
            navigate(this, GlobalDirections.toQrCode(coupon.qrCode, coupon.title, null, false, false))
        }
        view.findViewById<RecyclerView>(R.id.user_event_coupons_recycler_view).adapter = adapter
        observe(viewModel.coupons) { adapter.submitList(it) }
        viewModel.refresh()
    }

    companion object {
        @JvmField
        val z0: Int = 0
    }
}
