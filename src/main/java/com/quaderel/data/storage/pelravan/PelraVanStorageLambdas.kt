package com.quaderel.data.storage.pelravan

import agenda2.EventDay
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.rest.model.pelravan.MeetingSessionResponse
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import dates.DateFormatter
import dbmodel.ComponentDB
import dbmodel.EventDayDB
import entity.BusinessMatchingFilterGroupDomainModel
import entity.BusinessMatchingFilterGroupRef
import entity.BusinessMatchingFilterGroupWithComponents
import filterdomain.LoadFiltersDomainBody
import filterdomain.SaveFiltersDomainBody
import matchingdata.MeetingSessionDB
import meetingdomain.DeleteMeetingDomainBody
import meetingdomain.LoadMeetingsDomainBody
import meetingdomain.LoadSessionsDomainBody
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import pelravan.PelraVanFilterGroupDomainModel
import pelravan.PelraVanFilterGroupRef
import pelravan.PelraVanFiltersDomainModel
import pelravan.PelraVanMeetingWithUsers
import pelravan.PelraVanMeetingsDomainModel
import settings.AppSettingsHolder
import users.UserProfile

// Kotlin lambdas of PelraVanStorage under the names javac gave them; BookingFunctionAdapter and
// LambdaAdapter hand them to Rx.

/** A stored meeting row with its first inviting and first invited user, as the screens show it. */
private fun toMeetingDomainModel(row: PelraVanMeetingWithUsers): PelraVanMeetingDomainModel {
    val meeting = row.meeting
    return PelraVanMeetingDomainModel(
        meeting.id,
        meeting.componentId,
        meeting.sessionId,
        DataModelMapper.toUserProfileDomainModel(row.owners.first()),
        DataModelMapper.toUserProfileDomainModel(row.guests.first()),
        meeting.status,
        meeting.timeStart,
        meeting.timeEnd,
        meeting.customPlaceName,
        meeting.place?.let { PelraVanPlaceTagDomainModel(it.id, it.hex, it.value, 0) },
        meeting.message,
        meeting.meetingType
    )
}

/** Rows whose inviter or invited user is not stored (yet) are left out rather than failing the stream. */
@Suppress("UNCHECKED_CAST")
private fun toMeetingDomainModels(rows: Any?): List<PelraVanMeetingDomainModel> =
    (rows as List<PelraVanMeetingWithUsers>)
        .filter { it.owners.isNotEmpty() && it.guests.isNotEmpty() }
        .map { toMeetingDomainModel(it) }

/** The first meeting of a REST answer, with its users taken from the same answer. */
private fun toMeetingDomainModel(model: PelraVanMeetingsDomainModel): PelraVanMeetingDomainModel {
    val meeting = model.meetings.first()
    fun users(id: String): List<UserProfile> = model.users.filter { it.id == id }
    return toMeetingDomainModel(PelraVanMeetingWithUsers(meeting, users(meeting.inviterId), users(meeting.invitedId)))
}

/** Users first (the meeting rows name them), then the meetings, in one transaction. */
private fun storeMeetings(storage: PelraVanStorage, model: PelraVanMeetingsDomainModel) {
    storage.database.runInTransaction {
        storage.userDao.insertAll(model.users)
        storage.meetingDao.insertMeetings(model.meetings)
    }
}

/** Stores the groups, their tags and the groups' links to the component, in one transaction. */
private fun storeFilters(storage: PelraVanStorage, componentId: Int, model: PelraVanFiltersDomainModel) {
    storage.database.runInTransaction {
        storage.filterDao.insertGroups(model.groups.map {
            BusinessMatchingFilterGroupDomainModel(it.id, it.eventId, it.name, it.order, it.multiChoice, it.isRequired,
                it.question, it.questionVisibleInApp)
        })
        storage.componentDao.insertTags(model.tags)
        storage.filterGroupDao.insertAll(model.groups.map { BusinessMatchingFilterGroupRef(it.id, componentId) })
    }
}

/** The event's days; rows of event_days become EventDay, other values pass as they are. */
private fun toEventDays(value: Any?): List<Any?> =
    (value as List<*>).map { if (it is EventDayDB) EventDay(it.id, it.date) else it }

/** Replaces the component's stored meetings and their users with the loaded ones; the loaded list is the result. */
class `PelraVanStorage$loadMeetings$1`(
    private val storage: PelraVanStorage,
    private val domainBody: LoadMeetingsDomainBody
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val models = p1 as List<PelraVanMeetingsDomainModel>
        storage.database.runInTransaction {
            storage.userDao.insertAll(models.flatMap { it.users })
            storage.meetingDao.replaceMeetingsOfComponent(domainBody.componentId, models.flatMap { it.meetings })
        }
        return models
    }
}

object `PelraVanStorage$observeAcceptedMeetings$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = toEventDays(p1)
}

class `PelraVanStorage$observeAcceptedMeetings$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = toMeetingDomainModels(p1)
}

object `PelraVanStorage$observeAcceptedMeetingsFromEvent$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = toEventDays(p1)
}

class `PelraVanStorage$observeAcceptedMeetingsFromEvent$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = toMeetingDomainModels(p1)
}

class `PelraVanStorage$observePendingMeetings$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = toMeetingDomainModels(p1)
}

class `PelraVanStorage$loadFilters$1`(
    private val storage: PelraVanStorage,
    private val body: LoadFiltersDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        storeFilters(storage, body.componentId, p1 as PelraVanFiltersDomainModel)
        return Unit
    }
}

/** The loaded filters are handed on as they are. */
object `PelraVanStorage$loadFilters$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1
}

/** Stored groups with their tags, in the shape the REST answer has (groups, flattened tags, group links). */
object `PelraVanStorage$observeFilters$1` : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val rows = (p1 as List<BusinessMatchingFilterGroupWithComponents>).filter { it.group != null }
        return PelraVanFiltersDomainModel(
            rows.map {
                val group = it.group!!
                PelraVanFilterGroupDomainModel(group.id, group.eventId, group.name ?: "", group.order, group.multiChoice,
                    group.required, group.question ?: "", group.questionVisible)
            },
            rows.flatMap { it.components },
            rows.map { PelraVanFilterGroupRef(it.group!!.id, it.group.eventId) }
        )
    }
}

class `PelraVanStorage$saveFilters$1`(
    private val storage: PelraVanStorage,
    private val body: SaveFiltersDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        storeFilters(storage, body.componentId, p1 as PelraVanFiltersDomainModel)
        return Unit
    }
}

object `PelraVanStorage$saveFilters$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1
}

/** The component's data counts as loaded once it has stored meeting sessions. */
object `PelraVanStorage$isComponentDataLoaded$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).isNotEmpty()
}

object `PelraVanStorage$observeEventDaysWithSessions$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = toEventDays(p1)
}

/** The start times of the stored sessions, earliest first. */
class `PelraVanStorage$observeEventDaysWithSessions$2` : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (p1 as List<MeetingSessionDB>).map { it.timeStart }.sorted()
}

/** The dates (in the event's time zone) that have sessions; EventDaysCollector keeps those days. */
class `PelraVanStorage$observeEventDaysWithSessions$3`(private val storage: PelraVanStorage) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val timeZone = (storage.componentSource as AppSettingsHolder).eventTimezone
        val zone = if (timeZone.isNullOrEmpty()) DateTimeZone.getDefault() else DateTimeZone.forID(timeZone)
        return (p1 as List<Long>).map { DateTime(it, zone).toLocalDate() }.toSet()
    }
}

/** Replaces the component's stored sessions with the loaded ones. */
class `PelraVanStorage$loadSessions$1`(
    private val storage: PelraVanStorage,
    private val domainBody: LoadSessionsDomainBody
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val sessions = (p1 as List<MeetingSessionResponse>).map {
            MeetingSessionDB(it.id, it.componentId, it.eventDayId, DateFormatter.toMillis(it.timeStart), DateFormatter.toMillis(it.timeEnd))
        }
        storage.sessionDao.replaceSessions(domainBody.componentId, sessions)
        return Unit
    }
}

object `PelraVanStorage$loadSessions$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1
}

class `PelraVanStorage$getComponentForMeeting$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toComponentDomainModel(p1 as ComponentDB)
}

class `PelraVanStorage$createMeeting$1`(private val storage: PelraVanStorage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        storeMeetings(storage, p1 as PelraVanMeetingsDomainModel)
        return Unit
    }
}

object `PelraVanStorage$createMeeting$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = toMeetingDomainModel(p1 as PelraVanMeetingsDomainModel)
}

/** The deleted meeting is removed from the stored ones. */
class `PelraVanStorage$deleteMeeting$1`(
    private val storage: PelraVanStorage,
    private val domainBody: DeleteMeetingDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        storage.meetingDao.deleteMeeting(domainBody.meetingId)
        return Unit
    }
}

object `PelraVanStorage$deleteMeeting$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

/** The declined meeting is stored with its new status. */
class `PelraVanStorage$rejectMeeting$1`(private val storage: PelraVanStorage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        storeMeetings(storage, p1 as PelraVanMeetingsDomainModel)
        return Unit
    }
}

object `PelraVanStorage$rejectMeeting$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

class `PelraVanStorage$acceptMeeting$1`(private val storage: PelraVanStorage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        storeMeetings(storage, p1 as PelraVanMeetingsDomainModel)
        return Unit
    }
}

object `PelraVanStorage$acceptMeeting$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = toMeetingDomainModel(p1 as PelraVanMeetingsDomainModel)
}

class `PelraVanStorage$rescheduleMeeting$1`(private val storage: PelraVanStorage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        storeMeetings(storage, p1 as PelraVanMeetingsDomainModel)
        return Unit
    }
}

object `PelraVanStorage$rescheduleMeeting$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = toMeetingDomainModel(p1 as PelraVanMeetingsDomainModel)
}
