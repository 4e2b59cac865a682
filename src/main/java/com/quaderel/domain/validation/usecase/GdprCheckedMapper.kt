/*
 * Turns a boolean into a result: true gives GdprChecked and false gives GdprUnchecked.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal object GdprCheckedMapper : (Boolean) -> up.ValidationResult {
    override fun invoke(isChecked: Boolean): up.ValidationResult =
        if (isChecked) {
            up.GdprChecked
        } else {
            up.GdprUnchecked
        }
}
//endregion
