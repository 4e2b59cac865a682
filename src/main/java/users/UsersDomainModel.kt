package users

/**
 * One page of users: morePages tells whether another page follows, totalNumber counts all users
 * across the pages.
 */
data class UsersDomainModel(
    @JvmField val morePages: Boolean,
    @JvmField val totalNumber: Int,
    @JvmField val users: List<UserProfile>
)
