/*
 * Supplies the two LiveData transformation steps of the form response view model, chosen by kind.
 * Kind 0 turns a pair carrying a form id into the observed form from storage. Any other kind turns
 * a loaded form into its custom form fields, built from the form's JSON config and the view
 * model's current field values.
 */
package app.forms.response;

import androidx.arch.core.util.Function;

import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.domain.forms.model.CustomFormConfigModel;
import com.quaderel.domain.forms.model.FormDomainModel;

import c5.d_2;

import io.reactivex.BackpressureStrategy;

import java.util.Map;

import kotlin.Pair;

import formsdomain.ObserveFormDomainBody;

import pn.ObserveFormUseCase;

import com.quaderel.data.storage.forms.FormsStorage;

import kotlin.jvm.internal.Intrinsics;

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
                // The pair's second element is the form id; it must be a Number, or the cast
                // throws.
                ObserveFormDomainBody formIdRequest = new ObserveFormDomainBody(((Number) pair.getSecond()).intValue());
                ObserveFormUseCase observeFormUseCase = formResponseViewModel.observeFormUseCase;
                // getClass() throws NullPointerException on a null use case before storage is
                // reached.
                observeFormUseCase.getClass();
                return d_2.t(observeFormUseCase.execute(((FormsStorage) observeFormUseCase.storage).observeForm(formIdRequest)), BackpressureStrategy.LATEST);
            default:
                FormDomainModel formDomainModel = (FormDomainModel) obj;
                FormResponseViewModel formViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(formViewModel, "this$0");
                // fieldValues is read once per call, so the fields reflect the values entered up
                // to this form emission.
                Map map = (Map) formViewModel.fieldValues.getValue();
                String str = formDomainModel.jsonConfig;
                Object fromJson = formViewModel.gson.fromJson(str, CustomFormConfigModel.class);
                // A null parse result fails this check with an exception instead of reaching the
                // field mapper.
                Intrinsics.checkNotNullExpressionValue(fromJson, "_gson.fromJson(form.json\u2026mConfigModel::class.java)");
                return DataModelMapper.INSTANCE.toCustomFormFields((CustomFormConfigModel) fromJson, map);
        }
    }
}
