package tagparams

import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel

/** The tags the user chose among the event's (EventTagPickerActivity): they replace the user's tags of that event. */
data class UpdateUserEventTagsParams(@JvmField val eventId: Int, @JvmField val tags: List<ProfileTagDomainModel>)
