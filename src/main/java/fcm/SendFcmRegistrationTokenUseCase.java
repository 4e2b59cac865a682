/*
 * Sends the device's Firebase messaging token to the backend: execute() fetches the current token
 * first, while execute(String) sends one the caller already holds. Both call the repository as
 * RestApiManager, so another implementation throws ClassCastException, and both pass the result
 * through applySchedulers.
 */
package fcm;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quaderel.data.rest.RestApiManager;

import rest.RestDomainRepository;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Sends the device's FCM registration token to the backend (POST user/add_firebase_token).
 */
public final class SendFcmRegistrationTokenUseCase extends UseCase {
    public final RestDomainRepository repository;

    public SendFcmRegistrationTokenUseCase(SchedulersFacade schedulers, RestDomainRepository _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    /** Fetches the current token, then sends it. */
    public final Single execute() {
        // Tasks.await blocks until the token task finishes, so the lookup is deferred into
        // fromCallable and runs only on subscription; a failed task surfaces as an error of the
        // Single.
        Single<String> token = Single.fromCallable(() -> Tasks.await(FirebaseMessaging.getInstance().getToken()));
        return applySchedulers(token.flatMap(value -> (Single) ((RestApiManager) repository).sendFCMRegistrationToken(value)));
    }

    public final Single execute(String registrationToken) {
        Intrinsics.checkNotNullParameter(registrationToken, "registrationToken");
        return applySchedulers(((RestApiManager) repository).sendFCMRegistrationToken(registrationToken));
    }
}
