package ec;

import com.quaderel.domain.forms.model.CustomFormFieldDomainModel;

import io.reactivex.Observable;

import kotlin.Pair;

/**
 * A custom form input (text, checkbox, stars, information): its field, the (field key, value)
 * pairs it emits while the user answers, and the error shown under it.
 */
public interface FormInputView {
    CustomFormFieldDomainModel getFieldConfig();

    Observable<Pair<String, String>> getTextChanges();

    void setErrorText(String errorText);
}
