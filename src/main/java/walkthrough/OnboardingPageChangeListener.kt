package walkthrough

import androidx.viewpager.widget.ViewPager
import com.quaderel.app.ui.global.onboarding.OnboardingActivity

/**
 * Follows the onboarding page: the last page fades "next" and "skip" out and "done" in; going
 * back from it reverses that.
 */
class OnboardingPageChangeListener(private val activity: OnboardingActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val wasLast = activity.currentPage == activity.lastPageIndex
        val isLast = position == activity.lastPageIndex
        activity.currentPage = position
        if (isLast && !wasLast) {
            activity._nextBtnFadeOutAnimation.start()
            activity._skipBtnFadeOutAnimation.start()
            activity._doneBtnFadeInAnimation.start()
        } else if (wasLast && !isLast) {
            activity._doneBtnFadeOutAnimation.start()
            activity._nextBtnFadeInAnimation.start()
            activity._skipBtnFadeInAnimation.start()
        }
    }
}
