package com.quaderel.app.ui.event.privario.details

import app.privario.navigation.PhotoState
import app.repository.SettingsRepository
import settings.AppSettingsHolder

// The photo screen's names for its view model and states (PhotoFragment, PhotoOptionsClickListener).

/** The photo screen's view model: PrivaRioDetailsViewModel, which the view model factory builds. */
typealias PhotoViewModel = PrivaRioDetailsViewModel

/** What the photo screen does next: PhotoEmptyState (the photo is gone: back), PhotoReported, PhotoLoginRequired. */
typealias PhotoUIModel = PhotoState

/** The photo was reported: the screen says so. */
object PhotoReported : PhotoState()

/** Liking or reporting needs a signed-in user: the screen asks for sign-in. */
object PhotoLoginRequired : PhotoState()

/** The signed-in user's id, null for a guest. */
fun SettingsRepository.getCurrentUser(): String? = (this as AppSettingsHolder).userId
