package app.privevel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor is protected and passes null to the superclass constructor.
 */
public final class FormsAdapterBase extends RecyclerView.ViewHolder {
    public static final int STABLE = 0;

    public FormsAdapterBase(android.view.View view) {
        super(view);
    }
}
