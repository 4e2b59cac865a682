/*
 * Carries the picture for AvatarDialogFragment through navigation. toBundle stores the AvatarModel
 * as a Serializable under "avatar", and fromBundle reads it back.
 */
package avatarargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.attachment.AttachmentDomainModel
import java.io.Serializable

/** The picture AvatarDialogFragment shows full-size. */
data class AvatarModel(@JvmField val attachment: AttachmentDomainModel?) : Serializable

/** AvatarDialogFragment's arguments (Safe-Args style): the avatar under "avatar". */
data class AvatarDialogFragmentArgs(val avatar: AvatarModel) : NavArgs {
    fun toBundle() = Bundle().apply { putSerializable("avatar", avatar) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvatarDialogFragmentArgs {
            // The class loader is set before reading so the serialized model's classes resolve.
            bundle.classLoader = AvatarDialogFragmentArgs::class.java.classLoader
            // A missing key or a null value throws, but a model whose attachment is null passes.
            val avatar = bundle.getSerializable("avatar") as AvatarModel?
                ?: throw IllegalArgumentException("Required argument \"avatar\" is missing")
            return AvatarDialogFragmentArgs(avatar)
        }
    }
}
