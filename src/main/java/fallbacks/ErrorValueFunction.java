package fallbacks;

import io.reactivex.functions.Function;

/**
 * R8 merged these lambdas into one class; each kind was one lambda that captured nothing.
 */
public final class ErrorValueFunction implements Function {
    public final int kind;

    public ErrorValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 18: // LoadEventComponentsUseCase.getUseCaseForComponent: onErrorReturn { false }
                // A component whose preload fails counts as not loaded, so the chain goes on to
                // the next component.
                return Boolean.FALSE;
            default:
                throw new IllegalStateException("ErrorValueFunction kind " + kind + " is not a Function");
        }
    }
}
