package com.quaderel.domain.validation.usecase

import io.reactivex.Observable

/**
 * Validates the first-name field: trimmed, it must not be empty. Every result goes to the
 * validator; only valid ones are passed on.
 */
class FirstNameValidationUseCase {

    @Suppress("UNCHECKED_CAST")
    fun execute(
        firstName: Observable<String>,
        validator: (up.ValidationResult) -> Unit
    ): Observable<up.ValidationResult> {
        val filter = FirstNameValidFilter(validator)
        return firstName.flatMap { FirstNameLengthChain(it) as Observable<up.ValidationResult> }
            .filter { filter(it) }
    }
}
