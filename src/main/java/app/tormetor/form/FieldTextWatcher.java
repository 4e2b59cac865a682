/*
 * A TextWatcher that turns each finished edit of a form field into an update request for the
 * editor. afterTextChanged reads the field id from the model and pairs it with the current text in
 * an UpdateTormeTorFieldIdDomainBody or an UpdateTormeTorFieldQuestionDomainBody, depending on
 * mode. It then passes the request to updateFieldId or updateFieldQuestion on
 * TormeTorFormEditFragment, while the other two TextWatcher callbacks do nothing.
 */
package app.tormetor.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaderel.app.ui.event.tormetor.formeditor.TormeTorFormEditFragment;
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel;

import app.leadform.domain.UpdateTormeTorFieldIdDomainBody;
import app.leadform.domain.UpdateTormeTorFieldQuestionDomainBody;

import wr.g_2;

/**
 * Forwards edited text of a form field to the host: mode 0 updates the field id, any other mode the question.
 */
public final class FieldTextWatcher implements TextWatcher {

  public final int mode;
  public final TormeTorFormEditor hostCallbacks;
  public final CustomFormFieldDomainModel model;

  public FieldTextWatcher(TormeTorFormEditor hostCallbacks, CustomFormFieldDomainModel model, int mode) {
    this.mode = mode;
    this.hostCallbacks = hostCallbacks;
    this.model = model;
  }

  /**
   * Runs after every change to the text, so typing a word sends one update request per keystroke.
   */
  @Override
  public final void afterTextChanged(Editable editable) {
    TormeTorFormEditor tormeTorFormEditor = this.hostCallbacks;
    CustomFormFieldDomainModel customFormFieldDomainModel = this.model;
    switch (this.mode) {
      case 0: {
        // The model's id is a boxed Integer; it goes to g_2.f and is then unboxed, which throws
        // NullPointerException if it is null.
        Integer num = customFormFieldDomainModel.id;
        g_2.f(num);
        int fieldId = num.intValue();
        // String.valueOf turns a null Editable into the text "null" rather than failing.
        String str = String.valueOf(editable);
        UpdateTormeTorFieldIdDomainBody updateTormeTorFieldIdDomainBody = new UpdateTormeTorFieldIdDomainBody(fieldId, str);
        // The host must be a TormeTorFormEditFragment, or the cast throws ClassCastException.
        TormeTorFormEditFragment tormeTorFormEditFragment = (TormeTorFormEditFragment) tormeTorFormEditor;
        tormeTorFormEditFragment.updateFieldId(updateTormeTorFieldIdDomainBody);
        return;
      }
      default: {
        Integer num = customFormFieldDomainModel.id;
        g_2.f(num);
        int fieldId = num.intValue();
        String str = String.valueOf(editable);
        UpdateTormeTorFieldQuestionDomainBody updateTormeTorFieldQuestionDomainBody = new UpdateTormeTorFieldQuestionDomainBody(fieldId, str);
        TormeTorFormEditFragment tormeTorFormEditFragment = (TormeTorFormEditFragment) tormeTorFormEditor;
        tormeTorFormEditFragment.updateFieldQuestion(updateTormeTorFieldQuestionDomainBody);
        return;
      }
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }
}
