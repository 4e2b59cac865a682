package com.quaderel.app.ui.event.qrcode

import androidx.lifecycle.ViewModel
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.base.networkobserver.toNetworkUIModel
import com.quaderel.data.rest.RestApiManager
import com.quaderel.data.rest.model.qrcode.QrCodeResponse
import com.quaderel.domain.component.model.ComponentDomainModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import events.SchedulerProvider
import qrcode.UserGroupsQrCodeDomainBody

/**
 * The QR code component's screen: a scanned user-group code is sent to the server, which adds the
 * user to the code's groups; its message comes back as joined (the success popup) or refused.
 */
class QrCodeViewModel(private val restApiManager: RestApiManager) : ViewModel() {
    private val disposables = CompositeDisposable()
    val joined = SchedulerProvider<String?>()
    val error = SchedulerProvider<String>()

    fun sendUserGroupsQrCode(component: ComponentDomainModel, qrCode: String) {
        @Suppress("UNCHECKED_CAST")
        val answer = restApiManager.sendUserGroupsQrCode(UserGroupsQrCodeDomainBody(component.eventId, component.id, qrCode)) as Single<QrCodeResponse>
        disposables.add(answer.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.success) joined.value = it.message else error.value = it.message.orEmpty() }, { error.value = message(it) }))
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
