// RxJava 2's SingleDoAfterSuccess (kind 0), SingleDoOnError (kind 1), SingleDoOnSubscribe (kind 2) and
// SingleDoOnSuccess (kind 3), which R8 merged into one class under this name in the app's storages and
// use cases: each kind hands on to the operator that it was.
package ft;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoAfterSuccess;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public final class d_2 extends Single {
    private final Single operator;

    public d_2(SingleSource source, Consumer consumer, int kind) {
        switch (kind) {
            case 0:
                this.operator = new SingleDoAfterSuccess(source, consumer);
                break;
            case 1:
                this.operator = new SingleDoOnError(source, consumer);
                break;
            case 2:
                this.operator = new SingleDoOnSubscribe(source, consumer);
                break;
            default:
                this.operator = new SingleDoOnSuccess(source, consumer);
        }
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        operator.subscribe(observer);
    }
}
