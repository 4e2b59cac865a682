/*
 * Serves the onboarding ViewPager one page per layout id in pages, inflating each page on demand
 * and using the view itself as the page key.
 */
package walkthrough

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** The onboarding pages, one inflated layout each. */
class OnboardingPagerAdapter(
    private val context: Context,
    private val pages: List<Int>
) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    /**
     * Identity works because instantiateItem returns the very view it added.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(pages[position], container, false)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The cast holds because every key this adapter hands out is a view.
        container.removeView(item as View)
    }
}
