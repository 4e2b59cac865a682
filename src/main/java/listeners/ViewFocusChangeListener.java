package listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;

/** A filter group's field taking the focus shows its suggestions (R8 merged the focus listeners; kind 4). */
public final class ViewFocusChangeListener implements View.OnFocusChangeListener {
    public final AutoCompleteTextView textView;
    public final int kind;

    public ViewFocusChangeListener(AutoCompleteTextView textView, int kind) {
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            textView.showDropDown();
        }
    }
}
