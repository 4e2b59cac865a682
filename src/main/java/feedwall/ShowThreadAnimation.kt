/*
 * Animates the feed-wall app bar shut and navigates once it has finished. applyTransformation
 * shrinks the bar on each frame, and the listener set in init fires the navigation when the
 * animation ends.
 */
package feedwall

import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import com.google.android.material.appbar.AppBarLayout
import com.quaderel.app.extension.navigate
import com.quaderel.app.ui.event.feedwall.FeedWallFragment

/**
 * Collapses the feed-wall app bar from its measured height to 0, then opens the thread
 * (action, with the shared-element extras).
 */
class ShowThreadAnimation(
    private val appBarLayout: AppBarLayout,
    private val startHeight: Int,
    private val fragment: FeedWallFragment,
    private val action: NavDirections,
    private val extras: Navigator.Extras?,
) : Animation() {

    init {
        setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Skips navigation when the fragment has been removed before the animation ends.
                if (fragment.isAdded) fragment.navigate(action, extras = extras)
            }
        })
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Height falls linearly: with startHeight 200, interpolatedTime 0.25 gives 150 and 1 gives
        // 0; toInt drops fractions.
        appBarLayout.layoutParams.height = (startHeight * (1f - interpolatedTime)).toInt()
        appBarLayout.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
