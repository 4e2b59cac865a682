package app.attachment.domain;

import repository.RestDomainRepository;

import schedulers.SchedulersFacade;

/**
 * Use case that keeps the REST repository for attachment calls. The observe scheduler and 2 go to
 * the base class.
 */
public final class AttachmentRepositoryAccess extends usecase.UseCase {
    public final repository.RestDomainRepository restDomainRepository;

    public AttachmentRepositoryAccess(schedulers.SchedulersFacade schedulersFacade, repository.RestDomainRepository restDomainRepository)
    {
        // Both arguments are passed on with their parameter names.
        super(android.support.v4.media.a_2.w(restDomainRepository, "_restDomainRepository", schedulersFacade, "schedulersFacade"), SchedulersFacade.observeScheduler(), 2);
        this.restDomainRepository = restDomainRepository;
        return;
    }
}
