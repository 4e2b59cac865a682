/*
 * Passes each phone result to the callback, then lets only PhoneNumberValid through.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal class PhoneNumberValidFilter(
    private val validator: (up.PhoneNumberValidationResult) -> Unit
) : (up.PhoneNumberValidationResult) -> Boolean {

    override fun invoke(status: up.PhoneNumberValidationResult): Boolean {
        // Runs first, so rejected results such as PhoneNumberTooShort still reach the callback.
        validator(status)
        return status is up.PhoneNumberValid
    }
}
//endregion
