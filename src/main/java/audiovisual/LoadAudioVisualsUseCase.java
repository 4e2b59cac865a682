package audiovisual;

import app.repository.JalveTecRepository;

import io.reactivex.Single;

import jalvetec.JalveTecDomainBody;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads the audio-visual (JalveTec) categories of a component from the server into the database.
 * Also named jalvetec.LoadJalveTecUseCase / app.jalvetec.LoadJalveTecUseCase by its other callers.
 */
public final class LoadAudioVisualsUseCase extends UseCase {

    public final JalveTecRepository jalveTecRepository;

    public LoadAudioVisualsUseCase(JalveTecRepository _jalveTecRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.jalveTecRepository = _jalveTecRepository;
    }

    /** True once the categories are stored. */
    public final Single execute(JalveTecDomainBody domainBody) {
        return applySchedulers(this.jalveTecRepository.loadJalveTec(domainBody));
    }
}
