package app.forms.response;

import androidx.arch.core.util.Function;

import com.quaderel.data.mapper.CustomFormMapper;
import com.quaderel.domain.forms.model.CustomFormConfigModel;
import com.quaderel.domain.forms.model.FormDomainModel;

import c5.BackpressureKt;

import io.reactivex.BackpressureStrategy;

import java.util.Map;

import kotlin.Pair;

import nn.FormIdRequest;

import pn.ObserveFormUseCase;

import com.quaderel.data.storage.forms.FormsStorage;

import wr.Intrinsics;

/**
 * One Function serving two mappings picked by kind. Kind 0 turns a pair into an observed form
 * stream. Any other kind turns a form into its fields.
 */
public final class FormResponseMapper implements Function {

    public final int kind;
    public final FormResponseViewModel viewModel;

    public FormResponseMapper(FormResponseViewModel formResponseViewModel, int kind) {
        this.kind = kind;
        this.viewModel = formResponseViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                FormResponseViewModel formResponseViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(formResponseViewModel, "this$0");
                // Only the pair's c value is used, taken as the form id, and it must be a Number.
                FormIdRequest formIdRequest = new FormIdRequest(((Number) pair.c).intValue());
                ObserveFormUseCase observeFormUseCase = formResponseViewModel.observeFormUseCase;
                observeFormUseCase.getClass();
                // LATEST keeps only the newest form emission when the consumer lags.
                return BackpressureKt.toFlowable(observeFormUseCase.execute(((FormsStorage) observeFormUseCase.storage).observeForm(formIdRequest)), BackpressureStrategy.LATEST);
            default:
                FormDomainModel formDomainModel = (FormDomainModel) obj;
                FormResponseViewModel formViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(formViewModel, "this$0");
                Map map = (Map) formViewModel.fieldValues.d();
                String str = formDomainModel.json;
                Object fromJson = formViewModel.gson.b(CustomFormConfigModel.class, str);
                // A null parse result fails here, before CustomFormMapper sees it.
                Intrinsics.checkNotNullExpressionValue(fromJson, "_gson.fromJson(form.json\u2026mConfigModel::class.java)");
                return CustomFormMapper.toFormFields((CustomFormConfigModel) fromJson, map);
        }
    }
}
