/*
 * Exposes a resources query as a one-argument function that passes the integer list straight to
 * getResourcesFromComponents; the cast throws ClassCastException unless the repository is a
 * ResourcesStorage.
 */
package com.quaderel.domain.resources

import kotlin.Function1 as AnswerClickListener
import com.quaderel.data.storage.resources.ResourcesStorage

class GetResourcesFromEventUseCaseExecuteLambda(private val useCase: GetResourcesFromEventUseCase) :
    AnswerClickListener<List<Int>, Any?> {

    override operator fun invoke(it: List<Int>): Any? {
        return (useCase.resourcesRepository as ResourcesStorage).getResourcesFromComponents(
            it
        )
    }

}
