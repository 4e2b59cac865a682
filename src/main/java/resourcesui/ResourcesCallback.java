package resourcesui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged Rx consumers of ResourcesViewModel: each kind was one Kotlin lambda handed to Rx
 * (2 = loadResources success, 3 = loadResources error, 4 = observeResources next); every kind
 * passes the value on to its function.
 */
public final class ResourcesCallback implements Consumer {

    public final int kind;
    public final Function1 function;

    public ResourcesCallback(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 2:
            case 3:
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("ResourcesCallback kind " + kind + " is not a Consumer");
        }
    }
}
