package rest

import app.register.model.RegisterDomainBody
import booking.BookingSlotsDomainBody
import io.reactivex.Single
import login.LoginEmailDomainBody
import login.LoginFacebookDomainBody
import login.LoginLinkedInDomainBody
import login.LoginMagicLinkDomainBody

/**
 * The REST calls the domain layer makes, implemented by com.quaderel.data.rest.RestApiManager.
 * Each returns the mapped response of one api call.
 */
interface RestDomainRepository {

    fun deleteUser(): Single<*>

    fun registerUser(domainBody: RegisterDomainBody): Single<*>

    fun loginUserWithEmail(domainBody: LoginEmailDomainBody): Single<*>

    fun loginUserWithFacebook(domainBody: LoginFacebookDomainBody): Single<*>

    fun loginUserWithLinkedIn(domainBody: LoginLinkedInDomainBody): Single<*>

    fun loginUserWithMagicLink(domainBody: LoginMagicLinkDomainBody): Single<*>

    fun getAvailableBookingSlots(domainBody: BookingSlotsDomainBody): Single<*>
}
