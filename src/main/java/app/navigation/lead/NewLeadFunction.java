/*
 * Maps values for the new-lead view model as one of two functions, picked by kind at construction.
 * Kind 0 turns a form selection event into a Flowable of the chosen or default form from storage.
 * Any other kind turns a loaded form into custom form fields, prefilled from the view model's
 * current field values.
 */
package app.navigation.lead;

import androidx.arch.core.util.Function;

import app.leadform.domain.ObserveTormeTorFormDomainBody;

import com.quaderel.app.ui.event.tormetor.newlead.NewLeadViewModel;
import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.data.storage.tormetor.TormeTorStorage;
import com.quaderel.domain.forms.model.CustomFormConfigModel;
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel;

import events.FormSelectedEvent;

import io.reactivex.BackpressureStrategy;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import leadscanusecases.ObserveTormeTorFormsUseCase;

import app.repository.TormeTorRepository;

public final class NewLeadFunction implements Function {
    /**
     * Fixed at construction. 0 selects the form-stream mapping, and every other value selects the
     * form-to-fields mapping.
     */
    public final int kind;
    public final NewLeadViewModel viewModel;

    // Kind 0 turns a selected form id into a stream of forms; any other kind maps a form to its config.
    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i != 0) {
            NewLeadViewModel newLeadViewModel2 = this.viewModel;
            TormeTorFormDomainModel tormeTorFormDomainModel = (TormeTorFormDomainModel) obj;
            Intrinsics.checkNotNullParameter(newLeadViewModel2, "this$0");
            // Current entered values. This may be null if the LiveData has no value yet, and it is
            // passed on as is.
            Map map = (Map) newLeadViewModel2.customFieldValues.getValue();
            // formConfig holds JSON for CustomFormConfigModel. A null parse result fails the check
            // below with a NullPointerException.
            Object b = newLeadViewModel2.gson.fromJson(tormeTorFormDomainModel.formConfig, CustomFormConfigModel.class);
            Intrinsics.checkNotNullExpressionValue(b, "_gson.fromJson(form.form\u2026mConfigModel::class.java)");
            return DataModelMapper.INSTANCE.toCustomFormFields((CustomFormConfigModel) b, map);
        }
        NewLeadViewModel newLeadViewModel = this.viewModel;
        FormSelectedEvent formSelectedEvent = (FormSelectedEvent) obj;
        Intrinsics.checkNotNullParameter(newLeadViewModel, "this$0");
        Integer formId;
        // The event value must be an Integer or null; any other type makes this cast throw
        // ClassCastException.
        ObserveTormeTorFormDomainBody body = new ObserveTormeTorFormDomainBody(formId = (Integer) formSelectedEvent.value);
        ObserveTormeTorFormsUseCase useCase = newLeadViewModel.tormeTorFormsUseCase;
        useCase.getClass();
        TormeTorRepository repository = useCase.storage;
        // A null formId (no form chosen) observes the default form; otherwise only the selected form is observed. LATEST
        // keeps only the newest item when the consumer falls behind.
        return (formId == null ? useCase.execute(((TormeTorStorage) repository).observeDefaultTormeTorForm()) : useCase.execute(((TormeTorStorage) repository).observeTormeTorForm(body))).toFlowable(BackpressureStrategy.LATEST);
    }

    public NewLeadFunction(NewLeadViewModel newLeadViewModel, int i) {
        this.kind = i;
        this.viewModel = newLeadViewModel;
    }
}
