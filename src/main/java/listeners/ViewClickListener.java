package listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;

/** A tap on a filter group's field shows its suggestions (R8 merged the click listeners; kind 3). */
public final class ViewClickListener implements View.OnClickListener {
    public final AutoCompleteTextView textView;
    public final int kind;

    public ViewClickListener(AutoCompleteTextView textView, int kind) {
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        textView.showDropDown();
    }
}
