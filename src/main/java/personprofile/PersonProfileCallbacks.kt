package personprofile

import com.quaderel.domain.common.IPerson

/** What a contact person's profile (PersonProfileLayout on ContactPersonFragment) asks its screen to do. */
interface PersonProfileCallbacks {
    fun onEmailClicked(email: String?)

    fun onPhoneClicked(phone: String?)

    fun onUrlClicked(url: String?)

    fun onAvatarClicked(person: IPerson?)
}
