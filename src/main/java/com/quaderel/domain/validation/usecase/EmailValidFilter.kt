/*
 * Passes each email result to the callback, then lets only EmailValid through.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal class EmailValidFilter(
    private val validator: (up.ValidationResult) -> Unit
) : (up.ValidationResult) -> Boolean {

    override fun invoke(status: up.ValidationResult): Boolean {
        // Runs before the test, so the callback also sees EmailInvalid.
        validator(status)
        return status is up.EmailValid
    }
}
//endregion
