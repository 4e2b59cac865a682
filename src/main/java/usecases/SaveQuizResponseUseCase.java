/*
 * Sends one question's answers through the quiz storage; the save is subscribed on the io
 * scheduler and its single result is delivered on the main thread.
 */
package usecases;

import app.repository.QuizRepository;
import com.quaderel.data.storage.quiz.QuizStorage;

import io.reactivex.Single;

import quiz.SaveQuizResponseDomainBody;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Saves the answers given to one quiz question. The repository must be the QuizStorage. */
public final class SaveQuizResponseUseCase extends UseCase {

    public final QuizRepository quizStorage;

    public SaveQuizResponseUseCase(QuizRepository _quizStorage, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.quizStorage = _quizStorage;
    }

    public final Single execute(SaveQuizResponseDomainBody body) {
        // The repository is cast only when execute runs, so a repository other than QuizStorage
        // fails here and not at construction.
        return applySchedulers(((QuizStorage) this.quizStorage).saveQuizResponses(body));
    }
}
