/*
 * Provides the five LiveData mappings of PelraVanViewModel, chosen by selector in apply. Selectors
 * 0 to 2 run on each new fragment type and turn the component's event id and id into observed
 * filters, pending meetings and accepted meetings. Each is read from PelraVanStorage through its
 * use case's schedulers and exposed as LiveData. Selector 3 turns accepted meetings into day tabs
 * and keeps the view model's selected day on a day that has meetings; selector 4 turns that
 * selection into a flat list of date headers and meeting items. Both read selectedDayLiveData and
 * selector 3 writes it, which ties the day tabs to the meeting list.
 */
package com.quaderel.app.ui.event.pelravan;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.arch.core.util.Function;
import androidx.lifecycle.j0_2;

import agenda2.EventDay;

import app.pelravan.PelraVanCountUseCase;
import app.pelravan.PelraVanStatusUseCase;

import callbacks.IndexedCallback;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;

import livedata.LiveDataConverters;

import dates.DateFormatter;

import filterdomain.ObserveFiltersDomainBody;

import filters.ObserveFiltersUseCase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import days.EventHeaderItem;
import days.EventSessionItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import meetingitems.DateHeader;
import meetings.DayMeetings;
import meetingitems.MeetingItem;

import meetingdomain.ObserveMeetingsDomainBody;

import io.reactivex.internal.operators.observable.ObservableMap;

import events.FormSelectedEvent;

import settings.AppSettingsHolder;

import sorting.IndexedComparator;

import app.jalvetec.LayoutInflater2;

import collections.CollectionSizeUtils;

/**
 * Live data mappings of the business matching view model; the selector picks the mapping.
 */
public final class PelraVanMapper implements Function {

    /**
     * Fixed at construction; every value above 3 reaches observeMeetings.
     */
    public final int selector;
    public final PelraVanViewModel viewModel;

    public PelraVanMapper(PelraVanViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        switch (selector) {
            // The casts must match what the view model feeds each selector: fragment types for 0
            // to 2, the accepted-meeting list for 3 and the selection for 4.
            case 0: return observeFilters((PelraVanFragmentType) input);
            case 1: return observePendingMeetings((PelraVanFragmentType) input);
            case 2: return observeAcceptedMeetings((PelraVanFragmentType) input);
            case 3: return observeDaysWithMeetings((List) input);
            default: return observeMeetings((FormSelectedEvent) input);
        }
    }

    private Object observeFilters(PelraVanFragmentType it) {
        ObserveFiltersDomainBody filter = new ObserveFiltersDomainBody(
                it.getComponent().eventId, it.getComponent().id
        );
        ObserveFiltersUseCase observeFiltersUseCase = viewModel.observeFiltersUseCase;
        Observable filters = observeFiltersUseCase.applySchedulers(
                ((PelraVanStorage) observeFiltersUseCase.repository).observeFilters(filter));
        // Each emitted filter set is mapped before it reaches the LiveData.
        IndexedCallback mapper = new IndexedCallback(8, PelraVanViewModel$filtersLiveData$1$1.a);
        // BackpressureStrategy.LATEST keeps only the newest emission when the observer falls
        // behind.
        return LiveDataConverters.fromObservable(new ObservableMap(filters, mapper), BackpressureStrategy.LATEST);
    }

    private Object observePendingMeetings(PelraVanFragmentType it) {
        ObserveMeetingsDomainBody request = new ObserveMeetingsDomainBody(
                it.getComponent().eventId, it.getComponent().id
        );
        PelraVanStatusUseCase observeMeetingsUseCase = viewModel.observeMeetingsUseCase;
        Observable meetings = observeMeetingsUseCase.applySchedulers(
                ((PelraVanStorage) observeMeetingsUseCase.pelraVanRepository).observePendingMeetings(request));
        // Pending meetings pass through a mapping bound to the view model; accepted meetings below
        // are exposed as they are emitted.
        IndexedCallback mapper = new IndexedCallback(7, new PelraVanViewModel$observePendingMeetings$1(viewModel));
        return LiveDataConverters.fromObservable(new ObservableMap(meetings, mapper), BackpressureStrategy.LATEST);
    }

    private Object observeAcceptedMeetings(PelraVanFragmentType it) {
        ObserveMeetingsDomainBody request = new ObserveMeetingsDomainBody(
                it.getComponent().eventId, it.getComponent().id
        );
        PelraVanCountUseCase observeAcceptedMeetingsUseCase = viewModel.observeAcceptedMeetingsUseCase;
        return LiveDataConverters.fromObservable(observeAcceptedMeetingsUseCase.applySchedulers(
                ((PelraVanStorage) observeAcceptedMeetingsUseCase.pelraVanRepository).observeAcceptedMeetings(request)),
                BackpressureStrategy.LATEST);
    }

    private List observeDaysWithMeetings(List daysWithMeetings) {
        // Days with an empty meeting list are dropped before any tab or selection is worked out.
        ArrayList nonEmptyDays = new ArrayList<>();
        for (Object dayWithMeetings : daysWithMeetings) {
            if (!((DayMeetings) dayWithMeetings).meetings.isEmpty()) {
                nonEmptyDays.add(dayWithMeetings);
            }
        }
        ArrayList days = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(nonEmptyDays, 10));
        for (DayMeetings dayMeetings : (ArrayList<DayMeetings>) nonEmptyDays) {
            days.add(dayMeetings.day);
        }
        j0_2 selectedDayLiveData = viewModel.selectedDayLiveData;
        EventDay selectedDayWithMeetings = null;
        // Looks for the currently selected day among the remaining days by id. The selection must
        // be non-null here or checkNotNull throws, though the day inside it may be null.
        for (EventDay day : (ArrayList<EventDay>) days) {
            Object selection = selectedDayLiveData.d();
            Intrinsics.checkNotNull(selection);
            EventDay selectedDay = (EventDay) ((FormSelectedEvent) selection).value;
            if (selectedDay != null && day.id == selectedDay.id) {
                selectedDayWithMeetings = day;
                break;
            }
        }
        // There are three outcomes. If a day matched, the selection stays. If days remain but none
        // matched, a default is chosen from them in the event timezone. If no day remains, the
        // selection is cleared with null.
        if (selectedDayWithMeetings == null && !days.isEmpty()) {
            String eventTimezone = ((AppSettingsHolder) viewModel.storageRepository).getEventTimezone();
            Intrinsics.checkNotNull(eventTimezone);
            selectedDayLiveData.l(new FormSelectedEvent(DateFormatter.selectDefaultDay(days, eventTimezone, true)));
        } else if (days.isEmpty()) {
            LayoutInflater2.setLiveDataValue(null, selectedDayLiveData);
        }
        ArrayList dayItems = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(days, 10));
        // Re-reads the selection for each day instead of reusing the match above. The day whose id
        // equals the selection becomes an EventSessionItem and the others become EventHeaderItem.
        // For example, days with ids 1 and 2 and a selection of 2 give a header, then a session.
        for (EventDay day : (ArrayList<EventDay>) days) {
            Object selection = selectedDayLiveData.d();
            Intrinsics.checkNotNull(selection);
            EventDay selectedDay = (EventDay) ((FormSelectedEvent) selection).value;
            boolean isSelected = selectedDay != null && day.id == selectedDay.id;
            dayItems.add(isSelected ? new EventSessionItem(day) : new EventHeaderItem(day));
        }
        return dayItems;
    }

    private List observeMeetings(FormSelectedEvent selectedEvent) {
        // The meetings come from the current accepted meetings, not from the argument, and the day
        // to show is read from selectedDayLiveData.
        Iterable acceptedDays = (List) viewModel.acceptedMeetingsLiveData.getValue();
        List meetings;
        // An empty list is used in three cases: there are no accepted meetings yet, no day matches
        // the selection, or the matching day's meetings are null. The result is then an empty item
        // list.
        if (acceptedDays != null) {
            DayMeetings selectedDayMeetings = null;
            for (Object acceptedDay : acceptedDays) {
                DayMeetings dayMeetings = (DayMeetings) acceptedDay;
                Object selection = viewModel.selectedDayLiveData.d();
                Intrinsics.checkNotNull(selection);
                EventDay selectedDay = (EventDay) ((FormSelectedEvent) selection).value;
                if (selectedDay != null && dayMeetings.day.id == selectedDay.id) {
                    selectedDayMeetings = dayMeetings;
                    break;
                }
            }
            if (selectedDayMeetings != null) {
                meetings = selectedDayMeetings.meetings;
                if (meetings == null) {
                    meetings = EmptyList.INSTANCE;
                }
            } else {
                meetings = EmptyList.INSTANCE;
            }
        } else {
            meetings = EmptyList.INSTANCE;
        }
        AppSettingsHolder settings = (AppSettingsHolder) viewModel.storageRepository;
        String currentUserId = settings.getUserId();
        // A user id and an event timezone are required even when the meeting list is empty;
        // missing either throws before the loop.
        Intrinsics.checkNotNull(currentUserId);
        String eventTimezone = settings.getEventTimezone();
        Intrinsics.checkNotNull(eventTimezone);
        Context context = viewModel.context;
        // Sorted with a fixed comparator before grouping, so headers appear in the order this
        // produces.
        Iterable sortedMeetings = CollectionsKt.sortedWith(meetings, new IndexedComparator(6));
        ArrayList items = new ArrayList<>();
        for (PelraVanMeetingDomainModel meeting : (Iterable<PelraVanMeetingDomainModel>) sortedMeetings) {
            Long startsAt = meeting.startTime;
            // Every meeting must have a start time; its formatted date becomes the header text.
            Intrinsics.checkNotNull(startsAt);
            String formattedDate = DateFormatter.formatDate(startsAt, DateFormat.is24HourFormat(context), eventTimezone);
            // contains uses equals over the whole list, so a date that already got a header
            // anywhere earlier gets no second one.
            DateHeader dateHeader = new DateHeader(DateFormatter.toHeaderText(formattedDate));
            // one header per date
            if (!items.contains(dateHeader)) {
                items.add(dateHeader);
            }
            PelraVanMeetingDomainModel timedMeeting = meeting.startTime != null ? meeting : null;
            String endTimeDisplayed;
            if (timedMeeting != null) {
                Long meetingStart = timedMeeting.startTime;
                Intrinsics.checkNotNull(meetingStart);
                long startTime = meetingStart;
                Long meetingEnd = timedMeeting.endTime;
                // A meeting that has a start time but no end time throws here.
                Intrinsics.checkNotNull(meetingEnd);
                endTimeDisplayed = DateFormatter.formatTimeRange(startTime, meetingEnd, DateFormat.is24HourFormat(context),
                        eventTimezone);
            } else {
                endTimeDisplayed = null;
            }
            // Each meeting item carries the current user id and the formatted time range.
            items.add(new MeetingItem(meeting, currentUserId, endTimeDisplayed));
        }
        return items;
    }
}
