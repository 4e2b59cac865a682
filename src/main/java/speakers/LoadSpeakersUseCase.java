package speakers;

import app.repository.SpeakersRepository;
import com.quaderel.data.storage.speakers.SpeakersStorage;
import dp.LoadSpeakersDomainBody;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads the speakers of a speaker component from the server into the database. The repository must be the SpeakersStorage.
 */
public final class LoadSpeakersUseCase extends UseCase {

    public final SpeakersRepository speakersRepository;

    public LoadSpeakersUseCase(SpeakersRepository _speakersRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.speakersRepository = _speakersRepository;
    }

    /** True once the speakers are stored. */
    public final Single execute(LoadSpeakersDomainBody domainBody) {
        return applySchedulers(((SpeakersStorage) this.speakersRepository).loadSpeakers(domainBody));
    }
}
