package walkthrough

import android.app.Activity
import android.os.Bundle
import android.view.View
import analytics.AnalyticsTracker
import com.quaderel.app.ui.global.onboarding.OnboardingActivity
import com.quaderel.app.ui.widget.SwipeableViewPager
import com.quaderel.wire.R

/**
 * The onboarding buttons (R8-merged): 0 next page, 1 skip, 2 done. Skip and done log
 * onboarding_completed (was_skipped true or false) and close the walkthrough with RESULT_OK.
 */
class OnboardingClickListener(
    private val activity: OnboardingActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val pager = activity.getCachedView(R.id.onboarding_view_pager) as SwipeableViewPager
                pager.setCurrentItem(pager.currentItem + 1, true)
            }
            1 -> complete(wasSkipped = true)
            2 -> complete(wasSkipped = false)
        }
    }

    private fun complete(wasSkipped: Boolean) {
        val parameters = Bundle()
        parameters.putBoolean("was_skipped", wasSkipped)
        AnalyticsTracker._firebaseAnalytics.logEvent("onboarding_completed", parameters)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
