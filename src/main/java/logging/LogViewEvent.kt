package logging

import analytics.AnalyticsTracker
import com.quaderel.app.firebase.analytics.ViewTag

/** Logs that the screen [viewTag] was opened (of the component [componentId], for the item [itemId]). */
fun logViewEvent(viewTag: ViewTag, componentId: Int? = null, itemId: String? = null) {
    AnalyticsTracker.logScreenView(viewTag, componentId, itemId)
}
