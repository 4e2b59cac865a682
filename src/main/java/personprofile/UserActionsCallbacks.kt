package personprofile

import com.quaderel.domain.common.IPerson

/**
 * What the user-actions popup (UserActionsDialogFragment) answers: taps on the scanned person's
 * profile (avatar, business-matching text, e-mail, phone), the friend request and going back.
 */
interface UserActionsCallbacks {
    fun onPersonSelected(person: IPerson)

    fun onAddToFriends()

    fun onBmTextSelected(user: String)

    fun onEmailSelected(email: String)

    fun onPhoneSelected(phone: String)

    fun onBackPressed()
}
