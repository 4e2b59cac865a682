/*
 * Casts each emitted value to MainUIModel.ShowEventTagPicker? and navigates to a tag picker
 * destination given its tags.
 */
package com.quaderel.app.ui.main

import app.navigation.EventTagPickerActivityAction
import androidx.navigation.NavOptions
import com.quaderel.app.extension.navigateTo

/**
 * Navigates to the event tag picker for [MainUIModel.ShowEventTagPicker] events
 */
private class EventTagPickerHandler(private val receiver: MainActivity) : (Any?) -> Unit {
    /**
     * A null value skips navigation and another type throws ClassCastException; single-top stops
     * duplicate stacking.
     */
    override fun invoke(it: Any?) {
        (it as MainUIModel.ShowEventTagPicker?)?.let { eventTagUiModel ->
            receiver.navigateTo(
                EventTagPickerActivityAction(eventTagUiModel.tags),
                NavOptions.Builder().setLaunchSingleTop(true).build()
            )
        }
    }
}
