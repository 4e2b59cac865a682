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
 * My friends opened ($2 and $3 the inbox and the notifications); otherwise nothing happens.
 */
public class ComponentHandler$handleBottomMenuClick$1 implements Function1<Boolean, Unit> {
    public final Function0<Unit> resetBackStack;
    public final MainActivity activity;
    public final int actionId;

    public ComponentHandler$handleBottomMenuClick$1(Function0<Unit> resetBackStack, MainActivity activity) {
        this(resetBackStack, activity, R.id.action_global_friendsFragment);
    }

    protected ComponentHandler$handleBottomMenuClick$1(Function0<Unit> resetBackStack, MainActivity activity, int actionId) {
        this.resetBackStack = resetBackStack;
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public Unit invoke(Boolean authorized) {
        if (authorized) {
            resetBackStack.invoke();
            FragmentExtensionsKt.navigate(activity, new ActionOnlyNavDirections(actionId));
        }
        return Unit.INSTANCE;
    }
}
