package com.quaderel.domain.validation.usecase

import io.reactivex.Observable

/**
 * Validates a consent box: ticked is GdprChecked, anything else GdprUnchecked. Every result goes
 * to the validator; only GdprChecked is passed on.
 */
class GdprValidationUseCase {

    fun execute(
        checked: Observable<Boolean>,
        validator: (up.ValidationResult) -> Unit
    ): Observable<up.ValidationResult> {
        val filter = GdprCheckedFilter(validator)
        return checked.map { GdprCheckedMapper(it) }.filter { filter(it) }
    }
}
