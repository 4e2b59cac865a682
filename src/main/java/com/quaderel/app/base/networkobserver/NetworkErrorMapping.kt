package com.quaderel.app.base.networkobserver

import com.quaderel.domain.exceptions.RestApiException

/**
 * The state a failed request shows, or null when the mode leaves it out: no connection is
 * Offline (not with WITHOUT_OFFLINE), an unreachable server ServerUnavailable, a refused request
 * (and a refused sign-in, a forbidden one and one not found) its first error message, an event that asks for its
 * access code the Event to ask it for (MainActivity shows the access-code popup), anything else its
 * own message. ONLY_LOADING reports no error.
 */
fun Throwable.toNetworkUIModel(mode: NetworkObserverMode): NetworkUIModel? = when {
    mode == NetworkObserverMode.ONLY_LOADING -> null
    this is RestApiException.NoInternetException ->
        if (mode == NetworkObserverMode.WITHOUT_OFFLINE) null else NetworkUIModel.Offline
    this is RestApiException.ServerUnavailableException -> NetworkUIModel.ServerUnavailable
    this is RestApiException.RequestException ->
        NetworkUIModel.Message(errors.firstOrNull()?.message ?: "")
    this is RestApiException.NotAuthenticatedException ->
        NetworkUIModel.Message(errors.firstOrNull()?.message ?: "")
    this is RestApiException.AccessCodeInvalid -> NetworkUIModel.Event(eventId)
    this is RestApiException.NotAuthorizedException ->
        NetworkUIModel.Message(errors.firstOrNull()?.message ?: "")
    this is RestApiException.NotFoundException ->
        NetworkUIModel.Message(errors.firstOrNull()?.message ?: "")
    else -> NetworkUIModel.Error(message ?: toString())
}
