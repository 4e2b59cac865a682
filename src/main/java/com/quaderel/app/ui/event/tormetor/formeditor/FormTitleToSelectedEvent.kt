package com.quaderel.app.ui.event.tormetor.formeditor

import event.FormSelectedEvent
import app.priravio.TormeTorFormEditViewModel

class FormTitleToSelectedEvent(private val viewModel: TormeTorFormEditViewModel) : Function2<String, Boolean, FormSelectedEvent> {
    override fun invoke(title: String, custom: Boolean): FormSelectedEvent {
        // The title is checked with the same flags as the fields' questions and ids.
        return FormSelectedEvent(viewModel.localize(title, custom, true))
    }
}
