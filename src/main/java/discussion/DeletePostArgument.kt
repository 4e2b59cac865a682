package discussion

/** Deletes a session discussion post. */
data class DeletePostArgument(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val agendaSessionId: Int, @JvmField val discussionPostId: Int)
