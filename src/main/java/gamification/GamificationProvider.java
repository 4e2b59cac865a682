/*
 * Builds a fresh view model or use case on every get call. The class is chosen by the type fixed
 * at construction, and the single dependency comes from the wrapped provider. Each type expects a
 * matching dependency: type 0 a GamificationSharedPreferencesRepository, 1 a ContentRepository, 2
 * and 3 a SchedulersFacade, 4 a RemoteSource, 5 a SessionRepository, and 6 and the rest a
 * SettingsRepository. A dependency of the wrong class fails with ClassCastException at the cast.
 */
package gamification;

import com.quaderel.app.ui.event.interactivemap.usecase.InitializeInteractiveMapShapesUseCase;
import com.quaderel.app.ui.event.interactivemap.usecase.SetFigureSelectionFromTapUseCase;
import com.quaderel.domain.unavailability.usecase.TransformAvailabilityToUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformUnavailabilityToAvailabilityUseCase;

import content.ContentViewModel;

import data.ContentRepository;
import app.repository.SessionRepository;

import javax.inject.Provider;

import media.MediaViewModel;

import preferences.GamificationSharedPreferencesRepository;

import app.repository.SettingsRepository;

import remote.RemoteSource;

import schedulers.SchedulersFacade;

import session.SessionViewModel;

public final class GamificationProvider implements Provider {
    public final int type;
    public final Provider dependencyProvider;

    public GamificationProvider(Provider supplier, int type) {
        this.type = type;
        this.dependencyProvider = supplier;
    }

    @Override
    public final Object get() {
        // dependencyProvider.get() runs on each call, so every instance is built over whatever
        // that provider returns at that moment.
        switch (this.type) {
            case 0:
                return new GamificationViewModel((GamificationSharedPreferencesRepository) this.dependencyProvider.get());
            case 1:
                return new ContentViewModel((ContentRepository) this.dependencyProvider.get());
            case 2:
                return new InitializeInteractiveMapShapesUseCase((SchedulersFacade) this.dependencyProvider.get());
            case 3:
                return new SetFigureSelectionFromTapUseCase((SchedulersFacade) this.dependencyProvider.get());
            case 4:
                return new MediaViewModel((RemoteSource) this.dependencyProvider.get());
            case 5:
                return new SessionViewModel((SessionRepository) this.dependencyProvider.get());
            case 6:
                return new TransformAvailabilityToUnavailabilityUseCase((SettingsRepository) this.dependencyProvider.get());
            // default covers 7 and every other value, negatives included, so any unexpected type
            // builds this use case.
            default:
                return new TransformUnavailabilityToAvailabilityUseCase((SettingsRepository) this.dependencyProvider.get());
        }
    }
}
