/*
 * Error callback that drops the throwable and returns Unit, so a failed read marking posts no
 * error state.
 */
package com.quaderel.app.ui.global.inbox.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** InboxThreadViewModel.markThreadAsRead error: nothing to do (fire-and-forget; shared instance a). */
public final class InboxThreadViewModel$markThreadAsRead$2 implements Function1 {
    /**
     * One instance can serve every call, as invoke reads no fields.
     */
    public static final InboxThreadViewModel$markThreadAsRead$2 a = new InboxThreadViewModel$markThreadAsRead$2();

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
