package com.quaderel.app.ui.widget.meetingappbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import appbar.MeetingAppBarClickListener
import app.ui.click.ViewClickDispatcher
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R

/**
 * The app's toolbar (MainActivity's main_toolbar): a title, a navigate-up arrow (ViewClickDispatcher
 * kind 12), the action buttons a screen turns on (MeetingAppBarConfig) and an optional tab row.
 * Screens set the click listeners of the buttons they show.
 */
class MeetingAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    /** The configuration shown last (saved by MainActivity). */
    var _lastConfig: MeetingAppBarConfig? = null
        private set

    private var isAuthorized = false
    private var backgroundColor = Color.WHITE
    private var textColor = Color.BLACK

    /** Set directly (onVideoCallListener = ...) or through setOnVideoCallListener. */
    @set:JvmName("assignOnVideoCallListener")
    var onVideoCallListener: (() -> Unit)? = null
    /** The dots button's listener, handed the button (MeetingAppBarClickListener kind 3). */
    var onDotsClickListener: ((View) -> Unit)? = null
        set(value) {
            field = value
            findViewById<View>(R.id.appbar_dots_button).setOnClickListener(value?.let { MeetingAppBarClickListener(it, this, 3) })
        }

    val tabLayout: TabLayout?
        get() = findViewById(R.id.appbar_tab_layout)

    private val title: TextView
    private val navigateUpButton: ImageView
    private val filterIndicator: View

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_meeting_app_bar, this, true)
        title = findViewById(R.id.appbar_title_text_view)
        navigateUpButton = findViewById(R.id.appbar_navigate_up_button)
        filterIndicator = findViewById(R.id.appbar_filter_indicator)
        navigateUpButton.setOnClickListener(ViewClickDispatcher(this, 12))
        findViewById<View>(R.id.appbar_video_call_button).setOnClickListener { onVideoCallListener?.invoke() }
        setupWithConfig(MeetingAppBarConfig())
    }

    /** A view inside the bar. */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun setupWithConfig(config: MeetingAppBarConfig) {
        _lastConfig = config
        title.text = config.title ?: ""
        setShown(R.id.appbar_navigate_up_button, config.showNavigateUp)
        setShown(R.id.appbar_search_button, config.showSearch)
        setShown(R.id.appbar_filter_button, config.showFilter)
        setShown(R.id.appbar_sort_button, config.showSort)
        setShown(R.id.appbar_settings_button, config.showSettings && isAuthorized)
        setShown(R.id.appbar_ticket_button, config.showTickets && isAuthorized)
        setShown(R.id.appbar_availability_button, config.showAvailability && isAuthorized)
        setShown(R.id.appbar_edit_button, config.showEdit && isAuthorized)
        setShown(R.id.appbar_video_call_button, config.showVideoCall && isAuthorized)
        setShown(R.id.appbar_dots_button, config.showDots)
        setShown(R.id.appbar_exit_button, config.showExit)
        setShown(R.id.appbar_person_avatar_container_frame_layout, config.showPerson)
        setShown(R.id.appbar_tab_layout, config.showTabs)
        setShown(R.id.appbar_download_button, config.showDownload)
        setShown(R.id.appbar_save_button, config.showSave)
        setShown(R.id.appbar_cancel_button, config.showCancel)
        filterIndicator.visibility = View.GONE
    }

    /** Shows title in the bar (a screen's own title, over its destination's); the buttons stay as the screen left them. */
    fun setTitle(title: String?) {
        _lastConfig = (_lastConfig ?: MeetingAppBarConfig()).copy(title = title)
        this.title.text = title ?: ""
    }

    /** Signed-in users also see the buttons of their own data (profile, tickets, calls). */
    fun setAuthorization(authorized: Boolean) {
        isAuthorized = authorized
        _lastConfig?.let { setupWithConfig(it) }
    }

    /** The bar's background and text/icon colours. */
    fun setColors(background: Int, text: Int) {
        backgroundColor = background
        textColor = text
        setBackgroundColor(background)
        title.setTextColor(text)
        val tint = ColorStateList.valueOf(text)
        for (id in iconIds) {
            findViewById<ImageView>(id)?.imageTintList = tint
        }
        tabLayout?.setTabTextColors(text, text)
        tabLayout?.setSelectedTabIndicatorColor(text)
    }

    /** The selected event's colours: its main colour as background, its text colour on it. */
    fun setEventColors(eventColors: EventColorsDomainModel) {
        setColors(Color.parseColor(eventColors.mainColor), Color.parseColor(eventColors.textColor))
    }

    /** Shows the configuration again (after a screen changed its buttons). */
    fun updateState() {
        _lastConfig?.let { setupWithConfig(it) }
    }

    /** Back to an empty bar with the navigate-up arrow only. */
    fun reset() {
        setupWithConfig(MeetingAppBarConfig(showNavigateUp = true))
    }

    fun showNavigateUp() {
        setShown(R.id.appbar_navigate_up_button, true)
    }

    fun showFiltersIndicator() {
        filterIndicator.visibility = View.VISIBLE
    }

    fun hideFiltersIndicator() {
        filterIndicator.visibility = View.GONE
    }

    fun setOnFilterClickListener(listener: (MeetingAppBar) -> Unit) = onClick(R.id.appbar_filter_button, listener, 0)
    fun setOnSortClickListener(listener: (MeetingAppBar) -> Unit) = onClick(R.id.appbar_sort_button, listener, 1)
    fun setOnSettingsClickListener(listener: (MeetingAppBar) -> Unit) = onClick(R.id.appbar_settings_button, listener, 2)
    fun setOnTicketClickListener(listener: (MeetingAppBar) -> Unit) = onClick(R.id.appbar_ticket_button, listener, 4)
    fun setOnAvailabilityClickListener(listener: (MeetingAppBar) -> Unit) = onClick(R.id.appbar_availability_button, listener, 5)
    fun setOnEditClickListener(listener: (MeetingAppBar) -> Unit) = onClick(R.id.appbar_edit_button, listener, 6)
    fun setOnExitClickListener(listener: (MeetingAppBar) -> Unit) = onClick(R.id.appbar_exit_button, listener, 7)
    fun setOnInfoClickListener(listener: (MeetingAppBar) -> Unit) = onClick(R.id.appbar_info_button, listener, 8)
    fun setOnSaveClickListener(listener: (MeetingAppBar) -> Unit) = onClick(R.id.appbar_save_button, listener, 9)
    fun setOnCancelClickListener(listener: (MeetingAppBar) -> Unit) = onClick(R.id.appbar_cancel_button, listener, 10)

    fun setOnVideoCallListener(listener: () -> Unit) {
        onVideoCallListener = listener
    }

    /** The button's listener, handed the bar (MeetingAppBarClickListener, one kind a button). */
    private fun onClick(id: Int, listener: (MeetingAppBar) -> Unit, kind: Int) {
        findViewById<View>(id).setOnClickListener(MeetingAppBarClickListener(listener, this, kind))
    }

    private fun setShown(id: Int, shown: Boolean) {
        findViewById<View>(id)?.visibility = if (shown) View.VISIBLE else View.GONE
    }

    companion object {
        /** Class-init marker read by MeetingAppBarClickListener. */
        const val CLASS_INIT_TRIGGER: Int = 0

        private val iconIds = intArrayOf(
            R.id.appbar_navigate_up_button, R.id.appbar_search_button, R.id.appbar_filter_button,
            R.id.appbar_sort_button, R.id.appbar_settings_button, R.id.appbar_ticket_button,
            R.id.appbar_availability_button, R.id.appbar_edit_button, R.id.appbar_video_call_button,
            R.id.appbar_dots_button, R.id.appbar_exit_button, R.id.appbar_download_button
        )
    }
}
