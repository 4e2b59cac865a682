package avatarnavigation

import android.os.Bundle
import androidx.navigation.NavDirections
import avatarargs.AvatarDialogFragmentArgs
import avatarargs.AvatarModel
import com.quaderel.domain.common.IPerson
import com.quaderel.wire.R

/** Opens AvatarDialogFragment with the person's picture (none for a null person). */
data class PersonAvatarNavigation(val person: IPerson?) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_avatarDialogFragment

    override fun getArguments(): Bundle = AvatarDialogFragmentArgs(AvatarModel(person?.getPicture())).toBundle()
}
