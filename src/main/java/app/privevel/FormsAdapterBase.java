/*
 * Final d2_2 subclass that only hands its view to the base constructor; STABLE is 0.
 */
package app.privevel;

import androidx.recyclerview.widget.d2_2;

public final class FormsAdapterBase extends d2_2 {
    public static final int STABLE = 0;

    public FormsAdapterBase(android.view.View view) {
        super(view);
    }
}
