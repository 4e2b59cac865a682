/*
 * Sends an access-code check for an event to the remote API and returns the reply as a Single
 * passed through the base class's applySchedulers; the constructor supplies the I/O and
 * main-thread schedulers.
 */
package eventusecase;

import app.event.domain.ValidateAccessCodeDomainBody;

import remote.LeadScanRemoteApi;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Checks an event's access code with the backend (POST events/{id}/check_access_code).
 */
public final class ValidateAccessCodeUseCase extends UseCase {
    public final LeadScanRemoteApi repository;

    public ValidateAccessCodeUseCase(SchedulersFacade schedulers, LeadScanRemoteApi _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(ValidateAccessCodeDomainBody body) {
        // A null body fails here, before any request is built.
        Intrinsics.checkNotNullParameter(body, "body");
        return applySchedulers(repository.validateAccessCode(body));
    }
}
