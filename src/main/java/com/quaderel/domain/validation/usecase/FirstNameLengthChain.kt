package com.quaderel.domain.validation.usecase

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

//region Lambdas
internal object FirstNameLengthChain : (String) -> Any {
    /**
     * Trim comes first, so "  " yields FirstNameEmpty rather than FirstNameValid.
     */
    override fun invoke(firstName: String): Any {
        // trims the input, then maps it to a validation result
        return ObservableMap(
            ObservableMap(Observable.just(firstName), FirstNameTrim),
            FirstNameLengthCheck
        )
    }
}
//endregion
