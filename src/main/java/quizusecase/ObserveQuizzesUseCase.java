/*
 * Exposes a component's stored quizzes as an Observable, which may emit many times, with
 * applySchedulers placing it on the IO and main-thread schedulers.
 */
package quizusecase;

import app.repository.QuizRepository;
import com.quaderel.data.storage.quiz.QuizStorage;

import io.reactivex.Observable;

import quiz.ObserveQuizzesDomainBody;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Observes the stored quizzes of a component. The repository must be the QuizStorage. */
public final class ObserveQuizzesUseCase extends UseCase {

    public final QuizRepository quizStorage;

    public ObserveQuizzesUseCase(QuizRepository _quizStorage, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.quizStorage = _quizStorage;
    }

    public final Observable execute(ObserveQuizzesDomainBody body) {
        // observeQuizzes is called while execute runs; any repository but QuizStorage fails the
        // cast first.
        return applySchedulers(((QuizStorage) this.quizStorage).observeQuizzes(body));
    }
}
