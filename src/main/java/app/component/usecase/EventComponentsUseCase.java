/*
 * Use case that only wires a LoadEventComponentsUseCase into the shared UseCase base, set up with
 * the IO and main-thread schedulers. It exposes that dependency as a public final field and adds
 * no methods.
 */
package app.component.usecase;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class EventComponentsUseCase extends UseCase {

    public final LoadEventComponentsUseCase loadEventComponentsUseCase;

    public EventComponentsUseCase(SchedulersFacade facade,
                                  LoadEventComponentsUseCase _loadEventComponentsUseCase) {

        // The super call must come first, so the base class is built before the arguments are
        // validated.
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);

        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_loadEventComponentsUseCase,
                "_loadEventComponentsUseCase");

        loadEventComponentsUseCase = _loadEventComponentsUseCase;
    }
}
