package com.quaderel.app.ui.event.tormetor.formeditor

/** The editor's view model and arguments, under the names the screen reads them by. */
typealias TormeTorFormEditViewModel = app.priravio.TormeTorFormEditViewModel
typealias TormeTorFormEditFragmentArgs = app.priravio.TormeTorFormEditFragmentArgs
