/*
 * Wraps a callable built from the use case and the incoming Int in a Single, so the work runs only
 * on subscription.
 */
package com.quaderel.domain.event.usecase

import io.reactivex.internal.operators.single.SingleFromCallable
import reactive.DeleteCurrentEventCallable

internal class DeleteCurrentEventUseCaseExecute2(private val useCase: DeleteCurrentEventUseCase) :
    (Any?) -> Any {

    override fun invoke(t: Any?): Any {
        t as Int
        return SingleFromCallable(
            DeleteCurrentEventCallable(0, this@DeleteCurrentEventUseCaseExecute2.useCase, t)
        )
    }
}
