/*
 * Runs a four-page onboarding walkthrough in a swipeable pager with next, skip and done buttons.
 * onCreate gives each button an OnboardingClickListener with its own code (0, 1 or 2), loads a
 * fade-in and a fade-out AnimatorSet per button, and attaches the adapter, page transformer and a
 * page change listener that receives this activity. The public fields currentPage, lastPageIndex
 * and the animator sets are state that those listeners can reach through the activity. The
 * lateinit animators exist only after onCreate has run. A back press finishes on the first page
 * and pages left otherwise.
 */
package com.quaderel.app.ui.global.onboarding

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout

import analytics.AnalyticsTracker

import com.google.android.material.button.MaterialButton
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.SwipeableViewPager
import com.quaderel.wire.R

import dagger.android.AndroidInjection

import insets.ApplyInsetsListener

import app.analytics2.ScreenOnTimer

import transformers.OnboardingPageTransformer

import walkthrough.OnboardingClickListener
import walkthrough.OnboardingPageChangeListener
import walkthrough.OnboardingPagerAdapter

class OnboardingActivity : AppCompatActivity() {

    /**
     * Order here is page order; adding or removing a layout also changes lastPageIndex.
     */
    val pages = listOf(
        R.layout.onboarding_01,
        R.layout.onboarding_02,
        R.layout.onboarding_03,
        R.layout.onboarding_04
    )

    /**
     * Computed once at construction: 4 pages give 3.
     */
    val lastPageIndex = pages.size - 1

    /**
     * onBackPressed reads this to choose between finishing and paging back, so it must match the
     * page the pager shows.
     */
    var currentPage = DEFAULT_PAGE_INDEX

    /**
     * Reading any of these before onCreate assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _doneBtnFadeInAnimation: AnimatorSet
    lateinit var _doneBtnFadeOutAnimation: AnimatorSet

    lateinit var _nextBtnFadeInAnimation: AnimatorSet
    lateinit var _nextBtnFadeOutAnimation: AnimatorSet

    lateinit var _skipBtnFadeInAnimation: AnimatorSet
    lateinit var _skipBtnFadeOutAnimation: AnimatorSet

    private val viewCache = mutableMapOf<Int, View?>()

    // Looks a view up in the activity once and caches it.
    fun getCachedView(id: Int): View? {
        // Same lookup as in the fragment: misses are not cached. The cache is never cleared
        // because the content view is set only once, in onCreate.
        return viewCache[id] ?: findViewById<View?>(id)?.also {
            viewCache[id] = it
        }
    }

    override fun onBackPressed() {
        // On the first page, back acts as a skip and closes onboarding.
        when (currentPage) {
            DEFAULT_PAGE_INDEX -> {
                with(Bundle()) {
                    // Marks the completion event as skipped through back.
                    putBoolean("was_skipped", true)
                    AnalyticsTracker._firebaseAnalytics.logEvent(
                        "onboarding_completed",
                        this
                    )
                }
                // RESULT_OK is also returned in this skip path; the skip shows only in the
                // analytics event.
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> {
                (getCachedView(R.id.onboarding_view_pager) as SwipeableViewPager)
                    .arrowScroll(View.FOCUS_LEFT)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so injected fields are set before any other setup.
        AndroidInjection.inject(this)
        ScreenOnTimer(ViewTag.OnboardingViewTag, null, null).start(this)
        AnalyticsTracker.logScreenView(ViewTag.OnboardingViewTag)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        // Lets content draw behind the system bars while the insets stay stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // ORs the flag onto the value set above; a plain assignment would drop the layout flags.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        (getCachedView(R.id.onboarding_root_coordinator_layout) as CoordinatorLayout).apply {
            // The layout is fullscreen, so the root coordinator gets the window insets through
            // this listener.
            setOnApplyWindowInsetsListener(ApplyInsetsListener(4))
        }

        (getCachedView(R.id.onboarding_next_button) as MaterialButton).apply {
            setOnClickListener(OnboardingClickListener(this@OnboardingActivity, 0))
        }

        (getCachedView(R.id.onboarding_skip_button) as MaterialButton).apply {
            setOnClickListener(OnboardingClickListener(this@OnboardingActivity, 1))
        }

        (getCachedView(R.id.onboarding_done_button) as MaterialButton).apply {
            setOnClickListener(OnboardingClickListener(this@OnboardingActivity, 2))
        }

        // Each loadAnimator call inflates a new AnimatorSet. Each button gets its own pair because
        // setTarget binds a set to one view.
        _doneBtnFadeInAnimation = AnimatorInflater.loadAnimator(this, R.animator.onboarding_fade_in_animation) as AnimatorSet
        _doneBtnFadeOutAnimation = AnimatorInflater.loadAnimator(this, R.animator.onboarding_fade_out_animation) as AnimatorSet

        _nextBtnFadeInAnimation = AnimatorInflater.loadAnimator(this, R.animator.onboarding_fade_in_animation) as AnimatorSet
        _nextBtnFadeOutAnimation = AnimatorInflater.loadAnimator(this, R.animator.onboarding_fade_out_animation) as AnimatorSet

        _skipBtnFadeInAnimation = AnimatorInflater.loadAnimator(this, R.animator.onboarding_fade_in_animation) as AnimatorSet
        _skipBtnFadeOutAnimation = AnimatorInflater.loadAnimator(this, R.animator.onboarding_fade_out_animation) as AnimatorSet

        // The nullable cast passes null as the target if the view is missing, instead of throwing.
        _nextBtnFadeInAnimation.setTarget(getCachedView(R.id.onboarding_next_button) as MaterialButton?)
        _nextBtnFadeOutAnimation.setTarget(getCachedView(R.id.onboarding_next_button) as MaterialButton?)

        _skipBtnFadeInAnimation.setTarget(getCachedView(R.id.onboarding_skip_button) as MaterialButton?)
        _skipBtnFadeOutAnimation.setTarget(getCachedView(R.id.onboarding_skip_button) as MaterialButton?)

        _doneBtnFadeInAnimation.setTarget(getCachedView(R.id.onboarding_done_button) as MaterialButton?)
        _doneBtnFadeOutAnimation.setTarget(getCachedView(R.id.onboarding_done_button) as MaterialButton?)

        (getCachedView(R.id.onboarding_view_pager) as SwipeableViewPager).apply {
            adapter = OnboardingPagerAdapter(context, this@OnboardingActivity.pages)
            setSwiping(true)
            // false keeps the normal drawing order of pages.
            setPageTransformer(false, OnboardingPageTransformer())
            // With clipping off and a margin of -30 pixels, neighbouring pages overlap by 30
            // pixels and stay visible at the edges.
            clipToPadding = false
            pageMargin = -30

            addOnPageChangeListener(OnboardingPageChangeListener(this@OnboardingActivity))
        }
    }

    companion object {
        /**
         * The first page, and the only page where back press finishes the activity.
         */
        private const val DEFAULT_PAGE_INDEX = 0
    }
}
