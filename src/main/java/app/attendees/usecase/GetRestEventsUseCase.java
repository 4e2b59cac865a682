/*
 * Searches attendees over REST. execute picks the session-scoped or event-wide search from the
 * body's sessionId and wraps the resulting Single with applySchedulers. The base UseCase is built
 * from a_2.w applied to the repository and facade, plus the main-thread scheduler and 2.
 */
package app.attendees.usecase;

import android.support.v4.media.a_2;

import app.attendees.domain.SearchAttendeesDomainBody;

import usecase.UseCase;

import com.quaderel.data.rest.RestApiManager;

import io.reactivex.Single;

import rest.RestDomainRepository;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;

public final class GetRestEventsUseCase extends UseCase {
    public final RestDomainRepository restDomainRepository;

    public GetRestEventsUseCase(SchedulersFacade facade, RestDomainRepository restDomainRepository) {
        super(a_2.w(restDomainRepository, "restDomainRepository", facade, "schedulersFacade"), SchedulersFacade.mainThread(), 2);
        this.restDomainRepository = restDomainRepository;
    }

    public final Single execute(SearchAttendeesDomainBody domainBody) {
        // A null body fails here, before sessionId is read.
        Intrinsics.checkNotNullParameter(domainBody, "domainBody");
        Integer num = domainBody.sessionId;
        RestDomainRepository restDomainRepository = this.restDomainRepository;
        // A null sessionId calls searchAttendeesFromEvent. Any non-null id, 0 included, calls
        // searchAttendeesFromAgendaSession. Both branches require the repository to be a
        // RestApiManager, or the cast throws.
        return applySchedulers(num == null ? ((RestApiManager) restDomainRepository).searchAttendeesFromEvent(domainBody) : ((RestApiManager) restDomainRepository).searchAttendeesFromAgendaSession(domainBody));
    }
}
