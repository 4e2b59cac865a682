// Stand-in for the com.mobeedev.library sliding side-menu library (JitPack only).
package com.mobeedev.library.callback;

/** Told the menu's open progress, from 0 (closed) to 1 (open). */
public interface DragListener {
    void onDrag(float progress);
}
