package mainui

import androidx.navigation.Navigator
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.user.body.GetEventUserDomainBody
import app.event.domain.EventWithComponentsDomainModel

/**
 * One-shot events that MainViewModel posts (viewEvents, userQrResult) and
 * MainActivity.handleViewEvent acts on.
 */
sealed class MainViewEvent

/** Opens the event screen (MainNavGraphDirections.actionToEvent), with shared-element extras. */
class ShowEventEvent(
    val event: EventDomainModel,
    val extras: Navigator.Extras?,
    val showAccessCode: Boolean
) : MainViewEvent()

/** Goes back to the dashboard. */
object NavigateDashboardEvent : MainViewEvent()

/** Opens the event dashboard of an event with its components. */
class NavigateToEventEvent(val event: EventWithComponentsDomainModel) : MainViewEvent()

/** Resets the event state: menu, colours and event subscriptions. */
object RefreshEvent : MainViewEvent()

/** Like RefreshEvent, and also zeroes the three badges (after logout). */
object ResetEvent : MainViewEvent()

/** Red snackbar: the server is unavailable. */
object ServerUnavailableEvent : MainViewEvent()

/** Green snackbar: the friend request was sent. */
object FriendRequestSentEvent : MainViewEvent()

/** The access code of the event was accepted: dismiss the popup and select the event. */
class DismissAccessCodeEvent(val eventId: Int) : MainViewEvent()

/** The access code was wrong: force the access-code popup again. */
class ShowAccessCodeEvent(val eventId: Int) : MainViewEvent()

/** First run: start the onboarding walkthrough. */
object OnboardingEvent : MainViewEvent()

/** Runs the deep-link and intent navigation again. */
object IntentNavigationEvent : MainViewEvent()

/** A scanned user QR code could not be read. */
object InvalidUserQrEvent : MainViewEvent()

/** A user QR code was scanned while no event is selected. */
object NoEventSelectedEvent : MainViewEvent()

/** Opens the actions for the user read from a scanned QR code. */
class ShowUserEvent(val body: GetEventUserDomainBody) : MainViewEvent()
