/*
 * Adapts a Kotlin three-argument function to RxJava's Function3, casting the result to a Map for
 * kind 0 and to EventBadgeConfig for any other kind.
 */
package app.forms.response;

import kotlin.jvm.functions.Function3;

import badge.EventBadgeConfig;

import java.util.Map;

import wr.Intrinsics;


public final class FormTripleMapper implements io.reactivex.functions.Function3 {
    public final int kind;
    public final Function3 function;

    public FormTripleMapper(Function3 tripleLambda, int kind) {
        this.kind = kind;
        this.function = tripleLambda;
    }

    @Override // ws.TripleMapper
    public final Object apply(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The three arguments pass through unchanged; a result of another type fails this
                // cast with a ClassCastException.
                return (Map) this.function.invoke(first, second, third);
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (EventBadgeConfig) this.function.invoke(first, second, third);
        }
    }
}
