package profile

/**
 * One step of the edit-profile flow (not the profile data itself, which is
 * com.quaderel.domain.settings.editprofile.EditProfileDomainModel). UIMapper.toEditProfileAction
 * turns each kind into the matching editprofile.EditProfileAction.
 */
sealed class EditProfileDomainModel

/** Profile sections by key; only the keys are shown. */
data class SectionsDomainModel(val sections: Map<String, String>) : EditProfileDomainModel()

/** No step. */
object NoneDomainModel : EditProfileDomainModel()

/** A choice between options. */
data class OptionDomainModel(val options: List<String>) : EditProfileDomainModel()

/** A field to edit. */
data class FieldDomainModel(val field: String) : EditProfileDomainModel()

/** A dialog listing items. */
data class DialogDomainModel(val items: List<String>) : EditProfileDomainModel()

/** An address to open. */
data class RouteDomainModel(val url: String) : EditProfileDomainModel()

/** The flow is finished. */
object ClosedDomainModel : EditProfileDomainModel()
