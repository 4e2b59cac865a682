/*
 * Shows the lead scans of one event component as a list, with an empty-state placeholder when
 * there are none, and lets the user export them as a CSV file. The lazily built view model
 * attaches its observers on first use in onActivityCreated, after onAttach has injected the
 * factory. The fragment also styles the scanner button with the event colors and wires up the
 * toolbar and the list. A non-null exportedLeads value opens a create-document picker, and the
 * picked file later receives the bytes in onActivityResult. A regained connection loads the scans
 * only if none were loaded before.
 */
package com.quaderel.app.ui.event.tormetor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hideNoConnectionMessage
import com.quaderel.app.extension.navigateTo
import com.quaderel.app.extension.setupToolbarTitle
import com.quaderel.app.extension.showNoConnectionMessage
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import app.selrelix.ActionTormeTorFragmentToTormeTorFormsListFragment
import app.selrelix.TormeTorCancelEvent
import app.selrelix.TormeTorClickListener
import app.selrelix.TormeTorFragmentArgs
import app.selrelix.TormeTorSuccessEvent
import tormetor.TormeTorUIModel
import tormetor.addNewLead
import app.fenleto.TormeTorListAdapter
import app.fenleto.LeadItemListener as TormeTorView
import com.quaderel.app.extension.observe
import com.quaderel.app.base.networkobserver.NetworkUIModel
import overlay.ProgressOverlay
import progress.ProvidersModule
import app.analytics2.ScreenOnTimer
import tracking.reportViewTag
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

class TormeTorFragment : Fragment(), TormeTorView {

    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The first access creates the view model and registers all four observers, so each is
     * attached exactly once. That access must come after onAttach has set viewModelFactory.
     */
    val tormeTorViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TormeTorViewModel::class.java).apply {
            this@TormeTorFragment.observe(state, ::updateFragmentState)
            this@TormeTorFragment.observe(networkState, ::updateNetworkState)
            this@TormeTorFragment.observe(leadScans, ::onLeadScansUpdated)
            this@TormeTorFragment.observe(exportedLeads, ::onExportedLeads)
        }
    }

    private lateinit var _eventColors: EventColorsDomainModel

    private val args by navArgs<TormeTorFragmentArgs>()

    /**
     * The same code is sent with the create-document request and checked in onActivityResult to
     * match the returned result.
     */
    private val exportRequestCode = 214124

    private var listAdapter: TormeTorListAdapter? = null
    /**
     * This flag ends up true on every path through the argument check in onActivityCreated. A
     * later call on the same instance therefore never opens the new lead screen again.
     */
    var navigated = false

    private val mainViewModel by lazy {
        // Scoped to the activity, so it returns the same MainViewModel that other fragments of
        // that activity get. It needs an attached activity.
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ProvidersModule(
            this,
            ProgressOverlay(this),
            tormeTorViewModel.progress
        )

        setupToolbarTitle(args.component.name)

        // The event colors must be present and parseable by Color.parseColor, or this step throws.
        _eventColors = mainViewModel.getEventColors()!!
        val toolBarColorAccent = Color.parseColor(_eventColors.accentColor)
        val toolBarTextColor = Color.parseColor(_eventColors.textColor)

        requireView().apply {
            findViewById<MaterialButton>(
                R.id.lead_scan_scanner_button
            ).apply {
                backgroundTintList =
                    ColorStateList.valueOf(toolBarColorAccent)
                setTextColor(toolBarTextColor)
                iconTint = ColorStateList.valueOf(toolBarTextColor)
            }
            // The placeholder loads the leads again; the scanner button opens the QR reader for a
            // person's badge.
            findViewById<EmptyStatePlaceholder>(R.id.lead_scan_empty_placeholder).setOnClickListener(TormeTorClickListener(this@TormeTorFragment, 0))
            findViewById<MaterialButton>(
                R.id.lead_scan_scanner_button
            ).setOnClickListener(TormeTorClickListener(this@TormeTorFragment, 1))
        }

        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
            setOnSettingsClickListener {
                // The settings button opens the forms list for the same component.
                navigateTo(ActionTormeTorFragmentToTormeTorFormsListFragment(args.component))
            }
        }

        listAdapter = TormeTorListAdapter(this)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            // The divider drawable must exist, because of the non-null assertion.
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)!!)
        }

        requireView().findViewById<RecyclerView>(R.id.lead_scan_recycler_view).apply {
            addItemDecoration(dividerItemDecoration)
            this.adapter = listAdapter
        }

        requireActivity().findViewById<MeetingAppBar>(R.id.main_toolbar).setOnDownloadClickListener {
            // The download button only asks the view model to fetch the scans. The export picker
            // opens only when exportedLeads emits a value.
            tormeTorViewModel.downloadLeadScans()
        }

        // This runs after the observers are attached by the earlier lazy access, so their results
        // reach the fragment.
        tormeTorViewModel.setEvent(args.component)

        // A scanned user passed in the arguments opens the new lead screen only once
        args.user?.let { u ->
            if (navigated) {
                // Returning null here makes the elvis branch run, which only sets the flag again.
                return@let null
            }
            navigated = true
            // Without scan data the chain yields null, so no navigation happens and the elvis
            // branch still marks the flag.
            args.domainBody?.let { scanData ->
                addNewLead(component = args.component, userData = u, scanData = scanData)
            }?.also { directions ->
                navigateTo(
                    directions,
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.tormeTorFragment, true)
                        .build()
                )
            }
        } ?: run { navigated = true }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == exportRequestCode && resultCode == Activity.RESULT_OK) {
            // The bytes come from the current exportedLeads value, not from the result intent,
            // which only supplies the target uri. Nothing is written if either is null.
            data?.data?.let { uri ->
                tormeTorViewModel.exportedLeads.value?.let { leadsData ->
                    context?.contentResolver?.openOutputStream(uri)?.use { stream ->
                        stream.write(leadsData.second)
                    }
                    showSnackbar(getString(R.string.lead_scan_export_success), R.color.snackbar_green_background_color)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, as dagger-android requires, so viewModelFactory
        // is set before any lazy view model is touched.
        AndroidSupportInjection.inject(this)
        ViewTag.TormeTorViewTag.let {
            // Screen timing and the view tag report both use the component id from the navigation
            // arguments, which are already readable at attach time.
            ScreenOnTimer(it, args.component.id, null).start(this)
            reportViewTag(it, args.component.id)
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_lead_scan, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The connection observer is replaced on every resume, not attached once in onActivityCreated.
        tormeTorViewModel.connectionStatus.removeObservers(this)
        observe(tormeTorViewModel.connectionStatus, ::onConnectionStatusChange)
    }

    private fun updateFragmentState(state: TormeTorUIModel?) {
        // Any other state, including null, is ignored.
        when (state) {
            is TormeTorSuccessEvent -> {
                showSnackbar(getString(R.string.lead_scan_deleted_success), R.color.snackbar_green_background_color)
            }

            is TormeTorCancelEvent -> {
                showSnackbar(getString(R.string.connection_refreshed_successfully), R.color.snackbar_green_background_color)
            }
        }
    }

    private fun updateNetworkState(networkState: NetworkUIModel?) {
        handleNetworkState(networkState)
    }

    private fun onLeadScansUpdated(leadScans: List<app.fenleto.ListItem>?) {
        // A null list is treated like an empty one: the placeholder is shown, the list is hidden,
        // and the adapter gets an empty list.
        if (leadScans == null || leadScans.isEmpty()) {
            requireView().findViewById<EmptyStatePlaceholder>(R.id.lead_scan_empty_placeholder).show()
            requireView().findViewById<RecyclerView>(R.id.lead_scan_recycler_view).hide()
        } else {
            requireView().findViewById<RecyclerView>(R.id.lead_scan_recycler_view).show()
            requireView().findViewById<EmptyStatePlaceholder>(R.id.lead_scan_empty_placeholder).hide()
        }

        listAdapter?.itemList = leadScans ?: emptyList()
    }

    private fun onExportedLeads(data: Pair<String, ByteArray>?) {
        // The pair's first value becomes the suggested file name and its second holds the CSV
        // bytes. A null value starts nothing.
        if (data != null) {
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "text/csv"
                putExtra(Intent.EXTRA_TITLE, data.first)
            }
            // The chosen document comes back to onActivityResult under exportRequestCode.
            startActivityForResult(intent, exportRequestCode)
        }
    }

    private fun onConnectionStatusChange(isConnected: Boolean?) {
        // A null status changes nothing.
        isConnected?.let { connected ->
            if (connected) {
                hideNoConnectionMessage()
                // The scans load only while leadScans has never been set, so a reconnect after
                // data exists keeps the current list.
                if (tormeTorViewModel.leadScans.value == null) {
                    tormeTorViewModel.loadLeadScans(false)
                }
            } else {
                showNoConnectionMessage()
            }
        }
    }
}
