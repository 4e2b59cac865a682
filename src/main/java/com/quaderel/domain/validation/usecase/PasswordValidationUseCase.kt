package com.quaderel.domain.validation.usecase

import io.reactivex.Observable

/**
 * Validates the password field: trimmed, it must be longer than six characters. Every result goes
 * to the validator; only valid ones are passed on.
 */
class PasswordValidationUseCase {

    @Suppress("UNCHECKED_CAST")
    fun execute(
        password: Observable<String>,
        validator: (up.ValidationResult) -> Unit
    ): Observable<up.ValidationResult> {
        val filter = PasswordValidFilter(validator)
        return password.flatMap { PasswordPatternChain(it) as Observable<up.ValidationResult> }
            .filter { filter(it) }
    }
}
