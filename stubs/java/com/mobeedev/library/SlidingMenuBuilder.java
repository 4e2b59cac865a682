// Stand-in for com.mobeedev.library.SlidingMenuBuilder of the com.mobeedev.library sliding side
// menu (JitPack only). MainActivity inlines the builder's inject() and reads its settings under
// the field names of the obfuscated build, kept here: a = content view, b = menu layout res,
// c = drag listeners, d = drag-state listeners, e = root transformations, f = drag distance (px),
// g = gravity, h = menu opened at start, i = menu locked, j = content clickable when opened,
// k = saved state, l = toolbar.
package com.mobeedev.library;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.mobeedev.library.callback.DragListener;
import com.mobeedev.library.callback.DragStateListener;
import com.mobeedev.library.gravity.SlideGravity;
import com.mobeedev.library.transform.RootTransformation;

import java.util.ArrayList;

public class SlidingMenuBuilder {
    private final Activity activity;
    public ViewGroup a;
    public int b;
    public final ArrayList<DragListener> c = new ArrayList<>();
    public final ArrayList<DragStateListener> d = new ArrayList<>();
    public final ArrayList<RootTransformation> e = new ArrayList<>();
    public int f;
    public SlideGravity g = SlideGravity.LEFT;
    public boolean h;
    public boolean i;
    public boolean j;
    public Bundle k;
    public Toolbar l;

    public SlidingMenuBuilder(Activity activity) {
        this.activity = activity;
        this.f = a(180);
    }

    /** dp to px. */
    public int a(int dp) {
        return Math.round(activity.getResources().getDisplayMetrics().density * dp);
    }
}
