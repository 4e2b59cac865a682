package com.quaderel.app.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One choice of a filter list (a notification type, a quiz mode, a social media channel, an
 * agenda or matching tag). The screens flip {@link #selected} in place while the user picks.
 * Passed between screens in navigation arguments, so it is Parcelable.
 */
public final class FilterItem implements Parcelable {

    public final String id;
    public final String name;
    /** Colour as a string, for Color.parseColor. */
    public final String color;
    public boolean selected;
    public final int order;

    public FilterItem(String id, String name, String color) {
        this(id, name, color, false, 0, 24);
    }

    /**
     * The form the compiled callers use: defaults marks the arguments that take their default
     * value, 8 for selected (true: a new filter shows its items, as the quiz list's query of the
     * selected modes and the lists' "filters applied" check of an unselected one imply) and 16 for
     * order (0).
     */
    public FilterItem(String id, String name, String color, boolean selected, int order, int defaults) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.selected = (defaults & 8) != 0 || selected;
        this.order = (defaults & 16) != 0 ? 0 : order;
    }

    public final boolean isSelected() {
        return selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterItem)) {
            return false;
        }
        FilterItem other = (FilterItem) obj;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name)
                && Objects.equals(color, other.color) && selected == other.selected && order == other.order;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name, color, selected, order);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(color);
        out.writeInt(selected ? 1 : 0);
        out.writeInt(order);
    }

    public static final Parcelable.Creator<FilterItem> CREATOR = new Parcelable.Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel in) {
            return new FilterItem(in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt(), 0);
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };
}
