package friends

/** States of the my-friends list screen. */
sealed class MyFriendsUIModel {
    /** A page was loaded; cursor is where the next page starts. */
    class Loaded(@JvmField val hasMore: Boolean, @JvmField val cursor: String?) : MyFriendsUIModel()
    object Failed : MyFriendsUIModel()
    class RefreshSucceeded(@JvmField val loaded: Loaded) : MyFriendsUIModel()
    object Cancelled : MyFriendsUIModel()
}
