package callbacks

import com.quaderel.domain.common.IPerson

/** What the signed-in user's own profile (PersonProfileLayout on MyProfileFragment) asks its screen to do. */
interface MyProfileCallbacks {
    fun onBackPressed()

    fun callPhone(mobile: String?)

    fun sendEmail(email: String?)

    /** Shows the user's QR code, which others scan to add them as a friend. */
    fun addFriendFromQrCode(qrCode: String)

    /** Shares one of the user's links (website, social profiles). */
    fun shareText(text: String?)

    /** The avatar was tapped. */
    fun onPersonClick(person: IPerson?)
}
