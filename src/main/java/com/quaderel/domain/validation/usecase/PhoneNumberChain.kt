/*
 * Wraps a phone number in a one-item observable mapped through PhoneNumberCheck, which trims the
 * number itself.
 */
package com.quaderel.domain.validation.usecase

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

//region Lambdas
internal object PhoneNumberChain : (String) -> Any {
    override fun invoke(phone: String): Any {
        // Nothing is checked until the returned observable is subscribed.
        return ObservableMap(Observable.just(phone), PhoneNumberCheck)
    }
}
//endregion
