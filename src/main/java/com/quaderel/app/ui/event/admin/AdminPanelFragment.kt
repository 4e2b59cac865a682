/*
 * Shows the admin panel for one item: after injection it logs a view of the admin screen keyed by
 * the item id from the navigation arguments, inflates the layout and wires two check-in buttons to
 * one click listener class. The view model is built lazily, and its first access, in
 * onViewCreated, also subscribes the fragment to the UI model and to the network-state stream.
 * That stream is then handed to a providers helper along with a progress overlay. Injection in
 * onAttach must come before that first access, because it sets the factory the view model is built
 * with.
 */
package com.quaderel.app.ui.event.admin

import adminpanel.AdminPanelClickListener
import adminpanel.AdminPanelFragmentArgs
import adminpanel.AdminPanelViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.showNetworkState
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.TextButton
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import com.quaderel.app.extension.observe
import app.loading.ProgressOverlay2
import providers.ProvidersModuleHelper
import app.analytics2.ScreenOnTimer
import viewmodel.ViewModelFactory
import viewtracking.trackView

class AdminPanelFragment : Fragment() {

    private val navArgsLazy by navArgs<AdminPanelFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Observers are registered inside the initializer, so they are attached only on the first
     * access of this property and not again if the view is later recreated.
     */
    private val viewModel: AdminPanelViewModel by lazy {
        val model = ViewModelProviders.of(this, viewModelFactory).get(AdminPanelViewModel::class.java)
        observe(model.uiModel, ::updateFragmentState)
        observe(model.eventStartupProvider, ::updateNetworkState)
        model
    }

    override fun onAttach(context: Context) {
        // Sets viewModelFactory before anything can touch viewModel; both trackers below read the
        // item id from the navigation arguments.
        AndroidSupportInjection.inject(this)
        ScreenOnTimer(ViewTag.AdminViewTag, navArgsLazy.item.itemId, null).start(this)
        trackView(ViewTag.AdminViewTag, navArgsLazy.item.itemId)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_admin_panel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ProvidersModuleHelper(this, ProgressOverlay2(this), viewModel.eventStartupProvider)
        // The second argument is the only thing that tells the two buttons apart inside the shared
        // listener class.
        requireView().findViewById<TextButton>(R.id.admin_panel_event_check_in_button).setOnClickListener(AdminPanelClickListener(this, 0))
        requireView().findViewById<TextButton>(R.id.admin_panel_agenda_check_in_button).setOnClickListener(AdminPanelClickListener(this, 1))
    }

    // Nothing in the UI model needs rendering.
    @Suppress("UNUSED_PARAMETER")
    private fun updateFragmentState(uiModel: AdminPanelUIModel) {
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        showNetworkState(networkUIModel)
    }

}
