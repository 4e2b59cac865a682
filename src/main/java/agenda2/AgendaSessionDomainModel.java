/*
 * Holds one agenda session as a data record of 24 fields, with equality, hashing and text form
 * built over all of them in declaration order. Through FilterItem2 it exposes its path tag's id,
 * name and color for filtering, while getFilterIdForCategory lets a caller choose between the path
 * and place tag ids by a numeric code. getUniqueSpeakers derives a sorted, de-duplicated speaker
 * list from the selected speaker categories. The parent session and the nested session list are
 * among the fields that are compared, hashed and printed.
 */
package agenda2;

import bp.SpeakerCategory;

import com.quaderel.domain.agenda.AgendaTagDomainModel;
import com.quaderel.domain.speakers.SpeakerDomainModel;

import g.l_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import rm.FilterItem2;

import kotlin.collections.CollectionsKt;

import sorting.SessionFilter;

import wr.g_2;

public final class AgendaSessionDomainModel implements FilterItem2 {
    public final int sessionId;
    public final int agendaComponentId;

    public final String name;

    public final String description;

    public final long dateStartTimestamp;
    public final long dateEndTimestamp;

    public final int order;

    public final String formattedStartTime;

    public final String formattedEndTime;

    public final Boolean registration;

    public final Integer registrationLimit;

    public final boolean nfc;

    public final boolean sessionDiscussionEnabled;

    public final String qrCode;

    public final List<app.agenda.tickets.AgendaSessionTicketDomainModel> tickets;

    /**
     * Raw list; getUniqueSpeakers casts each element to SpeakerCategory, so any other element type
     * fails there with ClassCastException.
     */
    public final List speakerCategories;
    public final AgendaSessionDomainModel parentAgendaSession;

    public final List nestedAgendaSessions;
    /**
     * The three FilterItem2 getters and hashCode dereference pathTag without a null check, so it
     * must be non-null for those calls; hashCode likewise dereferences placeTag and day.
     */
    public final AgendaTagDomainModel pathTag;

    public final AgendaTagDomainModel placeTag;

    public final EventDay day;

    public final boolean agendaRatingOn;

    /**
     * The only non-final field; because it takes part in equals and hashCode, changing it while
     * the object sits in a hash-based set or map leaves it filed under its old hash.
     */
    public Boolean isInMySchedule;
    public final String videoCallUrl;

    public AgendaSessionDomainModel(int id, int agendaComponentId, String name, String description, long dateStartTimestamp, long dateEndTimestamp, int order, String formattedStartTime, String formattedEndTime, Boolean registration, Integer registrationLimit, boolean nfc, boolean sessionDiscussionEnabled, String qrCode, List tickets, List speakerCategories, AgendaSessionDomainModel parentAgendaSession, List nestedAgendaSessions, AgendaTagDomainModel pathTag, AgendaTagDomainModel placeTag, EventDay day, boolean agendaRatingOn, Boolean isInMySchedule, String videoCallUrl) {
        g_2.i(name, "name");
        g_2.i(description, "description");
        g_2.i(tickets, "tickets");
        g_2.i(speakerCategories, "speakerCategories");
        g_2.i(nestedAgendaSessions, "nestedAgendaSessions");
        this.sessionId = id;
        this.agendaComponentId = agendaComponentId;
        this.name = name;
        this.description = description;
        this.dateStartTimestamp = dateStartTimestamp;
        this.dateEndTimestamp = dateEndTimestamp;
        this.order = order;
        this.formattedStartTime = formattedStartTime;
        this.formattedEndTime = formattedEndTime;
        this.registration = registration;
        this.registrationLimit = registrationLimit;
        this.nfc = nfc;
        this.sessionDiscussionEnabled = sessionDiscussionEnabled;
        this.qrCode = qrCode;
        this.tickets = tickets;
        this.speakerCategories = speakerCategories;
        this.parentAgendaSession = parentAgendaSession;
        this.nestedAgendaSessions = nestedAgendaSessions;
        this.pathTag = pathTag;
        this.placeTag = placeTag;
        this.day = day;
        this.agendaRatingOn = agendaRatingOn;
        this.isInMySchedule = isInMySchedule;
        this.videoCallUrl = videoCallUrl;
    }

    // 11111 selects the path tag, 22222 the place tag
    public final String getFilterIdForCategory(int categoryType) {
        String string;
        if (categoryType == 11111) {
            // The result is the tag id in decimal, so a path tag with id 42 gives "42".
            string = String.valueOf(this.pathTag.id);
        } else {
            // Any other code, for example 0, throws IllegalArgumentException instead of returning
            // a value.
            if (categoryType != 22222) {
                throw new IllegalArgumentException("Unknown agenda session filter category type!");
            }
            string = String.valueOf(this.placeTag.id);
        }
        return string;
    }

    /**
     * All three FilterItem2 getters read the path tag, so getFilterId matches
     * getFilterIdForCategory(11111) and the place tag never drives this interface.
     */
    @Override // rm.FilterItem2
    public final String getFilterColor() {
        return this.pathTag.color;
    }

    @Override // rm.FilterItem2
    public final String getFilterId() {
        return String.valueOf(this.pathTag.id);
    }

    @Override // rm.FilterItem2
    public final String getFilterName() {
        return this.pathTag.name;
    }

    /**
     * Keeps only categories whose selected flag is set, concatenates their speakers in category
     * order, keeps the first speaker seen for each id and sorts the survivors with
     * SessionFilter(19). For selected categories A [s1, s2] and B [s2, s3] and an unselected C
     * [s4], the list before sorting is [s1, s2, s3]. With no selected category the result is
     * empty.
     */
    public final List<SpeakerDomainModel> getUniqueSpeakers() {
        List list = this.speakerCategories;
        ArrayList selectedCategories = new ArrayList();
        for (Object obj : list) {
            if (((SpeakerCategory) obj).selected) {
                selectedCategories.add(obj);
            }
        }
        ArrayList allSpeakers = new ArrayList();
        for (Object obj : selectedCategories) {
            CollectionsKt.addAll(allSpeakers, ((SpeakerCategory) obj).speakers);
        }
        HashSet hashSet = new HashSet();
        ArrayList uniqueSpeakers = new ArrayList();
        for (Object obj2 : allSpeakers) {
            // HashSet.add returns false for an id already seen, so a later speaker with a repeated
            // id is dropped even if its other fields differ.
            if (hashSet.add(Integer.valueOf(((SpeakerDomainModel) obj2).id))) {
                uniqueSpeakers.add(obj2);
            }
        }
        // Kotlin's sortedWith returns a new list and is stable, so speakers the comparator ranks
        // equal keep their first-seen order.
        return kotlin.collections.CollectionsKt.sortedWith(uniqueSpeakers, new SessionFilter(19));
    }

    /**
     * Two sessions are equal only if all 24 fields match; primitives are compared with != and
     * object fields through g_2.b, which brings the parent session and the nested list into the
     * comparison too.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgendaSessionDomainModel)) {
            return false;
        }
        AgendaSessionDomainModel other = (AgendaSessionDomainModel) obj;
        if (this.sessionId != other.sessionId || this.agendaComponentId != other.agendaComponentId || !g_2.b(this.name, other.name) || !g_2.b(this.description, other.description) || this.dateStartTimestamp != other.dateStartTimestamp || this.dateEndTimestamp != other.dateEndTimestamp || this.order != other.order || !g_2.b(this.formattedStartTime, other.formattedStartTime) || !g_2.b(this.formattedEndTime, other.formattedEndTime) || !g_2.b(this.registration, other.registration) || !g_2.b(this.registrationLimit, other.registrationLimit) || this.nfc != other.nfc || this.sessionDiscussionEnabled != other.sessionDiscussionEnabled || !g_2.b(this.qrCode, other.qrCode) || !g_2.b(this.tickets, other.tickets) || !g_2.b(this.speakerCategories, other.speakerCategories) || !g_2.b(this.parentAgendaSession, other.parentAgendaSession) || !g_2.b(this.nestedAgendaSessions, other.nestedAgendaSessions) || !g_2.b(this.pathTag, other.pathTag) || !g_2.b(this.placeTag, other.placeTag) || !g_2.b(this.day, other.day) || this.agendaRatingOn != other.agendaRatingOn || !g_2.b(this.isInMySchedule, other.isInMySchedule) || !g_2.b(this.videoCallUrl, other.videoCallUrl)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Must stay consistent with equals. Note that day contributes its own hash here, as
        // equals compares the whole day.
        int result = (this.sessionId * 31 + this.agendaComponentId) * 31;
        // Starting from sessionId 3 and agendaComponentId 5, the result already holds (3 * 31 + 5)
        // * 31 = 3038 here, and each later field is folded in with the same multiply-by-31 step.
        result = android.support.v4.media.a_2.a(this.name, result, 31);
        result = android.support.v4.media.a_2.a(this.description, result, 31);
        // Each long is folded to an int by XOR-ing its high and low 32-bit halves, as
        // Long.hashCode does; a start of 0x100000002 contributes 3 (high half 1 XOR low half 2).
        long start = this.dateStartTimestamp;
        long end = this.dateEndTimestamp;
        result = (((result + (int) (start ^ (start >>> 32))) * 31 + (int) (end ^ (end >>> 32))) * 31 + this.order) * 31;
        result = android.support.v4.media.a_2.a(this.formattedStartTime, result, 31);
        result = android.support.v4.media.a_2.a(this.formattedEndTime, result, 31);
        // Nullable fields add 0 when null; a null and a value hashing to 0 then collide, but
        // equals still tells them apart.
        result = (result + (this.registration == null ? 0 : this.registration.hashCode())) * 31;
        result = (result + (this.registrationLimit == null ? 0 : this.registrationLimit.hashCode())) * 31;
        result = (result + (this.nfc ? 1 : 0)) * 31;
        result = (result + (this.sessionDiscussionEnabled ? 1 : 0)) * 31;
        result = (result + (this.qrCode == null ? 0 : this.qrCode.hashCode())) * 31;
        result = android.support.v4.media.a_2.b(this.tickets, result, 31);
        result = android.support.v4.media.a_2.b(this.speakerCategories, result, 31);
        result = (result + (this.parentAgendaSession == null ? 0 : this.parentAgendaSession.hashCode())) * 31;
        result = android.support.v4.media.a_2.b(this.nestedAgendaSessions, result, 31);
        result = (this.pathTag.hashCode() + result) * 31;
        result = ((this.placeTag.hashCode() + result) * 31 + this.day.hashCode()) * 31;
        result = (result + (this.agendaRatingOn ? 1 : 0)) * 31;
        Boolean inMySchedule = this.isInMySchedule;
        result = (result + (inMySchedule == null ? 0 : inMySchedule.hashCode())) * 31;
        return result + (this.videoCallUrl == null ? 0 : this.videoCallUrl.hashCode());
    }

    /**
     * Prints the fields in constructor order, labelling sessionId as "id"; the parent and nested
     * sessions are printed through their own toString, so a deep tree yields a long string.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgendaSessionDomainModel(id=");
        sb.append(this.sessionId);
        sb.append(", agendaComponentId=");
        sb.append(this.agendaComponentId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", dateStartTimestamp=");
        sb.append(this.dateStartTimestamp);
        sb.append(", dateEndTimestamp=");
        sb.append(this.dateEndTimestamp);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", formattedStartTime=");
        sb.append(this.formattedStartTime);
        sb.append(", formattedEndTime=");
        sb.append(this.formattedEndTime);
        sb.append(", registration=");
        sb.append(this.registration);
        sb.append(", registrationLimit=");
        sb.append(this.registrationLimit);
        sb.append(", nfc=");
        sb.append(this.nfc);
        sb.append(", sessionDiscussionEnabled=");
        sb.append(this.sessionDiscussionEnabled);
        sb.append(", qrCode=");
        sb.append(this.qrCode);
        sb.append(", tickets=");
        sb.append(this.tickets);
        sb.append(", speakerCategories=");
        sb.append(this.speakerCategories);
        sb.append(", parentAgendaSession=");
        sb.append(this.parentAgendaSession);
        sb.append(", nestedAgendaSessions=");
        sb.append(this.nestedAgendaSessions);
        sb.append(", pathTag=");
        sb.append(this.pathTag);
        sb.append(", placeTag=");
        sb.append(this.placeTag);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", agendaRatingOn=");
        sb.append(this.agendaRatingOn);
        sb.append(", isInMySchedule=");
        sb.append(this.isInMySchedule);
        sb.append(", videoCallUrl=");
        return l_2.k(sb, this.videoCallUrl, ')');
    }
}
