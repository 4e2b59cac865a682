package com.quaderel.domain.tag.usecase;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.repository.EventsRepository;
import app.repository.SettingsRepository;

import com.quaderel.data.storage.events.EventsStorage;

import settings.AppSettingsHolder;

import tagdomain.EventTagPickerDomainBody;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Whether to open the user-tag picker of an event: once per event (the mark
 * "_event_tag_picker_key-<id>" is set when it is shown and removed when the event is left), for a
 * signed-in user (the picked tags are saved to the user), when the stored event asks for it
 * (hasUserTags).
 */
public final class ShouldShowEventTagPickerUseCase extends UseCase {
    public final SettingsRepository settingsRepository;
    public final EventsRepository eventsRepository;

    public ShouldShowEventTagPickerUseCase(SchedulersFacade schedulers, SettingsRepository _settingsRepository, EventsRepository _eventsRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_settingsRepository, "_settingsRepository");
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        settingsRepository = _settingsRepository;
        eventsRepository = _eventsRepository;
    }

    public static String pickerKey(int eventId) {
        return "_event_tag_picker_key-" + eventId;
    }

    public final Single<Boolean> execute(EventTagPickerDomainBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        AppSettingsHolder settings = (AppSettingsHolder) settingsRepository;
        EventsStorage storage = (EventsStorage) eventsRepository;
        return applySchedulers(Single.fromCallable(() -> {
            if (settings.preferences.getBoolean(pickerKey(body.eventId), false)) {
                return Boolean.FALSE;
            }
            if (!settings.isUserLoggedIn()) {
                return Boolean.FALSE;
            }
            try (Cursor cursor = storage.database.query(new SimpleSQLiteQuery(
                    "SELECT hasUserTags FROM events WHERE event_id=?", new Object[]{body.eventId}))) {
                return cursor.moveToFirst() && cursor.getInt(0) != 0;
            }
        }));
    }
}
