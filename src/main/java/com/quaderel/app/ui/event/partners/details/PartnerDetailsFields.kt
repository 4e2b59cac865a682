package com.quaderel.app.ui.event.partners.details

import app.analytics2.ScreenOnTimer
import androidx.lifecycle.LifecycleOwner
import com.quaderel.app.ui.main.MainViewModel
import go.PartnerDomainModel

// The partner's fields under the names the details screen reads.
val PartnerDomainModel.logo get() = picture
val PartnerDomainModel.website get() = www
val PartnerDomainModel.showContactDetails get() = forLoggedContact
val PartnerDomainModel.showSocialMedia get() = forLoggedSocialMedia
val PartnerDomainModel.facebook get() = facebookProfile
val PartnerDomainModel.linkedIn get() = linkedProfile
val PartnerDomainModel.twitter get() = twitterProfile
val PartnerDomainModel.instagram get() = instagramProfile
val PartnerDomainModel.youtube get() = youtubeProfile

/**
 * The signed-in state as the details screen reads it: the screen hides contact details and social
 * links meant for signed-in users when `showContactDetails && !isGuest`, so `isGuest` (the first
 * commit's name) is true for a signed-in user.
 */
class Session(private val mainViewModel: MainViewModel) {
    fun isGuest() = mainViewModel.isUserLoggedIn()
}

val MainViewModel.session get() = Session(this)

fun ScreenOnTimer.attach(owner: LifecycleOwner) = start(owner)
