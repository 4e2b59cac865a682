package paging;

/**
 * Base of pagination.PaginationScrollHelper (like com.paginate.Paginate; the name is a leftover of
 * the obfuscated build): shows or hides the loading row at the end of the list.
 */
public abstract class FriendInvitationType {
    public abstract void setShowLoading(boolean show);
}
