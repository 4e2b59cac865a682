/*
 * Shows a full-screen popup banner for the event id passed in the navigation arguments. onCreate
 * requests the event's banners, and ObserveBannerHandler picks one into the view model's banner
 * value. onBannerUpdate then renders that banner's image with Picasso at the image view's width.
 * The root fades in over 500 ms on start, and the exit button or back press fades it out over 300
 * ms before finishing.
 */
package com.quaderel.app.ui.event.banner

import analytics.AnalyticsTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.navArgs
import bannermodel.BannerDomainModel
import bannerrequests.BannerRequest
import banners.BannerArgs
import banners.BannerViewModel
import com.quaderel.wire.R
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import consumers.IndexedConsumer
import com.quaderel.app.extension.hide
import util.ShareHelper
import dagger.android.AndroidInjection
import io.reactivex.internal.observers.ConsumerSingleObserver
import app.ui.clicklisteners.ClickHandler as IndexedClickListener
import providers.ViewModelLookup
import viewmodel.ViewModelFactory

class BannerActivity : AppCompatActivity() {

    private val args by navArgs<BannerArgs>()

    /**
     * Must first be read after AndroidInjection.inject sets viewModelFactory. Because lazy runs
     * this block once, onBannerUpdate is registered on the banner only once.
     */
    private val bannerViewModel by lazy {
        val viewModel = ViewModelLookup
            .of(this, viewModelFactory)
            .get(BannerViewModel::class.java)
        ShareHelper.observe(this, viewModel.banner, ::onBannerUpdate)
        viewModel
    }

    /**
     * Views cached by id; findViewById runs only on a miss, and a null result is not stored.
     */
    private val cachedViews = mutableMapOf<Int, View>()

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The exit button is hidden on every update, a null banner included.
     */
    private fun onBannerUpdate(banner: BannerDomainModel?) {
        (findCachedView(R.id.banner_exit_button) as ImageView).hide()

        if (banner == null) return

        // Analytics
        val bundle = Bundle()
        bundle.putInt("banner_id", banner.id)
        // Logged for each non-null banner, with the banner id as a parameter.
        AnalyticsTracker._firebaseAnalytics.logEvent("show_popup_banner", bundle)

        (findCachedView(R.id.banner_image_view) as ImageView).setOnClickListener(IndexedClickListener(banner, 8))
        val imageView = findCachedView(R.id.banner_image_view) as ImageView
        // resize needs a real width, and the width is 0 before the first layout, so in that case
        // loading waits for a layout pass. A height of 0 makes Picasso keep the aspect ratio.
        if (imageView.width > 0) {
            val callback = object : Callback {

                override fun onSuccess() {
                }

                override fun onError(e: Exception?) {
                    finish()
                }

            }
            // NetworkPolicy.OFFLINE reads only from Picasso's cache, so an uncached image fails
            // and onError finishes the activity.
            Picasso.get()
                .load(banner.image.url)
                .noFade()
                .resize(imageView.width, 0)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .into(imageView, callback)
        } else {
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    // Removed on the first callback so the image loads only once.
                    imageView.viewTreeObserver.removeGlobalOnLayoutListener(this)

                    val callback = object : Callback {

                        override fun onSuccess() {
                        }

                        override fun onError(e: Exception?) {
                            finish()
                        }

                    }
                    Picasso.get()
                        .load(banner.image.url)
                        .noFade()
                        .resize(imageView.width, 0)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .into(imageView, callback)
                }

            }
            imageView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    fun findCachedView(id: Int): View? {
        return cachedViews[id] ?: findViewById<View>(id)?.also {
            cachedViews[id] = it
        }
    }

    /**
     * Fades the root to transparent and finishes only when the animation ends.
     */
    fun exit() {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            findCachedView(R.id.banner_root_constraint_layout) as ConstraintLayout,
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        ).apply {
            duration = 300
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    finish()
                }

            })
        }
        animator.start()
    }

    override fun onBackPressed() {
        exit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set before the lazy view model is
        // read.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Portrait is requested on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_banner)
        // Content is laid out under the system bars, and the listener below pads the root by the
        // top and bottom insets to keep it clear of them.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        (findCachedView(R.id.banner_root_constraint_layout) as ConstraintLayout)
            .setOnApplyWindowInsetsListener { view, insets ->
                view.setPadding(0, insets.systemWindowInsetTop, 0, insets.systemWindowInsetBottom)
                // Returned unconsumed so child views still receive the insets.
                insets
            }

        (findCachedView(R.id.banner_exit_button) as ImageView).setOnClickListener { exit() }

        val viewModel = bannerViewModel
        val eventId = args.eventId
        val single = viewModel.getBannersUseCase.execute(BannerRequest(eventId))
        // Success goes to ObserveBannerHandler and errors go to ObserveBannerErrorHandler, each
        // wrapped with its own index.
        val observer = ConsumerSingleObserver<Any>(
            IndexedConsumer(17, ObserveBannerHandler(viewModel, eventId)),
            IndexedConsumer(18, ObserveBannerErrorHandler)
        )
        single.subscribe(observer)
        // Kept in the view model's disposables alongside its other subscriptions.
        viewModel.disposables.add(observer)

        val animator = ObjectAnimator.ofPropertyValuesHolder(
            findCachedView(R.id.banner_root_constraint_layout) as ConstraintLayout,
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        )
        animator.duration = 500
        animator.start()
    }

}
