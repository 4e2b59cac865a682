/*
 * Each outcome is either a fixed object or carries one value.
 */
package com.quaderel.app.ui.global.authorize

import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType

/** Results of a login or registration attempt. */
sealed class AuthorizationUIModel {
    object ShowValidation : AuthorizationUIModel()
    object SuccessLogin : AuthorizationUIModel()
    object Success : AuthorizationUIModel()
    /**
     * Carries the e-mail to prefill, which may be null.
     */
    class GoToRegister(@JvmField val email: String?) : AuthorizationUIModel()
    /**
     * Carries the sign-in that authorize replays once the terms are accepted.
     */
    class GdprRequired(@JvmField val registrationSource: GdprSourceType) : AuthorizationUIModel()
}
