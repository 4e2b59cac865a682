/*
 * Signs the user out in two steps: the REST repository's logOutUser request, then clearing the
 * stored tokens once it succeeds, wrapped by the base class's applySchedulers with the io and
 * main-thread schedulers given to its constructor.
 */
package logout;

import app.repository.AuthorizationRepository;

import com.quaderel.data.rest.RestApiManager;

import rest.RestDomainRepository;

import settings.AppSettingsHolder;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Signs the user out on the backend (DELETE sign_out), then forgets the session tokens.
 */
public final class LogOutUserUseCase extends UseCase {
    public final RestDomainRepository repository;
    public final AuthorizationRepository authorizationRepository;

    public LogOutUserUseCase(SchedulersFacade schedulers, RestDomainRepository _repository, AuthorizationRepository _authorizationRepository, app.repository.SettingsRepository _storageRepository, reminder.GeneralReminderRepository _generalReminderRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        Intrinsics.checkNotNullParameter(_authorizationRepository, "_authorizationRepository");
        repository = _repository;
        authorizationRepository = _authorizationRepository;
    }

    public final Single execute() {
        // The repository must actually be a RestApiManager, or this cast throws ClassCastException
        // when execute is called.
        Single signOut = ((RestApiManager) repository).logOutUser();
        // Tokens are cleared only after a successful sign-out; a failed request leaves them in
        // place and passes the error on.
        return applySchedulers(signOut.doOnSuccess(result -> ((AppSettingsHolder) authorizationRepository).clearTokens()));
    }
}
