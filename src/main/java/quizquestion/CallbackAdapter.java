/*
 * Wraps a Kotlin Function1 so it can be used as an RxJava Function or Consumer or as a Play
 * Services OnSuccessListener. accept and onSuccess both call the function with the incoming value
 * and discard what it returns. apply calls it and returns the result after a cast chosen by kind.
 * The function is checked for null only when one of these methods runs, so a null passed to the
 * constructor fails on first use, not at construction.
 */
package quizquestion;


import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleSource;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class CallbackAdapter implements Function, Consumer, OnSuccessListener {

    // Selects the call site; it decides which type the function's result is cast to.
    public final int kind;
    /**
     * The wrapped function. It may receive any object, and when used through apply it must return
     * a value of the type that kind selects.
     */
    public final Function1 function;

    /**
     * Neither argument is validated here. A kind value outside the listed cases falls to each
     * switch's default branch.
     */
    public CallbackAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Function1 callbackAdapter = this.function;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                callbackAdapter.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Function1 callbackAdapter = this.function;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                return (SingleSource) callbackAdapter.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                return (List) callbackAdapter.invoke(obj);
            case 9: {
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                return (String) callbackAdapter.invoke(obj);
            }
            case 12:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                return (SingleSource) callbackAdapter.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                return (SingleSource) callbackAdapter.invoke(obj);
            case 21: {
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                return (String) callbackAdapter.invoke(obj);
            }
            case 23: {
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                return (String) callbackAdapter.invoke(obj);
            }
            case 24: {
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                return (String) callbackAdapter.invoke(obj);
            }
            case 26: {
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                return (String) callbackAdapter.invoke(obj);
            }
            case 27: {
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                return (String) callbackAdapter.invoke(obj);
            }
            case 28: {
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                return (String) callbackAdapter.invoke(obj);
            }
            default: {
                Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
                return (String) callbackAdapter.invoke(obj);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 callbackAdapter = this.function;
        Intrinsics.checkNotNullParameter(callbackAdapter, "$tmp0");
        callbackAdapter.invoke(obj);
    }
}
