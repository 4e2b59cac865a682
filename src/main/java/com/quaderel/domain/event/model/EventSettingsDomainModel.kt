package com.quaderel.domain.event.model

import java.io.Serializable

/**
 * An event's settings. widgetUpdatesAccess is the access mode of the event's widget updates, such as
 * "PublicAccess"; ShouldShowAvailabilityUseCase offers my availability when it is set to another mode.
 */
data class EventSettingsDomainModel(val widgetUpdatesAccess: String?) : Serializable
