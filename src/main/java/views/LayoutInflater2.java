package views;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 outline holder of the invitations list's adapter (the name is a renamer's mistake): fragments
 * of code several call sites shared.
 */
public final class LayoutInflater2 {

    private LayoutInflater2() {
    }

    /**
     * A synthetic view lookup checked as Kotlin does (view named name) and hidden (a row's button
     * that its kind doesn't use), then root's view with the next id.
     */
    public static View checkAndFind(View view, String name, View checked, View root, int id) {
        Intrinsics.checkNotNullExpressionValue(view, name);
        util.DbQueryUtil.hide(checked);
        return root.findViewById(id);
    }

    /** LayoutInflater.from(parent.context).inflate(layout, root, attach), checked as Kotlin does. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach, String expression) {
        return g.l_2.d(parent, layout, root, attach, expression);
    }
}
