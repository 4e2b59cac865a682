/*
 * A Callable that reads the current event id from the use case's settings repository at call time,
 * on whatever thread runs it.
 */
package reactive;

import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import java.util.concurrent.Callable;

import settings.AppSettingsHolder;

/**
 * Kind 0: the current event's id (GetCurrentEventUseCase reads it after hasCurrentEvent said yes).
 */
public final class IsInEventCallable implements Callable<Integer> {
    public final GetCurrentEventUseCase useCase;
    public final int kind;

    public IsInEventCallable(GetCurrentEventUseCase useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Integer call() {
        // settingsRepository must be an AppSettingsHolder, or the cast throws ClassCastException.
        return ((AppSettingsHolder) useCase.settingsRepository).getCurrentEventId();
    }
}
