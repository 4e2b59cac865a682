package editprofile

/**
 * What the edit-profile screen does next, mapped by UIMapper.toEditProfileAction from the
 * profile.EditProfileDomainModel step the server or the form produced.
 */
sealed class EditProfileAction

/** Show the list of profile sections (their keys, in order). */
data class EditProfileSectionsAction(val sections: List<String>) : EditProfileAction()

/** Nothing to do. */
object EditProfileNoneAction : EditProfileAction()

/** Let the user pick one of these options. */
data class EditProfileOptionAction(val options: List<String>) : EditProfileAction()

/** Edit this field. */
data class EditProfileFieldAction(val field: String) : EditProfileAction()

/** Show a dialog with these items. */
data class EditProfileDialogAction(val items: List<String>) : EditProfileAction()

/** Open this address. */
data class EditProfileRouteAction(val url: String) : EditProfileAction()

/** Close the edit-profile screen. */
object EditProfileClosedAction : EditProfileAction()
