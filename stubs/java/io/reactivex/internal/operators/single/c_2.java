// RxJava 2's SingleFlatMap (kind 0), SingleResumeNext (kind 1) and SingleMap (kind 2), which R8 merged
// into one class under this name in the app's storages: each kind hands on to the operator that it was.
package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class c_2 extends Single {
    private final Single operator;

    public c_2(SingleSource source, Function function, int kind) {
        switch (kind) {
            case 0:
                this.operator = new SingleFlatMap(source, function);
                break;
            case 1:
                this.operator = new SingleResumeNext(source, function);
                break;
            default:
                this.operator = new SingleMap(source, function);
        }
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        operator.subscribe(observer);
    }
}
