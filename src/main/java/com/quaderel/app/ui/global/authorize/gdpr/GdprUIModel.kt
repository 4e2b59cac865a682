package com.quaderel.app.ui.global.authorize.gdpr

/** State of the terms screen's register button, and its GDPR text shown in full (ReadMoreState). */
sealed class GdprUIModel {
    object LoadingState : GdprUIModel()
    object DisableState : GdprUIModel()
    object EnableState : GdprUIModel()
    object ReadMoreState : GdprUIModel()
}
