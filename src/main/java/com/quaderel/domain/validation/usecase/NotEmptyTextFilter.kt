/*
 * Forwards the non-empty flag to the callback and, unlike the other filters, returns nothing.
 */
package com.quaderel.domain.validation.usecase

//region Lambdas
internal class NotEmptyTextFilter(
    private val validator: (Boolean) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(isNotEmpty: Boolean) {
        validator(isNotEmpty)
    }
}
//endregion
