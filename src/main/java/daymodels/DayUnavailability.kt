package daymodels

/** The name the availability screen's handlers give schedule.UnavailabilityByDay; both are one class. */
typealias DayUnavailability = schedule.UnavailabilityByDay
