package com.quaderel.app.ui.global.settings.password;

/**
 * The password was changed (ViewModelCallback kind 21; ChangePasswordFragment closes on it). Stateless; every post shares INSTANCE.
 */
public final class ChangePasswordSuccess {
    public static final ChangePasswordSuccess INSTANCE = new ChangePasswordSuccess();

    private ChangePasswordSuccess() {
    }
}
