/*
 * Singleton success callback that accepts any result and takes no action.
 */
package com.quaderel.app.ui.main

internal object SendSessionAttendancesSuccessHandler : (Any?) -> Unit {
    override fun invoke(result: Any?) {
    }
}
