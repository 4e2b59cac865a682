package com.quaderel.app.ui.global.authorize.register

/**
 * Validation states of the registration form. The *EmptyError states clear a field's error; the
 * other errors show one and disable the next button.
 */
sealed class RegisterUIModel {
    object FirstNameEmptyError : RegisterUIModel()
    object FirstNameError : RegisterUIModel()
    object LastNameEmptyError : RegisterUIModel()
    object LastNameError : RegisterUIModel()
    object EmailInvalidError : RegisterUIModel()
    object EmailEmptyError : RegisterUIModel()
    object PasswordEmptyError : RegisterUIModel()
    object PasswordLengthError : RegisterUIModel()
    object RepeatPasswordError : RegisterUIModel()
    object RepeatPasswordEmptyError : RegisterUIModel()
}

/** Every field is valid: the next button is enabled. */
object RegisterFragmentClickListenerEnabled : RegisterUIModel()

/** Some field is invalid: the next button is disabled. */
object RegisterFragmentClickListenerDisabled : RegisterUIModel()
