/*
 * True unless the text is empty or only whitespace, so "  " gives false.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal object NotEmptyTextCheck : (String) -> Boolean {
    override fun invoke(text: String): Boolean = text.trim().isNotEmpty()
}
//endregion
