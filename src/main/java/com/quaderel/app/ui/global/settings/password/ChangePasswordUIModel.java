package com.quaderel.app.ui.global.settings.password;

/**
 * The states of the change-password screen that ChangePasswordFragment shows (changePasswordState).
 */
public abstract class ChangePasswordUIModel {
}
