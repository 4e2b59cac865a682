/*
 * Holds one agenda session as an immutable value with public final fields: ids, text, a time span,
 * registration settings, feature flags and two SessionPlace values; it does nothing beyond holding
 * them.
 */
package agenda;

import oj.SessionPlace;

/** A row of sessions (path and place embedded with prefixes path_ and place_). */
public final class AgendaSessionDomainModel {
    public final int id;
    public final int agendaComponentId;
    public final int eventId;
    /**
     * Boxed, so it can be null, unlike the plain int ids around it.
     */
    public final Integer agendaSessionParentId;
    public final String name;
    public final String description;
    public final long timeStart;
    public final long timeEnd;
    public final int order;
    /**
     * Both registration fields are boxed, so null here is a separate state from false or 0.
     */
    public final Boolean registration;
    public final Integer registrationLimit;
    public final boolean nfc;
    public final boolean sessionDiscussionEnabled;
    public final String qrCode;
    public final int eventDayId;
    public final boolean agendaRatingOn;
    public final String videoCallUrl;
    public final SessionPlace path;
    public final SessionPlace place;

    /**
     * The parameter order differs from the field order: path and place come before eventDayId,
     * agendaRatingOn and videoCallUrl. Callers must pass arguments in this constructor's order,
     * since several neighbouring parameters share a type and a swap would still compile.
     */
    public AgendaSessionDomainModel(int id, int agendaComponentId, int eventId, Integer agendaSessionParentId,
            String name, String description, long timeStart, long timeEnd, int order, Boolean registration,
            Integer registrationLimit, boolean nfc, boolean sessionDiscussionEnabled, String qrCode, SessionPlace path,
            SessionPlace place, int eventDayId, boolean agendaRatingOn, String videoCallUrl) {
        this.id = id;
        this.agendaComponentId = agendaComponentId;
        this.eventId = eventId;
        this.agendaSessionParentId = agendaSessionParentId;
        this.name = name;
        this.description = description;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.order = order;
        this.registration = registration;
        this.registrationLimit = registrationLimit;
        this.nfc = nfc;
        this.sessionDiscussionEnabled = sessionDiscussionEnabled;
        this.qrCode = qrCode;
        this.path = path;
        this.place = place;
        this.eventDayId = eventDayId;
        this.agendaRatingOn = agendaRatingOn;
        this.videoCallUrl = videoCallUrl;
    }
}
