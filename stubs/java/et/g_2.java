// RxJava 2's ObservableDoAfterNext (kind 0), ObservableFilter (kind 1) and ObservableMap (kind 2), which
// R8 merged into one class under this name in the app's storages: each kind hands on to the operator
// that it was, with the consumer, predicate or function that it takes.
package et;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.ObservableDoAfterNext;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;

public final class g_2 extends Observable {
    private final Observable operator;

    public g_2(ObservableSource source, Object function, int kind) {
        switch (kind) {
            case 0:
                this.operator = new ObservableDoAfterNext(source, (Consumer) function);
                break;
            case 1:
                this.operator = new ObservableFilter(source, (Predicate) function);
                break;
            default:
                this.operator = new ObservableMap(source, (Function) function);
        }
    }

    @Override
    protected void subscribeActual(Observer observer) {
        operator.subscribe(observer);
    }
}
