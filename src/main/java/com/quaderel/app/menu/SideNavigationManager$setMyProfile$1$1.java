/*
 * Closes the side menu before navigating from the activity to the My profile destination.
 */
package com.quaderel.app.menu;

import androidx.navigation.ActionOnlyNavDirections;

import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.wire.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on the signed-in user in the side-menu header opens My profile. */
public final class SideNavigationManager$setMyProfile$1$1 implements Function0<Unit> {
    public final UserDomainModel user;
    public final SideMenuView sideMenuView;

    public SideNavigationManager$setMyProfile$1$1(UserDomainModel user, SideMenuView sideMenuView) {
        this.user = user;
        this.sideMenuView = sideMenuView;
    }

    @Override
    public Unit invoke() {
        sideMenuView.closeSideMenu();
        // ActionOnlyNavDirections carries only the action id and an empty argument bundle, so the
        // profile screen gets no arguments from here.
        FragmentExtensionsKt.navigate(sideMenuView._activity, new ActionOnlyNavDirections(R.id.action_global_myProfileFragment));
        return Unit.INSTANCE;
    }
}
