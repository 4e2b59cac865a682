/*
 * Routes a click on a quiz row or its submit button to QuizHostCallbacks, passing the quiz
 * captured when the listener was made.
 */
package app.quiz2;

import android.view.View;

import quiz.QuizDomainModel;

import wr.g_2;

public final class QuizClickListener implements View.OnClickListener {
    // Selects which callback this listener forwards to.
    public final int type;
    public final QuizHostCallbacks hostCallbacks;
    public final QuizDomainModel quiz;

    public QuizClickListener(QuizHostCallbacks quizHostCallbacks, QuizDomainModel quiz, int i2) {
        this.type = i2;
        this.hostCallbacks = quizHostCallbacks;
        this.quiz = quiz;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        QuizDomainModel quiz = this.quiz;
        QuizHostCallbacks quizHostCallbacks = this.hostCallbacks;
        // Only type 1 calls onQuizSubmitClicked. Type 0 and every other value, including the 2
        // that QuizAdapter uses for mode 1 rows, call onQuizClicked.
        switch (i) {
            case 0:
                g_2.i(quizHostCallbacks, "$hostCallbacks");
                g_2.i(quiz, "$quiz");
                quizHostCallbacks.onQuizClicked(quiz);
                break;
            case 1:
                g_2.i(quizHostCallbacks, "$hostCallbacks");
                g_2.i(quiz, "$quiz");
                quizHostCallbacks.onQuizSubmitClicked(quiz);
                break;
            default:
                g_2.i(quizHostCallbacks, "$hostCallbacks");
                g_2.i(quiz, "$quiz");
                quizHostCallbacks.onQuizClicked(quiz);
                break;
        }
    }
}
