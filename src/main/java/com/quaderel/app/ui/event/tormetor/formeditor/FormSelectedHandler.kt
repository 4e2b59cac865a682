package com.quaderel.app.ui.event.tormetor.formeditor

import event.FormSelectedEvent
import app.priravio.TormeTorFormEditViewModel

class FormSelectedHandler(private val viewModel: TormeTorFormEditViewModel) : Function1<FormSelectedEvent, Unit> {
    override fun invoke(model: FormSelectedEvent) {
        // Unwraps the event, so formTitleError receives only the title's error, or null.
        viewModel.formTitleError.postValue(model.value)
    }
}
