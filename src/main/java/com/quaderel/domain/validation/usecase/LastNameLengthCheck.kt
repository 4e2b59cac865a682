/*
 * Maps a last name to LastNameValid, or to LastNameEmpty when it has no characters.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal object LastNameLengthCheck : (String) -> up.ValidationResult {
    /**
     * There is no trim here, so "  " is valid unless LastNameTrim ran first.
     */
    override fun invoke(lastName: String): up.ValidationResult =
        if (lastName.isNotEmpty()) {
            up.LastNameValid
        } else {
            up.LastNameEmpty
        }
}
//endregion
