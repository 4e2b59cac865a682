package transformers

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** Onboarding pages fade out and shrink slightly as they slide away from the centre. */
class OnboardingPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val distance = abs(position).coerceAtMost(1f)
        page.alpha = 1f - distance
        val scale = 1f - 0.1f * distance
        page.scaleX = scale
        page.scaleY = scale
    }
}
