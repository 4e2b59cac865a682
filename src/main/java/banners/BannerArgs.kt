package banners

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of BannerActivity (action_global_bannerActivity): the event whose banners are shown.
 * The key matches BannerActivityAction.getArguments.
 */
data class BannerArgs(val eventId: Int) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("event_id", eventId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BannerArgs {
            bundle.setClassLoader(BannerArgs::class.java.classLoader)
            require(bundle.containsKey("event_id")) { "Required argument \"event_id\" is missing and does not have an android:defaultValue" }
            return BannerArgs(bundle.getInt("event_id"))
        }
    }
}
