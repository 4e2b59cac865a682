package com.quaderel.data.storage.attendee;

import repository.AttendeesRepository;

/**
 * The attendees storage (despite the name): the attendee use cases cast their repository to it.
 * Its load/observe members (loadAttendeesFromEvent, loadAttendeesFromComponent,
 * loadAttendeesFromAgendaSession, getEventAttendees, getSessionAttendees, getComponentAttendees)
 * are not written yet; they need the attendee REST calls.
 */
public final class AttendeeDao implements AttendeesRepository {
}
