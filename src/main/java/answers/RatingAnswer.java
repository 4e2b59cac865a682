package answers;

import quiz.QuizAnswerDomainModel;

/**
 * The answer option the user picked: the list highlights it with the event's colours.
 */
public final class RatingAnswer extends QuestionAnswer {
    public RatingAnswer(QuizAnswerDomainModel option) {
        super(option);
    }
}
