package util;

import android.view.View;
import android.widget.TextView;

import com.quaderel.app.extension.ViewExtensionsKt;

/**
 * Static view helpers for Java callers (and Kotlin callers that call them through the class): the
 * visibility and size helpers of com.quaderel.app.extension.ViewExtensions. The obfuscated build
 * named this class DbQueryUtil in several packages; it has nothing to do with database queries.
 */
public final class DbQueryUtil {

    private DbQueryUtil() {
    }

    /** Makes the view VISIBLE. */
    public static void show(View view) {
        ViewExtensionsKt.show(view);
    }

    /** Makes the view GONE. */
    public static void hide(View view) {
        ViewExtensionsKt.hide(view);
    }

    /** Makes the view VISIBLE. */
    public static void visible(View view) {
        ViewExtensionsKt.visible(view);
    }

    /** Makes the view GONE. */
    public static void gone(View view) {
        ViewExtensionsKt.gone(view);
    }

    /** Makes the view INVISIBLE: hidden, but still taking its space in the layout. */
    public static void makeInvisible(View view) {
        ViewExtensionsKt.invisible(view);
    }

    /** Density-independent pixels to pixels, rounded, with the system display density. */
    public static int dpToPx(int dp) {
        return ViewExtensionsKt.dpToPx(dp);
    }

    /**
     * Sets up the section title of a person row that is shown outside a sectioned list (search
     * results): the title row has no section to name there, so it is taken out of the layout.
     */
    public static void styleSectionTitle(TextView sectionTitle) {
        ViewExtensionsKt.hide(sectionTitle);
    }
}
