/*
 * Wraps a Kotlin one-argument function so it can serve as an RxJava Consumer or an RxJava
 * Function; kind only chooses the result cast in apply.
 */
package app.navigation.partners;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class PartnersLambdaAdapter implements Consumer, Function {
    public final int kind;
    public final Function1 function;

    /**
     * accept and apply both use this same function, so the kind passed here must match the type
     * apply will cast the result to.
     */
    public PartnersLambdaAdapter(int kind, Function1 answerClickListener) {
        this.kind = kind;
        this.function = answerClickListener;
    }

    @Override // ws.Consumer
    public void accept(Object value) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(value);
                return;
        }
    }

    @Override // ws.Function
    public Object apply(Object value) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Single) this.function.invoke(value);
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Single) this.function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Single) this.function.invoke(value);
        }
    }
}
