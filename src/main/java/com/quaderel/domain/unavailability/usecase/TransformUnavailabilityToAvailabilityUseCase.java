/*
 * Finds, for one day, the stretches not covered by the given unavailable ranges and returns them
 * as that day's availability. It runs synchronously, reading the event's time zone from the
 * settings to fix the day's bounds.
 */
package com.quaderel.domain.unavailability.usecase;

import app.repository.SettingsRepository;

import com.quaderel.app.ui.event.availability.DayAvailability;
import com.quaderel.domain.availability.AvailabilityRange;

import dates.DateFormatter;

import eventdata.UnavailabilityData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import requests.UnavailabilityRequest;

import settings.AppSettingsHolder;

/** One day's availability: the parts of the day (in the event's time zone) outside its unavailable ranges. */
public final class TransformUnavailabilityToAvailabilityUseCase {
    public final SettingsRepository storageRepository;

    public TransformUnavailabilityToAvailabilityUseCase(SettingsRepository storageRepository) {
        this.storageRepository = storageRepository;
    }

    public final DayAvailability execute(UnavailabilityRequest request) {
        Pair<Long, Long> bounds = DateFormatter.getDayBounds(request.day, ((AppSettingsHolder) storageRepository).getEventTimezone());
        List<UnavailabilityData> unavailabilities = new ArrayList<>(request.unavailabilities);
        // The copy is sorted so the request's list stays untouched, and the computation needs the
        // ranges in start order.
        unavailabilities.sort((a, b) -> Long.compare(a.start, b.start));
        List<AvailabilityRange> availabilities = new ArrayList<>();
        long from = bounds.getFirst();
        for (UnavailabilityData unavailability : unavailabilities) {
            // Only an unavailable range starting after the point covered so far leaves a free
            // stretch, cut at the day's end. With a day of 0–100 and ranges 20–40 and 30–70, this
            // gives 0–20, and 70–100 after the loop.
            if (unavailability.start > from) {
                availabilities.add(new AvailabilityRange(request.day, from, Math.min(unavailability.start, bounds.getSecond())));
            }
            // max keeps the covered point from moving back when a range lies inside an earlier
            // one.
            from = Math.max(from, unavailability.end);
        }
        if (from < bounds.getSecond()) {
            availabilities.add(new AvailabilityRange(request.day, from, bounds.getSecond()));
        }
        return new DayAvailability(request.day, availabilities);
    }
}
