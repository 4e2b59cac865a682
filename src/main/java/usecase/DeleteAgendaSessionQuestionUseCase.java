package usecase;

import agendastore.SessionsRepository;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

/**
 * Deletes one of the current user's questions from a session's discussion (the question popup's
 * delete, PelvoRiaClickListener kind 1, which hands the repository's request to applySchedulers);
 * the repository, the SessionsStorage, drops the stored post once the server deleted it.
 */
public final class DeleteAgendaSessionQuestionUseCase extends UseCase {

    public final SessionsRepository repository;

    public DeleteAgendaSessionQuestionUseCase(SchedulersFacade schedulersFacade, SessionsRepository repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 1);
        this.repository = repository;
    }
}
