package tracking

import analytics.AnalyticsTracker
import com.quaderel.app.firebase.analytics.ViewTag

/** Logs that the screen [viewTag] of the component [componentId] was opened. */
fun reportViewTag(viewTag: ViewTag, componentId: Int) {
    AnalyticsTracker.logScreenView(viewTag, componentId)
}
