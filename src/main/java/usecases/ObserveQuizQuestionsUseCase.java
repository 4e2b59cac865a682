/*
 * Runs the quiz storage's question stream on the io scheduler and delivers each emission on the
 * main thread, through UseCase.applySchedulers.
 */
package usecases;

import app.repository.QuizRepository;
import com.quaderel.data.storage.quiz.QuizStorage;

import io.reactivex.Observable;

import quiz.ObserveQuizQuestionsDomainBody;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Observes the stored questions of a quiz. The repository must be the QuizStorage. */
public final class ObserveQuizQuestionsUseCase extends UseCase {

    public final QuizRepository quizStorage;

    public ObserveQuizQuestionsUseCase(QuizRepository _quizStorage, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.quizStorage = _quizStorage;
    }

    public final Observable execute(ObserveQuizQuestionsDomainBody body) {
        // The cast happens on each call, so the constructor accepts any other QuizRepository and
        // the mismatch only shows here as a ClassCastException.
        return applySchedulers(((QuizStorage) this.quizStorage).observeQuizQuestions(body));
    }
}
