package common;

import android.view.View;

/** R8 outline holder of the taxi orders list: fragments of code that several binds shared. */
public final class Helpers {
    private Helpers() {
    }

    /** The named view (checked not null) is hidden, and the row's view of the given id is found. */
    public static View hideAndFindViewById(View hidden, String name, View same, View row, int id) {
        return helpers.LayoutInflater2.checkedFindViewById(hidden, name, same, row, id);
    }
}
