package animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Animates a view's height from [fromHeight] to [toHeight] (PersonView's tag group folding back to
 * one row: app.ui.click.ViewClickDispatcher kind 13). The last argument is R8's kind; 0, the only
 * one the code makes, is the height.
 */
class HeightAnimation(
    private val view: View,
    private val toHeight: Int,
    private val fromHeight: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        view.layoutParams.height = fromHeight + ((toHeight - fromHeight) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
