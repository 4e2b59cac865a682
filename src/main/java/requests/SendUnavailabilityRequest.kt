package requests

/** The name SendAvailabilityHandler gives the body of the unavailability's update; both are one class. */
typealias SendUnavailabilityRequest = unavailabilitydomain.UnavailabilityDomainBody
