package auth

import io.reactivex.Single

/** LinkedIn's side of the LinkedIn sign-in (LinkedInPresenter's repository, LinkedInRepository). */
interface AuthRepository {
    /** The access token that LinkedIn gives for the authorization code of its sign-in page's redirect. */
    fun requestLinkedInAccessToken(authorizationCode: String): Single<String>
}
