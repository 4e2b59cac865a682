package listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.filter.ui.FilterTagAdapter;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupView;

/**
 * A suggestion picked in a filter group's field (R8 merged the item listeners; kind 2): its item is
 * chosen, the field empties for the next one.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final ChooseFilterGroupView owner;
    public final AutoCompleteTextView textView;
    public final int kind;

    public ItemClickListener(ChooseFilterGroupView owner, AutoCompleteTextView textView, int kind) {
        this.owner = owner;
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String picked = ((FilterItem) ((FilterTagAdapter) textView.getAdapter()).items.get(position)).id;
        for (FilterItem item : owner.getFilterCategory().items) {
            if (item.id.equals(picked)) {
                item.selected = true;
            }
        }
        textView.setText("");
        owner.refresh();
    }
}
