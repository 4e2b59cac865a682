package answers;

import quiz.QuizAnswerDomainModel;

/**
 * One answer option of a closed (rating) quiz question as the answer list shows it.
 */
public class QuestionAnswer {
    public final QuizAnswerDomainModel option;

    public QuestionAnswer(QuizAnswerDomainModel option) {
        this.option = option;
    }
}
