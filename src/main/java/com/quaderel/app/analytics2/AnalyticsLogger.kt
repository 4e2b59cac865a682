package com.quaderel.app.analytics2

import analytics.AnalyticsTracker
import com.quaderel.app.firebase.analytics.ViewTag

/** The screens' view logs that name the item shown (a speaker's profile: its component and speaker). */
object AnalyticsLogger {
    @JvmStatic
    fun logSpeakerProfile(viewTag: ViewTag, componentId: Int, speakerId: String) {
        AnalyticsTracker.logScreenView(viewTag, componentId, speakerId)
    }
}
