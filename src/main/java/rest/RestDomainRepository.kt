package rest

import app.register.model.RegisterDomainBody
import bookingavailability.BookingSessionAvailabilityDomainBody
import dm.LoginUserWithEmailDomainBody
import dm.LoginUserWithFacebookDomainBody
import dm.LoginUserWithLinkedInDomainBody
import dm.LoginUserWithMagicLinkDomainBody
import io.reactivex.Single

/**
 * The REST calls the domain layer makes, implemented by com.quaderel.data.rest.RestApiManager.
 * Each returns the mapped response of one api call.
 */
interface RestDomainRepository {

    fun deleteUser(): Single<*>

    fun registerUser(domainBody: RegisterDomainBody): Single<*>

    fun loginUserWithEmail(domainBody: LoginUserWithEmailDomainBody): Single<*>

    fun loginUserWithFacebook(domainBody: LoginUserWithFacebookDomainBody): Single<*>

    fun loginUserWithLinkedIn(domainBody: LoginUserWithLinkedInDomainBody): Single<*>

    fun loginUserWithMagicLink(domainBody: LoginUserWithMagicLinkDomainBody): Single<*>

    fun getAvailableBookingSlots(domainBody: BookingSessionAvailabilityDomainBody): Single<*>
}
