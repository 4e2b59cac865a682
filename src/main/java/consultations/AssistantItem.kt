package consultations

import attendees.AttendeeUser

/**
 * A row of an assistant list (DiffCallback kind 17), also the assistant attached to a
 * [ConsultationItem]: the assistant [user], their type, a [description], whether they are
 * available, and the [timestamp] of their last change.
 */
data class AssistantItem(
    @JvmField val id: Int,
    @JvmField val type: String,
    @JvmField val description: String?,
    @JvmField val user: AttendeeUser,
    @JvmField val isAvailable: Boolean,
    @JvmField val timestamp: String?
)
