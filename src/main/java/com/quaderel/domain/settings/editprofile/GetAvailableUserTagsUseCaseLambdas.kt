@file:Suppress("UNCHECKED_CAST")

package com.quaderel.domain.settings.editprofile

import com.quaderel.data.rest.RestApiManager
import com.quaderel.domain.event.model.EventDomainModel
import events.FormSelectedEvent
import io.reactivex.Single
import usertags.UserTagResponse

// Kotlin lambdas of GetAvailableUserTagsUseCase.execute under the names javac gave them; FunctionWrapper
// hands them to Rx.

/** The profile tags available on the server for the events stored on the device. */
class `GetAvailableUserTagsUseCase$execute$1`(
    private val useCase: GetAvailableUserTagsUseCase
) : (List<EventDomainModel>) -> Single<List<ProfileTagDomainModel>> {
    override fun invoke(events: List<EventDomainModel>): Single<List<ProfileTagDomainModel>> =
        (useCase.restDomainRepository as RestApiManager).getAvailableEventUserTags(events.map { it.id })
}

/** The tags of the current event (all of them when no event is selected), each as a choice. */
class `GetAvailableUserTagsUseCase$execute$2`(
    private val useCase: GetAvailableUserTagsUseCase
) : (List<ProfileTagDomainModel>) -> Single<List<UserTagResponse>> {
    override fun invoke(tags: List<ProfileTagDomainModel>): Single<List<UserTagResponse>> =
        (useCase.getCurrentEventUseCase.execute() as Single<FormSelectedEvent<*>>).map { currentEvent ->
            val event = currentEvent.value as EventDomainModel?
            tags.filter { event == null || it.eventId == event.id }.map { UserTagResponse(it) }
        }
}
