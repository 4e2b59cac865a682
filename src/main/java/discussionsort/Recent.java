package discussionsort;

/** Discussion posts newest first (createdAtTimestamp DESC). */
public final class Recent extends DiscussionSortType {
    public static final Recent INSTANCE = new Recent();

    private Recent() {
    }
}
