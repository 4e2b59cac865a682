package kotlin.jvm.internal;

/**
 * Parsers of the app's relative event paths (R8 moved these project helpers here). A path is
 * "&lt;eventId&gt;[/&lt;section&gt;[/...]]", for example "12" or "12/dashboard" (event dashboard),
 * "12/component/34" or "12/exhibitor_component/34" (a component), "12/agenda/34" (an agenda
 * component) and "12/users/&lt;hash&gt;/&lt;uuid&gt;" (a user of the event).
 */
public final class e_2 {
    private e_2() {
    }

    private static String[] segments(String path) {
        String trimmed = path;
        int query = trimmed.indexOf('?');
        if (query >= 0) {
            trimmed = trimmed.substring(0, query);
        }
        while (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    private static String segment(String path, int index) {
        String[] parts = segments(path);
        return index < parts.length && !parts[index].isEmpty() ? parts[index] : null;
    }

    private static Integer toInt(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException exception) {
            return null;
        }
    }

    /** The event id: the first segment as a number, or null. */
    public static Integer f(String path) {
        return toInt(segment(path, 0));
    }

    /** The component id: the third segment as a number, or null. */
    public static Integer d(String path) {
        return toInt(segment(path, 2));
    }

    /** An agenda component path: "&lt;eventId&gt;/agenda/&lt;componentId&gt;[/...]". */
    public static boolean m(String path) {
        return f(path) != null && "agenda".equals(segment(path, 1)) && d(path) != null;
    }

    /** An event dashboard path: "&lt;eventId&gt;" or "&lt;eventId&gt;/dashboard". */
    public static boolean o(String path) {
        String[] parts = segments(path);
        return f(path) != null && (parts.length == 1 || (parts.length == 2 && "dashboard".equals(parts[1])));
    }

    /**
     * A user path: "&lt;eventId&gt;/users/&lt;hash&gt;/&lt;uuid&gt;", or a user's own link
     * (".../app/user/&lt;hash&gt;/&lt;uuid&gt;", k_2.k), which stands for the user in the current event.
     */
    public static boolean r(String path) {
        return (f(path) != null && "users".equals(segment(path, 1)) && j(path) != null && i(path) != null) || k_2.k(path);
    }

    /** The user hash of a user path (third segment), or null. */
    public static String j(String path) {
        return "users".equals(segment(path, 1)) ? segment(path, 2) : null;
    }

    /** The user uuid of a user path (fourth segment), or null. */
    public static String i(String path) {
        return "users".equals(segment(path, 1)) ? segment(path, 3) : null;
    }

    /** An agenda session path: "&lt;eventId&gt;/agenda/&lt;componentId&gt;/sessions/&lt;sessionId&gt;[/questions]". */
    public static boolean l(String path) {
        return m(path) && "sessions".equals(segment(path, 3)) && toInt(segment(path, 4)) != null;
    }
}
