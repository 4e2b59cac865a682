/*
 * Needs more than six characters: "abcdef" gives PasswordTooShort and "abcdefg" gives
 * PasswordValid.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal object PasswordLengthCheck : (String) -> up.ValidationResult {
    override fun invoke(password: String): up.ValidationResult =
        if (password.length > 6) {
            up.PasswordValid
        } else {
            up.PasswordTooShort
        }
}
//endregion
