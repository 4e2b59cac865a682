package com.quaderel.app.model.sort;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a sort dialog, identified by id; the chosen one is selected. Passed in
 * navigation arguments, so it is Parcelable.
 */
public final class SortItem implements Parcelable {

    public final int id;
    public boolean selected;

    public SortItem(int id, boolean selected) {
        this.id = id;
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
        return id == other.id && selected == other.selected;
    }

    @Override
    public final int hashCode() {
        return id * 31 + (selected ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(selected ? 1 : 0);
    }

    public static final Parcelable.Creator<SortItem> CREATOR = new Parcelable.Creator<SortItem>() {
        @Override
        public SortItem createFromParcel(Parcel in) {
            return new SortItem(in.readInt(), in.readInt() != 0);
        }

        @Override
        public SortItem[] newArray(int size) {
            return new SortItem[size];
        }
    };
}
