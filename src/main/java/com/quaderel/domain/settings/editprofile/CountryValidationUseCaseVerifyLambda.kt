/*
 * Builds the country validation chain for one input: a single-item Observable feeds a trim stage
 * and then a suggestion stage bound to useCase, and the second stage is returned typed as Any.
 */
package com.quaderel.domain.settings.editprofile

import au.AnswerClickListener
import et.g_2 as ObservableFilterMap
import io.reactivex.Observable
import xo.ValidationMapper

class CountryValidationUseCaseVerifyLambda(private val useCase: CountryValidationUseCase) :
    AnswerClickListener<String, Any> {

    override fun invoke(it: String): Any {
        val source = Observable.just(it)
        // trims the input first, then matches it against the known countries
        val trimmed = ObservableFilterMap(source, ValidationMapper(0, CountryValidationUseCaseTrimLambda), 2)
        return ObservableFilterMap(trimmed, ValidationMapper(1, CountryValidationUseCaseSuggestLambda(useCase)), 2)
    }
}
