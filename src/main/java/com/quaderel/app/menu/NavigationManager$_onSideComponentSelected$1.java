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
            if ("AdminComponent".equals(component.type)) {
                // The admin panel opens once its password is accepted (MainActivity's result 189).
                com.quaderel.app.ui.main.MainActivity activity = manager._activity;
                activity.setOnAdminAuthorizedListener(() -> {
                    navController.navigate(destinationId, arguments);
                    return Unit.INSTANCE;
                });
                android.content.Intent intent = new android.content.Intent(activity,
                        com.quaderel.app.ui.event.admin.auth.AdminAuthorizationActivity.class);
                intent.putExtra(com.quaderel.app.ui.event.admin.auth.AdminAuthorizationActivity.EXTRA_EVENT_ID, component.eventId);
                intent.putExtra(com.quaderel.app.ui.event.admin.auth.AdminAuthorizationActivity.EXTRA_COMPONENT_ID, component.id);
                activity.startActivityForResult(intent, com.quaderel.app.ui.event.admin.auth.AdminAuthorizationActivity.REQUEST_CODE);
                return Unit.INSTANCE;
            }
            navController.navigate(destinationId, arguments);
        }
        return Unit.INSTANCE;
    }
}
