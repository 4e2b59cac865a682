package app.navigation.tormetor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFunction;
import com.quaderel.data.storage.tormetor.TormeTorStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel;

import app.leadform.domain.LoadTormeTorFormsDomainBody;
import app.leadform.domain.UpdateDefaultTormeTorFormDomainBody;
import app.leadform.usecase.DeleteTormeTorFormUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import leadscanusecases.ObserveTormeTorFormsUseCase;

import observers.BaseCallback;

import tormetor.TormeTorNavigationViewModel;

/**
 * Lead scan forms list of a lead-scanning component. It extends TormeTorNavigationViewModel (the
 * same screen's view model under the name ViewModelCallback kind 3 and SessionDescriptionFunction
 * kind 4 cast to), which holds componentLiveData, stateProvider (network state), errorProvider
 * (loading flag), navigationEvents and disposables. The forms follow the current component from
 * the local tables; a delete goes through TormeTorDialogClickListener with deleteTormeTorFormUseCase.
 */
public final class TormeTorFormsListViewModel extends TormeTorNavigationViewModel {

    public final DeleteTormeTorFormUseCase deleteTormeTorFormUseCase;

    /** The component's forms (List of TormeTorFormDomainModel), re-observed whenever the component changes. */
    public final LiveData formsLiveData;

    public TormeTorFormsListViewModel(ObserveTormeTorFormsUseCase _observeTormeTorFormsUseCase, DeleteTormeTorFormUseCase _deleteTormeTorFormUseCase) {
        super();
        Intrinsics.checkNotNullParameter(_observeTormeTorFormsUseCase, "_observeTormeTorFormsUseCase");
        Intrinsics.checkNotNullParameter(_deleteTormeTorFormUseCase, "_deleteTormeTorFormUseCase");
        this.observeTormeTorFormsUseCase = _observeTormeTorFormsUseCase;
        this.deleteTormeTorFormUseCase = _deleteTormeTorFormUseCase;
        this.formsLiveData = Transformations.switchMap(this.componentLiveData, new SessionDescriptionFunction(this, 4));
    }

    /** Sets the component whose forms are shown; a new component also loads its forms from the server. */
    public final void setComponent(ComponentDomainModel component) {
        Intrinsics.checkNotNullParameter(component, "component");
        if (!Intrinsics.areEqual(this.componentLiveData.getValue(), component)) {
            this.componentLiveData.setValue(component);
            loadForms();
        }
    }

    /** Fetches the current component's forms into the local tables, which formsLiveData observes. */
    public final void loadForms() {
        ComponentDomainModel component = (ComponentDomainModel) this.componentLiveData.getValue();
        if (component != null) {
            TormeTorStorage storage = (TormeTorStorage) this.observeTormeTorFormsUseCase.storage;
            subscribe(this.deleteTormeTorFormUseCase.applySchedulers(storage.loadTormeTorForms(new LoadTormeTorFormsDomainBody(component.eventId, component.id))));
        }
    }

    /** Makes a saved form (id other than 0) the component's default one; the stored forms update. */
    public final void setDefaultForm(TormeTorFormDomainModel leadForm) {
        Intrinsics.checkNotNullParameter(leadForm, "leadForm");
        ComponentDomainModel component = (ComponentDomainModel) this.componentLiveData.getValue();
        if (component != null && leadForm.id != 0) {
            TormeTorStorage storage = (TormeTorStorage) this.observeTormeTorFormsUseCase.storage;
            subscribe(this.deleteTormeTorFormUseCase.applySchedulers(storage.updateDefaultTormeTorForm(new UpdateDefaultTormeTorFormDomainBody(component.eventId, component.id, leadForm.id))));
        }
    }

    private void subscribe(Single single) {
        // Failures become network states; the result itself arrives through the observed forms.
        BaseCallback callback = new BaseCallback(this.stateProvider, this.errorProvider, NetworkObserverMode.ALL) {
        };
        single.subscribe(callback);
        this.disposables.add(callback);
    }
}
