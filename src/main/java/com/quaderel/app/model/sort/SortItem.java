/*
 * Equality and hashing cover all four fields, including the mutable selected flag, so changing the
 * selection changes both results. The parcel order is int id, string description, then
 * showReminderIcon and selected as 1 or 0.
 */
package com.quaderel.app.model.sort;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a sort dialog, identified by id, with the text the dialog shows for it (and
 * whether a reminder icon goes with it); the chosen one is selected. Passed in navigation
 * arguments, so it is Parcelable.
 */
public final class SortItem implements Parcelable {

    public final int id;
    public final String description;
    public final boolean showReminderIcon;
    public boolean selected;

    public SortItem(int id, String description, boolean showReminderIcon, boolean selected) {
        this.id = id;
        this.description = description;
        this.showReminderIcon = showReminderIcon;
        this.selected = selected;
    }

    public final boolean isSelected() {
        return selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortItem)) {
            return false;
        }
        SortItem other = (SortItem) obj;
        // The description is compared without a null check, so equals and hashCode need a non-null
        // description on this item.
        return id == other.id && description.equals(other.description) && showReminderIcon == other.showReminderIcon
                && selected == other.selected;
    }

    @Override
    public final int hashCode() {
        // Builds the hash with the 31-multiplier chain: for id 2, description hash h,
        // showReminderIcon true and selected false, it is ((62 + h) * 31 + 1) * 31 + 0. Int
        // overflow wraps silently.
        return ((id * 31 + description.hashCode()) * 31 + (showReminderIcon ? 1 : 0)) * 31 + (selected ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(description);
        // Booleans are written as 1 or 0, and createFromParcel turns any non-zero int back into
        // true.
        out.writeInt(showReminderIcon ? 1 : 0);
        out.writeInt(selected ? 1 : 0);
    }

    public static final Parcelable.Creator<SortItem> CREATOR = new Parcelable.Creator<SortItem>() {
        @Override
        public SortItem createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads follow the write order
            // exactly.
            return new SortItem(in.readInt(), in.readString(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public SortItem[] newArray(int size) {
            return new SortItem[size];
        }
    };
}
