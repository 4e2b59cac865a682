/*
 * Exposes a partners query as a one-argument function: the integer list becomes a PartnersFilter
 * that is passed to getPartners.
 */
package com.quaderel.domain.partners.usecase

import kotlin.Function1 as AnswerClickListener
import com.quaderel.data.storage.partners.PartnersStorage
import fo.PartnersFilter

class GetPartnersFromEventUseCaseExecuteLambda(private val useCase: GetPartnersFromEventUseCase) :
    AnswerClickListener<List<Int>, Any?> {

    override operator fun invoke(it: List<Int>): Any? {
        // Throws ClassCastException unless the repository is a PartnersStorage.
        return (useCase.partnersRepository as PartnersStorage).getPartners(
            PartnersFilter(
                it
            )
        )
    }

}
