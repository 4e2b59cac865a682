/*
 * Use case that sends raw attachment bytes through the REST layer and returns the upload as an
 * RxJava Single, after UseCase.applySchedulers has been applied to it.
 */
package app.attachment.domain;

import com.quaderel.data.rest.RestApiManager;

import rest.RestDomainRepository;

import schedulers.SchedulersFacade;

public final class AttachmentUploader extends usecase.UseCase {
    public final rest.RestDomainRepository restDomainRepository;

    public AttachmentUploader(schedulers.SchedulersFacade schedulersFacade, RestDomainRepository restDomainRepository)
    {
        super(android.support.v4.media.a_2.w(restDomainRepository, "_restDomainRepository", schedulersFacade, "schedulersFacade"), SchedulersFacade.mainThread(), 2);
        this.restDomainRepository = restDomainRepository;
        return;
    }

    public final io.reactivex.Single uploadAttachment(byte[] argument)
    {
        wr.g_2.i(argument, "argument");
        // The repository is cast to RestApiManager here, so any other RestDomainRepository
        // implementation fails with ClassCastException on the first upload.
        return this.applySchedulers(((RestApiManager) this.restDomainRepository).uploadAttachment(argument));
    }
}
