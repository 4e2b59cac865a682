/*
 * Strips leading and trailing whitespace before the first-name length check.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal object FirstNameTrim : (String) -> String {
    override fun invoke(firstName: String): String = firstName.trim()
}
//endregion
