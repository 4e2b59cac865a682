/*
 * Maps a first name to FirstNameValid, or to FirstNameEmpty when it has no characters.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal object FirstNameLengthCheck : (String) -> up.ValidationResult {
    /**
     * There is no trim here, so "  " is valid unless FirstNameTrim ran first.
     */
    override fun invoke(firstName: String): up.ValidationResult =
        if (firstName.isNotEmpty()) {
            up.FirstNameValid
        } else {
            up.FirstNameEmpty
        }
}
//endregion
