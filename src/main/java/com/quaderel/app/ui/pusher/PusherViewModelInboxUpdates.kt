package com.quaderel.app.ui.pusher

import androidx.lifecycle.LiveData

/** The realtime messages (PusherMessageModel) screens react to: pusherStatusEvent under the name the fragments observe. */
@Suppress("UNCHECKED_CAST")
val PusherViewModel.inboxUpdates: LiveData<PusherMessageModel>
    get() = pusherStatusEvent as LiveData<PusherMessageModel>
