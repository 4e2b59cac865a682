/*
 * Turns a delete request into the repository's delete call.
 */
package com.quaderel.domain.event.usecase

import app.event.domain.DeleteEventsDomainBody
import io.reactivex.Single

internal class AttendEventUseCaseExecute1(private val useCase: DeleteEventsUseCase) :
    (Any?) -> Any {

    override fun invoke(t: Any?): Any {
        t as DeleteEventsDomainBody
        return if (t.idsToDelete.isNotEmpty()) {
            this@AttendEventUseCaseExecute1.useCase.eventsRepository.deleteEvents(t)
        } else {
            // An empty id list skips the repository and emits true at once.
            Single.just(true)
        }
    }
}
