package usertags

import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel

/**
 * One profile tag the user may choose, as GetAvailableUserTagsUseCase lists them;
 * TagValidationUseCase accepts a typed tag when it names one of these.
 */
data class UserTagResponse(@JvmField val tag: ProfileTagDomainModel)
