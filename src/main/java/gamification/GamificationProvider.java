package gamification;

import com.quaderel.app.ui.event.interactivemap.usecase.LoadInteractiveMapUseCase;
import com.quaderel.app.ui.event.interactivemap.usecase.ObserveInteractiveMapUseCase;
import com.quaderel.domain.unavailability.usecase.TransformAvailabilityToUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformUnavailabilityToAvailabilityUseCase;

import content.ContentViewModel;

import data.ContentRepository;
import data.SessionRepository;

import app.interactivemap.InstanceProvider;

import media.MediaViewModel;

import preferences.GamificationSharedPreferencesRepository;

import provision.DependencySupplier;

import remote.RemoteSource;

import schedulers.SchedulerProvider;

import session.SessionViewModel;

/**
 * One provider for several unrelated types. type picks which object get() builds, and a new
 * instance is created on every call.
 */
public final class GamificationProvider implements InstanceProvider {
    public final int type;
    public final DependencySupplier dependencyProvider;

    public GamificationProvider(DependencySupplier supplier, int type) {
        this.type = type;
        this.dependencyProvider = supplier;
    }

    @Override
    public final Object get() {
        // The supplier's result is cast to the type each case needs, so a supplier of the wrong
        // type fails here with ClassCastException. Any type outside 0 to 6 falls to the default
        // and builds TransformUnavailabilityToAvailabilityUseCase.
        switch (this.type) {
            case 0:
                return new GamificationViewModel((GamificationSharedPreferencesRepository) this.dependencyProvider.get());
            case 1:
                return new ContentViewModel((ContentRepository) this.dependencyProvider.get());
            case 2:
                return new LoadInteractiveMapUseCase((SchedulerProvider) this.dependencyProvider.get());
            case 3:
                return new ObserveInteractiveMapUseCase((SchedulerProvider) this.dependencyProvider.get());
            case 4:
                return new MediaViewModel((RemoteSource) this.dependencyProvider.get());
            case 5:
                return new SessionViewModel((SessionRepository) this.dependencyProvider.get());
            case 6:
                return new TransformAvailabilityToUnavailabilityUseCase((SchedulerProvider) this.dependencyProvider.get());
            default:
                return new TransformUnavailabilityToAvailabilityUseCase((SchedulerProvider) this.dependencyProvider.get());
        }
    }
}
