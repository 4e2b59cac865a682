/*
 * Holds the arguments for the global sort dialog action: an array of sort items, optional event
 * colors, a component id and an optional item id. getArguments() packs them into a new Bundle and
 * decides at run time how to store the colors. a() returns the action id set in the constructor.
 * equals, hashCode and toString use the same four fields, with array contents used for hashing and
 * printing.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import c1.v_2;

import com.quaderel.app.model.sort.SortItem;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import java.io.Serializable;
import java.util.Arrays;

public final class SortDialogFragmentAction implements v_2 {
    public final int actionId;
    public final int componentId;
    public final EventColorsDomainModel eventColors;
    public final String itemId;
    public final SortItem[] sortItems;

    public SortDialogFragmentAction(SortItem[] sortItems, EventColorsDomainModel eventColorsDomainModel, int componentId, String itemId) {
        // sortItems is stored with no call on it first, so it may be null. In that case the Bundle
        // holds null, Arrays.hashCode gives 0 and Arrays.toString gives "null".
        this.sortItems = sortItems;
        this.eventColors = eventColorsDomainModel;
        this.componentId = componentId;
        this.itemId = itemId;
        this.actionId = R.id.action_global_sortDialogFragment;
    }

    @Override
    public final int a() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("sort_items", this.sortItems);
        // The check uses the declared class: Parcelable first, then Serializable. If the class is
        // neither, the key is left out. A null value is stored as null under either branch.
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
            if (!(obj instanceof SortDialogFragmentAction)) {
                return false;
            }
            SortDialogFragmentAction sortDialogFragmentAction = (SortDialogFragmentAction) obj;
            if (!wr.g_2.b(this.sortItems, sortDialogFragmentAction.sortItems) || !wr.g_2.b(this.eventColors, sortDialogFragmentAction.eventColors) || this.componentId != sortDialogFragmentAction.componentId || !wr.g_2.b(this.itemId, sortDialogFragmentAction.itemId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: sortItems null (hash 0), null colors, componentId 2 and null itemId give
        // ((0*31+0)*31+2)*31+0 = 62.
        int hashCode = Arrays.hashCode(this.sortItems) * 31;
        EventColorsDomainModel eventColorsDomainModel = this.eventColors;
        return ((((hashCode + (eventColorsDomainModel == null ? 0 : eventColorsDomainModel.hashCode())) * 31) + this.componentId) * 31) + (this.itemId != null ? this.itemId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalSortDialogFragment(sortItems=");
        builder.append(Arrays.toString(this.sortItems));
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
