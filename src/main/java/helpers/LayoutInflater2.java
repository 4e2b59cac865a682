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
}
