package com.quaderel.app.ui.event.tormetor.formeditor

/** States of the lead form editor screen. */
sealed class TormeTorFormEditUIModel {
    object FormSuccessfullySaved : TormeTorFormEditUIModel()
    object InvalidForm : TormeTorFormEditUIModel()
    object OneFieldError : TormeTorFormEditUIModel()
    object DraftFormSuccessfullyDeleted : TormeTorFormEditUIModel()
}
