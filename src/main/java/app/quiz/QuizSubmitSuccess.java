/*
 * Quiz state carrying a QuizResultDomainModel, with equality, hash and text form all derived from
 * that one result.
 */
package app.quiz;

import com.quaderel.domain.quiz.model.QuizResultDomainModel;

import wr.g_2;

public final class QuizSubmitSuccess extends QuizState {
    public final QuizResultDomainModel quizResult;

    public QuizSubmitSuccess(QuizResultDomainModel quizResultDomainModel) {
        g_2.i(quizResultDomainModel, "quizResult");
        this.quizResult = quizResultDomainModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof QuizSubmitSuccess) ? false : g_2.b(this.quizResult, ((QuizSubmitSuccess) obj).quizResult);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the stored result directly, so a null result would throw here rather
        // than hash to 0.
        return this.quizResult.hashCode();
    }

    @Override
    public final String toString() {
        return "QuizSubmitSuccess(quizResult=" + this.quizResult + ")";
    }
}
