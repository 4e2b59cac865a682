package callback

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.quaderel.wire.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import transform.CircleTransformation

/**
 * Picasso's callback of an avatar loaded from the cache only: when it is not there, it is loaded
 * from the network (kind 3: the feed wall thread author's avatar, avatar_image_view of the fragment).
 */
class AvatarLoadCallback(private val kind: Int, private val url: String, private val fragment: Fragment) : Callback {
    override fun onSuccess() = Unit

    override fun onError(e: Exception) {
        val image = fragment.view?.findViewById<ImageView>(R.id.avatar_image_view) ?: return
        Picasso.get().load(url).noFade().transform(CircleTransformation()).into(image)
    }
}
