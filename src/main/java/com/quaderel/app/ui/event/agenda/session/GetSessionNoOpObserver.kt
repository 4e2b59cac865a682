/*
 * A stateless single-instance callback that ignores the Boolean result of a session load.
 */
package com.quaderel.app.ui.event.agenda.session

import kotlin.jvm.internal.Lambda

internal object GetSessionNoOpObserver : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
