/*
 * Use case built from a schedulers facade and a REST domain repository; it keeps the repository in
 * a public field for callers and declares no operations beyond those inherited from UseCase.
 */
package app.attachment.domain;

import rest.RestDomainRepository;

import schedulers.SchedulersFacade;

public final class AttachmentRepositoryAccess extends usecase.UseCase {
    public final rest.RestDomainRepository restDomainRepository;

    public AttachmentRepositoryAccess(schedulers.SchedulersFacade schedulersFacade, rest.RestDomainRepository restDomainRepository)
    {
        super(android.support.v4.media.a_2.w(restDomainRepository, "_restDomainRepository", schedulersFacade, "schedulersFacade"), SchedulersFacade.mainThread(), 2);
        this.restDomainRepository = restDomainRepository;
        return;
    }
}
