/*
 * Supplies only the notifications action id; the inherited invoke resets the back stack and
 * navigates there when the sign-in check reports an authorized user, and otherwise does nothing.
 */
package com.quaderel.app.menu;

import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.wire.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** As $1, with the notifications opened. */
public final class ComponentHandler$handleBottomMenuClick$3 extends ComponentHandler$handleBottomMenuClick$1 {
    public ComponentHandler$handleBottomMenuClick$3(Function0<Unit> resetBackStack, MainActivity activity) {
        super(resetBackStack, activity, R.id.action_global_notificationsFragment);
    }
}
