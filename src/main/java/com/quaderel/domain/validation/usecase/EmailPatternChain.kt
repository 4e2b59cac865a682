package com.quaderel.domain.validation.usecase

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

//region Lambdas
internal class EmailPatternChain(
    private val useCase: EmailValidationUseCase
) : (String) -> Any {
    /**
     * Trim runs before matching, so surrounding spaces alone never make an email invalid.
     */
    override fun invoke(email: String): Any {
        // trims the input, then maps it to a validation result
        return ObservableMap(
            ObservableMap(Observable.just(email), EmailTrim),
            EmailPatternMatcher(useCase)
        )
    }
}
//endregion
