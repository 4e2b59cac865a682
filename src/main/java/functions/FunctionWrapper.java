package functions;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class FunctionWrapper implements Consumer {
    public final int kind;
    public final Function1 function;

    public FunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 6: // GeneralScheduleLiveDataMapper.apply: doAfterNext with GeneralScheduleViewModel$agendaComponentsLiveData$1$1
            case 7: // GeneralScheduleLiveDataMapper.apply: doAfterNext with GeneralScheduleViewModel$daysWithSessionsLiveData$1$1
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("FunctionWrapper kind " + kind + " is not a Consumer");
        }
    }
}
