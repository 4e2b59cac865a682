/*
 * Passes each first-name result to the callback, then lets only FirstNameValid through.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal class FirstNameValidFilter(
    private val validator: (up.ValidationResult) -> Unit
) : (up.ValidationResult) -> Boolean {

    override fun invoke(status: up.ValidationResult): Boolean {
        // Runs before the test, so the callback also sees FirstNameEmpty.
        validator(status)
        return status is up.FirstNameValid
    }
}
//endregion
