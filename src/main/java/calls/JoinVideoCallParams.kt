package calls

/** Joins a video call with a user. */
data class JoinVideoCallParams(@JvmField val userUuid: String)
