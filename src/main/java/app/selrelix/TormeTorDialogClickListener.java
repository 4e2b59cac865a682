/*
 * Runs the confirm action of a delete dialog. It reads the current component from the host's view
 * model and builds a delete body from that component's event id and id plus the item's id. It then
 * subscribes a callback to the use case's scheduled Single and dismisses the dialog. When the view
 * model holds no component yet, no request is sent, but the dialog is still dismissed. Host and
 * item are cast from their declared types, so the constructor arguments must match the type code.
 */
package app.selrelix;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.tormetor.TormeTorFragment;
import com.quaderel.app.ui.event.tormetor.TormeTorViewModel;
import com.quaderel.app.ui.event.tormetor.formslist.TormeTorFormsListFragment;
import app.repository.TormeTorRepository;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.tormetor.model.TormeTorDomainModel;
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel;

import app.leadform.domain.DeleteLeadDomainBody;
import app.leadform.domain.DeleteTormeTorFormDomainBody;
import app.leadform.usecase.DeleteTormeTorFormUseCase;
import leadusecases.DeleteLeadUseCase;
import app.navigation.tormetor.TormeTorFormsListViewModel;

import java.io.Serializable;

import io.reactivex.Single;

import wr.Intrinsics;

import app.viewmodels.ViewModelCallback;

/**
 * Dialog button handler. Type 0 deletes a lead from a TormeTorFragment, and any other type deletes
 * a lead scan form from a TormeTorFormsListFragment.
 */
public final class TormeTorDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the lead branch; any other value selects the form branch.
     */
    public final int type;

    /**
     * Must be a TormeTorFragment for type 0 and a TormeTorFormsListFragment otherwise, or the cast
     * in onClick throws ClassCastException.
     */
    public final Fragment host;

    /**
     * Its runtime type must match type: a TormeTorDomainModel for 0 and a TormeTorFormDomainModel
     * otherwise, or the cast fails.
     */
    public final Serializable item;

    public TormeTorDialogClickListener(Fragment host, Serializable serializable, int i) {

        this.type = i;
        this.host = host;
        this.item = serializable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int p) {

        int i = this.type;
        Serializable serializable = this.item;
        Fragment host = this.host;
        switch (i) {
            case 0:
                TormeTorFragment fragment = (TormeTorFragment) host;
                TormeTorDomainModel tormeTorDomainModel = (TormeTorDomainModel) serializable;
                int i2 = TormeTorFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(tormeTorDomainModel, "$lead");
                TormeTorViewModel viewModel = fragment.getTormeTorViewModel();
                viewModel.getClass();
                ComponentDomainModel componentDomainModel = (ComponentDomainModel) viewModel.componentLiveData.d();
                // Without a current component there is no event or component id to delete against,
                // so the request is skipped.
                if (componentDomainModel != null) {
                    // Lead ids are held as strings. A non-numeric id throws NumberFormatException
                    // here, before the dialog is dismissed, so the dialog stays open.
                    int leadId = Integer.parseInt(tormeTorDomainModel.id);
                    DeleteLeadDomainBody deleteLeadDomainBody = new DeleteLeadDomainBody(componentDomainModel.eventId, componentDomainModel.id, leadId);
                    DeleteLeadUseCase deleteLeadUseCase = viewModel.deleteLeadUseCase;
                    deleteLeadUseCase.getClass();
                    // The use case's repository must be a TormeTorRepository, or this cast fails.
                    Single single = deleteLeadUseCase.applySchedulers(((TormeTorRepository) deleteLeadUseCase.repository).deleteLead(deleteLeadDomainBody));
                    // Type 0 makes the observer post TormeTorSuccessEvent once the delete
                    // succeeds.
                    TormeTorExportObserver observer = new TormeTorExportObserver(viewModel, viewModel.schedulerProvider, viewModel.exportSchedulerProvider, NetworkObserverMode.ALL, 0);
                    single.subscribe(observer);
                    viewModel.disposables.add(observer);
                }
                // Dismisses whether or not a request was sent, and without waiting for the delete;
                // the outcome arrives later through the observer.
                dialogInterface.dismiss();
                return;
            default:
                TormeTorFormsListFragment fragment2 = (TormeTorFormsListFragment) host;
                TormeTorFormDomainModel tormeTorFormDomainModel = (TormeTorFormDomainModel) serializable;
                int i3 = TormeTorFormsListFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(tormeTorFormDomainModel, "$leadForm");
                TormeTorFormsListViewModel tormeTorFormsListViewModel = fragment2.getTormeTorFormsListViewModel();
                tormeTorFormsListViewModel.getClass();
                // This branch reads the component with getValue, and skips the request when no
                // component is set, just as the lead branch does.
                ComponentDomainModel componentDomainModel2 = (ComponentDomainModel) tormeTorFormsListViewModel.componentLiveData.getValue();
                if (componentDomainModel2 != null) {
                    // The form id goes into the body unchanged, with no parsing step, unlike the
                    // lead id above.
                    DeleteTormeTorFormDomainBody deleteTormeTorFormDomainBody = new DeleteTormeTorFormDomainBody(componentDomainModel2.eventId, componentDomainModel2.id, tormeTorFormDomainModel.id);
                    DeleteTormeTorFormUseCase deleteTormeTorFormUseCase = tormeTorFormsListViewModel.deleteTormeTorFormUseCase;
                    deleteTormeTorFormUseCase.getClass();
                    // As in the lead branch, the repository is cast to TormeTorRepository, and the
                    // Single gets the use case's schedulers before anyone subscribes.
                    Single single2 = deleteTormeTorFormUseCase.applySchedulers(((TormeTorRepository) deleteTormeTorFormUseCase.repository).deleteTormeTorForm(deleteTormeTorFormDomainBody));
                    // The outcome is reported through the list view model's state and error
                    // providers, with network handling set to NetworkObserverMode.ALL.
                    ViewModelCallback callback = new ViewModelCallback(tormeTorFormsListViewModel, tormeTorFormsListViewModel.stateProvider, tormeTorFormsListViewModel.errorProvider, NetworkObserverMode.ALL, 3);
                    single2.subscribe(callback);
                    tormeTorFormsListViewModel.disposables.add(callback);
                }
                // Runs even when no component was set, so this branch closes the dialog unless a
                // cast or null check above throws first.
                dialogInterface.dismiss();
                return;
        }
    }
}
