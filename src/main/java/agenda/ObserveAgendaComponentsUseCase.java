/*
 * Hands the agenda-components query to GeneralScheduleStorage.observeAgendaComponents and passes
 * the resulting stream through the UseCase base's applySchedulers.
 */
package agenda;

import agendaqueries.AgendaComponentsQuery;

import app.repository.DeviceRepository;

import com.quaderel.data.storage.agenda.GeneralScheduleStorage;

import io.reactivex.Observable;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Observes the agenda components of an event. The repository must be the GeneralScheduleStorage.
 */
public final class ObserveAgendaComponentsUseCase extends UseCase {

    /**
     * Declared as DeviceRepository but cast in execute, so a different implementation is accepted
     * here and fails only on the first execute call, with ClassCastException.
     */
    public final DeviceRepository repository;

    public ObserveAgendaComponentsUseCase(SchedulersFacade schedulersFacade, DeviceRepository repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    /**
     * Each call asks the storage for a new Observable for the given event's query.
     */
    public final Observable execute(AgendaComponentsQuery query) {
        return applySchedulers(((GeneralScheduleStorage) this.repository).observeAgendaComponents(query));
    }
}
