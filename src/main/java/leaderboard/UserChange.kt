package leaderboard

import com.quaderel.domain.user.UserDomainModel

/** Leaderboard row payload (MultiTypeDiffCallback type 2): the entry's user, to rebind its name and photo. */
data class UserChange(@JvmField val user: UserDomainModel)
