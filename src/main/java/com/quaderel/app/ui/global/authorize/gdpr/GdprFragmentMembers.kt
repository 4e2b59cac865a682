package com.quaderel.app.ui.global.authorize.gdpr

import app.analytics2.ScreenOnTimer
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.domain.event.model.EventColorsDomainModel
import settings.AppSettingsHolder

// The names GdprFragment uses, over the classes that hold the things they name.

/** A screen-on clock for a screen of no component or item. */
fun ScreenOnTimer(viewTag: ViewTag) = ScreenOnTimer(viewTag, null, null)

/** The current event's colours, or null outside an event. */
fun AppSettingsHolder.getEventColorsModel() = getEventColors()

val EventColorsDomainModel.mainTextColor: String
    get() = textColor
