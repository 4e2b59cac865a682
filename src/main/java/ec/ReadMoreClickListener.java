/*
 * Holds one form input as an Object and casts it on each click by kind; the click lifts the
 * collapsed text's line limit to Integer.MAX_VALUE, which shows every line, and hides the
 * read-more view.
 */
package ec;

import android.view.View;
import android.widget.TextView;

import com.quaderel.app.ui.event.forms.inputs.CustomFormCheckboxInput;
import com.quaderel.app.ui.event.forms.inputs.CustomFormInformationInput;
import com.quaderel.wire.R;

import util.DbQueryUtil;

/**
 * "Read more" under a collapsible form text: shows the collapsed text in full and hides the
 * link. Kind 0 = CustomFormCheckboxInput, 1 = CustomFormInformationInput.
 */
public final class ReadMoreClickListener implements View.OnClickListener {
    public final Object input;
    public final int kind;

    public ReadMoreClickListener(Object input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 selects the checkbox input; every other kind falls to the information branch, so
        // an input of the wrong class fails its cast with ClassCastException.
        if (kind == 0) {
            CustomFormCheckboxInput checkboxInput = (CustomFormCheckboxInput) input;
            ((TextView) checkboxInput.findCachedViewById(R.id.custom_form_checkbox_collapsed_text)).setMaxLines(Integer.MAX_VALUE);
            DbQueryUtil.hide(checkboxInput.findCachedViewById(R.id.custom_form_checkbox_read_more));
        } else {
            CustomFormInformationInput informationInput = (CustomFormInformationInput) input;
            ((TextView) informationInput.findCachedViewById(R.id.custom_form_information_collapsed_text)).setMaxLines(Integer.MAX_VALUE);
            DbQueryUtil.hide(informationInput.findCachedViewById(R.id.custom_form_information_read_more));
        }
    }
}
