package diff;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Id-list difference for the sync tasks: which locally stored ids the server no longer sends,
 * so that their rows can be deleted.
 */
public final class ListDiffHelper {

    private ListDiffHelper() {
    }

    /**
     * The elements of first that are not in second, in first's order (duplicates kept); null
     * elements compare like any other.
     */
    public static <T> ArrayList<T> difference(Iterable<? extends T> first, Iterable<? extends T> second) {
        Collection<Object> excluded = new HashSet<>();
        for (T element : second) {
            excluded.add(element);
        }
        ArrayList<T> result = new ArrayList<>();
        for (T element : first) {
            if (!excluded.contains(element)) {
                result.add(element);
            }
        }
        return result;
    }
}
