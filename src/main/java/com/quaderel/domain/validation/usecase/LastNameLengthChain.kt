package com.quaderel.domain.validation.usecase

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

//region Lambdas
internal object LastNameLengthChain : (String) -> Any {
    /**
     * Trimming first makes "  " produce LastNameEmpty instead of LastNameValid.
     */
    override fun invoke(lastName: String): Any {
        // trims the input, then maps it to a validation result
        return ObservableMap(
            ObservableMap(Observable.just(lastName), LastNameTrim),
            LastNameLengthCheck
        )
    }
}
//endregion
