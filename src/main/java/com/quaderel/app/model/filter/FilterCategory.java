/*
 * Equality and hashing cover the id, the name and the whole item list. Because FilterItem equality
 * includes its selected flag, two categories match only when every item's selection matches too.
 * The parcel order is int id, string name, then the typed item list, and CREATOR reads the fields
 * back in that same order.
 */
package com.quaderel.app.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

/**
 * A named group of filter choices (an agenda tag category, a matching filter group). Passed to the
 * filter dialogs as a navigation argument array, so it is Parcelable.
 */
public final class FilterCategory implements Parcelable {

    public final int id;
    public final String name;
    public final List<FilterItem> items;

    public FilterCategory(int id, String name, List<FilterItem> items) {
        this.id = id;
        this.name = name;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterCategory)) {
            return false;
        }
        FilterCategory other = (FilterCategory) obj;
        // Objects.equals treats two null names, or two null item lists, as equal without throwing.
        return id == other.id && Objects.equals(name, other.name) && Objects.equals(items, other.items);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal categories hash alike. Flipping an item's
        // selected flag changes the hash.
        return Objects.hash(id, name, items);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(name);
        out.writeTypedList(items);
    }

    public static final Parcelable.Creator<FilterCategory> CREATOR = new Parcelable.Creator<FilterCategory>() {
        @Override
        public FilterCategory createFromParcel(Parcel in) {
            // createTypedArrayList rebuilds the items into a new ArrayList with
            // FilterItem.CREATOR, so the restored category holds a different list than the one
            // written.
            return new FilterCategory(in.readInt(), in.readString(), in.createTypedArrayList(FilterItem.CREATOR));
        }

        @Override
        public FilterCategory[] newArray(int size) {
            return new FilterCategory[size];
        }
    };
}
