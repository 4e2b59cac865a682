/*
 * Adapts one Kotlin Function1 to RxJava's Consumer, Function and Predicate interfaces, with kind
 * selecting a branch in each method. Every branch first checks that the function is non-null and
 * then invokes it with the incoming value. accept discards the result. apply casts it to the type
 * tied to that kind: a stream source, a Single, a database form, a domain form model, a List or a
 * Boolean. test unboxes a Boolean. Both fields are final, so the adapter holds no changing state.
 */
package app.tormetor.sync;

import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import tormetor.TormeTorFormWithFieldsDb;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;
import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchFunctionAdapter implements Consumer, Function, Predicate {
    /**
     * Kinds missing from a method's switch use that method's default branch. In apply the default
     * casts to List, in test it unboxes a Boolean, and accept behaves the same for every kind.
     */
    public final int kind;

    public final Function1 function;

    public SwitchFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // The function is checked on each call, not at construction, so a null function
                // fails only when the first item is delivered.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // For kinds 1 and 13 the function must return a stream source; any other type
                // throws ClassCastException here.
                return (ObservableSource) function.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kinds 4, 11, 15, 22 and 24 expect a TormeTorFormWithFieldsDb. A null result is
                // returned as it is, because casting null never fails.
                return (TormeTorFormWithFieldsDb) function.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kinds 5 and 25 expect a Single, which is returned without being subscribed to.
                return (Single) function.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (TormeTorFormWithFieldsDb) function.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kinds 12, 16 and 23 expect a TormeTorFormDomainModel. The cast converts nothing
                // between form types; it only checks the type.
                return (TormeTorFormDomainModel) function.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (TormeTorFormWithFieldsDb) function.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (TormeTorFormDomainModel) function.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 22:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (TormeTorFormWithFieldsDb) function.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (TormeTorFormDomainModel) function.invoke(obj);
            case 24:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (TormeTorFormWithFieldsDb) function.invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Single) function.invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Covers 21, 26 and every other kind not listed above, including kinds that appear
                // only in accept or test, such as 0, 10 or 19.
                return (List) function.invoke(obj);
        }
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Unboxing means a null result throws NullPointerException instead of counting as
                // false.
                return ((Boolean) function.invoke(obj)).booleanValue();
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
        }
    }
}
