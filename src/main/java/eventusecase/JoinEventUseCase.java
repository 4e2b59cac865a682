package eventusecase;

import app.event.domain.ValidateAccessCodeDomainBody;

import remote.LeadScanRemoteApi;

import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Joins the signed-in user to one event (POST events/join with {"event_ids": [id]}). With an access
 * code, the code is checked first (POST events/{id}/check_access_code, header AccessCode), so a
 * wrong code fails with RestApiException.AccessCodeInvalid before the join is sent. The result is
 * true once the server lists the event among the joined ones; otherwise the Single fails.
 */
public final class JoinEventUseCase extends UseCase {
    public final LeadScanRemoteApi repository;

    public JoinEventUseCase(SchedulersFacade schedulers, LeadScanRemoteApi _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    @SuppressWarnings("unchecked")
    public final Single<Boolean> execute(final int eventId, String accessCode) {
        final Single<Boolean> join = ((Single<Object>) repository.attendEvent(Collections.singletonList(eventId)))
                .map(joinedIds -> {
                    if (!((List<?>) joinedIds).contains(eventId)) {
                        throw new IllegalStateException("Event " + eventId + " was not joined");
                    }
                    return Boolean.TRUE;
                });
        if (accessCode == null) {
            return applySchedulers(join);
        }
        Single<Object> check = (Single<Object>) repository.validateAccessCode(new ValidateAccessCodeDomainBody(eventId, accessCode));
        return applySchedulers(check.flatMap(ignored -> join));
    }
}
