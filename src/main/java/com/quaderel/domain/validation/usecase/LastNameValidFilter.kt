/*
 * Passes each last-name result to the callback, then lets only LastNameValid through.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal class LastNameValidFilter(
    private val validator: (up.ValidationResult) -> Unit
) : (up.ValidationResult) -> Boolean {

    override fun invoke(status: up.ValidationResult): Boolean {
        // Runs before the test, so the callback also sees LastNameEmpty.
        validator(status)
        return status is up.LastNameValid
    }
}
//endregion
