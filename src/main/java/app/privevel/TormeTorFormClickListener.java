/*
 * Turns a click into one of three outcomes, chosen by type at construction. One branch sends a
 * request to change the default form through the view model's use case. It skips the request when
 * the form id is 0 or the view model has no component. Another opens the form editor with the
 * clicked form and the component taken from the fragment's navigation arguments. The remaining
 * branch only builds a confirmation dialog.
 */
package app.privevel;

import android.view.View;

import agenda.BooleanObserver;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.app.ui.event.tormetor.formslist.TormeTorFormsListFragment;
import com.quaderel.data.storage.tormetor.TormeTorStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel;
import com.quaderel.wire.R;

import dialogs.DialogButtonListener;

import app.selrelix.TormeTorDialogClickListener;

import app.leadform.domain.UpdateDefaultTormeTorFormDomainBody;

import app.navigation.tormetor.ActionTormeTorFormsListFragmentToTormeTorFormEditorFragment;
import leadscannavigation.TormeTorFormsListFragmentArgs;
import leadscannavigation.TormeTorFormsListViewModel;

import leadscanusecase.TormeTorFormsUseCase;

import wr.g_2;

/**
 * Row click handler for a lead scan form. Every branch casts listener to
 * TormeTorFormsListFragment, so any other listener type throws ClassCastException.
 */
public final class TormeTorFormClickListener implements View.OnClickListener {
    // 0 = make the form the default one, 1 = edit the form, otherwise = ask to delete it
    public final int type;
    public final FormsListListener listener;
    public final TormeTorFormDomainModel leadForm;

    public TormeTorFormClickListener(FormsListListener listener, TormeTorFormDomainModel leadForm, int type) {
        this.type = type;
        this.listener = listener;
        this.leadForm = leadForm;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fields are copied to locals once, so every branch works on the same listener, form
        // and type.
        int type = this.type;
        TormeTorFormDomainModel leadForm = this.leadForm;
        FormsListListener listener = this.listener;
        switch (type) {
            case 0:
                g_2.i(listener, "$listener");
                g_2.i(leadForm, "$leadForm");
                TormeTorFormsListFragment tormeTorFormsListFragment = (TormeTorFormsListFragment) listener;
                // For example, id 0 ends with only the snackbar, while id 12 goes on to build a
                // request for form 12.
                int formId = leadForm.id;
                if (formId == 0) {
                    // an unsaved form cannot be made the default one
                    String message = tormeTorFormsListFragment.Z(R.string.lead_scan_save_before_edit_snackbar);
                    g_2.h(message, "getString(R.string.lead_\u2026ave_before_edit_snackbar)");
                    FragmentExtensionsKt.showSnackbar(tormeTorFormsListFragment, message, R.color.snackbar_red_background_color, null, 28);
                    break;
                } else {
                    // Here the component comes from the view model, not from the navigation
                    // arguments as in type 1; while it is null, the click does nothing.
                    TormeTorFormsListViewModel viewModel = tormeTorFormsListFragment.getViewModel();
                    ComponentDomainModel componentDomainModel = (ComponentDomainModel) viewModel.component.d();
                    if (componentDomainModel != null) {
                        // Built from the component's eventId and id, plus the clicked form's id.
                        UpdateDefaultTormeTorFormDomainBody body = new UpdateDefaultTormeTorFormDomainBody(componentDomainModel.eventId, componentDomainModel.id, formId);
                        TormeTorFormsUseCase useCase = viewModel.tormeTorFormsUseCase;
                        // The repository call goes through the use case's prepare before any
                        // observer is attached.
                        rs.r observable = useCase.prepare(((TormeTorStorage) useCase.repository).updateDefaultForm(body));
                        NetworkObserverMode networkObserverMode = NetworkObserverMode.ALL;
                        // The observer writes to the view model's network and state live data with
                        // mode ALL. The same observer is then passed to viewModel.disposables.
                        BooleanObserver booleanObserver = new BooleanObserver(viewModel.networkLiveData, viewModel.stateLiveData, networkObserverMode, 9);
                        observable.f(booleanObserver);
                        viewModel.disposables.a(booleanObserver);
                    }
                }
                break;
            case 1:
                g_2.i(listener, "$listener");
                g_2.i(leadForm, "$leadForm");
                TormeTorFormsListFragment tormeTorFormsListFragment2 = (TormeTorFormsListFragment) listener;
                // Reads the component from the fragment's navigation arguments; the editor action
                // carries it together with the clicked form.
                TormeTorFormsListFragmentArgs fragmentArgs = (TormeTorFormsListFragmentArgs) tormeTorFormsListFragment2.navArgs.getValue();
                ComponentDomainModel component = fragmentArgs.component;
                g_2.i(component, "component");
                FragmentExtensionsKt.navigate(tormeTorFormsListFragment2, new ActionTormeTorFormsListFragmentToTormeTorFormEditorFragment(component, leadForm), null, null, 6);
                break;
            default:
                g_2.i(listener, "$listener");
                g_2.i(leadForm, "$leadForm");
                TormeTorFormsListFragment tormeTorFormsListFragment3 = (TormeTorFormsListFragment) listener;
                // Nothing is deleted here. Only the Yes button passes the form on, to
                // TormeTorDialogClickListener, after the user confirms.
                i6.b_2 dialogBuilder = new i6.b_2(tormeTorFormsListFragment3.D0());
                dialogBuilder.s(tormeTorFormsListFragment3.Z(R.string.lead_scan_form_delete_rationale));
                // Cancel gets a DialogButtonListener that is given nothing about the form.
                dialogBuilder.u(tormeTorFormsListFragment3.Z(R.string.cancel_capital_letters), new DialogButtonListener(10));
                dialogBuilder.v(R.string.yes, new TormeTorDialogClickListener(tormeTorFormsListFragment3, leadForm, 1));
                dialogBuilder.r();
                break;
        }
    }
}
