package filtering;

import android.widget.Filter;

import app.filter.ui.FilterTagAdapter;

import com.quaderel.app.model.filter.FilterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The suggestions of a filter group's field (R8 merged the filters; kind 1): the items not chosen
 * yet whose name holds the typed text, whatever its case.
 */
public final class TagFilter extends Filter {
    public final FilterTagAdapter adapter;
    public final int kind;

    public TagFilter(FilterTagAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String typed = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        List<FilterItem> found = new ArrayList<>();
        for (FilterItem item : (List<FilterItem>) adapter.allItems) {
            if (!item.selected && item.name.toLowerCase(Locale.ROOT).contains(typed)) {
                found.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items = (List) results.values;
        adapter.notifyDataSetChanged();
    }
}
