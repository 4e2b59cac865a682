/*
 * Publishes whether the device has a connected network as a Boolean LiveData. Its value is seeded
 * once from the active network at construction. After that it listens for changes only while it
 * has active observers: onActive registers the callback and onInactive unregisters it.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

import androidx.lifecycle.MutableLiveData

import callback.ConnectivityCallback

class ConnectivityLiveData(context: Context) : MutableLiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Kotlin runs initializers in declaration order, so this block must come after
     * connectivityManager. With no active network, the value starts as false.
     */
    init {
        val isConnected = connectivityManager.activeNetworkInfo?.isConnected ?: false
        value = isConnected
    }

    /**
     * One callback instance is kept so that onInactive unregisters the same object that onActive
     * registered.
     */
    private val networkCallback = ConnectivityCallback(this, 1)

    override fun onActive() {
        val builder = NetworkRequest.Builder()
        connectivityManager.registerNetworkCallback(
            builder.build(), networkCallback
        )
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

}
