package com.quaderel.app.ui.widget.person.profile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import callbacks.MyProfileCallbacks
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.common.ITag
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.tormetor.model.TormeTorDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import listener.AddInboxThreadFragmentModule
import listener.UserProfileAnswerClickListener
import personprofile.PersonProfileCallbacks

/**
 * A person's profile card: avatar, name, position and company (PersonView), country, biography,
 * tags, and the contact rows (e-mail, phone, social profiles), each hidden when empty.
 * The signed-in user's own profile (setup, setUser) also offers its QR code; a contact person's
 * (bindPerson, bindTormeTor) does not. Another user's profile (setUser with the user profile's
 * callbacks) offers the user's QR code, writing to the user and the friend request, and shows the
 * business-matching filter tags both share (setFilterTags); its screen shows the friend request
 * and meeting buttons as they apply. Taps go to the screen's callbacks.
 */
class PersonProfileLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val personView: PersonView
    private val countryText: TextView
    private val descriptionText: TextView
    private val tagsGroup: MeetingTagGroup
    private val emailText: TextView
    private val phoneText: TextView
    private val linkTexts: List<TextView>
    private val qrCodeButton: Button
    private val filterTagsGroup: MeetingTagGroup
    private val sendMessageButton: LinearLayout
    private val addToFriendsButton: LinearLayout

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_person_profile, this)
        personView = findViewById(R.id.person_profile_person_view)
        countryText = findViewById(R.id.person_profile_country_text_view)
        descriptionText = findViewById(R.id.person_profile_description_text_view)
        tagsGroup = findViewById(R.id.person_profile_tags_group)
        emailText = findViewById(R.id.person_profile_email_text_view)
        phoneText = findViewById(R.id.person_profile_phone_text_view)
        linkTexts = listOf(
            findViewById(R.id.person_profile_linkedin_text_view),
            findViewById(R.id.person_profile_facebook_text_view),
            findViewById(R.id.person_profile_twitter_text_view),
            findViewById(R.id.person_profile_instagram_text_view),
            findViewById(R.id.person_profile_youtube_text_view)
        )
        qrCodeButton = findViewById(R.id.person_profile_qr_code_button)
        filterTagsGroup = findViewById(R.id.person_profile_filter_tags_group)
        sendMessageButton = findViewById(R.id.person_profile_send_message_button)
        addToFriendsButton = findViewById(R.id.person_profile_add_to_friends_button)
    }

    /** The signed-in user's profile: colours the QR code button with the event's main colour. */
    fun setup(callbacks: MyProfileCallbacks, eventColors: EventColorsDomainModel?) {
        eventColors?.let { qrCodeButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it.mainColor)) }
        personView.setOnAvatarClickListener { callbacks.onPersonClick(null) }
    }

    fun setUser(callbacks: MyProfileCallbacks, user: UserDomainModel, eventColors: EventColorsDomainModel?) {
        setup(callbacks, eventColors)
        bindUser(user, callbacks::onPersonClick, callbacks::sendEmail, callbacks::callPhone, callbacks::shareText,
            callbacks::addFriendFromQrCode)
    }

    /**
     * Another user: the summary, the contact rows and the user's QR code, the button to write to the
     * user (not on the signed-in user's own, where the video call is hidden too) and the friend
     * request button's tap.
     */
    fun <T> setUser(callbacks: T, user: UserDomainModel, eventColors: EventColorsDomainModel?, hideVideoCall: Boolean)
            where T : UserProfileAnswerClickListener, T : AddInboxThreadFragmentModule {
        qrCodeButton.setText(R.string.user_profile_qr_code)
        bindUser(user, callbacks::onPersonClick, callbacks::onEmailClick, callbacks::onPhoneClick, callbacks::onWebsiteClick,
            callbacks::onQrCodeClick)
        if (hideVideoCall) sendMessageButton.hide() else sendMessageButton.show()
        sendMessageButton.setOnClickListener { callbacks.onSendMessageClick() }
        addToFriendsButton.setOnClickListener { callbacks.onAddToFriendsClick() }
        eventColors?.let { emailText.setTextColor(Color.parseColor(it.mainColor)) }
    }

    /** The business-matching filter tags the signed-in user shares with this one; a tap on one calls onTagClick with it. */
    fun setFilterTags(tags: List<ITag>?, onTagClick: (ITag) -> Unit) {
        filterTagsGroup.setTags(tags.orEmpty(), onTagClick, true)
        if (tags.isNullOrEmpty()) filterTagsGroup.hide() else filterTagsGroup.show()
    }

    /** The user's tags; a tap on one calls onTagClick with it. */
    fun setTags(tags: List<ITag>, onTagClick: (ITag) -> Unit) {
        tagsGroup.setTags(tags, onTagClick, true)
        if (tags.isEmpty()) tagsGroup.hide() else tagsGroup.show()
    }

    /** A contact person (of an exhibitor or a partner): its summary, and a user's contact rows. */
    fun bindPerson(callbacks: PersonProfileCallbacks, eventColors: EventColorsDomainModel?, person: IPerson) {
        val user = person as? UserDomainModel
        bindSummary(person, user?.country)
        bindPersonCallbacks(callbacks, person)
        bindContacts(
            user?.email, user?.phoneNumber,
            listOf(user?.linkedInUrl, user?.facebookUrl, user?.twitterUrl, user?.instagramUrl, user?.youtubeUrl),
            callbacks::onEmailClicked, callbacks::onPhoneClicked, callbacks::onUrlClicked
        )
        person.getTags()?.takeIf { it.isNotEmpty() }?.let {
            tagsGroup.setTags(it, null, false)
            tagsGroup.show()
        }
        eventColors?.let { emailText.setTextColor(Color.parseColor(it.mainColor)) }
    }

    /** A scanned lead's contact. */
    fun bindTormeTor(callbacks: PersonProfileCallbacks, eventColors: EventColorsDomainModel?, tormeTor: TormeTorDomainModel) {
        bindSummary(tormeTor, tormeTor.country)
        bindPersonCallbacks(callbacks, tormeTor)
        bindContacts(
            tormeTor.email, tormeTor.phoneNumber,
            listOf(null, tormeTor.facebookUrl, tormeTor.twitterUrl, tormeTor.instagramUrl, null),
            callbacks::onEmailClicked, callbacks::onPhoneClicked, callbacks::onUrlClicked
        )
        eventColors?.let { emailText.setTextColor(Color.parseColor(it.mainColor)) }
    }

    /** A user's summary and contact rows, and the QR code button when the user has a code. */
    private fun bindUser(
        user: UserDomainModel,
        onAvatar: (IPerson?) -> Unit,
        onEmail: (String?) -> Unit,
        onPhone: (String?) -> Unit,
        onLink: (String?) -> Unit,
        onQrCode: (String) -> Unit
    ) {
        bindSummary(user, user.country)
        personView.setOnAvatarClickListener { onAvatar(user) }
        bindContacts(
            user.email, user.phoneNumber,
            listOf(user.linkedInUrl, user.facebookUrl, user.twitterUrl, user.instagramUrl, user.youtubeUrl),
            onEmail, onPhone, onLink
        )
        val qrCode = user.qrCode
        if (qrCode != null) {
            qrCodeButton.show()
            qrCodeButton.setOnClickListener { onQrCode(qrCode) }
        } else {
            qrCodeButton.hide()
        }
    }

    private fun bindPersonCallbacks(callbacks: PersonProfileCallbacks, person: IPerson) {
        qrCodeButton.hide()
        tagsGroup.hide()
        personView.setOnAvatarClickListener { callbacks.onAvatarClicked(person) }
    }

    private fun bindSummary(person: IPerson, country: String?) {
        personView.bind(person, false, false)
        showText(countryText, country)
        showText(descriptionText, person.getDescription())
    }

    private fun bindContacts(
        email: String?,
        phone: String?,
        links: List<String?>,
        onEmail: (String?) -> Unit,
        onPhone: (String?) -> Unit,
        onLink: (String?) -> Unit
    ) {
        showText(emailText, email) { onEmail(email) }
        showText(phoneText, phone) { onPhone(phone) }
        linkTexts.forEachIndexed { index, text -> showText(text, links[index]) { onLink(links[index]) } }
    }

    private fun showText(view: TextView, text: String?, onClick: (() -> Unit)? = null) {
        if (text.isNullOrBlank()) {
            view.hide()
            return
        }
        view.text = text
        view.show()
        onClick?.let { click -> view.setOnClickListener { click() } }
    }
}
