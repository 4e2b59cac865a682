package discussion

import com.quaderel.domain.user.UserDomainModel

/**
 * What changed in a session discussion post between two list versions (DiffCallback kind 6); the
 * adapter patches only the views a payload names.
 */
sealed class SessionDiscussionUpdatePayload

class TextUpdatePayload(@JvmField val text: String) : SessionDiscussionUpdatePayload()

class LikeUpdatePayload(@JvmField val likes: Int, @JvmField val liked: Boolean) : SessionDiscussionUpdatePayload()

/** The post's creation time (epoch millis). */
class TimeUpdatePayload(@JvmField val time: Long) : SessionDiscussionUpdatePayload()

/** The new author; null for an anonymous post. */
class AuthorUpdatePayload(@JvmField val author: UserDomainModel?) : SessionDiscussionUpdatePayload()
