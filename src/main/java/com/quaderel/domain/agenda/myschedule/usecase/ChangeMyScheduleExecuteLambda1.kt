package com.quaderel.domain.agenda.myschedule.usecase

import com.quaderel.domain.exceptions.RestApiException
import io.reactivex.Single
import myschedule.MyScheduleChange

/**
 * Recovery for a failed schedule change. Only a missing connection is handled; any other error is
 * rethrown unchanged.
 */
class ChangeMyScheduleExecuteLambda1(
  private val useCase: ChangeMyScheduleUseCase,
  private val argument: MyScheduleChange
): (Throwable) -> Single<List<MyScheduleUpdate>> by { throwable ->
  when (throwable) {
    // Without a connection the change is applied locally
    is RestApiException.NoInternetException -> {
      val storage = useCase.storage
      storage.withSchedulers(storage.sessionsRepository.changeMyScheduleLocally(argument))
    }
    else -> throw throwable
  }
}
