package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.quaderel.app.firebase.analytics.ViewTag

/**
 * Holds the app's FirebaseAnalytics instance, set once when the app starts, and logs screen views:
 * the screen's tag with the component and item shown, when there are any.
 */
object AnalyticsTracker {

    lateinit var _firebaseAnalytics: FirebaseAnalytics

    @JvmStatic
    @JvmOverloads
    fun logScreenView(viewTag: ViewTag, id: Int? = null, itemId: String? = null) {
        val bundle = Bundle()
        bundle.putString("view_tag", viewTag.screenName)
        if (id != null) {
            bundle.putInt("component_id", id)
        }
        if (itemId != null) {
            bundle.putString("item_id", itemId)
        }
        _firebaseAnalytics.logEvent("screen_view", bundle)
    }
}
