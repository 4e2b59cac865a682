package com.quaderel.domain.validation.usecase

import io.reactivex.Observable
import java.util.regex.Pattern

/**
 * Validates the e-mail field: trims it and matches it against [pattern]. Every result goes to the
 * validator; only valid ones are passed on.
 */
class EmailValidationUseCase {

    /** The whole trimmed input must match (see EmailPatternMatcher). */
    val pattern: Pattern = Pattern.compile(
        "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    )

    @Suppress("UNCHECKED_CAST")
    fun execute(
        email: Observable<String>,
        validator: (up.ValidationResult) -> Unit
    ): Observable<up.ValidationResult> {
        val chain = EmailPatternChain(this)
        val filter = EmailValidFilter(validator)
        return email.flatMap { chain(it) as Observable<up.ValidationResult> }.filter { filter(it) }
    }
}
