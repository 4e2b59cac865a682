// Kotlin's Intrinsics (kotlin-stdlib, kotlin.jvm.internal.Intrinsics) under another name that the app's
// code imports: the short names it inherits from wr.g_2 (the same class under R8's name).
package intrinsics;

public final class Intrinsics extends wr.g_2 {

    private Intrinsics() {
    }
}
