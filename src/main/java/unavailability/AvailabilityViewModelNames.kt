package unavailability

import com.quaderel.app.ui.event.availability.NavigateBack

/** The name the availability screen's handlers give UnavailabilityViewModel; both are one class. */
typealias AvailabilityViewModel = UnavailabilityViewModel

/** The events of the availability screen as its view model's handlers name them. */
object UnavailabilityEvent {
    /** The ranges were sent: the screen goes back. */
    @JvmField
    val Sent = NavigateBack
}
