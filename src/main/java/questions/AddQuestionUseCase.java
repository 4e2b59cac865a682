package questions;

import agendastore.SessionsRepository;

import app.session.domain.SendSessionDiscussionPostDomainBody;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Posts a question to a session's discussion (Q&A); the repository stores the post the server
 * returns. The repository must be the SessionsStorage.
 */
public final class AddQuestionUseCase extends UseCase {

    public final SessionsRepository repository;

    public AddQuestionUseCase(SchedulersFacade schedulersFacade, SessionsRepository repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 1);
        this.repository = repository;
    }

    public final Single execute(SendSessionDiscussionPostDomainBody domainBody) {
        return applySchedulers(this.repository.sendSessionDiscussionPost(domainBody));
    }
}
