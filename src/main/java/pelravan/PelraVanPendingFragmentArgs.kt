package pelravan

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.model.ComponentDomainModel

/**
 * The business-matching screens' arguments (the hub's, which it hands to its Accepted and Pending
 * pages): the component, required, and the deep link that opened it, if any ("deep_link").
 */
data class PelraVanPendingFragmentArgs(val component: ComponentDomainModel, val deepLink: String?) : NavArgs {

    /** The deep link, under the name the Accepted page reads it by. */
    val link: String? get() = deepLink

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVanPendingFragmentArgs {
            bundle.classLoader = PelraVanPendingFragmentArgs::class.java.classLoader
            val component = bundle.getSerializable("component") as? ComponentDomainModel
                ?: throw IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue")
            return PelraVanPendingFragmentArgs(component, bundle.getString("deep_link"))
        }
    }
}
