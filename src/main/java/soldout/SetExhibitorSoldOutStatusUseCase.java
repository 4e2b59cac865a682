package soldout;

import app.repository.ModeratorRepository;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/** Sets whether an exhibitor that the user moderates is sold out (ModeratorStorage.setExhibitorSoldOutStatus). */
public final class SetExhibitorSoldOutStatusUseCase extends UseCase {
    public final ModeratorRepository moderatorRepository;

    public SetExhibitorSoldOutStatusUseCase(ModeratorRepository moderatorRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.moderatorRepository = moderatorRepository;
    }
}
