/*
 * Supplies two mappings for the availability view model, picked by selector. Selector 0 turns a
 * list of days into LiveData backed by a Single that loads availabilities through the view model
 * and hands the result to the onLoaded consumer. Any other selector turns the selected day into
 * the list of day tabs built from the view model's unavailabilitiesByDay, marking the selected
 * day.
 */
package com.quaderel.app.ui.event.availability;

import androidx.arch.core.util.Function;

import agenda2.EventDay;

import kotlin.jvm.internal.Intrinsics;

import consumers.IndexedConsumer;

import converters.LiveDataConverters;

import days.EventHeaderItem;
import days.EventSessionItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import schedule.UnavailabilityByDay;

import sorting.IndexedComparator;

import unavailability.UnavailabilityViewModel;

import collections.CollectionSizeUtils;

import v2.IndexedCallable;

/**
 * Live data mappings of the availability view model; the selector picks the mapping.
 */
public final class AvailabilityFunction implements Function {

    public final int selector;
    public final UnavailabilityViewModel viewModel;

    public AvailabilityFunction(UnavailabilityViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        switch (selector) {
            case 0: {
                List daysWithSessions = (List) input;
                // The callable does the loading only when the Single is subscribed, not when this
                // mapping runs.
                IndexedCallable loadAvailabilities = new IndexedCallable(12, viewModel, daysWithSessions);
                io.reactivex.Single single = new io.reactivex.internal.operators.single.SingleFromCallable(
                        loadAvailabilities);
                AvailabilityViewModel$availabilityLiveData$1$2 onLoaded = new AvailabilityViewModel$availabilityLiveData$1$2(
                        viewModel);
                IndexedConsumer onLoadedConsumer = new IndexedConsumer(13, onLoaded);
                return LiveDataConverters.fromSingle(
                        new io.reactivex.internal.operators.single.c_2(single, onLoadedConsumer, 0));
            }
            default: {
                EventDay selectedDay = (EventDay) input;
                Object availabilityDays = viewModel.unavailabilitiesByDay.d();
                // unavailabilitiesByDay must already hold a value when a day is selected;
                // checkNotNull throws otherwise.
                Intrinsics.checkNotNull(availabilityDays);
                // Tabs follow the order of this fixed comparator, not the order of the stored
                // list.
                Iterable sortedDays = CollectionsKt.sortedWith((Iterable) availabilityDays, new IndexedComparator(18));
                ArrayList items = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(sortedDays, 10));
                for (UnavailabilityByDay availabilityDay : (Iterable<UnavailabilityByDay>) sortedDays) {
                    // Matching is by date with a null-safe equals, so a null selected day is
                    // compared against null. For example, with no selection only a day whose date
                    // is null becomes an EventSessionItem, and every other day becomes an
                    // EventHeaderItem.
                    boolean isSelected = Intrinsics.areEqual(availabilityDay.day.date,
                            selectedDay != null ? selectedDay.date : null);
                    EventDay day = availabilityDay.day;
                    items.add(isSelected ? new EventSessionItem(day) : new EventHeaderItem(day));
                }
                return items;
            }
        }
    }
}
