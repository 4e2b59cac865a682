package app.eventtag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor is protected and passes null to the superclass constructor.
 */
public final class TagsAdapterBase extends RecyclerView.ViewHolder {
    public static final int STABLE = 0;

    public TagsAdapterBase(android.view.View view) {
        super(view);
    }
}
