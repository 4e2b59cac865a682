/*
 * Identity step that returns each validation result unchanged; unlike the country version, it
 * notifies no callback.
 */
package com.quaderel.domain.settings.editprofile

import au.AnswerClickListener
import xo.ValidationResult

object TagValidationUseCaseExecuteLambda : AnswerClickListener<ValidationResult, ValidationResult> {
    override fun invoke(it: ValidationResult): ValidationResult {
        return it
    }
}
