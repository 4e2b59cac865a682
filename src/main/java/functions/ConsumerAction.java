package functions;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class ConsumerAction implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public ConsumerAction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1: // InitializeInteractiveMapShapesUseCase.execute: map with its lambda $1
            case 2: // SetFigureSelectionFromTapUseCase.execute: map with its lambda $1
                return function.invoke(value);
            default:
                throw new IllegalStateException("ConsumerAction kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 28: // QuizQuestionViewModel.handleQuizResponse: subscribe with its lambda $1
            case 29: // QuizQuestionViewModel.handleQuizResponse: subscribe with its lambda $2
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("ConsumerAction kind " + kind + " is not a Consumer");
        }
    }
}
