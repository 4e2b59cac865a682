package com.quaderel.domain.exceptions

/**
 * Sealed, so a when over these cases is exhaustive. Most variants carry a RestError list, and
 * AccessCodeInvalid carries a nullable event id.
 */
sealed class RestApiException : Throwable() {

    object NoInternetException : RestApiException()

    object ServerUnavailableException : RestApiException()

    data class RequestException(val restErrors: List<RestError>) : RestApiException()

    data class NotAuthenticatedException(val restErrors: List<RestError>) : RestApiException()

    data class NotAuthorizedException(val restErrors: List<RestError>) : RestApiException()

    data class NotFoundException(val restErrors: List<RestError>) : RestApiException()

    data class WhiteListException(val restErrors: List<RestError>) : RestApiException()

    data class AccessCodeInvalid(val eventId: Int?) : RestApiException()

}
