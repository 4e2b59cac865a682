package collections;

import java.util.Collection;

/**
 * The size hint Kotlin's collection functions use for a new list (the stdlib's own
 * collectionSizeOrDefault is internal to Kotlin, so Java code cannot call it).
 */
public final class CollectionSizeUtils {

    private CollectionSizeUtils() {
    }

    /** The size of iterable when it is a Collection, otherwise defaultSize. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
