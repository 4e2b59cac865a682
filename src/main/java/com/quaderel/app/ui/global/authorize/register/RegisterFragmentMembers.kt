package com.quaderel.app.ui.global.authorize.register

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.analytics2.ScreenOnTimer
import app.navigation.register.RegisterFragmentArgs
import app.navigation.register.RegistrationViewModel
import app.repository.SettingsRepository
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.domain.event.model.EventColorsDomainModel
import settings.AppSettingsHolder

// The names RegisterFragment uses, over the classes that hold the things they name.

/** The screen that asked for sign-in. */
val RegisterFragmentArgs.appId: ViewTag?
    get() = sourceViewTag

/** Starts the screen-on clock with the screen's lifecycle. */
fun ScreenOnTimer.track(owner: LifecycleOwner) = start(owner)

/** The current event's colours, or null outside an event. */
fun SettingsRepository.getSettings(): EventColorsDomainModel? = (this as AppSettingsHolder).getEventColors()

val EventColorsDomainModel.textMainColor: String
    get() = textColor

// RegistrationViewModel's states: each field's state, the form's validity (credentialsError) and
// the network and loading events (successEvent and errorEvent, in the order BaseCallback takes them).

@Suppress("UNCHECKED_CAST")
val RegistrationViewModel.firstNameState: LiveData<RegisterUIModel>
    get() = firstNameError as LiveData<RegisterUIModel>

@Suppress("UNCHECKED_CAST")
val RegistrationViewModel.lastNameState: LiveData<RegisterUIModel>
    get() = lastNameError as LiveData<RegisterUIModel>

@Suppress("UNCHECKED_CAST")
val RegistrationViewModel.emailState: LiveData<RegisterUIModel>
    get() = emailError as LiveData<RegisterUIModel>

@Suppress("UNCHECKED_CAST")
val RegistrationViewModel.passwordState: LiveData<RegisterUIModel>
    get() = passwordError as LiveData<RegisterUIModel>

@Suppress("UNCHECKED_CAST")
val RegistrationViewModel.repeatPassword: LiveData<RegisterUIModel>
    get() = repeatPasswordError as LiveData<RegisterUIModel>

@Suppress("UNCHECKED_CAST")
val RegistrationViewModel.credentialsState: LiveData<RegisterUIModel>
    get() = credentialsError as LiveData<RegisterUIModel>

@Suppress("UNCHECKED_CAST")
val RegistrationViewModel.onButtonRegisterState: LiveData<RegisterUIModel>
    get() = submitError as LiveData<RegisterUIModel>

@Suppress("UNCHECKED_CAST")
val RegistrationViewModel.networkUI: LiveData<NetworkUIModel>
    get() = successEvent as LiveData<NetworkUIModel>

val RegistrationViewModel.loadingState: LiveData<*>
    get() = errorEvent
