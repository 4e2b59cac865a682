package gm

import com.quaderel.domain.attachment.AttachmentDomainModel
import java.io.Serializable

/** A banner of an event; targetId is the component it points to, or null for the event itself. */
data class Banner(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val order: Int,
    @JvmField val targetId: Int?,
    @JvmField val priority: Int,
    @JvmField val title: String?,
    @JvmField val action: String?,
    @JvmField val image: AttachmentDomainModel,
    @JvmField val url: String?
) : Serializable
