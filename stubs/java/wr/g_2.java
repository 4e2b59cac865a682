// Kotlin's Intrinsics (kotlin-stdlib, kotlin.jvm.internal.Intrinsics) under the name that R8 gave it in
// the app's code: only the members the code calls, each handing on to Kotlin's own.
package wr;

import kotlin.jvm.internal.Intrinsics;

public class g_2 {

    protected g_2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void I(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
