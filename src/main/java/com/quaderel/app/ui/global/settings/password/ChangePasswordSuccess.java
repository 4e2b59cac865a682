package com.quaderel.app.ui.global.settings.password;

/**
 * The password was changed (ViewModelCallback kind 21; ChangePasswordFragment shows it). Stateless; every post shares INSTANCE.
 */
public final class ChangePasswordSuccess extends ChangePasswordUIModel {
    public static final ChangePasswordSuccess INSTANCE = new ChangePasswordSuccess();

    private ChangePasswordSuccess() {
    }
}
