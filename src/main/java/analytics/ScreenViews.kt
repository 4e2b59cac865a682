package analytics

import com.quaderel.app.firebase.analytics.ViewTag

/** Logs a screen view (AnalyticsTracker.logScreenView). */
fun screenView(viewTag: ViewTag, componentId: Int?, itemId: String?) = AnalyticsTracker.logScreenView(viewTag, componentId, itemId)
