package app.priravio;

import au.p_2;

import events.FormSelectedEvent;

import java.util.List;

import wr.g_2;

/**
 * Adapts a two-argument function. Variant 0 casts the result to FormSelectedEvent and every other
 * variant casts it to List. A result of the other type throws ClassCastException.
 */
public final class BiFunctionWrapper
implements ws.b_2 {
    public final int variant;
    public final p_2 function;

    public BiFunctionWrapper(p_2 function2, int variant) {
        this.variant = variant;
        this.function = function2;
    }

    @Override
    public final Object c(Object object, Object object2) {
        int variant = this.variant;
        p_2 function2 = this.function;
        switch (variant) {
            default: {
                g_2.i(function2, "$tmp0");
                return (List) function2.invoke(object, object2);
            }
            // Case 0 falls through to the cast after the switch.
            case 0: 
        }
        g_2.i(function2, "$tmp0");
        return (FormSelectedEvent) function2.invoke(object, object2);
    }
}
