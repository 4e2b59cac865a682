package assistantupdates

/**
 * Partial-rebind payloads of an assistant row (DiffCallback kind 17, getChangePayload): each one
 * carries the new value of one changed aspect of the row.
 */
sealed class AssistantChange

data class AvailabilityChange(@JvmField val isAvailable: Boolean) : AssistantChange()

data class DescriptionChange(@JvmField val description: String?) : AssistantChange()

data class NameChange(@JvmField val firstName: String, @JvmField val lastName: String) : AssistantChange()

data class TimestampChange(@JvmField val timestamp: String?) : AssistantChange()
