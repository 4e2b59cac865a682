/*
 * Fetches a submitted quiz's result as a Single, which applySchedulers moves onto the IO and
 * main-thread schedulers handed to UseCase.
 */
package quizusecase;

import app.repository.QuizRepository;
import com.quaderel.data.storage.quiz.QuizStorage;

import io.reactivex.Single;

import quiz.GetQuizResultDomainBody;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Fetches the result of a submitted quiz. The repository must be the QuizStorage. */
public final class GetQuizResultUseCase extends UseCase {

    public final QuizRepository quizStorage;

    public GetQuizResultUseCase(QuizRepository _quizStorage, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.quizStorage = _quizStorage;
    }

    public final Single execute(GetQuizResultDomainBody body) {
        // A repository that is not a QuizStorage fails this cast with ClassCastException as soon
        // as execute runs.
        return applySchedulers(((QuizStorage) this.quizStorage).getQuizResult(body));
    }
}
