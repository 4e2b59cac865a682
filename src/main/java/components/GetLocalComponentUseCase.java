package components;

import app.repository.EventsRepository;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/** Reads the stored components of an event (the exhibitor moderator view model holds it). */
public final class GetLocalComponentUseCase extends UseCase {
    public final EventsRepository eventsRepository;

    public GetLocalComponentUseCase(EventsRepository eventsRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.eventsRepository = eventsRepository;
    }
}
