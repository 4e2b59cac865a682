package com.quaderel.app.menu;

import com.quaderel.app.extension.AuthorizationExtensionsKt;
import com.quaderel.app.firebase.analytics.ViewTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on the guest placeholder in the side-menu header asks the user to sign in. */
public final class SideNavigationManager$setMyProfilePlaceholder$2$1 implements Function0<Unit> {
    public final SideMenuView sideMenuView;

    public SideNavigationManager$setMyProfilePlaceholder$2$1(SideMenuView sideMenuView) {
        this.sideMenuView = sideMenuView;
    }

    @Override
    public Unit invoke() {
        sideMenuView.closeSideMenu();
        AuthorizationExtensionsKt.requireAuthorization(sideMenuView._activity, ViewTag.SideMenuViewTag.INSTANCE, authorized -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
