/*
 * Strips leading and trailing whitespace before the email pattern check.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal object EmailTrim : (String) -> String {
    override fun invoke(email: String): String = email.trim()
}
//endregion
