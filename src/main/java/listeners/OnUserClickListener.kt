package listeners

/** A screen that opens a user's profile when a user (avatar, name) is clicked. */
interface OnUserClickListener {
    fun openUserProfile(userId: String)
}
