package com.quaderel.domain.validation.usecase

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

//region Lambdas
internal object PasswordPatternChain : (String) -> Any {
    /**
     * Length is measured after trimming, so " abcdef " is still too short.
     */
    override fun invoke(password: String): Any {
        // trims the input, then maps it to a validation result
        return ObservableMap(
            ObservableMap(Observable.just(password), PasswordTrim),
            PasswordLengthCheck
        )
    }
}
//endregion
