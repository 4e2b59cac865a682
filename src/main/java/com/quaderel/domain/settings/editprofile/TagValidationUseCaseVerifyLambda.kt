/*
 * Builds the tag validation chain for one input: a single-item Observable feeds a trim stage and
 * then a matching stage bound to useCase, using mapper numbers 3 and 4 where the country chain
 * uses 0 and 1.
 */
package com.quaderel.domain.settings.editprofile

import au.AnswerClickListener
import et.g_2 as ObservableFilterMap
import io.reactivex.Observable
import xo.ValidationMapper

class TagValidationUseCaseVerifyLambda(private val useCase: TagValidationUseCase) :
    AnswerClickListener<String, Any> {

    override fun invoke(it: String): Any {
        val source = Observable.just(it)
        // trims the input first, then matches it against the known tags
        val trimmed = ObservableFilterMap(source, ValidationMapper(3, TagValidationUseCaseTrimLambda), 2)
        return ObservableFilterMap(trimmed, ValidationMapper(4, TagValidationUseCaseSuggestLambda(useCase)), 2)
    }
}
