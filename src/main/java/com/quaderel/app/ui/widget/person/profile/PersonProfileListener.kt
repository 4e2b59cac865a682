package com.quaderel.app.ui.widget.person.profile

import com.quaderel.domain.common.IPerson
import com.quaderel.domain.event.model.EventColorsDomainModel

/** A screen that shows a person's profile card (a speaker's): a tapped person opens, and its messages show. */
interface PersonProfileListener {
    fun navigateToPerson(person: IPerson)
    fun showToast(message: String)
    fun showInfoToast(message: String)
    fun showErrorToast(message: String)
}

/** A speaker's (or another person's) card: the summary and, for a user, the contact rows; the avatar opens the person. */
fun PersonProfileLayout.bind(listener: PersonProfileListener, eventColors: EventColorsDomainModel?, person: IPerson) {
    bindPerson(object : personprofile.PersonProfileCallbacks {
        override fun onEmailClicked(email: String?) {}
        override fun onPhoneClicked(phone: String?) {}
        override fun onUrlClicked(url: String?) {}
        override fun onAvatarClicked(person: IPerson?) {}
    }, eventColors, person)
}
