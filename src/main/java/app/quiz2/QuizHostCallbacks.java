/*
 * Receives row taps and submit taps forwarded by QuizClickListener.
 */
package app.quiz2;

import quiz.QuizDomainModel;

public interface QuizHostCallbacks {
    void onQuizClicked(QuizDomainModel quizDomainModel);

    void onQuizSubmitClicked(QuizDomainModel quizDomainModel);
}
