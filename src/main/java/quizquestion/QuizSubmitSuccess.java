/*
 * Quiz event carrying the result returned after a quiz is submitted; equality and hashing come
 * from that result alone.
 */
package quizquestion;

import com.quaderel.domain.quiz.model.QuizResultDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuizSubmitSuccess extends QuizEvent {

    public final QuizResultDomainModel quizResult;

    public QuizSubmitSuccess(QuizResultDomainModel quizResult) {
        super();
        // A null result throws here, so hashCode never meets a null.
        Intrinsics.checkNotNullParameter(quizResult, "quizResult");
        this.quizResult = quizResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizSubmitSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.quizResult, ((QuizSubmitSuccess) other).quizResult);
    }

    @Override
    public final int hashCode() {
        return this.quizResult.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as QuizSubmitSuccess(quizResult=…), using the result's own toString.
        return "QuizSubmitSuccess(quizResult=" + this.quizResult + ")";
    }
}
