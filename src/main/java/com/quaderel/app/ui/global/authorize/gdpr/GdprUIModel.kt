package com.quaderel.app.ui.global.authorize.gdpr

/** State of the terms screen's register button. */
sealed class GdprUIModel {
    object LoadingState : GdprUIModel()
    object DisableState : GdprUIModel()
    object EnableState : GdprUIModel()
}
