package com.quaderel.app.ui.event.admin.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaderel.data.rest.RestApiManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.base.networkobserver.toNetworkUIModel

/** Sends the admin password of an event's admin component to the server: accepted, or the server's message. */
class AdminAuthorizationViewModel(private val restApiManager: RestApiManager) : ViewModel() {
    private val disposables = CompositeDisposable()
    val authorized = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()

    fun authorize(eventId: Int, componentId: Int, password: String) {
        disposables.add(restApiManager.authorizeAdmin(eventId, componentId, password)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ authorized.value = true }, { error.value = message(it) }))
    }

    /** The message of the server's error ({"errors": [{"code", "message"}]}), or the failure's own. */
    private fun message(failure: Throwable): String =
        when (val state = failure.toNetworkUIModel(NetworkObserverMode.ALL)) {
            is NetworkUIModel.Message -> state.message
            else -> failure.message.orEmpty()
        }

    override fun onCleared() {
        disposables.clear()
    }
}
