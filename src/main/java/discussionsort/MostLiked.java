package discussionsort;

/** Discussion posts by likesCount DESC, ties newest first. */
public final class MostLiked extends DiscussionSortType {
    public static final MostLiked INSTANCE = new MostLiked();

    private MostLiked() {
    }
}
