package agenda;

import agendabody.LoadAgendaDomainBody;

import app.repository.DeviceRepository;

import com.quaderel.data.storage.agenda.GeneralScheduleStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads the sessions of one agenda component from the server into the database. The repository
 * must be the GeneralScheduleStorage.
 */
public final class LoadAgendaUseCase extends UseCase {

    public final DeviceRepository repository;

    public LoadAgendaUseCase(SchedulersFacade schedulersFacade, DeviceRepository repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    /** True once the sessions are stored. */
    public final Single execute(LoadAgendaDomainBody domainBody) {
        return applySchedulers(((GeneralScheduleStorage) this.repository).loadAgenda(domainBody));
    }
}
