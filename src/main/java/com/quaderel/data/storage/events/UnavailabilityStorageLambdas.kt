package com.quaderel.data.storage.events

import app.event.domain.EventIdDomainBody
import dbmodel.EventDB
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import unavailability.UnavailabilityDomainBody

/*
 * The lambdas of UnavailabilityStorage, under the names javac gave them. The stored event gives
 * the time zone and the days (ISO dates, as event_days holds them) that the unavailability calls
 * of the remote api take.
 */

/** The event's time zone and its days from dateStart to dateEnd, read in that zone. */
internal fun eventDays(event: EventDB): Pair<String?, List<String>> {
    val zone = event.timezone?.let { DateTimeZone.forID(it) } ?: DateTimeZone.getDefault()
    val last = LocalDate(event.dateEnd, zone)
    val days = ArrayList<String>()
    var day = LocalDate(event.dateStart, zone)
    while (!day.isAfter(last)) {
        days.add(day.toString())
        day = day.plusDays(1)
    }
    return Pair(event.timezone, days)
}

/** The query selects by event_id, so its one row is the event. */
object `UnavailabilityStorage$getEventDaysSingle$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<EventDB>).first()
}

class `UnavailabilityStorage$getEventDaysSingle$2`(private val eventId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as EventDB
        check(event.id == eventId) { "Stored event ${event.id} is not event $eventId" }
        return eventDays(event)
    }
}

class `UnavailabilityStorage$loadUnavailability$1`(
    private val storage: UnavailabilityStorage,
    private val domainBody: EventIdDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val (timeZone, days) = p1 as Pair<String?, List<String>>
        return storage.api.getUnavailability(domainBody, timeZone, days)
    }
}

object `UnavailabilityStorage$observeUnavailability$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = eventDays((p1 as List<EventDB>).first())
}

/** The unavailabilities are not stored locally: the stream is the remote answer. */
class `UnavailabilityStorage$observeUnavailability$2`(
    private val storage: UnavailabilityStorage,
    private val domainBody: EventIdDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val (timeZone, days) = p1 as Pair<String?, List<String>>
        return storage.api.getUnavailability(domainBody, timeZone, days).toObservable()
    }
}

class `UnavailabilityStorage$sendUnavailability$1`(
    private val storage: UnavailabilityStorage,
    private val domainBody: UnavailabilityDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val (timeZone, days) = p1 as Pair<String?, List<String>>
        return storage.api.sendUnavailability(domainBody, timeZone, days)
    }
}

/** The answer holds all unavailabilities after the update; nothing of it is kept locally. */
class `UnavailabilityStorage$sendUnavailability$2`(
    private val storage: UnavailabilityStorage,
    private val domainBody: UnavailabilityDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}

/** The send reports success as true. */
object `UnavailabilityStorage$sendUnavailability$3` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}
