/*
 * Callback that passes DraftDeletedState to viewModel.state.i on every call, whether the Boolean
 * result is true or false.
 */
package com.quaderel.app.ui.event.tormetor.formeditor

import tormetor.DraftDeletedState
import app.priravio.TormeTorFormEditViewModel

class DeleteDraftSuccess(private val viewModel: TormeTorFormEditViewModel) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        viewModel.state.i(DraftDeletedState)
    }
}
