@file:Suppress("ClassName")

package com.quaderel.app.ui.pusher

import android.util.Log
import app.event.domain.LoadEventDomainBody
import com.quaderel.app.ui.event.feedwall.FeedWallPusherMessageModel
import friendsdomain.UpdateFriendsDomainBody
import inbox.InboxThreadsParams
import io.reactivex.SingleSource
import notificationparams.NotificationsPageParams

// The lambda classes of PusherViewModel's subscriptions. Reload steps (flatMapSingle) refetch the
// data a push says has changed into the local store, which the screens observe; handlers post the
// messages screens react to on pusherStatusEvent. Errors are logged: a failed reload only waits for
// the next push.

private const val TAG = "PusherViewModel"

private fun logPushError(error: Any?) {
    Log.w(TAG, "Pusher update failed", error as? Throwable)
}

/** A component's id sent with a push, e.g. {"id": 12}. */
private fun PusherViewModel.toComponentUpdate(push: Any?): PusherMessageModel.ComponentUpdate =
    gson.fromJson(push as String, PusherMessageModel.ComponentUpdate::class.java)

// ---- channel event-<id> ----

/** notifications-updated: reloads the first page of notifications. */
class `PusherViewModel$subscribePusherToEventMessages$1`(private val viewModel: PusherViewModel) : (Any?) -> SingleSource<*> {
    override fun invoke(push: Any?): SingleSource<*> =
        viewModel.getNotificationsUseCase.execute(NotificationsPageParams(null))
}

class `PusherViewModel$subscribePusherToEventMessages$2`(private val viewModel: PusherViewModel) : (Any?) -> Unit {
    /** The notifications are in the local store now; the list observing it updates itself. */
    override fun invoke(result: Any?) = Unit
}

class `PusherViewModel$subscribePusherToEventMessages$3` private constructor() : (Any?) -> Unit {
    override fun invoke(error: Any?) = logPushError(error)
    companion object { @JvmField val a = `PusherViewModel$subscribePusherToEventMessages$3`() }
}

/** components-list-updated: reloads the event with its components. */
class `PusherViewModel$subscribePusherToEventMessages$4`(
    private val viewModel: PusherViewModel,
    private val eventId: Int
) : (Any?) -> SingleSource<*> {
    override fun invoke(push: Any?): SingleSource<*> =
        viewModel.loadEventWithComponentsUseCase.execute(LoadEventDomainBody(eventId, true))
}

class `PusherViewModel$subscribePusherToEventMessages$5`(private val viewModel: PusherViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.pusherStatusEvent.postValue(result)
    }
}

class `PusherViewModel$subscribePusherToEventMessages$6` private constructor() : (Any?) -> Unit {
    override fun invoke(error: Any?) = logPushError(error)
    companion object { @JvmField val a = `PusherViewModel$subscribePusherToEventMessages$6`() }
}

/** event-updated: reloads the event with its components. */
class `PusherViewModel$subscribePusherToEventMessages$7`(
    private val viewModel: PusherViewModel,
    private val eventId: Int
) : (Any?) -> SingleSource<*> {
    override fun invoke(push: Any?): SingleSource<*> =
        viewModel.loadEventWithComponentsUseCase.execute(LoadEventDomainBody(eventId, true))
}

class `PusherViewModel$subscribePusherToEventMessages$8`(private val viewModel: PusherViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.pusherStatusEvent.postValue(result)
    }
}

class `PusherViewModel$subscribePusherToEventMessages$9` private constructor() : (Any?) -> Unit {
    override fun invoke(error: Any?) = logPushError(error)
    companion object { @JvmField val a = `PusherViewModel$subscribePusherToEventMessages$9`() }
}

/** component-updated: tells the screens which component changed. */
class `PusherViewModel$subscribePusherToEventMessages$10`(private val viewModel: PusherViewModel) : (Any?) -> Unit {
    override fun invoke(push: Any?) {
        viewModel.pusherStatusEvent.postValue(viewModel.toComponentUpdate(push))
    }
}

class `PusherViewModel$subscribePusherToEventMessages$11` private constructor() : (Any?) -> Unit {
    override fun invoke(error: Any?) = logPushError(error)
    companion object { @JvmField val a = `PusherViewModel$subscribePusherToEventMessages$11`() }
}

/** feedwall-updated: hands the feed-wall message (channel, thread or comment changed) to the screens. */
class `PusherViewModel$subscribePusherToEventMessages$12`(private val viewModel: PusherViewModel) : (Any?) -> Unit {
    override fun invoke(push: Any?) {
        viewModel.pusherStatusEvent.postValue(
            viewModel.gson.fromJson(push as String, FeedWallPusherMessageModel::class.java)
        )
    }
}

class `PusherViewModel$subscribePusherToEventMessages$13` private constructor() : (Any?) -> Unit {
    override fun invoke(error: Any?) = logPushError(error)
    companion object { @JvmField val a = `PusherViewModel$subscribePusherToEventMessages$13`() }
}

// ---- channel user-<id> ----

/** inbox-updated: reloads the first page of inbox threads. */
class `PusherViewModel$subscribePusherToUserMessages$1$1`(private val viewModel: PusherViewModel) : (Any?) -> SingleSource<*> {
    override fun invoke(push: Any?): SingleSource<*> =
        viewModel.getInboxThreadsUseCase.execute(InboxThreadsParams(null, false))
}

class `PusherViewModel$subscribePusherToUserMessages$1$2` private constructor() : (Any?) -> Unit {
    /** The threads are in the local store now; screens observing it update themselves. */
    override fun invoke(result: Any?) = Unit
    companion object { @JvmField val a = `PusherViewModel$subscribePusherToUserMessages$1$2`() }
}

class `PusherViewModel$subscribePusherToUserMessages$1$3` private constructor() : (Any?) -> Unit {
    override fun invoke(error: Any?) = logPushError(error)
    companion object { @JvmField val a = `PusherViewModel$subscribePusherToUserMessages$1$3`() }
}

/** notifications-updated: reloads the first page of notifications. */
class `PusherViewModel$subscribePusherToUserMessages$1$4`(private val viewModel: PusherViewModel) : (Any?) -> SingleSource<*> {
    override fun invoke(push: Any?): SingleSource<*> =
        viewModel.getNotificationsUseCase.execute(NotificationsPageParams(null))
}

class `PusherViewModel$subscribePusherToUserMessages$1$5`(private val viewModel: PusherViewModel) : (Any?) -> Unit {
    /** The notifications are in the local store now; the list and its badge observing it update themselves. */
    override fun invoke(result: Any?) = Unit
}

class `PusherViewModel$subscribePusherToUserMessages$1$6` private constructor() : (Any?) -> Unit {
    override fun invoke(error: Any?) = logPushError(error)
    companion object { @JvmField val a = `PusherViewModel$subscribePusherToUserMessages$1$6`() }
}

/** friends-updated: reloads the friends list of every event. */
class `PusherViewModel$subscribePusherToUserMessages$1$7`(private val viewModel: PusherViewModel) : (Any?) -> SingleSource<*> {
    override fun invoke(push: Any?): SingleSource<*> =
        viewModel.updateMyFriendsUseCase.execute(UpdateFriendsDomainBody(null))
}

class `PusherViewModel$subscribePusherToUserMessages$1$8` private constructor() : (Any?) -> Unit {
    /** The friends are in the local store now; screens observing it update themselves. */
    override fun invoke(result: Any?) = Unit
    companion object { @JvmField val a = `PusherViewModel$subscribePusherToUserMessages$1$8`() }
}

class `PusherViewModel$subscribePusherToUserMessages$1$9` private constructor() : (Any?) -> Unit {
    override fun invoke(error: Any?) = logPushError(error)
    companion object { @JvmField val a = `PusherViewModel$subscribePusherToUserMessages$1$9`() }
}

/** invitations-updated: reloads the pending friend invitations. */
class `PusherViewModel$subscribePusherToUserMessages$1$10`(private val viewModel: PusherViewModel) : (Any?) -> SingleSource<*> {
    override fun invoke(push: Any?): SingleSource<*> = viewModel.loadFriendInvitationsUseCase.execute()
}

/** Tells the invitations screen to show the reloaded invitations. */
class `PusherViewModel$subscribePusherToUserMessages$1$11`(private val viewModel: PusherViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.pusherStatusEvent.postValue(InvitationMessage)
    }
}

class `PusherViewModel$subscribePusherToUserMessages$1$12` private constructor() : (Any?) -> Unit {
    override fun invoke(error: Any?) = logPushError(error)
    companion object { @JvmField val a = `PusherViewModel$subscribePusherToUserMessages$1$12`() }
}

/** business-matching: a meeting of the user changed; the business-matching component reloads. */
class `PusherViewModel$subscribePusherToUserMessages$1$13`(private val viewModel: PusherViewModel) : (Any?) -> Unit {
    override fun invoke(push: Any?) {
        viewModel.pusherStatusEvent.postValue(viewModel.toComponentUpdate(push))
    }
}

class `PusherViewModel$subscribePusherToUserMessages$1$14` private constructor() : (Any?) -> Unit {
    override fun invoke(error: Any?) = logPushError(error)
    companion object { @JvmField val a = `PusherViewModel$subscribePusherToUserMessages$1$14`() }
}

/** booking: a booking of the user changed; the booking component reloads. */
class `PusherViewModel$subscribePusherToUserMessages$1$15`(private val viewModel: PusherViewModel) : (Any?) -> Unit {
    override fun invoke(push: Any?) {
        viewModel.pusherStatusEvent.postValue(viewModel.toComponentUpdate(push))
    }
}

class `PusherViewModel$subscribePusherToUserMessages$1$16` private constructor() : (Any?) -> Unit {
    override fun invoke(error: Any?) = logPushError(error)
    companion object { @JvmField val a = `PusherViewModel$subscribePusherToUserMessages$1$16`() }
}
