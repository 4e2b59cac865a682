package com.quaderel.app.menu;

import androidx.navigation.ActionOnlyNavDirections;

import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.wire.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * After the sign-in check of a bottom tab: a signed-in user gets the back stack reset and
 * the notifications opened; otherwise nothing happens.
 */
public final class ComponentHandler$handleBottomMenuClick$3 implements Function1<Boolean, Unit> {
    public final Function0<Unit> resetBackStack;
    public final MainActivity activity;

    public ComponentHandler$handleBottomMenuClick$3(Function0<Unit> resetBackStack, MainActivity activity) {
        this.resetBackStack = resetBackStack;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean authorized) {
        if (authorized) {
            resetBackStack.invoke();
            FragmentExtensionsKt.navigate(activity, new ActionOnlyNavDirections(R.id.action_global_notificationsFragment));
        }
        return Unit.INSTANCE;
    }
}
