package app.insets

import com.quaderel.domain.user.UserDomainModel

/**
 * A user found by the check-in search, as a row of the search results; rows are matched by the
 * user's id.
 */
data class SearchResultCheckInUserResult(
    @JvmField val user: UserDomainModel
) : ListItem
