package solmetix;

/** A feed wall screen that a comment's options popup calls back (SolmeTixClickListener casts it to the thread screen). */
public interface FeedWallCallbacks {
}
