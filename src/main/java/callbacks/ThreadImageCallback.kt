package callbacks

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.quaderel.wire.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Picasso's callback of a thread's picture loaded from the cache only (kind 3): once shown, onLoaded
 * runs (the screen's postponed transition starts); when it is not cached, it is loaded from the
 * network at the screen's width.
 */
class ThreadImageCallback(
    private val onLoaded: () -> Unit,
    private val url: String,
    private val fragment: Fragment,
    private val kind: Int,
) : Callback {
    override fun onSuccess() {
        onLoaded()
    }

    override fun onError(e: Exception) {
        val view = fragment.view ?: return
        val image = view.findViewById<ImageView>(R.id.thread_attachment_image_view)
        Picasso.get().load(url).noFade().resize(view.measuredWidth, 0).into(image, object : Callback {
            override fun onSuccess() = onLoaded()
            override fun onError(e: Exception) = onLoaded()
        })
    }
}
