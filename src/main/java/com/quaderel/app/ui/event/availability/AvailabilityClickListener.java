/*
 * Handles the two buttons of the availability screen with one listener type, split by selector.
 * Both branches start from the selected day in the fragment's view model and do nothing when there
 * is none. The send branch builds an AvailabilityRequest from the fragment's current
 * availabilities and runs the view model's send use case. It then registers the subscription in
 * the view model's disposables. The add branch builds an AvailabilityRangeBar over the day's
 * bounds and attaches it both to fragment.rangeBars and to the on-screen container.
 */
package com.quaderel.app.ui.event.availability;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import agenda2.EventDay;

import checks.Intrinsics;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import consumers.IndexedConsumer;

import dates.DateFormatter;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.e_2;

import java.util.ArrayList;

import kotlin.Pair;

import ranges.AvailabilityRange;

import reactive.CombineLatestUseCase;

import requests.AvailabilityRequest;

import settings.AppSettingsHolder;

import unavailability.UnavailabilityViewModel;

import views.AvailabilityRangeBar;

/**
 * Click listener of the availability screen: selector 0 sends the availabilities,
 * any other selector adds a range bar for the selected day.
 */
public final class AvailabilityClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; 0 is the only value with its own branch, so any other number behaves
     * the same.
     */
    public final int selector;
    /**
     * Supplies the view model, availabilities, timezone, colors and range bar list; all are read
     * at click time, so values set on the fragment after construction are seen.
     */
    public final AvailabilityFragment fragment;

    public AvailabilityClickListener(AvailabilityFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void onClick(final View v) {
        switch (selector) {
            case 0: {
                UnavailabilityViewModel viewModel = fragment.getAvailabilityViewModel();
                ArrayList availabilities = fragment.getAvailabilities();
                // A null selected day makes the click a no-op in this branch; nothing is sent and
                // nothing is reported.
                EventDay selectedDay = (EventDay) viewModel.selectedDayLiveData.d();
                if (selectedDay != null) {
                    // Here the timezone comes from the app settings, not from the fragment;
                    // checkNotNull throws if it is missing, before any request is built.
                    String eventTimezone = ((AppSettingsHolder) viewModel.appSettings).getEventTimezone();
                    Intrinsics.checkNotNull(eventTimezone);
                    AvailabilityRequest request = new AvailabilityRequest(availabilities, selectedDay, eventTimezone);
                    e_2 sendSingle = viewModel.sendAvailabilityUseCase.invoke(request);
                    // The send result passes through onSent, which is given the view model and the
                    // day being sent, before the success or error consumer runs.
                    AvailabilityViewModel$sendAvailability$1$1 onSent = new AvailabilityViewModel$sendAvailability$1$1(viewModel,
                            selectedDay);
                    IndexedConsumer onSentConsumer = new IndexedConsumer(14, onSent);
                    CombineLatestUseCase single = new io.reactivex.internal.operators.single.c_2(sendSingle, onSentConsumer, 0);
                    AvailabilityViewModel$sendAvailability$1$2 onSuccess = new AvailabilityViewModel$sendAvailability$1$2(viewModel);
                    IndexedConsumer onSuccessConsumer = new IndexedConsumer(15, onSuccess);
                    AvailabilityViewModel$sendAvailability$1$3 onError = new AvailabilityViewModel$sendAvailability$1$3(viewModel);
                    IndexedConsumer onErrorConsumer = new IndexedConsumer(16, onError);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccessConsumer, onErrorConsumer);
                    single.subscribe(observer);
                    // Added to disposables so that clearing the view model also disposes a send
                    // that is still in flight.
                    viewModel.disposables.add(observer);
                }
                return;
            }
            default: {
                EventDay eventDay = (EventDay) fragment.getAvailabilityViewModel().selectedDayLiveData.d();
                if (eventDay != null) {
                    // The fragment's timezone must have been initialised; a null value throws
                    // instead of producing a bar.
                    String eventTimezone = fragment.eventTimezone;
                    if (eventTimezone == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_eventTimezone");
                        throw null;
                    }
                    // The pair from getDayBounds supplies the start and end used for the new bar's
                    // initial range.
                    Pair dayBounds = DateFormatter.getDayBounds(eventDay, eventTimezone);
                    Context context = fragment.U();
                    Intrinsics.checkNotNull(context);
                    EventColorsDomainModel eventColors = fragment.eventColors;
                    if (eventColors == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_eventColors");
                        throw null;
                    }
                    // Read a second time for the bar itself; the same null check applies.
                    String rangeBarTimezone = fragment.eventTimezone;
                    if (rangeBarTimezone == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_eventTimezone");
                        throw null;
                    }
                    AvailabilityRangeBar availabilityRangeBar = new AvailabilityRangeBar(context, eventColors, rangeBarTimezone);
                    long startTime = ((Number) dayBounds.a).longValue();
                    long endTime = ((Number) dayBounds.c).longValue();
                    availabilityRangeBar.setAvailability(new AvailabilityRange(eventDay, startTime, endTime));
                    // Deleting the bar calls back into the fragment, which owns the list of bars.
                    availabilityRangeBar.setOnDeleteClickListener(new AvailabilityFragment$addRangeBar$1$1$1(fragment));
                    // Kept in rangeBars as well as in the layout, so the fragment can reach every
                    // bar it added.
                    fragment.rangeBars.add(availabilityRangeBar);
                    ((LinearLayout) fragment.findCachedView(R.id.availability_seek_bars_container_linear_layout))
                            .addView(availabilityRangeBar);
                }
                return;
            }
        }
    }
}
