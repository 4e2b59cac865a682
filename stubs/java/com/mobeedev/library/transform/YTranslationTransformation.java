// Stand-in for the com.mobeedev.library sliding side-menu library (JitPack only).
package com.mobeedev.library.transform;

import android.view.View;

/** Moves the content down by up to endTranslation pixels as the menu opens. */
public class YTranslationTransformation implements RootTransformation {
    private final float endTranslation;

    public YTranslationTransformation(float endTranslation) {
        this.endTranslation = endTranslation;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        rootView.setTranslationY(endTranslation * dragProgress);
    }
}
