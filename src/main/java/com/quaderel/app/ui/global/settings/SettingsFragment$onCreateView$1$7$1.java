package com.quaderel.app.ui.global.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The delete-account row's confirmed action (Kotlin lambda; SettingsClickListener's dialog runs it
 * through ActionClickListener kind 4 when accept is pressed): deletes the signed-in user's account.
 */
public final class SettingsFragment$onCreateView$1$7$1 implements Function0<Unit> {

    public final SettingsFragment fragment;

    public SettingsFragment$onCreateView$1$7$1(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.getSettingsViewModel().deleteAccount();
        return Unit.INSTANCE;
    }
}
