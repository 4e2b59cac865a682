/*
 * Shows the details of one notification that arrives as a navigation argument: its image, title,
 * description, time and an optional button that opens the notification's link. onAttach injects
 * dependencies and logs the screen, onCreateView inflates the layout, and onViewCreated fills
 * every view from getArgs(). Views are looked up through getCachedView, and onDestroyView empties
 * that cache. The button's colors come from MainViewModel, which is scoped to the host activity,
 * so every fragment of that activity gets the same instance.
 */
package com.quaderel.app.ui.global.notifications.details

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavArgsLazy

import analytics.AnalyticsTracker

import callbacks.ImageLoadCallback

import handlers.AnswerClickHandler

import com.google.android.material.button.MaterialButton
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.wire.R
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import dates.DateFormatter

import links.LinkUtils

import app.notifications.NotificationDetailsFragmentArgs

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import app.analytics2.ScreenOnTimer

import viewmodel.ViewModelFactory

import util.DbQueryUtil

import java.util.Locale

import javax.inject.Inject

class NotificationDetailsFragment : Fragment() {

    /**
     * Maps a view id to a view of the current view hierarchy only, which is why onDestroyView
     * clears it.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Reads the arguments Bundle on the first access of value and reuses the parsed args after
     * that. It throws if the fragment has no arguments.
     */
    val navArgsLazy = NavArgsLazy(NotificationDetailsFragmentArgs::class) {
        this.arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Lazy, so it is first read in onViewCreated, after onAttach has injected viewModelFactory.
     * activity!! throws if the fragment is detached.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Looks a view up in the fragment's layout once and caches it.
    fun getCachedView(id: Int): View? {
        // Only non-null results are stored, so an id that is not found is looked up again on the
        // next call. Before onCreateView, view is null and this returns null.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    fun getArgs(): NotificationDetailsFragmentArgs {
        return navArgsLazy.value
    }

    override fun onAttach(context: Context) {
        // Runs before anything reads viewModelFactory through mainViewModel.
        AndroidSupportInjection.inject(this)
        ScreenOnTimer(ViewTag.NotificationDetailViewTag, null, null).start(this)
        AnalyticsTracker.logScreenView(ViewTag.NotificationDetailViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_notification_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A view hierarchy created again, for example on return from the back stack, must not be
        // served views from the destroyed layout.
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (getCachedView(R.id.notification_details_image_view) as ImageView).apply {
            clipToOutline = true
        }

        // If eventDisplayData, image or url is null, the run branch shows the default notification
        // icon instead.
        getArgs().notification.eventDisplayData?.image?.url?.let { url ->
            (getCachedView(R.id.notification_details_image_view) as ImageView).apply {
                Picasso.get()
                    .load(url)
                    .noFade()
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(this, ImageLoadCallback(7, this, url))
            }
        } ?: run {
            (getCachedView(R.id.notification_details_image_view) as ImageView).apply {
                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_notification))
            }
        }

        (getCachedView(R.id.notification_details_description_text_view) as TextView).apply {
            text = getArgs().notification.description
        }

        (getCachedView(R.id.notification_details_title_text_view) as TextView).apply {
            text = getArgs().notification.title
        }

        (getCachedView(R.id.notification_details_time_text_view) as TextView).apply {

            val timestamp = getArgs().notification.timestamp
            val is24HourFormat = DateFormat.is24HourFormat(this@NotificationDetailsFragment.context)
            // Converted to the device's zone so that the same-day check below uses the local
            // calendar, as now does.
            val date = DateTime(timestamp).withZone(DateTimeZone.getDefault())
            val now = DateTime()
            // Both fields are compared because dayOfYear alone would also match the same date a
            // year earlier. A notification from today shows only the time, in 24-hour or 12-hour
            // form by device setting; an older one shows the date format.
            val formatter = if (now.dayOfYear == date.dayOfYear && now.year == date.year) {
                if (is24HourFormat) DateFormatter._time24HFormat else DateFormatter._time12HFormat
            } else {
                DateFormatter._dateDefaultFormat
            }
            // Uppercased with the device locale, so a 12-hour marker such as pm becomes PM.
            text = date.toString(formatter).uppercase(Locale.getDefault())

        }

        // With no event colors, the button keeps its layout styling. parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        mainViewModel.getEventColors()?.apply {
            val color = Color.parseColor(this.primaryColor)
            val textColor = Color.parseColor(this.textColor)

            (getCachedView(R.id.notification_details_navigate_button) as MaterialButton).apply {
                this.backgroundTintList = ColorStateList.valueOf(color)
                this.setTextColor(textColor)
            }
        }

        // Navigable links show the button, wired to the computed route. Any other link hides it.
        if (LinkUtils.isNavigable(getArgs().notification.link)) {
            val text = LinkUtils.toRoute(getArgs().notification.link)

            (getCachedView(R.id.notification_details_navigate_button) as MaterialButton).apply {
                DbQueryUtil.show(this)
                setOnClickListener(AnswerClickHandler(4, this@NotificationDetailsFragment, text))
            }

        } else {
            (getCachedView(R.id.notification_details_navigate_button) as MaterialButton).apply {
                DbQueryUtil.hide(this)
            }
        }
    }

}
