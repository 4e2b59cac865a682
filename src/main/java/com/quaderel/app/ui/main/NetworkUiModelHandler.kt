/*
 * Forwards each emitted value, cast to NetworkUIModel?, to the activity's network handler; null
 * passes through.
 */
package com.quaderel.app.ui.main

import com.quaderel.app.base.networkobserver.NetworkUIModel

private class NetworkUiModelHandler(private val receiver: MainActivity) : (Any?) -> Unit {
    override fun invoke(networkUIModel: Any?) {
        receiver.handleNetworkUIModel(networkUIModel as NetworkUIModel?)
    }
}
