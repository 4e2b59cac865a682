package consultationupdates

import consultations.AssistantItem

/**
 * Partial-rebind payloads of a consultation row (DiffCallback kind 16, getChangePayload): each one
 * carries the new value of one changed aspect of the row.
 */
sealed class ConsultationUpdate

data class AvailabilityUpdate(@JvmField val isAvailable: Boolean) : ConsultationUpdate()

/** New avatar of the row; the names are for the initials shown when [url] is null. */
data class AvatarUpdate(
    @JvmField val url: String?,
    @JvmField val firstName: String,
    @JvmField val lastName: String
) : ConsultationUpdate()

data class NameUpdate(@JvmField val firstName: String, @JvmField val lastName: String) : ConsultationUpdate()

data class PositionUpdate(@JvmField val position: String?, @JvmField val company: String?) : ConsultationUpdate()

data class DescriptionUpdate(@JvmField val description: String?) : ConsultationUpdate()

data class StatusUpdate(@JvmField val status: String, @JvmField val isEnabled: Boolean) : ConsultationUpdate()

data class CounterUpdate(@JvmField val counter: Int) : ConsultationUpdate()

/** The assistant was attached or removed ([assistant] is null on removal). */
data class AssistantUpdate(@JvmField val assistant: AssistantItem?) : ConsultationUpdate()

data class AssistantNameUpdate(@JvmField val firstName: String, @JvmField val lastName: String) : ConsultationUpdate()

data class AssistantDescriptionUpdate(@JvmField val description: String?) : ConsultationUpdate()

data class AssistantTimestampUpdate(@JvmField val timestamp: String?) : ConsultationUpdate()

/** New avatar of the attached assistant; the names are for the initials shown when [url] is null. */
data class AssistantAvatarUpdate(
    @JvmField val url: String?,
    @JvmField val firstName: String,
    @JvmField val lastName: String
) : ConsultationUpdate()
