/*
 * Waits until the frame has been measured, then loads the post's attachment image once at the
 * frame's width; the height of 0 passed to resize keeps the picture's aspect ratio.
 */
package layoutlisteners

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.wire.R
import com.squareup.picasso.Picasso

/** Shows a post's picture once its frame has a width: the picture loaded at that width. */
class AttachmentLayoutListener(
    private val frameLayout: FrameLayout,
    private val attachment: AttachmentDomainModel,
    private val fragment: Fragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Layout passes before measurement report width 0; returning here keeps the listener
        // registered for a later pass.
        if (frameLayout.measuredWidth <= 0) return
        frameLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // With no fragment view nothing loads, and the listener is already removed, so nothing
        // retries.
        val image = fragment.view?.findViewById<ImageView>(R.id.post_thread_attachment_image_view) ?: return
        Picasso.get().load(attachment.url).resize(frameLayout.measuredWidth, 0).into(image)
    }
}
