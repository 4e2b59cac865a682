/*
 * Strips outer whitespace, so " abcdefg " is measured as seven characters.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal object PasswordTrim : (String) -> String {
    override fun invoke(password: String): String = password.trim()
}
//endregion
