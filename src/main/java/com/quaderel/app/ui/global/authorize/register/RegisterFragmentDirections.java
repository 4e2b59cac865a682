/*
 * Static factories for the register screen's two navigation actions, each passing its arguments
 * straight to the action's constructor; the private constructor keeps the class from being
 * instantiated.
 */
package com.quaderel.app.ui.global.authorize.register;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.register.ActionRegisterFragmentToGdprFragment;
import app.navigation.register.ActionRegisterToLogin;

import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType;

/** The register screen's actions (Safe Args' generated class, written by hand). */
public final class RegisterFragmentDirections {
    private RegisterFragmentDirections() {
    }

    /**
     * eventId is a plain int; LoginFragment treats -1 as no event.
     */
    @NonNull
    public static ActionRegisterToLogin actionRegisterToLogin(@Nullable ViewTag sourceViewTag, int eventId,
            @Nullable String authorizationMode) {
        return new ActionRegisterToLogin(sourceViewTag, eventId, authorizationMode);
    }

    /**
     * GdprFragmentArgs.fromBundle throws IllegalArgumentException when gdpr_source_type is null,
     * which matches the NonNull here.
     */
    @NonNull
    public static ActionRegisterFragmentToGdprFragment actionRegisterFragmentToGdprFragment(
            @Nullable ViewTag sourceViewTag, @NonNull GdprSourceType gdprSourceType) {
        return new ActionRegisterFragmentToGdprFragment(sourceViewTag, gdprSourceType);
    }
}
