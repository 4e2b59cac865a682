// Stand-in for the com.mobeedev.library sliding side-menu library (JitPack only).
package com.mobeedev.library.callback;

public interface DragStateListener {
    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
