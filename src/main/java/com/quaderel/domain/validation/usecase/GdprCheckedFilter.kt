/*
 * Passes each consent result to the callback, then lets only GdprChecked through.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal class GdprCheckedFilter(
    private val validator: (up.ValidationResult) -> Unit
) : (up.ValidationResult) -> Boolean {

    override fun invoke(status: up.ValidationResult): Boolean {
        // Runs before the test, so the callback also sees GdprUnchecked.
        validator(status)
        return status is up.GdprChecked
    }
}
//endregion
