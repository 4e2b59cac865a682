package solmetix;

/** The host of the comment options popup (CommentOptionPopup): the thread screen, whose members its buttons call. */
public interface SolmeTixCallback extends FeedWallCallbacks {
}
