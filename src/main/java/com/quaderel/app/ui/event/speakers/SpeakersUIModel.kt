package com.quaderel.app.ui.event.speakers

import com.quaderel.domain.exceptions.RestApiException

/** What the speaker profile's session selection tells its screen. */
sealed class SpeakersUIModel

/** The event is gone: the screen logs its view and the shell goes back to the dashboard. */
object BackToDashboard : SpeakersUIModel()

/** The session chosen has no places left. */
object SessionTicketLimitExceeded : SpeakersUIModel()

/** The server refused a ticket because the session has no places left. */
fun isTicketLimitExceeded(throwable: Throwable): Boolean =
    throwable is RestApiException.RequestException && throwable.errors.any { it.code == "buy_ticket.session_limit_places_exceeded" }

/** The profile's arguments class (app.speakers) under the name the screen reads it by. */
typealias SpeakerProfileFragmentArgs = app.speakers.SpeakerProfileFragmentArgs
