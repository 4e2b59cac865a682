package listener

import com.quaderel.domain.common.IPerson

/** What another user's profile card (PersonProfileLayout on UserProfileFragment) asks its screen to do. */
interface UserProfileAnswerClickListener {
    /** Shows the user's QR code. */
    fun onQrCodeClick(qrCode: String)

    fun onWebsiteClick(url: String?)

    /** The avatar was tapped: the person's picture, full size. */
    fun onPersonClick(person: IPerson?)

    fun onAvatarClick()

    fun onPhoneClick(phone: String?)

    fun onEmailClick(email: String?)
}
