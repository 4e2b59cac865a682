// Stand-in for the com.mobeedev.library sliding side-menu library (JitPack only).
package com.mobeedev.library.transform;

import android.view.View;

/** Scales the content from 1 down to endScale as the menu opens. */
public class ScaleTransformation implements RootTransformation {
    private final float endScale;

    public ScaleTransformation(float endScale) {
        this.endScale = endScale;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        float scale = 1f + (endScale - 1f) * dragProgress;
        rootView.setScaleX(scale);
        rootView.setScaleY(scale);
    }
}
