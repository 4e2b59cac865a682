/*
 * Groups accepted meetings into event days, as an RxJava two-argument combiner. The first argument
 * is the list of event days and the second is the accepted meetings. The result is a list of
 * DayMeetings that holds only the days that received at least one meeting. Whether a meeting
 * belongs to a day is decided by DateFormatter.isOnDay, using the meeting's start time and the
 * event time zone. The time zone is read from the storage's settings holder on every call.
 */
package app.pelravan.filter;

import agenda2.EventDay;

import io.reactivex.functions.BiFunction;

import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;

import dates.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import meetings.DayMeetings;

import settings.AppSettingsHolder;

/**
 * Groups the accepted meetings by event day and keeps only the days that have meetings.
 */
public final class DayMeetingGrouper implements BiFunction {
    public final int caseIndex;
    /**
     * Source of the settings holder (componentSource) that supplies the event time zone for each
     * grouping.
     */
    public final PelraVanStorage storage;

    public DayMeetingGrouper(PelraVanStorage pelraVanStorage, int caseIndex) {
        this.caseIndex = caseIndex;
        this.storage = pelraVanStorage;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                List<EventDay> eventDays = (List<EventDay>) obj;
                List<PelraVanMeetingDomainModel> acceptedMeetings = (List<PelraVanMeetingDomainModel>) obj2;
                PelraVanStorage pelraVanStorage = this.storage;
                Intrinsics.checkNotNullParameter(pelraVanStorage, "this$0");
                Intrinsics.checkNotNullParameter(eventDays, "eventDays");
                Intrinsics.checkNotNullParameter(acceptedMeetings, "acceptedMeetings");
                // The time zone is read on each apply call, so a changed setting takes effect on
                // the next emission. A null zone throws at the following check before any grouping
                // starts.
                String timeZoneId = ((AppSettingsHolder) pelraVanStorage.componentSource).getEventTimezone();
                Intrinsics.checkNotNull(timeZoneId);

                ArrayList<DayMeetings> dayMeetingsList = new ArrayList<>();

                // Each meeting is tested against every day, so the cost is days times meetings.
                // Days keep their input order, and meetings keep their input order within a day.
                // Example: days [Mon, Tue] and meetings A (Mon 10:00) and B (Mon 15:00) give
                // Mon:[A, B] and Tue:[].
                for (EventDay eventDay : eventDays) {
                    ArrayList<PelraVanMeetingDomainModel> meetingsOnDay = new ArrayList<>();

                    for (PelraVanMeetingDomainModel meeting : acceptedMeetings) {
                        org.joda.time.format.DateTimeFormatter formatter = DateFormatter.formatter;
                        Long startTime = meeting.startTime;
                        // A meeting with a null start time throws here and aborts the whole
                        // grouping rather than being skipped.
                        Intrinsics.checkNotNull(startTime);
                        if (DateFormatter.isOnDay(eventDay, startTime, timeZoneId)) {
                            meetingsOnDay.add(meeting);
                        }
                    }

                    dayMeetingsList.add(new DayMeetings(eventDay, meetingsOnDay));
                }

                // The second pass drops days with no meetings, so the example above returns only
                // [Mon:[A, B]]. Empty day or meeting lists give an empty result.
                ArrayList<DayMeetings> nonEmptyDays = new ArrayList<>();

                for (DayMeetings dayMeetings : dayMeetingsList) {
                    if (!dayMeetings.meetings.isEmpty()) {
                        nonEmptyDays.add(dayMeetings);
                    }
                }

                return nonEmptyDays;
            }
            default: {
                // Every case index other than 0 lands here, and the steps mirror case 0, so any
                // change to the grouping has to be made in both branches.
                List<EventDay> eventDays = (List<EventDay>) obj;
                List<PelraVanMeetingDomainModel> acceptedMeetings = (List<PelraVanMeetingDomainModel>) obj2;
                PelraVanStorage pelraVanStorage = this.storage;
                Intrinsics.checkNotNullParameter(pelraVanStorage, "this$0");
                Intrinsics.checkNotNullParameter(eventDays, "eventDays");
                Intrinsics.checkNotNullParameter(acceptedMeetings, "acceptedMeetings");
                String timeZoneId = ((AppSettingsHolder) pelraVanStorage.componentSource).getEventTimezone();
                Intrinsics.checkNotNull(timeZoneId);

                ArrayList<DayMeetings> dayMeetingsList = new ArrayList<>();

                for (EventDay eventDay : eventDays) {
                    ArrayList<PelraVanMeetingDomainModel> meetingsOnDay = new ArrayList<>();

                    for (PelraVanMeetingDomainModel meeting : acceptedMeetings) {
                        org.joda.time.format.DateTimeFormatter formatter = DateFormatter.formatter;
                        Long startTime = meeting.startTime;
                        Intrinsics.checkNotNull(startTime);
                        if (DateFormatter.isOnDay(eventDay, startTime, timeZoneId)) {
                            meetingsOnDay.add(meeting);
                        }
                    }

                    dayMeetingsList.add(new DayMeetings(eventDay, meetingsOnDay));
                }

                ArrayList<DayMeetings> nonEmptyDays = new ArrayList<>();

                for (DayMeetings dayMeetings : dayMeetingsList) {
                    if (!dayMeetings.meetings.isEmpty()) {
                        nonEmptyDays.add(dayMeetings);
                    }
                }

                return nonEmptyDays;
            }
        }
    }
}
