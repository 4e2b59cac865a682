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

import leadusecase.TormeTorFormsUseCase;

import repositories.LeadScanRepository;

import rxutil.RxConverters;

/**
 * One Function class with two mappings, selected by kind.
 */
public final class NewLeadFunction implements Function {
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
            // Whatever formValues holds, including null, is passed to mapForm unchanged.
            Map map = (Map) newLeadViewModel2.formValues.getValue();
            Object b = newLeadViewModel2.gson.b(CustomFormConfigModel.class, tormeTorFormDomainModel.formJson);
            // Fails at once if parsing formJson yields null, rather than passing null on to
            // mapForm.
            Intrinsics.checkNotNullExpressionValue(b, "_gson.fromJson(form.form\u2026mConfigModel::class.java)");
            return DataModelMapper.mapForm((CustomFormConfigModel) b, map);
        }
        NewLeadViewModel newLeadViewModel = this.viewModel;
        FormSelectedEvent formSelectedEvent = (FormSelectedEvent) obj;
        Intrinsics.checkNotNullParameter(newLeadViewModel, "this$0");
        Integer formId;
        ObserveTormeTorFormDomainBody body = new ObserveTormeTorFormDomainBody(formId = (Integer) formSelectedEvent.formId);
        TormeTorFormsUseCase useCase = newLeadViewModel.tormeTorFormsUseCase;
        useCase.getClass();
        LeadScanRepository repository = useCase.repository;
        // A null formId observes every form; otherwise only the selected form is observed. LATEST
        // keeps only the newest item when the consumer falls behind.
        return RxConverters.toFlowable(formId == null ? useCase.wrap(((TormeTorStorage) repository).observeForms()) : useCase.wrap(((TormeTorStorage) repository).observeForm(body)), BackpressureStrategy.LATEST);
    }

    public NewLeadFunction(NewLeadViewModel newLeadViewModel, int i) {
        this.kind = i;
        this.viewModel = newLeadViewModel;
    }
}
