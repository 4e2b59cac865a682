package com.quaderel.domain.pelravan.usecase;

import app.repository.PelraVanRepository;

import businessmatchingbody.LoadPelraVanAction;

import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import io.reactivex.Single;

import meetingdomain.LoadMeetingsDomainBody;
import meetingdomain.LoadSessionsDomainBody;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads one business-matching component: its meeting sessions first, then its meetings, both into
 * the database. The repository must be the PelraVanStorage.
 */
public final class LoadPelraVanUseCase extends UseCase {

    public final PelraVanRepository repository;

    public LoadPelraVanUseCase(PelraVanRepository _repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = _repository;
    }

    /** True once the sessions and the meetings are stored; the meetings load only after the sessions. */
    public final Single execute(LoadPelraVanAction action) {
        ComponentDomainModel component = action.component;
        PelraVanStorage storage = (PelraVanStorage) this.repository;
        Single sessions = storage.loadSessions(new LoadSessionsDomainBody(component.eventId, component.id));
        Single meetings = sessions.flatMap(loaded -> storage.loadMeetings(new LoadMeetingsDomainBody(component.eventId, component.id)));
        return applySchedulers(meetings.map(stored -> Boolean.TRUE));
    }
}
