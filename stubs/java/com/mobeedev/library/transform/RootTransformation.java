// Stand-in for the com.mobeedev.library sliding side-menu library (JitPack only).
package com.mobeedev.library.transform;

import android.view.View;

/** Changes the content view as the menu opens (dragProgress from 0 to 1). */
public interface RootTransformation {
    void transform(float dragProgress, View rootView);
}
