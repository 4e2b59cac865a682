/*
 * Runs a phrase search over speakers. execute hands the params unchanged to
 * SpeakersStorage.searchSpeakers and returns that Single through the inherited applySchedulers. No
 * filtering or mapping happens here, and speakersStorage is the only state.
 */
package app.speakers;

import com.quaderel.data.storage.speakers.SpeakersStorage;
import cp.SpeakersSearchParams;
import io.reactivex.Single;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Searches the speakers of a component by phrase (SearchViewModel.searchSpeakersUseCase).
 */
public final class SpeakersUseCase extends UseCase {

    public final SpeakersStorage speakersStorage;

    public SpeakersUseCase(SchedulersFacade schedulersFacade, SpeakersStorage speakersStorage) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.speakersStorage = speakersStorage;
    }

    public final Single execute(SpeakersSearchParams params) {
        return applySchedulers(speakersStorage.searchSpeakers(params));
    }
}
