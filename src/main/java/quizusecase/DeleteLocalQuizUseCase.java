/*
 * Runs one quiz's deletion from storage as a Single, which applySchedulers places on the IO and
 * main-thread schedulers given to UseCase.
 */
package quizusecase;

import app.repository.QuizRepository;
import com.quaderel.data.storage.quiz.QuizStorage;

import io.reactivex.Single;

import quiz.DeleteQuizDomainBody;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Deletes one quiz from the database. The repository must be the QuizStorage. */
public final class DeleteLocalQuizUseCase extends UseCase {

    public final QuizRepository quizStorage;

    public DeleteLocalQuizUseCase(QuizRepository _quizStorage, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.quizStorage = _quizStorage;
    }

    public final Single execute(DeleteQuizDomainBody body) {
        // Any other QuizRepository makes this cast throw ClassCastException when execute is
        // called, before anything is deleted.
        return applySchedulers(((QuizStorage) this.quizStorage).deleteQuiz(body));
    }
}
