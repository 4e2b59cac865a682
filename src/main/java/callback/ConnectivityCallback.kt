package callback

import android.net.ConnectivityManager
import android.net.Network
import app.network.ConnectivityLiveData

/**
 * ConnectivityLiveData's network callback (kind 1, the only one constructed): the live data holds
 * whether a network is available, and follows it as networks come and go.
 */
class ConnectivityCallback(
    private val liveData: ConnectivityLiveData,
    private val kind: Int
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        liveData.postValue(true)
    }

    override fun onLost(network: Network) {
        liveData.postValue(false)
    }
}
