package screenviews

import analytics.AnalyticsTracker
import com.quaderel.app.firebase.analytics.ViewTag

/** Logs that a screen (its component and item) was shown. */
fun logScreenView(viewTag: ViewTag, componentId: Int?, itemId: String?) = AnalyticsTracker.logScreenView(viewTag, componentId, itemId)
