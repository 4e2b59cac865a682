package com.quaderel.app.base.networkobserver

/**
 * Which states a network observer reports: ALL reports every error, WITHOUT_OFFLINE leaves out the
 * offline state (the screen shows its own offline banner), ONLY_LOADING reports only loading.
 */
enum class NetworkObserverMode {
    ALL,
    WITHOUT_OFFLINE,
    ONLY_LOADING
}
