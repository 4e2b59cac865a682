// Stand-in for the com.mobeedev.library sliding side-menu library (a Kotlin port of
// yarolegovich's SlidingRootNav, served only from JitPack): the side the menu slides in from.
package com.mobeedev.library.gravity;

public enum SlideGravity {
    LEFT(1),
    RIGHT(-1);

    /** +1 when the content moves right to reveal the menu, -1 when it moves left. */
    public final int sign;

    SlideGravity(int sign) {
        this.sign = sign;
    }
}
