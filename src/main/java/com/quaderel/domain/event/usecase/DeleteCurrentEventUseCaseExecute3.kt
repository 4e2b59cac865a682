/*
 * Clears the use case's settings store as a side step in a stream and passes Unit on unchanged.
 */
package com.quaderel.domain.event.usecase

import settings.AppSettingsHolder

internal class DeleteCurrentEventUseCaseExecute3(private val useCase: DeleteCurrentEventUseCase) :
    (Any?) -> Any {

    override fun invoke(t: Any?): Any {
        t as Unit
        (this@DeleteCurrentEventUseCaseExecute3.useCase.settingsRepository as AppSettingsHolder).clear()
        return Unit
    }
}
