package helpers;

/**
 * R8 outline holder (the name is a renamer's mistake): fragments of code that several classes
 * shared, moved here by R8. Each member is one such fragment; add members as callers need them.
 */
public final class LayoutInflater2 {

    private LayoutInflater2() {
    }

    /** The outlined StringBuilder chain prefix + value + suffix, e.g. ("event-", 42, "!") gives "event-42!". */
    public static String concat(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * An R8 outline of a reservation row's bind: the named view (checked not null) is hidden, and
     * the row's view of the given id is found.
     */
    public static android.view.View checkedFindViewById(android.view.View hidden, String name, android.view.View same, android.view.View row, int id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hidden, name);
        hidden.setVisibility(android.view.View.GONE);
        return row.findViewById(id);
    }
}
