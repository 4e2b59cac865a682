/*
 * Loads meetings for every component of an event. Each component gets its own chain that loads its
 * sessions and, only after that succeeds, loads its meetings using the component's id, event id
 * and mapped type. All chains are zipped into one Single that emits true.
 */
package com.quaderel.domain.pelravan.usecase

import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.component.model.ComponentDomainModel
import io.reactivex.Single
import om.PelraVanMeetingsRequest
import om.PelraVanSessionsRequest

internal class LoadMeetingsFromEventLambda(private val useCase: LoadPelraVanMeetingsFromEventUseCase) :
    Function1<List<ComponentDomainModel>, Single<Boolean>> {
    override fun invoke(pelraVanComponents: List<ComponentDomainModel>): Single<Boolean> {
        val meetingsUpdates: MutableList<Single<Boolean>> = mutableListOf()
        pelraVanComponents.forEach { component ->
            val meetingRequests = PelraVanSessionsRequest(component.id, component.eventId)
            val meetingsRequest = useCase.repository.loadSessions(meetingRequests)
                .flatMap {
                    useCase.meetingSource.load(
                        PelraVanMeetingsRequest(
                            component.id,
                            component.eventId,
                            ComponentInfoModelMapper.getPelraVanComponentInfo(component).type
                        )
                    )
                }
            meetingsUpdates.add(meetingsRequest)
        }
        // zip subscribes to every chain and fails if any chain fails; in RxJava 2 an empty list
        // gives NoSuchElementException instead of true.
        return Single.zip(meetingsUpdates) { results -> LoadMeetingsFromEventResultLambda().invoke(results) }
    }
}
