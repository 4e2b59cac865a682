package app.network

import android.content.Context

/**
 * Holds the application Context that ApiErrorInterceptor reads the ConnectivityManager from.
 */
class ConnectionChecker(val appContext: Context)
