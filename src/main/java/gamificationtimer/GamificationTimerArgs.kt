/*
 * Converts the gamification timer's "user" argument between a Bundle and a typed object: toBundle
 * writes it as Serializable, and fromBundle reads it back.
 */
package gamificationtimer

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.user.UserDomainModel

/** Navigation arguments of GamificationTimerFragment; "user" is required and non-null. */
data class GamificationTimerArgs(@JvmField val user: UserDomainModel) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("user", user)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GamificationTimerArgs {
            // Set first so that the serialized user can be read back with this app's classes.
            bundle.classLoader = GamificationTimerArgs::class.java.classLoader
            require(bundle.containsKey("user")) { "Required argument \"user\" is missing and does not have an android:defaultValue" }
            // A key that is present but holds null fails here, separately from the missing-key
            // check above.
            val user = bundle.get("user") as UserDomainModel?
                ?: throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
            return GamificationTimerArgs(user)
        }
    }
}
