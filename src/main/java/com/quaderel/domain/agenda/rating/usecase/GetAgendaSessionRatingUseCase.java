/*
 * Fetches the rating of one agenda session from the rating repository by the request's
 * agendaSessionId, then converts the emitted value with a mapping function built around the
 * request body, so the mapper can read the body's fields while shaping the result. The finished
 * chain is passed to the inherited applySchedulers; the base class receives IoScheduler.get() and
 * SchedulersFacade.mainThread() in the constructor.
 */
package com.quaderel.domain.agenda.rating.usecase;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

import app.agenda.rating.GetAgendaSessionRatingDomainBody;

import bl.RxFunction;

import schedulers.SchedulersFacade;

import app.repository.AgendaSessionRatingRepository;

import threading.IoScheduler;

import usecase.UseCase;

public final class GetAgendaSessionRatingUseCase extends UseCase {

    public final AgendaSessionRatingRepository agendaSessionRatingRepository;

    public GetAgendaSessionRatingUseCase(
            final SchedulersFacade facade,
            final AgendaSessionRatingRepository _agendaSessionRatingRepository
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.agendaSessionRatingRepository = _agendaSessionRatingRepository;
    }

    /**
     * domainBody must be non-null, because agendaSessionId is read as soon as execute runs. The
     * mapper runs only after the returned Single is subscribed and the repository emits a value; a
     * repository error passes through without calling it.
     */
    public final Single execute(final GetAgendaSessionRatingDomainBody domainBody) {
        final Single getAgendaSessionRatingSingle =
                this.agendaSessionRatingRepository.getAgendaSessionRating(domainBody.agendaSessionId);
        final GetAgendaSessionRatingUseCase$execute$1 function =
                new GetAgendaSessionRatingUseCase$execute$1(domainBody);
        return applySchedulers(
                new SingleMap(getAgendaSessionRatingSingle, new RxFunction(16, function)));
    }
}
