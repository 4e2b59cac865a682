// Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics, a served library class) under the name that the
// invitations list's classes import, with the two members they call under the names they use, each
// handing on to Intrinsics.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    /** Intrinsics.checkNotNullParameter: a Kotlin parameter declared non-null got null. */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue: a platform call's result declared non-null is null. */
    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
