package com.quaderel.domain.validation.usecase

import io.reactivex.Observable

/**
 * Validates the repeated password against the password: both trimmed, the repeat must not be
 * empty and must equal the password. Failures go to the validator; a match emits true.
 */
class RepeatPasswordValidationUseCase {

    fun execute(
        password: Observable<String>,
        repeatPassword: Observable<String>,
        validator: (up.ValidationResult) -> Unit
    ): Observable<Boolean> =
        Observable.combineLatest(password, repeatPassword,
            io.reactivex.functions.BiFunction<String, String, Boolean> { first, repeat ->
                val trimmed = repeat.trim()
                when {
                    trimmed.isEmpty() -> { validator(up.PasswordRepeatEmpty); false }
                    trimmed != first.trim() -> { validator(up.PasswordRepeatInvalid); false }
                    else -> true
                }
            })
}
