/*
 * Error handler for a schedule change. A NoInternetException is recovered by saving the
 * attendances and applying the change locally, while every other throwable is rethrown so the
 * Single fails with it.
 */
package com.quaderel.domain.agenda.myschedule.usecase

import com.quaderel.domain.exceptions.RestApiException
import io.reactivex.Single
import ol.ChangeMyScheduleDomainBody as MyScheduleChange

class ChangeMyScheduleExecuteLambda1(
  private val useCase: ChangeMyScheduleUseCase,
  private val argument: MyScheduleChange
): (Throwable) -> Single<List<MyScheduleUpdate>> by { throwable ->
  when (throwable) {
    // Without a connection the change is applied locally
    is RestApiException.NoInternetException -> {
      val storage = useCase.saveAttendancesAndChangeMyScheduleLocallyUseCase
      storage.execute(argument)
    }
    else -> throw throwable
  }
}
