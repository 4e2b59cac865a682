package com.quaderel.domain.validation.usecase

import io.reactivex.Observable

/**
 * Validates the last-name field: trimmed, it must not be empty. Every result goes to the
 * validator; only valid ones are passed on.
 */
class LastNameValidationUseCase {

    @Suppress("UNCHECKED_CAST")
    fun execute(
        lastName: Observable<String>,
        validator: (up.ValidationResult) -> Unit
    ): Observable<up.ValidationResult> {
        val filter = LastNameValidFilter(validator)
        return lastName.flatMap { LastNameLengthChain(it) as Observable<up.ValidationResult> }
            .filter { filter(it) }
    }
}
