/*
 * Handles acceptance of a meeting by loading the current event and, if one is present, scheduling
 * a reminder for this meeting against it.
 */
package com.quaderel.domain.pelravan.usecase

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import io.reactivex.Single

internal class AcceptMeetingLambda(private val useCase: AcceptPelraVanMeetingUseCase) :
    Function1<PelraVanMeetingDomainModel, Single<Boolean>> {
    override fun invoke(meeting: PelraVanMeetingDomainModel): Single<Boolean> {
        return useCase.eventLoader.loadEvent().map { optionalEvent ->
            optionalEvent.value?.let { event -> useCase.reminderScheduler.schedule(event, meeting) }
            // The result is true even when no event was loaded and nothing was scheduled.
            true
        }
    }
}
