package xl

import com.quaderel.domain.user.UserDomainModel

/** One page of users: whether more pages follow, the total count, and this page's users. */
data class UsersListDomainModel(
    @JvmField val morePages: Boolean,
    @JvmField val totalNumber: Int,
    @JvmField val users: List<UserDomainModel>
)
