// RxJava 2's SingleDoAfterSuccess (kind 0) and SingleDoOnSuccess (kind 3), which R8 merged into one
// class under this name in the app's storages: each kind hands on to the operator that it was.
package ft;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoAfterSuccess;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public final class d_2 extends Single {
    private final Single operator;

    public d_2(SingleSource source, Consumer consumer, int kind) {
        this.operator = kind == 0 ? new SingleDoAfterSuccess(source, consumer) : new SingleDoOnSuccess(source, consumer);
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        operator.subscribe(observer);
    }
}
