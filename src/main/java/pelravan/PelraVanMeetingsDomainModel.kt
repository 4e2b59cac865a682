package pelravan

import users.UserProfile

/** Business-matching meetings with the profiles of their participants (inviter and invited of each). */
data class PelraVanMeetingsDomainModel(
    @JvmField val meetings: List<PelraVanMeetingDomainModel2>,
    @JvmField val users: List<UserProfile>
)
