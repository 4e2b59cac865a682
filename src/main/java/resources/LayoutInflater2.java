package resources;

import android.content.Context;

/**
 * R8 outline helper: context.getResources().getString(res); message is the Kotlin null-check text of
 * the inlined call, kept for the callers' signature.
 */
public final class LayoutInflater2 {

    private LayoutInflater2() {
    }

    public static String resolveResource(Context context, int res, String message) {
        return context.getResources().getString(res);
    }
}
