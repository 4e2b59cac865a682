package api;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class FunctionAdapter implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public FunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 24: // BannerStorage.isComponentDataLoaded: map with its lambda $1
            case 25: // BannerStorage.observeBannersFromComponent: map with its lambda $1
            case 26: // BannerStorage.getBannersFromEvent: map with its lambda $1
            case 27: // BannerStorage.getBannerComponentForEvent: map with its lambda $1
            case 29: // BannerStorage.loadBanners: map with its lambda $2
                return function.invoke(value);
            default:
                throw new IllegalStateException("FunctionAdapter kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 28: // BannerStorage.loadBanners: doOnSuccess with its lambda $1
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("FunctionAdapter kind " + kind + " is not a Consumer");
        }
    }
}
