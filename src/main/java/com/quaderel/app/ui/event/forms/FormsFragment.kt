/*
 * Lists the forms of the component passed as the "component" argument and opens the one chosen,
 * either to answer it or to see its answers. onViewCreated builds the list adapter with the
 * activity's event colours and observes three view-model streams: the list items, a loading flag
 * for the progress bar, and network states. Only then does it give the view model the component
 * and request a load; the results come back through formsLiveData. Both navigation paths use an
 * ad-hoc NavDirections built from an action id and a bundle.
 */
package com.quaderel.app.ui.event.forms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.forms.list.FormListAdapter
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.setTitle
import com.quaderel.app.extension.show
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.forms.model.FormDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import formresult.FormResultColors
import formresult.FormResultDialogArgs
import util.ShareHelper
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The forms of a forms component (the side menu's FormComponent, "component" argument): those not
 * yet filled in, then the filled ones, under their headers (FormsViewModel.formsLiveData). A form to
 * fill in opens FormResponseFragment; a filled one shows its answers (FormResultDialogFragment).
 */
class FormsFragment : Fragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach. Both lazy view models below read it, so
     * neither may be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read from the arguments on every access. It throws if the arguments or the "component" entry
     * are missing.
     */
    private val component: ComponentDomainModel
        get() = requireArguments().getSerializable("component") as ComponentDomainModel

    /**
     * Scoped to this fragment, and lazy so that it is only created after injection.
     */
    private val viewModel: FormsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FormsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so this fragment shares the instance with other fragments of the
     * same activity.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Injection comes before super.onAttach so the factory is set before anything else in the
     * fragment runs.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_forms, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(component.name)
        // openForm becomes the adapter's callback when a form is tapped.
        val adapter = FormListAdapter(mainViewModel.getEventColors(), ::openForm)
        view.findViewById<RecyclerView>(R.id.forms_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The items arrive untyped and are cast to List<Any> without a check before going to the
        // adapter.
        ShareHelper.observe(viewLifecycleOwner, viewModel.formsLiveData) { items: Any? ->
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(items as List<Any>)
        }
        // The flag is compared with == true, so null or any value other than true hides the
        // progress bar.
        ShareHelper.observe(viewLifecycleOwner, viewModel.retryTrigger) { loading: Any? ->
            view.findViewById<View>(R.id.forms_progress_bar).apply { if (loading == true) show() else hide() }
        }
        ShareHelper.observe(viewLifecycleOwner, viewModel.loadFormsTrigger) { state: NetworkUIModel -> handleNetworkState(state) }
        // This runs on every view creation, including on return from a form, so the list is loaded
        // again each time.
        viewModel.componentLiveData.value = component
        viewModel.loadForms(false)
    }

    private fun openForm(form: FormDomainModel) {
        // A completed form opens the result dialog with the primary and text colours, the form and
        // the component. Any other form opens the response screen with "form_id" and the
        // component.
        if (form.completed) {
            val colors = mainViewModel.getEventColors()
            navigate(directions(R.id.action_formsFragment_to_formResultDialogFragment,
                FormResultDialogArgs(FormResultColors(colors.primaryColor, colors.textColor), form, component).toBundle()))
        } else {
            navigate(directions(R.id.action_formsFragment_to_formResponseFragment, Bundle().apply {
                putInt("form_id", form.id)
                putSerializable("component", component)
            }))
        }
    }

    /**
     * The bundle is returned exactly as it was passed in, and no safe-args class is involved.
     */
    private fun directions(action: Int, arguments: Bundle) = object : NavDirections {
        override fun getActionId(): Int = action

        override fun getArguments(): Bundle = arguments
    }
}
