/*
 * Error callback that takes a Throwable and returns without acting on it.
 */
package com.quaderel.app.ui.event.tormetor.newlead

internal object NewLeadViewModelInitTormeTorForms3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
