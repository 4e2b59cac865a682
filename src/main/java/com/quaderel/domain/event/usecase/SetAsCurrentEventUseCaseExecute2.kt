/*
 * Ignores its Unit input and returns the repository call that inserts the constructor's event with
 * its components, so the insert follows the step emitting Unit.
 */
package com.quaderel.domain.event.usecase

import app.event.domain.InsertEventWithComponentsDomainBody

internal class SetAsCurrentEventUseCaseExecute2(
    private val useCase: SetAsCurrentEventUseCase,
    private val request: InsertEventWithComponentsDomainBody
) : (Any?) -> Any {

    override fun invoke(t: Any?): Any {
        t as Unit
        return this@SetAsCurrentEventUseCaseExecute2.useCase.eventsRepository.insertEventWithComponents(
            this@SetAsCurrentEventUseCaseExecute2.request.event
        )
    }
}
