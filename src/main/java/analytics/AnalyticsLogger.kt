package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.quaderel.app.firebase.analytics.ViewTag

/**
 * Screen-view logging for a screen or view model: built with a context (DashboardViewModel keeps
 * one), or used through commitViewName, which goes to AnalyticsTracker's app-wide instance.
 */
class AnalyticsLogger(context: Context) {

    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    companion object {
        @JvmStatic
        fun commitViewName(viewTag: ViewTag, componentId: Int?, itemId: String?) {
            AnalyticsTracker.logScreenView(viewTag, componentId, itemId)
        }
    }
}
