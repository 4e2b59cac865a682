package consultations

import attendees.AttendeeUser
import com.quaderel.domain.attachment.AttachmentDomainModel

/**
 * A row of a consultation list (DiffCallback kind 16): the consultation's host [user], its type and
 * status, whether it is enabled and available, an optional [image], a [description], a [counter]
 * shown on the row, and the [assistant] currently attached to it, if any.
 */
data class ConsultationItem(
    @JvmField val id: Int,
    @JvmField val type: String,
    @JvmField val status: String,
    @JvmField val isEnabled: Boolean,
    @JvmField val isAvailable: Boolean,
    @JvmField val image: AttachmentDomainModel?,
    @JvmField val description: String?,
    @JvmField val counter: Int,
    @JvmField val user: AttendeeUser,
    @JvmField val assistant: AssistantItem?
)
