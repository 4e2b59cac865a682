/*
 * Wraps text in a one-item observable that maps it to a non-blank Boolean flag.
 */
package com.quaderel.domain.validation.usecase

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

//region Lambdas
internal object NotEmptyTextChain : (String) -> Any {
    override fun invoke(text: String): Any {
        // There is no separate trim step because NotEmptyTextCheck trims the text itself.
        return ObservableMap(Observable.just(text), NotEmptyTextCheck)
    }
}
//endregion
