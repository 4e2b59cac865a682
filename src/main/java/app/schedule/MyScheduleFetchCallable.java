/*
 * When called, returns the current event id from the use case's storageRepository, which must be
 * an AppSettingsHolder, or the cast throws ClassCastException.
 */
package app.schedule;

import com.quaderel.domain.agenda.myschedule.usecase.ObserveMyScheduleUseCase;

import settings.AppSettingsHolder;

import java.util.concurrent.Callable;

import wr.g_2;

public final class MyScheduleFetchCallable implements Callable {
    public final ObserveMyScheduleUseCase useCase;

    public MyScheduleFetchCallable(ObserveMyScheduleUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object call() {
        final ObserveMyScheduleUseCase local = this.useCase;
        g_2.i(local, "this$0");
        return ((AppSettingsHolder) local.storageRepository).getCurrentEventId();
    }
}
