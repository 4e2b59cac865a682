package pelravan

import users.UserProfile

/** A business matching meeting row with the profiles of its inviting (owners) and invited (guests) users. */
data class PelraVanMeetingWithUsers(
    @JvmField val meeting: PelraVanMeetingDomainModel2,
    @JvmField val owners: List<UserProfile>,
    @JvmField val guests: List<UserProfile>
)
