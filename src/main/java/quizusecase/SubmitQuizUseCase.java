package quizusecase;

import app.repository.QuizRepository;

import io.reactivex.Single;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Submits a quiz: callers build the request from the repository (QuizStorage.submitQuiz) and hand it
 * to execute, which puts it on the use case's schedulers.
 */
public final class SubmitQuizUseCase extends UseCase {

    public final QuizRepository quizRepository;

    public SubmitQuizUseCase(QuizRepository _quizRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.quizRepository = _quizRepository;
    }

    public final <T> Single<T> execute(Single<T> submission) {
        return applySchedulers(submission);
    }
}
