package com.quaderel.app.ui.event.moderator

import androidx.lifecycle.LiveData
import app.moderator.ModeratorViewModel
import com.quaderel.app.base.networkobserver.NetworkUIModel

// ModeratorFragment's names for ModeratorViewModel's LiveData (the Java view model keeps the
// obfuscated build's names): the loads report their failure state to networkEvent and their
// running flag to stateEvent (BaseCallback), connectivityLiveData tells whether the device is online.

/** The screen state; nothing posts one yet (statusLiveData). */
@Suppress("UNCHECKED_CAST")
val ModeratorViewModel.stateLiveData: LiveData<ModeratorUIModel>
    get() = statusLiveData as LiveData<ModeratorUIModel>

/** Failure state of the last load, shown by handleNetworkState. */
@Suppress("UNCHECKED_CAST")
val ModeratorViewModel.loadingEvent: LiveData<NetworkUIModel>
    get() = networkEvent as LiveData<NetworkUIModel>

/** True while a load runs: drives the progress overlay. */
@Suppress("UNCHECKED_CAST")
val ModeratorViewModel.errorEvent: LiveData<Boolean>
    get() = stateEvent as LiveData<Boolean>

/** Online / offline. */
val ModeratorViewModel.contextHelper: LiveData<Boolean>
    get() = connectivityLiveData
