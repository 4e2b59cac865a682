/*
 * Forwards each emitted value, cast to MainUIModel?, to updateMainActivityState.
 */
package com.quaderel.app.ui.main

private class ViewEventHandler2(private val receiver: MainActivity) : (Any?) -> Unit {
    override fun invoke(uiModel: Any?) {
        receiver.updateMainActivityState(uiModel as MainUIModel?)
    }
}
