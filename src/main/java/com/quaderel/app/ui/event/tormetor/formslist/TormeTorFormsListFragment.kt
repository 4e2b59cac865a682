/*
 * Lists the lead scan forms of one component and routes row actions to the view model and to
 * navigation. The view model is created lazily and registers its network-state and forms observers
 * on first access, which onViewCreated triggers through setComponent. The component argument is
 * read as early as onAttach.
 */
package com.quaderel.app.ui.event.tormetor.formslist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.navigation.tormetor.ActionTormeTorFormsListFragmentToTormeTorFormEditorFragment
import app.navigation.tormetor.TormeTorFormsListViewModel
import app.privevel.FormsListListener
import app.privevel.TormeTorFormsAdapter
import app.selrelix.TormeTorDialogClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigateTo
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setupToolbarTitle
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import app.analytics2.ScreenOnTimer
import tracking.reportViewTag
import viewmodel.ViewModelFactory

/**
 * The lead scan forms of a lead-scanning component ("component" navigation argument): a row makes
 * a saved form the default one, edit opens the form editor, delete asks first and then deletes
 * through TormeTorDialogClickListener (type 1), and the add button opens the editor for a new form.
 */
class TormeTorFormsListFragment : Fragment(), FormsListListener {

    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Because the observers are added inside the lazy block, they are registered once per fragment
     * instance, however often the view is recreated.
     */
    val tormeTorFormsListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TormeTorFormsListViewModel::class.java).apply {
            this@TormeTorFormsListFragment.observe(stateProvider, ::updateNetworkState)
            this@TormeTorFormsListFragment.observe(formsLiveData, ::onFormsUpdated)
        }
    }

    /** The same view model under the name TormeTorFormClickListener calls. */
    val viewModel: TormeTorFormsListViewModel
        get() = tormeTorFormsListViewModel

    /** The component whose forms are listed, from the navigation argument "component". */
    private val component: ComponentDomainModel by lazy {
        // Throws if the argument is missing or not a ComponentDomainModel; onAttach reads it
        // first, so a bad navigation call fails there.
        requireArguments().getSerializable("component") as ComponentDomainModel
    }

    /**
     * Null until onViewCreated; onFormsUpdated uses a safe call, so forms that arrive while it is
     * null are dropped.
     */
    private var listAdapter: TormeTorFormsAdapter? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        ViewTag.TormeTorFormsListsViewTag.let {
            // The screen timer and the view tag are both keyed by the component id.
            ScreenOnTimer(it, component.id, null).start(this)
            reportViewTag(it, component.id)
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_lead_scan_forms_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarTitle(component.name)

        listAdapter = TormeTorFormsAdapter(this)
        view.findViewById<RecyclerView>(R.id.lead_scan_forms_recycler_view).adapter = listAdapter

        // A null lead form opens the editor for a new form.
        view.findViewById<MaterialButton>(R.id.lead_scan_forms_add_button).setOnClickListener {
            navigateTo(ActionTormeTorFormsListFragmentToTormeTorFormEditorFragment(component, null))
        }

        // This is the first read of the lazy view model, so its observers are in place before the
        // component is set.
        tormeTorFormsListViewModel.setComponent(component)
    }

    override fun onFormClicked(leadForm: TormeTorFormDomainModel) {
        // An id of 0 marks a form that is not saved yet; for example, id 0 shows a red snackbar
        // and any other id becomes the default form.
        if (leadForm.id == 0) {
            // an unsaved form cannot be made the default one
            showSnackbar(getString(R.string.lead_scan_save_before_edit_snackbar), R.color.snackbar_red_background_color)
        } else {
            tormeTorFormsListViewModel.setDefaultForm(leadForm)
        }
    }

    override fun onEditFormClicked(leadForm: TormeTorFormDomainModel) {
        // Passing the form, where the add button passes null, opens the editor on this existing
        // form.
        navigateTo(ActionTormeTorFormsListFragmentToTormeTorFormEditorFragment(component, leadForm))
    }

    override fun onDeleteFormClicked(leadForm: TormeTorFormDomainModel) {
        // Nothing is deleted until the user confirms.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.lead_scan_form_delete_rationale))
            .setNegativeButton(getString(R.string.cancel_capital_letters)) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.yes, TormeTorDialogClickListener(this, leadForm, 1))
            .show()
    }

    private fun updateNetworkState(networkState: NetworkUIModel?) {
        handleNetworkState(networkState)
    }

    private fun onFormsUpdated(forms: List<TormeTorFormDomainModel>?) {
        // A null list is shown as an empty list, which clears the rows.
        listAdapter?.itemList = forms ?: emptyList()
    }
}
