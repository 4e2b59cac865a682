/*
 * Wraps the removal of every stored quiz of one component in a Single set on the IO and
 * main-thread schedulers through applySchedulers.
 */
package quizusecase;

import app.repository.QuizRepository;
import com.quaderel.data.storage.quiz.QuizStorage;

import io.reactivex.Single;

import quiz.DeleteQuizzesFromComponentDomainBody;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Deletes the stored quizzes of a component. The repository must be the QuizStorage. */
public final class DeleteQuizzesFromComponentUseCase extends UseCase {

    public final QuizRepository quizStorage;

    public DeleteQuizzesFromComponentUseCase(QuizRepository _quizStorage, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.quizStorage = _quizStorage;
    }

    public final Single execute(DeleteQuizzesFromComponentDomainBody body) {
        // deleteQuizzesFromComponent is called at once to build the Single; the cast throws
        // ClassCastException for any repository other than QuizStorage.
        return applySchedulers(((QuizStorage) this.quizStorage).deleteQuizzesFromComponent(body));
    }
}
