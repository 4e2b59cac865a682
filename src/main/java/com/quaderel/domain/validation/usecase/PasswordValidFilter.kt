/*
 * Passes each password result to the callback, then lets only PasswordValid through.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal class PasswordValidFilter(
    private val validator: (up.ValidationResult) -> Unit
) : (up.ValidationResult) -> Boolean {

    override fun invoke(status: up.ValidationResult): Boolean {
        // Runs before the test, so the callback also sees PasswordTooShort.
        validator(status)
        return status is up.PasswordValid
    }
}
//endregion
