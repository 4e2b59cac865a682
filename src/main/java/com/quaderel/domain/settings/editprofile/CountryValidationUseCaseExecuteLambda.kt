/*
 * Pass-through step that hands each validation result to the callback, ignores the callback's
 * return value and returns the same result unchanged.
 */
package com.quaderel.domain.settings.editprofile

import au.AnswerClickListener
import xo.ValidationResult

class CountryValidationUseCaseExecuteLambda(
    private val callback: AnswerClickListener<ValidationResult, *>
) : AnswerClickListener<ValidationResult, ValidationResult> {
    override fun invoke(it: ValidationResult): ValidationResult {
        callback.invoke(it)
        return it
    }
}
