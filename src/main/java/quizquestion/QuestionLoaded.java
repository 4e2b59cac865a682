/*
 * Quiz event carrying a loaded question together with its position and the total number of
 * questions. Equality, hashing and text output all use these three fields.
 */
package quizquestion;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import quiz.QuizQuestionDomainModel;

public final class QuestionLoaded extends QuizEvent {

    public final QuizQuestionDomainModel quizQuestion;
    public final int quizIndex;
    public final int quizCount;

    /**
     * Nothing is checked here; hashCode dereferences quizQuestion, so it must be non-null.
     */
    public QuestionLoaded(QuizQuestionDomainModel quizQuestionDomainModel, int quizIndex, int quizCount) {
        this.quizQuestion = quizQuestionDomainModel;
        this.quizIndex = quizIndex;
        this.quizCount = quizCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionLoaded)) {
            return false;
        } else {
            QuestionLoaded questionLoaded = (QuestionLoaded) o;
            return Intrinsics.areEqual(this.quizQuestion, questionLoaded.quizQuestion) 
                && this.quizIndex == questionLoaded.quizIndex 
                && this.quizCount == questionLoaded.quizCount;
        }
    }

    @Override
    public final int hashCode() {
        // Computed as (question hash × 31 + quizIndex) × 31 + quizCount. For example, hash 5,
        // index 2 and count 10 give (155+2)·31+10 = 4877.
        return this.quizCount + (((this.quizQuestion.hashCode() * 31) + this.quizIndex) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QuestionLoaded(quizQuestion=");
        builder.append(this.quizQuestion);
        builder.append(", quizIndex=");
        builder.append(this.quizIndex);
        builder.append(", quizCount=");
        // The builder, the count and the closing ')' are passed to a_2.k, and its result is the
        // returned string.
        return a_2.k(builder, this.quizCount, ')');
    }
}
