package attendees

import com.quaderel.domain.attachment.AttachmentDomainModel

/**
 * A row of an attendee list (DiffCallback kind 1): the attendee and whether the current user marked
 * them as a favourite.
 */
data class AttendeeItem(
    @JvmField val user: AttendeeUser,
    @JvmField val isFavorite: Boolean
)

/** The attendee shown in an attendee row, with their online state. */
data class AttendeeUser(
    @JvmField val id: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val position: String?,
    @JvmField val company: String?,
    @JvmField val avatar: AttachmentDomainModel?,
    @JvmField val description: String?,
    @JvmField val website: String?,
    @JvmField val isOnline: Boolean
) {
    /** True when the person part of the row (id, names, position, company, avatar) is unchanged. */
    fun hasSameData(other: AttendeeUser): Boolean =
        id == other.id &&
            firstName == other.firstName &&
            lastName == other.lastName &&
            position == other.position &&
            company == other.company &&
            avatar == other.avatar
}
