package com.quaderel.app.base.networkobserver

/**
 * Network state as the screens show it, posted by the network observers and rendered by
 * handleNetworkState.
 */
sealed class NetworkUIModel {
    object Connected : NetworkUIModel()
    object Online : NetworkUIModel()
    object Offline : NetworkUIModel()
    object Reconnected : NetworkUIModel()
    object ServerUnavailable : NetworkUIModel()
    object ServerError : NetworkUIModel()
    object Toast : NetworkUIModel()
    data class Message(val message: String) : NetworkUIModel()
    data class Warning(val message: String) : NetworkUIModel()
    data class Error(val message: String) : NetworkUIModel()
    data class ErrorMessage(val message: String) : NetworkUIModel()
    data class Event(val eventId: Int?) : NetworkUIModel()
}

/**
 * Errors a screen handles by itself rather than through handleNetworkState.
 */
sealed class NetworkError : NetworkUIModel() {
    object WrongCredentials : NetworkError()
}
