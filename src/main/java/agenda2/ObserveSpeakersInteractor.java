/*
 * Use case that keeps the speakers repository; its superclass receives the Android main-thread
 * scheduler, the result of SchedulersFacade.mainThread() and the value 0, where the sessions
 * interactor passes 2.
 */
package agenda2;

import schedulers.SchedulersFacade;

import app.repository.SpeakersRepository;

import usecase.UseCase;

import wr.g_2;

public final class ObserveSpeakersInteractor extends UseCase {
    public final SpeakersRepository speakersRepository;

    public ObserveSpeakersInteractor(SpeakersRepository speakersRepository, SchedulersFacade schedulersFacade) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulersFacade.mainThread(), 0);
        g_2.i(speakersRepository, "_speakersRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        this.speakersRepository = speakersRepository;
    }
}
