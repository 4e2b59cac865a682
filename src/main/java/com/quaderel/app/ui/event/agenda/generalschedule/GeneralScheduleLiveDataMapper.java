/*
 * Derives general schedule LiveData and item lists from a GeneralScheduleViewModel, one mapping
 * per mode fixed at construction. Modes 0, 1 and 7 turn an event id or an agenda component into
 * LiveData over observed components, day sessions or banners. Modes 2 to 5 match the selected day
 * against the DaySessions list in selectedComponentTitleLiveData to build day items, sessions,
 * grid columns or hour indicators. Mode 6 wraps the indicators in emptyStateLiveData around the
 * selected hour. Mode 8 and the default keep session or agenda banners, and modes that read
 * view-model values return an empty list while those values are null.
 */
package com.quaderel.app.ui.event.agenda.generalschedule;

import agendadays.DaySessions;

import agenda2.AgendaSessionDomainModel;
import agenda2.EventDay;

import agendaqueries.AgendaComponentsQuery;
import ll.GeneralScheduleDomainBody;

import agenda.ObserveAgendaComponentsUseCase;

import android.text.format.DateFormat;

import androidx.arch.core.util.Function;
import androidx.lifecycle.j0_2;

import bannerqueries.BannersFromComponentQuery;

import banners.AgendaBannerPlacement;
import banners.Banner;
import banners.SessionsBannerPlacement;

import com.quaderel.app.ui.UIMapper;
import com.quaderel.data.storage.agenda.GeneralScheduleStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import days.EventHeaderItem;
import days.EventSessionItem;

import io.reactivex.Observable;

import functions.FunctionWrapper;

import app.ui.schedule.ProgressIndicatorHolder;
import app.ui.schedule.SyncIndicatorHolder;

import agenda.HourIndicator;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import events.FormSelectedEvent;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import rxlivedata.Flowable;

import settings.AppSettingsHolder;

import wr.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralScheduleLiveDataMapper implements Function {
    // Selects which live data mapping this instance performs.
    public final int $switch_field;
    /**
     * Supplies the use cases, filters, context, settings and LiveData that every mapping reads.
     */
    public final GeneralScheduleViewModel viewModel;

    public GeneralScheduleLiveDataMapper(GeneralScheduleViewModel generalScheduleViewModel, int switchField) {
        this.$switch_field = switchField;
        this.viewModel = generalScheduleViewModel;
    }

    /**
     * The input type depends on the mode: Integer for mode 0, ComponentDomainModel for 1 and 7,
     * FormSelectedEvent for 2 to 6, and a banner List for 8 and above. A wrong type fails the
     * cast.
     */
    @Override
    public final Object apply(Object obj) {
        int switchField = this.$switch_field;
        GeneralScheduleViewModel generalScheduleViewModel = this.viewModel;
        // Hold the results of the day searches in modes 3 and 4; mode 5 reuses obj instead.
        Object matchingDay = null;
        Object matchingDay2 = null;
        switch (switchField) {
            case 0:
                Integer eventId = (Integer) obj;
                g_2.i(generalScheduleViewModel, "this$0");
                g_2.h(eventId, "eventId");
                int eventIdValue = eventId;
                AgendaComponentsQuery agendaComponentsQuery = new AgendaComponentsQuery(eventIdValue);
                ObserveAgendaComponentsUseCase observeAgendaComponentsUseCase = generalScheduleViewModel.observeAgendaComponentsUseCase;
                // distinctUntilChanged skips an emission equal to the previous one, so an
                // unchanged component list does not rebuild downstream data.
                Observable agendaComponents = observeAgendaComponentsUseCase.applySchedulers(((GeneralScheduleStorage) observeAgendaComponentsUseCase.repository).observeAgendaComponents(agendaComponentsQuery)).distinctUntilChanged();
                GeneralScheduleViewModel$agendaComponentsLiveData$1$1 onAgendaComponents = new GeneralScheduleViewModel$agendaComponentsLiveData$1$1(generalScheduleViewModel);
                FunctionWrapper agendaComponentsMapper = new FunctionWrapper(6, onAgendaComponents);
                // LATEST keeps only the newest pending item when the LiveData side falls behind,
                // so stale component lists are dropped rather than queued.
                return Flowable.toLiveData(new et.g_2(agendaComponents, agendaComponentsMapper, 0), BackpressureStrategy.LATEST);
            case 1:
                ComponentDomainModel agendaComponent = (ComponentDomainModel) obj;
                g_2.i(generalScheduleViewModel, "this$0");
                int agendaComponentId = agendaComponent.id;
                GeneralScheduleDomainBody agendaSessionsQuery = new GeneralScheduleDomainBody(agendaComponentId);
                // Sessions are queried by the component's id, and unlike modes 0 and 7 no
                // distinctUntilChanged is applied, so every emission from the use case reaches the
                // LiveData.
                Observable daysWithSessions = generalScheduleViewModel.observeAgendaSessionsUseCase.execute(agendaSessionsQuery);
                GeneralScheduleViewModel$daysWithSessionsLiveData$1$1 onDaysWithSessions = new GeneralScheduleViewModel$daysWithSessionsLiveData$1$1(generalScheduleViewModel);
                FunctionWrapper daysWithSessionsMapper = new FunctionWrapper(7, onDaysWithSessions);
                return Flowable.toLiveData(new et.g_2(daysWithSessions, daysWithSessionsMapper, 0), BackpressureStrategy.LATEST);
            case 2:
                FormSelectedEvent selectedDayEvent = (FormSelectedEvent) obj;
                g_2.i(generalScheduleViewModel, "this$0");
                Iterable iterable = (List) generalScheduleViewModel.selectedComponentTitleLiveData.getValue();
                // With no day list loaded yet, the day strip is empty.
                if (iterable == null) {
                    return EmptyList.INSTANCE;
                }
                ArrayList days = new ArrayList(collections.CollectionSizeUtils.collectionSizeOrDefault(iterable, 10));
                Iterator daysIterator = iterable.iterator();
                while (daysIterator.hasNext()) {
                    // Only the day of each DaySessions is kept; its sessions play no part in the
                    // day strip.
                    days.add(((DaySessions) daysIterator.next()).day);
                }
                ArrayList dayItems = new ArrayList(collections.CollectionSizeUtils.collectionSizeOrDefault(days, 10));
                Iterator dayIterator = days.iterator();
                while (dayIterator.hasNext()) {
                    EventDay eventDay = (EventDay) dayIterator.next();
                    EventDay selectedDay = (EventDay) selectedDayEvent.value;
                    // The day whose id equals the selected day's id becomes an EventSessionItem
                    // and every other day an EventHeaderItem. With no selection, all days are
                    // EventHeaderItem. For example, days 11, 12 and 13 with 12 selected give
                    // header, session, header.
                    dayItems.add((selectedDay == null || eventDay.id != selectedDay.id) ? new EventHeaderItem(eventDay) : new EventSessionItem(eventDay));
                }
                return dayItems;
            case 3:
                FormSelectedEvent selectedDayEvent2 = (FormSelectedEvent) obj;
                g_2.i(generalScheduleViewModel, "this$0");
                Iterable iterable2 = (List) generalScheduleViewModel.selectedComponentTitleLiveData.getValue();
                if (iterable2 != null) {
                    Iterator daySessionsIterator = iterable2.iterator();
                    while (true) {
                        if (!daySessionsIterator.hasNext()) {
                            break;
                        }
                        Object next = daySessionsIterator.next();
                        DaySessions daySessions = (DaySessions) next;
                        EventDay selectedDay2 = (EventDay) selectedDayEvent2.value;
                        // Days are matched by id and only the first match is used. A null
                        // selection matches nothing, which ends in the empty list.
                        if (selectedDay2 != null && daySessions.day.id == selectedDay2.id) {
                            matchingDay = next;
                            break;
                        }
                    }
                    DaySessions selectedDaySessions = (DaySessions) matchingDay;
                    if (selectedDaySessions != null && selectedDaySessions.sessions != null) {
                        ArrayList filteredSessions = new ArrayList();
                        for (Object session : selectedDaySessions.sessions) {
                            // Filtering comes before mapping, so hour sections are built only from
                            // sessions that pass matchesAllFilters.
                            if (generalScheduleViewModel.matchesAllFilters((AgendaSessionDomainModel) session)) {
                                filteredSessions.add(session);
                            }
                        }
                        return UIMapper.toSessionsItemListWithHourSections(filteredSessions);
                    }
                }
                return EmptyList.INSTANCE;
            case 4:
                FormSelectedEvent selectedDayEvent3 = (FormSelectedEvent) obj;
                g_2.i(generalScheduleViewModel, "this$0");
                Iterable iterable3 = (List) generalScheduleViewModel.selectedComponentTitleLiveData.getValue();
                if (iterable3 != null) {
                    Iterator daySessionsIterator2 = iterable3.iterator();
                    while (true) {
                        if (!daySessionsIterator2.hasNext()) {
                            break;
                        }
                        Object next2 = daySessionsIterator2.next();
                        DaySessions daySessions2 = (DaySessions) next2;
                        EventDay selectedDay3 = (EventDay) selectedDayEvent3.value;
                        if (selectedDay3 != null && daySessions2.day.id == selectedDay3.id) {
                            matchingDay2 = next2;
                            break;
                        }
                    }
                    DaySessions selectedDaySessions2 = (DaySessions) matchingDay2;
                    if (selectedDaySessions2 != null && selectedDaySessions2.sessions != null) {
                        ArrayList filteredSessions2 = new ArrayList();
                        for (Object session2 : selectedDaySessions2.sessions) {
                            if (generalScheduleViewModel.matchesAllFilters((AgendaSessionDomainModel) session2)) {
                                filteredSessions2.add(session2);
                            }
                        }
                        // Uses the same day lookup and filtering as mode 3 but shapes the result
                        // as grid columns. A null result from the mapper falls back to the empty
                        // list.
                        List agendaGridColumnUIModels = UIMapper.toAgendaGridColumnUIModels(filteredSessions2);
                        if (agendaGridColumnUIModels != null) {
                            return agendaGridColumnUIModels;
                        }
                    }
                }
                return EmptyList.INSTANCE;
            case 5:
                FormSelectedEvent selectedDayEvent4 = (FormSelectedEvent) obj;
                g_2.i(generalScheduleViewModel, "this$0");
                Iterable iterable4 = (List) generalScheduleViewModel.selectedComponentTitleLiveData.getValue();
                if (iterable4 != null) {
                    Iterator daySessionsIterator3 = iterable4.iterator();
                    while (true) {
                        if (!daySessionsIterator3.hasNext()) {
                            // obj now holds the search result. It stays null when no day matches,
                            // which sends control to the empty list below.
                            obj = null;
                            break;
                        }
                        obj = daySessionsIterator3.next();
                        DaySessions daySessions3 = (DaySessions) obj;
                        EventDay selectedDay4 = (EventDay) selectedDayEvent4.value;
                        if (selectedDay4 != null && daySessions3.day.id == selectedDay4.id) {
                            break;
                        }
                    }
                    DaySessions selectedDaySessions3 = (DaySessions) obj;
                    if (selectedDaySessions3 != null && selectedDaySessions3.sessions != null) {
                        ArrayList filteredSessions3 = new ArrayList();
                        for (Object session3 : selectedDaySessions3.sessions) {
                            if (generalScheduleViewModel.matchesAllFilters((AgendaSessionDomainModel) session3)) {
                                filteredSessions3.add(session3);
                            }
                        }
                        // Read on every run, so the labels follow the device's current 12/24-hour
                        // setting.
                        boolean is24HourFormat = DateFormat.is24HourFormat(generalScheduleViewModel.context);
                        String timeZoneId = ((AppSettingsHolder) generalScheduleViewModel.storageRepository).getEventTimezone();
                        g_2.f(timeZoneId);
                        List hourIndicators = EmptyList.INSTANCE;
                        if (!filteredSessions3.isEmpty()) {
                            // Both bounds start at the first session and are widened over the
                            // rest, giving the earliest start and the latest end among the
                            // filtered sessions.
                            long earliestStart = ((AgendaSessionDomainModel) filteredSessions3.get(0)).dateStartTimestamp;
                            long latestEnd = ((AgendaSessionDomainModel) filteredSessions3.get(0)).dateEndTimestamp;
                            Iterator sessionIterator = filteredSessions3.iterator();
                            while (sessionIterator.hasNext()) {
                                AgendaSessionDomainModel agendaSessionDomainModel = (AgendaSessionDomainModel) sessionIterator.next();
                                long startTime = agendaSessionDomainModel.dateStartTimestamp;
                                if (earliestStart > startTime) {
                                    earliestStart = startTime;
                                }
                                long endTime = agendaSessionDomainModel.dateEndTimestamp;
                                if (latestEnd < endTime) {
                                    latestEnd = endTime;
                                }
                            }
                            // Timestamps are converted to the event's stored time zone, so the
                            // hours are the event's local hours rather than the device's.
                            DateTime startDateTime = new DateTime(earliestStart).withZone(DateTimeZone.forID(timeZoneId));
                            DateTime endDateTime = new DateTime(latestEnd).withZone(DateTimeZone.forID(timeZoneId));
                            int startHour = startDateTime.getHourOfDay();
                            int endMinuteOfHour = endDateTime.getMinuteOfHour();
                            int endHour = endDateTime.getHourOfDay();
                            // The last hour is rounded up when the latest session ends past the
                            // hour. For example, sessions from 09:15 to 17:30 give startHour 9 and
                            // endHour 18, so ten indicators from 09 through 18.
                            if (endMinuteOfHour != 0) {
                                endHour++;
                            }
                            DateTime.Property startField = startDateTime.dayOfYear();
                            DateTime.Property endField = endDateTime.dayOfYear();
                            // Sessions ending on a later day extend the hour range past midnight.
                            if (!Intrinsics.areEqual(startField, endField)) {
                                endHour += 24;
                            }
                            // The pattern gives two-digit 24-hour hours, or 12-hour hours followed
                            // by the AM/PM marker.
                            String pattern = is24HourFormat ? "HH" : "hh a";
                            // Only the hour of this timestamp is printed. UTC has no
                            // daylight-saving gaps, so withHourOfDay accepts every value from 0 to
                            // 23.
                            DateTime now = new DateTime(DateTimeZone.UTC);
                            ArrayList indicators = new ArrayList();
                            // Both ends are included. For example, 22:00 to 01:30 the next day
                            // gives startHour 22 and endHour 1 + 1 + 24 = 26. Hours 22 to 26 then
                            // print as 22, 23, 00, 01 and 02 in 24-hour form, and the last three
                            // are flagged as next-day by hour / 24 > 0.
                            if (startHour <= endHour) {
                                int hour = startHour;
                                while (true) {
                                    String formattedHour = DateTimeFormat.forPattern(pattern).print(now.withHourOfDay(hour % 24));
                                    g_2.h(formattedHour, "forPattern(dateFormat)\n \u2026withHourOfDay(hour % 24))");
                                    // Upper-casing with Locale.ROOT keeps the text independent of
                                    // the device locale's casing rules.
                                    String upperCase = formattedHour.toUpperCase(Locale.ROOT);
                                    g_2.h(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                    indicators.add(new HourIndicator(upperCase, hour / 24 > 0));
                                    if (hour == endHour) {
                                        break;
                                    }
                                    hour++;
                                }
                            }
                            hourIndicators = indicators;
                        }
                        // An empty indicator list clears the selected hour by posting
                        // FormSelectedEvent(null); otherwise the current selection is posted again
                        // unchanged.
                        j0_2 selectedHourLiveData = generalScheduleViewModel.bannersRetryLiveData;
                        if (hourIndicators.isEmpty()) {
                            selectedHourLiveData.postValue(new FormSelectedEvent(null));
                        } else {
                            selectedHourLiveData.postValue(selectedHourLiveData.getValue());
                        }
                        return hourIndicators;
                    }
                }
                return EmptyList.INSTANCE;
            case 6:
                FormSelectedEvent selectedHourEvent = (FormSelectedEvent) obj;
                g_2.i(generalScheduleViewModel, "this$0");
                // The hour indicators come from emptyStateLiveData; without a value there are no
                // items.
                Iterable<HourIndicator> hourIndicatorList = (List) generalScheduleViewModel.emptyStateLiveData.getValue();
                if (hourIndicatorList == null) {
                    return EmptyList.INSTANCE;
                }
                ArrayList hourItems = new ArrayList(collections.CollectionSizeUtils.collectionSizeOrDefault(hourIndicatorList, 10));
                for (HourIndicator hourIndicator : hourIndicatorList) {
                    // The selected indicator is taken as null when the event itself is null. The
                    // check of each indicator against it chooses between SyncIndicatorHolder and
                    // ProgressIndicatorHolder.
                    hourItems.add(g_2.b(hourIndicator, selectedHourEvent != null ? (HourIndicator) selectedHourEvent.value : null) ? new SyncIndicatorHolder(hourIndicator) : new ProgressIndicatorHolder(hourIndicator));
                }
                return hourItems;
            case 7:
                ComponentDomainModel agendaComponent2 = (ComponentDomainModel) obj;
                g_2.i(generalScheduleViewModel, "this$0");
                int bannerComponentId = agendaComponent2.id;
                BannersFromComponentQuery bannersFromComponentQuery = new BannersFromComponentQuery(bannerComponentId);
                // Banners are observed by component id and deduplicated the same way as the agenda
                // components in mode 0.
                return Flowable.toLiveData(generalScheduleViewModel.observeBannersFromComponentUseCase.observeBanners(bannersFromComponentQuery).distinctUntilChanged(), BackpressureStrategy.LATEST);
            case 8:
                Iterable bannerList = (List) obj;
                g_2.i(generalScheduleViewModel, "this$0");
                g_2.h(bannerList, "banners");
                ArrayList sessionBanners = new ArrayList();
                for (Object banner : bannerList) {
                    // Keeps only banners whose placement is checked against
                    // SessionsBannerPlacement.INSTANCE.
                    if (g_2.b(((Banner) banner).placement, SessionsBannerPlacement.INSTANCE)) {
                        sessionBanners.add(banner);
                    }
                }
                // An empty selection becomes null, so the result is FormSelectedEvent(null) rather
                // than an event holding an empty list. A non-empty selection is copied into a
                // sorted list before wrapping.
                if (!(!sessionBanners.isEmpty())) {
                    sessionBanners = null;
                }
                return sessionBanners != null ? new FormSelectedEvent(CollectionsKt.sortedWith(sessionBanners, du.c_2.a)) : new FormSelectedEvent(null);
            default:
                // Every mode not listed above applies the same filter, null-for-empty rule and
                // sort as mode 8, but keeps agenda-placement banners.
                Iterable bannerList2 = (List) obj;
                g_2.i(generalScheduleViewModel, "this$0");
                g_2.h(bannerList2, "banners");
                ArrayList agendaBanners = new ArrayList();
                for (Object banner2 : bannerList2) {
                    if (g_2.b(((Banner) banner2).placement, AgendaBannerPlacement.INSTANCE)) {
                        agendaBanners.add(banner2);
                    }
                }
                if (!(!agendaBanners.isEmpty())) {
                    agendaBanners = null;
                }
                return agendaBanners != null ? new FormSelectedEvent(CollectionsKt.sortedWith(agendaBanners, du.c_2.a)) : new FormSelectedEvent(null);
        }
    }
}
