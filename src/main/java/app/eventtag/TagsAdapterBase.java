/*
 * Final d2_2 subclass that only passes its view to the base constructor; STABLE is 0.
 */
package app.eventtag;

import androidx.recyclerview.widget.d2_2;

public final class TagsAdapterBase extends d2_2 {
    public static final int STABLE = 0;

    public TagsAdapterBase(android.view.View view) {
        super(view);
    }
}
