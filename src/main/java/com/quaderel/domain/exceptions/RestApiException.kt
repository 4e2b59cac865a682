package com.quaderel.domain.exceptions

/**
 * Sealed, so a when over these cases is exhaustive. Most variants carry an ErrorDetail list, and
 * AccessCodeInvalid carries a nullable event id.
 */
sealed class RestApiException : Throwable() {

    object NoInternetException : RestApiException()

    object ServerUnavailableException : RestApiException()

    data class RequestException(val errors: List<ErrorDetail>) : RestApiException()

    data class NotAuthenticatedException(val errors: List<ErrorDetail>) : RestApiException()

    data class NotAuthorizedException(val errors: List<ErrorDetail>) : RestApiException()

    data class NotFoundException(val errors: List<ErrorDetail>) : RestApiException()

    data class WhiteListException(val errors: List<ErrorDetail>) : RestApiException()

    data class AccessCodeInvalid(val eventId: Int?) : RestApiException()

}
