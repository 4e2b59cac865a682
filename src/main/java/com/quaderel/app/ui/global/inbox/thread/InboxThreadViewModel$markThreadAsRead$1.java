/*
 * Success callback that ignores the value it gets and returns Unit, so a read marking changes no
 * state.
 */
package com.quaderel.app.ui.global.inbox.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** InboxThreadViewModel.markThreadAsRead success: nothing to do (fire-and-forget; shared instance a). */
public final class InboxThreadViewModel$markThreadAsRead$1 implements Function1 {
    /**
     * One instance can serve every call, as invoke reads no fields.
     */
    public static final InboxThreadViewModel$markThreadAsRead$1 a = new InboxThreadViewModel$markThreadAsRead$1();

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
