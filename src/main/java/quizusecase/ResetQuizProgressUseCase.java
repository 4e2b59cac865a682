package quizusecase;

import app.repository.QuizRepository;
import com.quaderel.data.storage.quiz.QuizStorage;

import io.reactivex.Single;

import quiz.ResetQuizProgressDomainBody;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Clears the saved answers of a quiz so it can be taken again. The repository must be the QuizStorage. */
public final class ResetQuizProgressUseCase extends UseCase {

    public final QuizRepository quizStorage;

    public ResetQuizProgressUseCase(QuizRepository _quizStorage, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.quizStorage = _quizStorage;
    }

    public final Single execute(ResetQuizProgressDomainBody body) {
        return applySchedulers(((QuizStorage) this.quizStorage).resetQuizProgress(body));
    }
}
