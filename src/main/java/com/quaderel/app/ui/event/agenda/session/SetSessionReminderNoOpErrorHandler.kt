/*
 * Discards any error from setting a reminder, and nothing changes.
 */
package com.quaderel.app.ui.event.agenda.session

import kotlin.jvm.internal.Lambda

internal object SetSessionReminderNoOpErrorHandler : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
