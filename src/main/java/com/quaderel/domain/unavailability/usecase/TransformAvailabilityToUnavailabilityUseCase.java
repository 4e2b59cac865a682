/*
 * Finds, for one day, the stretches not covered by the given available ranges and returns them as
 * unavailability rows tagged with the current event id. All work sits inside Single.fromCallable,
 * so the settings read and the computation happen only when the Single is subscribed.
 */
package com.quaderel.domain.unavailability.usecase;

import app.repository.SettingsRepository;

import com.quaderel.domain.availability.AvailabilityRange;

import dates.DateFormatter;

import eventdata.UnavailabilityData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import requests.AvailabilityRequest;

import settings.AppSettingsHolder;

/** One day's unavailable ranges: the parts of the day (in the event's time zone) outside its available ranges. */
public final class TransformAvailabilityToUnavailabilityUseCase {
    public final SettingsRepository storageRepository;

    public TransformAvailabilityToUnavailabilityUseCase(SettingsRepository storageRepository) {
        this.storageRepository = storageRepository;
    }

    public final Single<List<UnavailabilityData>> execute(AvailabilityRequest request) {
        return Single.fromCallable(() -> {
            int eventId = ((AppSettingsHolder) storageRepository).getCurrentEventId();
            Pair<Long, Long> bounds = DateFormatter.getDayBounds(request.day, request.eventTimezone);
            // The copy is sorted rather than the request's own list, and the computation below
            // needs the ranges in start order.
            List<AvailabilityRange> availabilities = new ArrayList<>(request.availabilities);
            availabilities.sort((a, b) -> Long.compare(a.start, b.start));
            List<UnavailabilityData> unavailabilities = new ArrayList<>();
            long from = bounds.getFirst();
            for (AvailabilityRange availability : availabilities) {
                // A gap exists only when a range starts after the point covered so far, and it is
                // cut at the day's end. With a day of 0–100 and ranges 10–20, 15–30 and 50–60 this
                // yields 0–10 and 30–50, and 60–100 after the loop.
                if (availability.start > from) {
                    unavailabilities.add(new UnavailabilityData(0, eventId, from, Math.min(availability.start, bounds.getSecond())));
                }
                // max keeps the covered point from moving back when a range ends inside an earlier
                // one, as 15–30 does not but 12–18 would.
                from = Math.max(from, availability.end);
            }
            if (from < bounds.getSecond()) {
                unavailabilities.add(new UnavailabilityData(0, eventId, from, bounds.getSecond()));
            }
            return unavailabilities;
        });
    }
}
