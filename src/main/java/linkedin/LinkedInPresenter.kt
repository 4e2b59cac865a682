package linkedin

import auth.AuthRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import schedulers.SchedulersFacade

/**
 * LinkedInActivity's presenter: trades the authorization code of LinkedIn's redirect for an access
 * token (on the io scheduler) and hands the token, or the failure, to the activity on the main thread.
 */
class LinkedInPresenter(
    private val schedulersFacade: SchedulersFacade,
    private val authRepository: AuthRepository
) {
    private val disposables = CompositeDisposable()

    fun requestAccessToken(authorizationCode: String, onToken: (String) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(
            authRepository.requestLinkedInAccessToken(authorizationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulersFacade.mainThread())
                .subscribe(onToken, onError)
        )
    }

    fun dispose() {
        disposables.clear()
    }
}
