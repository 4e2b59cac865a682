package com.quaderel.app.ui.event.agenda.session.discussion

import agenda.SessionDiscussionPostDomainModel
import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import app.analytics2.ScreenOnTimer
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.pusher.inboxUpdates
import io.reactivex.disposables.CompositeDisposable
import sessiondescription.SessionFragmentArgs
import settings.AppSettingsHolder

// The names SessionDiscussionFragment uses, over the classes that hold the things they name.

/** The session screen's args under the names this fragment uses: the event. */
val SessionFragmentArgs.accountId: Int
    get() = eventId

/** The agenda component. */
val SessionFragmentArgs.companyEventId: Int
    get() = componentId

/** The session. */
val SessionFragmentArgs.sessionId: Int
    get() = agendaSessionId

/** LiveData.setValue under the name the fragment uses (main thread). */
fun <T> MutableLiveData<T>.l(value: T) {
    this.value = value
}

/** LiveData.postValue under the name the fragment uses. */
fun <T> MutableLiveData<T>.i(value: T) {
    postValue(value)
}

/** True while connected (ConnectivityLiveData). */
val MainViewModel.connectionStatus: LiveData<Boolean>
    get() = connectivityLiveData

/** The realtime messages (pusherStatusEvent, as PusherViewModel.inboxUpdates). */
val PusherViewModel.pusherMessage: LiveData<PusherMessageModel>
    get() = inboxUpdates

/** Stops the screen-on clock and logs the time shown (one-shot until the next start). */
fun ScreenOnTimer.stop() = logScreenTime()

/** A screen view (ViewTrackingUtil = AnalyticsTracker). */
fun AnalyticsTracker.trackViewWithTag(viewTag: ViewTag, componentId: Int?, itemId: String?) =
    logScreenView(viewTag, componentId, itemId)

val DiscussionViewModel.compositeDisposable: CompositeDisposable
    get() = disposables

/** True while a discussion request runs. */
val DiscussionViewModel.loadingState: LiveData<*>
    get() = loadingLiveData

/** The failures of the discussion requests, as the screen shows them. */
@Suppress("UNCHECKED_CAST")
val DiscussionViewModel.viewNetworkState: LiveData<NetworkUIModel>
    get() = errorLiveData as LiveData<NetworkUIModel>

/** A post's options popup; the current user's own post offers delete, others profile and report. */
fun SessionDiscussionFragment.showPostOptions(post: SessionDiscussionPostDomainModel) {
    val mainViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    val currentUserUuid = (mainViewModel.storageRepository as? AppSettingsHolder)?.userId
    val authorId: String? = post.discussionPost.userId
    sessionDiscussionViewModel.viewState.l(
        SessionDiscussionUIModel.SessionDiscussionOptionsManageModel(
            post.id,
            post.author,
            authorId != null && authorId == currentUserUuid
        )
    )
}
