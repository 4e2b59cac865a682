/*
 * Holds the arguments for the global filter dialog action. These are an array of filter items,
 * optional event colors, a component id and an optional item id. getArguments() packs them into a
 * new Bundle, choosing at run time how to store the colors, and a() returns the action id fixed in
 * the constructor. equals, hashCode and toString cover the same four fields, with array contents
 * used for hashing and printing.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import c1.v_2;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import java.io.Serializable;
import java.util.Arrays;

public final class FilterDialogFragmentAction implements v_2 {
    public final int actionId;
    public final int componentId;
    public final EventColorsDomainModel eventColors;
    public final FilterItem[] filterItems;
    public final String itemId;

    public FilterDialogFragmentAction(FilterItem[] filterItems, EventColorsDomainModel eventColorsDomainModel, int componentId, String itemId) {
        wr.g_2.i(filterItems, "filterItems");
        this.filterItems = filterItems;
        this.eventColors = eventColorsDomainModel;
        this.componentId = componentId;
        this.itemId = itemId;
        this.actionId = R.id.action_global_filterDialogFragment;
    }

    @Override
    public final int a() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // This call accepts FilterItem[] only because FilterItem is a Parcelable type.
        bundle.putParcelableArray("filter_items", this.filterItems);
        // The test looks at the declared class, not the stored value: Parcelable is tried first,
        // then Serializable. If the class is neither, "event_colors" is left out of the Bundle. A
        // null eventColors passes either cast and is stored as null.
        if (Parcelable.class.isAssignableFrom(EventColorsDomainModel.class)) {
            bundle.putParcelable("event_colors", (Parcelable) (Object) this.eventColors);
        } else if (Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
            bundle.putSerializable("event_colors", (Serializable) this.eventColors);
        }
        bundle.putInt("component_id", this.componentId);
        bundle.putString("item_id", this.itemId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FilterDialogFragmentAction)) {
                return false;
            }
            FilterDialogFragmentAction filterDialogFragmentAction = (FilterDialogFragmentAction) obj;
            if (!wr.g_2.b(this.filterItems, filterDialogFragmentAction.filterItems) || !wr.g_2.b(this.eventColors, filterDialogFragmentAction.eventColors) || this.componentId != filterDialogFragmentAction.componentId || !wr.g_2.b(this.itemId, filterDialogFragmentAction.itemId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the items, so it gives 1 for an empty array and 0 for null.
        // Example: empty items, null colors, componentId 7 and null itemId give
        // ((1*31+0)*31+7)*31+0 = 30008.
        int hashCode = Arrays.hashCode(this.filterItems) * 31;
        EventColorsDomainModel eventColorsDomainModel = this.eventColors;
        return ((((hashCode + (eventColorsDomainModel == null ? 0 : eventColorsDomainModel.hashCode())) * 31) + this.componentId) * 31) + (this.itemId != null ? this.itemId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalFilterDialogFragment(filterItems=");
        // Arrays.toString prints each item rather than the array's identity.
        builder.append(Arrays.toString(this.filterItems));
        builder.append(", eventColors=");
        builder.append(this.eventColors);
        builder.append(", componentId=");
        builder.append(this.componentId);
        builder.append(", itemId=");
        builder.append(this.itemId);
        builder.append(')');
        return builder.toString();
    }
}
