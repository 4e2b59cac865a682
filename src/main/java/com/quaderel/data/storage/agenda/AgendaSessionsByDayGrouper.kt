/*
 * Groups agenda session records into per-day buckets. Each record becomes a domain model that uses
 * the event timezone and the device's 24-hour clock setting.
 */
package com.quaderel.data.storage.agenda

import agenda2.EventDay
import android.text.format.DateFormat
import com.quaderel.data.mapper.DataModelMapper
import dbmodels.AgendaSessionFullRecord
import dbmodel.EventDayDB
import schedule.DayWithSessions
import sorting.SessionFilter

class AgendaSessionsByDayGrouper(
    private val storage: GeneralScheduleStorage
) : (List<AgendaSessionFullRecord>) -> List<DayWithSessions> {

    override fun invoke(sessionsWithFullData: List<AgendaSessionFullRecord>): List<DayWithSessions> {
        // Throws if no event timezone is stored.
        val timeZone = storage.appSettings.getEventTimezone()!!
        val is24HourFormat = DateFormat.is24HourFormat(storage.context)
        val sessions = sessionsWithFullData.map {
            DataModelMapper.toAgendaSessionFullDomainModel(it, is24HourFormat, timeZone)
        }
        return sessionsWithFullData
            .map(AgendaSessionFullRecord::day)
            .distinctBy(EventDayDB::id)
            .sortedWith(SessionFilter(16))
            .map { eventDay ->
                DayWithSessions(
                    day = EventDay(eventDay.id, eventDay.date),
                    sessions = sessions.filter { it.day.id == eventDay.id }
                )
            }
            .filter { it.sessions.isNotEmpty() }
    }
}
