package quizzes;

import app.repository.QuizRepository;
import com.quaderel.data.storage.quiz.QuizStorage;
import quiz.LoadQuizzesDomainBody;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads the quizzes and surveys of a component from the server into the database. The repository must be the QuizStorage.
 */
public final class LoadQuizzesUseCase extends UseCase {

    public final QuizRepository quizRepository;

    public LoadQuizzesUseCase(QuizRepository _quizRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.quizRepository = _quizRepository;
    }

    /** True once the quizzes are stored. */
    public final Single execute(LoadQuizzesDomainBody domainBody) {
        return applySchedulers(((QuizStorage) this.quizRepository).loadQuizzes(domainBody));
    }
}
