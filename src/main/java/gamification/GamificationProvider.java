package gamification;

import com.quaderel.domain.unavailability.usecase.TransformAvailabilityToUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformUnavailabilityToAvailabilityUseCase;

import javax.inject.Provider;

import preferences.GamificationSharedPreferencesRepository;

import app.repository.SettingsRepository;

/**
 * One provider for several unrelated types. type picks which object get() builds, and a new
 * instance is created on every call.
 */
public final class GamificationProvider implements Provider {
    public final int type;
    public final Provider dependencyProvider;

    public GamificationProvider(Provider supplier, int type) {
        this.type = type;
        this.dependencyProvider = supplier;
    }

    @Override
    public final Object get() {
        // The supplier's result is cast to the type each case needs, so a supplier of the wrong
        // type fails here with ClassCastException. Any type other than 0 and 6 falls to the
        // default and builds TransformUnavailabilityToAvailabilityUseCase.
        switch (this.type) {
            case 0:
                return new GamificationViewModel((GamificationSharedPreferencesRepository) this.dependencyProvider.get());
            case 6:
                return new TransformAvailabilityToUnavailabilityUseCase((SettingsRepository) this.dependencyProvider.get());
            default:
                return new TransformUnavailabilityToAvailabilityUseCase((SettingsRepository) this.dependencyProvider.get());
        }
    }
}
