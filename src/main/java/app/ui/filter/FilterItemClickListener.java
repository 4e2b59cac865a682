/*
 * Toggles a FilterItemView when clicked: it starts the toggle animation, flips checked, and
 * reports the new state to onCheckedChange if one is set. Both action branches do exactly the same
 * thing.
 */
package app.ui.filter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.quaderel.app.ui.widget.filter.FilterItemView;

import wr.g_2;

public final class FilterItemClickListener implements View.OnClickListener {
    public final int action;
    public final FilterItemView itemView;

    public FilterItemClickListener(FilterItemView filterItemView, int action) {
        this.action = action;
        this.itemView = filterItemView;
    }

    public final void onClick(View view) {
        switch (this.action) {
            default: {
                FilterItemView filterItemView = this.itemView;
                int init = FilterItemView.g;
                g_2.i(filterItemView, "this$0");
                // The animator is built from the state before the flip; e.g. an unchecked item
                // passes false here, becomes checked, and the listener then receives true.
                filterItemView.createToggleAnimator(filterItemView.checked).start();
                filterItemView.checked = !filterItemView.checked;
                Function1 listener = filterItemView.onCheckedChange;
                // With no listener set, the view still animates and flips its state; only the
                // report is skipped.
                if (listener != null) {
                    listener.invoke(filterItemView.checked);
                    break;
                }
                break;
            }
            case 0: {
                FilterItemView filterItemView = this.itemView;
                int init = FilterItemView.g;
                g_2.i(filterItemView, "this$0");
                filterItemView.createToggleAnimator(filterItemView.checked).start();
                filterItemView.checked = !filterItemView.checked;
                Function1 listener = filterItemView.onCheckedChange;
                if (listener != null) {
                    listener.invoke(filterItemView.checked);
                    break;
                }
                break;
            }
        }
    }
}
