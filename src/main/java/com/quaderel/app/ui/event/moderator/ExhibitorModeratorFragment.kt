/*
 * Binds one exhibitor's moderator screen to ExhibitorModeratorViewModel. The navigation arguments
 * supply the component, the exhibitor id and the deep link. The exhibitor LiveData fills the name
 * and the sold-out switch, and the scheduler provider feeds handleNetworkState. Nothing is
 * requested until the last step of onViewCreated writes the ids into idsLiveData, so every
 * observer and listener is attached before the first data arrives.
 */
package com.quaderel.app.ui.event.moderator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.exhibitor.navigation.ExhibitorModeratorFragmentArgs
import app.exhibitor.navigation.ExhibitorModeratorToCouponsAction
import app.exhibitor.navigation.ExhibitorModeratorViewModel
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setupToolbar
import com.quaderel.app.ui.qrreader.EXTRA_COUPON_EVENT_ID
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import hn.ExhibitorDetailsDomainModel
import javax.inject.Inject
import moderation.ChannelSource
import viewmodel.ViewModelFactory

/**
 * One exhibitor that the user moderates (from the moderator list): its sold-out switch, which the
 * server keeps, the way to its coupon categories, and the coupon scanner.
 */
class ExhibitorModeratorFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onAttach; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val navArgs: ExhibitorModeratorFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach so the factory exists by the time the view
        // model is created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_exhibitor_moderator, container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(navArgs.component.name)
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment lives.
        val viewModel = ViewModelProvider(this, viewModelFactory)[ExhibitorModeratorViewModel::class.java]
        val soldOut = view.findViewById<SwitchCompat>(R.id.exhibitor_moderator_sold_out_switch)
        // The cast is unchecked; a LiveData holding another type would fail only when the lambda
        // receives a value.
        observe(viewModel.exhibitorLiveData as LiveData<ExhibitorDetailsDomainModel>) { exhibitor ->
            view.findViewById<TextView>(R.id.exhibitor_moderator_name_text_view).text = exhibitor.name
            // A null couponsSoldOut counts as not sold out, so the switch shows off.
            soldOut.isChecked = exhibitor.couponsSoldOut == true
        }
        observe(viewModel.schedulerProvider as LiveData<NetworkUIModel>) { handleNetworkState(it) }
        // The view model sends only a change of the stored state.
        soldOut.setOnCheckedChangeListener { _, checked -> viewModel.updateSoldOutStatus(ChannelSource(checked)) }
        view.findViewById<View>(R.id.exhibitor_moderator_coupons_button).setOnClickListener {
            // Forwards the component, the exhibitor id and the deep link unchanged to the coupon
            // categories screen.
            navigate(ExhibitorModeratorToCouponsAction(navArgs.component, navArgs.exhibitorId, navArgs.deepLink))
        }
        // The QR reader in its coupon mode redeems the attendees' coupons for the exhibitor.
        view.findViewById<View>(R.id.exhibitor_moderator_scan_coupon_button).setOnClickListener {
            // The reader gets only the scanner mode and the component's event id; the exhibitor id
            // is not passed in the intent.
            startActivity(Intent(requireContext(), QrReaderActivity::class.java)
                .putExtra(QrReaderActivity.EXTRA_QR_REQUEST_CODE, QrReaderActivity.EVENT_COUPON_SCANNER)
                .putExtra(EXTRA_COUPON_EVENT_ID, navArgs.component.eventId))
        }
        // The pair is (eventId, exhibitorId) in that order, the same order
        // ModeratorCouponsMembers' couponCategoriesParams reads; setting it starts the load.
        viewModel.idsLiveData.value = Pair(navArgs.component.eventId, navArgs.exhibitorId)
    }
}
