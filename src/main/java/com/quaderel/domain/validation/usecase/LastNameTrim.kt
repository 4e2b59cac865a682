/*
 * Strips leading and trailing whitespace before the last-name length check.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal object LastNameTrim : (String) -> String {
    override fun invoke(lastName: String): String = lastName.trim()
}
//endregion
