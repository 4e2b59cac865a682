package com.quaderel.app.menu;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.quaderel.domain.component.model.ComponentDomainModel;

import bottomnav.ComponentDestinations;
import callbacks.SideComponentListener;
import kotlin.Unit;

/**
 * Opens a component chosen in the side menu (or named by a deep link): its screen in the main
 * navigation gets the component as "component" and the link as "deep_link". A component type
 * without a screen of its own does nothing.
 */
public final class NavigationManager$_onSideComponentSelected$1 implements SideComponentListener {
    public final SideNavigationManager manager;

    public NavigationManager$_onSideComponentSelected$1(SideNavigationManager manager) {
        this.manager = manager;
    }

    @Override
    public Unit invoke(ComponentDomainModel component, String path) {
        Integer destinationId = ComponentDestinations.destinationIds.get(component.type);
        if (destinationId != null) {
            Bundle arguments = new Bundle();
            arguments.putSerializable("component", component);
            arguments.putString("deep_link", path);
            NavController navController = manager._navController;
            navController.navigate(destinationId, arguments);
        }
        return Unit.INSTANCE;
    }
}
