/*
 * Wraps a use case as a function from a string to a Single that runs
 * AssignUnassignedSessionsCallable with that string on subscription and emits true once it
 * returns.
 */
package com.quaderel.domain.agenda.attendance

import attendances.AssignUnassignedSessionsCallable
import io.reactivex.Single

class AssignUnassignedSessionsAttendancesExecuteLambda(
    private val useCase: AssignUnassignedSessionsAttendancesUseCase
) : (String) -> Single<Boolean> by {
    Single
        .fromCallable(AssignUnassignedSessionsCallable(useCase, it))
        .map { true }
}
