package com.quaderel.domain.agenda.generalschedule.usecase

import agenda2.AgendaSessionDomainModel
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel

// The names that ObserveAgendaSessionsExecuteLambda reads a session and a ticket reservation under.

/** The session's tickets. */
val AgendaSessionDomainModel.agendaSessionTickets get() = tickets

/** Whether the session is booked: it stands in the user's schedule. */
val AgendaSessionDomainModel.isAlreadyBooked: Boolean? get() = isInMySchedule

/** The reservation's session, whose id is the reserved ticket's agenda session. */
val AgendaSessionTicketReservationDomainModel.reservedTicket get() = session

val com.quaderel.domain.agenda.AgendaSessionDisplayDataDomainModel.agendaSessionId get() = id

/** The session with its booked state set. */
fun AgendaSessionDomainModel.copy(isAlreadyBooked: Boolean?) = AgendaSessionDomainModel(
    sessionId, agendaComponentId, name, description, dateStartTimestamp, dateEndTimestamp, order, formattedStartTime,
    formattedEndTime, registration, registrationLimit, nfc, sessionDiscussionEnabled, qrCode, tickets, speakerCategories,
    parentAgendaSession, nestedAgendaSessions, pathTag, placeTag, day, agendaRatingOn, isAlreadyBooked, videoCallUrl
)

val AgendaSessionDomainModel.id get() = sessionId
