package od

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the user groups' success popup (Safe-Args, written by hand): the server's message and
 * the id of what its second button goes to (the event's app-link path, which the dashboard opens).
 */
data class QrCodeUserGroupsSuccessState(val message: String?, val id: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrCodeUserGroupsSuccessState =
            QrCodeUserGroupsSuccessState(bundle.getString("message"), bundle.getString("id"))
    }
}
