package com.quaderel.domain.validation.usecase

import io.reactivex.Observable

/**
 * Validates a free-text field (the inbox message): true when the trimmed text is not empty. Every
 * result goes to the validator and is passed on.
 */
class NotEmptyTextValidationUseCase {

    fun execute(text: Observable<String>, validator: (Boolean) -> Unit): Observable<Boolean> {
        val filter = NotEmptyTextFilter(validator)
        return text.map { NotEmptyTextCheck(it) }.doOnNext { filter(it) }
    }
}
