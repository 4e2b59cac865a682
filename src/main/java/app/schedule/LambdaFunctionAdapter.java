package app.schedule;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function, and each case passes its input on to the Kotlin function it was given.
 */
public final class LambdaFunctionAdapter implements Function {
    public final int kind;
    public final Function1 function;

    public LambdaFunctionAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 2: // ChangeMyScheduleUseCase.execute: onErrorResumeNext with its lambda $1
            case 3: // ChangeMyScheduleUseCase.execute: flatMap with its lambda $2
            case 4: // ChangeMyScheduleUseCase.execute: flatMap with its lambda $3
            case 5: // LoadMyScheduleUseCase.execute: flatMap with its lambda $1
            case 6: // ObserveMyScheduleUseCase.execute: flatMapObservable with its lambda $2
            case 7: // SetReminderForAgendaSessionUseCase.execute: map with its lambda $2
            case 8: // UpdateRemindersForAgendaSessionsUseCase.execute: flatMap with its lambda $1
            case 9: // UpdateRemindersForAgendaSessionsUseCase.execute: map with its lambda $2
                return function.invoke(value);
            default:
                throw new IllegalStateException("LambdaFunctionAdapter kind " + kind + " is not a Function");
        }
    }
}
