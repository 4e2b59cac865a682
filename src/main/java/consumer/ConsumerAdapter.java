package consumer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Function1 function;

    public ConsumerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 2: // QuizViewModel.loadQuizzes: subscribe with its lambda $1
            case 3: // QuizViewModel.loadQuizzes: subscribe with its lambda $2
            case 4: // QuizViewModel.deleteQuiz: subscribe with its lambda $1
            case 5: // QuizViewModel.deleteQuiz: subscribe with its lambda $2
            case 6: // QuizViewModel.resetQuiz: subscribe with its lambda $1
            case 7: // QuizViewModel.resetQuiz: subscribe with its lambda $2
            case 8: // QuizViewModel.getQuizResult: subscribe with its lambda $1
            case 9: // QuizViewModel.getQuizResult: subscribe with its lambda $2
            case 10: // QuizViewModel.deleteQuizzesFromComponent: subscribe with its lambda $1
            case 11: // QuizViewModel.deleteQuizzesFromComponent: subscribe with its lambda $2
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("ConsumerAdapter kind " + kind + " is not a Consumer");
        }
    }
}
