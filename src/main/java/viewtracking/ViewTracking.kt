package viewtracking

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.quaderel.app.firebase.analytics.ViewTag

/** Logs that the screen of the tag was viewed, with its component. */
fun Fragment.trackView(viewTag: ViewTag, componentId: Int?) {
    FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", Bundle().apply {
        putString("screen_name", viewTag.screenName)
        if (componentId != null) putInt("component_id", componentId)
    })
}
