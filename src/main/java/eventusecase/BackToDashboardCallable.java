package eventusecase;

import java.util.concurrent.Callable;

import settings.AppSettingsHolder;
import usecase.UseCase;

/**
 * The local work of BackToDashboardUseCase (kind 0): clears the current event from the settings
 * and gives true.
 */
public final class BackToDashboardCallable implements Callable<Boolean> {
    public final UseCase useCase;
    public final int kind;

    public BackToDashboardCallable(UseCase useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        ((AppSettingsHolder) ((BackToDashboardUseCase) useCase).settingsRepository).clear();
        return Boolean.TRUE;
    }
}
