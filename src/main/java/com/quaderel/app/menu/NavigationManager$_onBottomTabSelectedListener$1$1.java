package com.quaderel.app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resets the main navigation before a bottom tab opens: the top-level (tab) screens on top of
 * the back stack are popped, so tabs never pile up on each other.
 */
public final class NavigationManager$_onBottomTabSelectedListener$1$1 implements Function0<Unit> {
    public final SideNavigationManager manager;

    public NavigationManager$_onBottomTabSelectedListener$1$1(SideNavigationManager manager) {
        this.manager = manager;
    }

    @Override
    public Unit invoke() {
        manager.popBackStackWhileTopLevel();
        return Unit.INSTANCE;
    }
}
