/*
 * A RelativeLayout for one agenda session row, driven entirely through setters, with
 * SessionViewHolder as one caller. Both selection buttons share one ViewClickDispatcher.
 * setSelection switches between them by alpha and cancels any running flip animator first. Colour
 * strings go through Color.parseColor, which throws on a malformed value. setPathColor(String) is
 * the one setter that catches this and falls back to transparent.
 */
package com.quaderel.app.ui.widget.session

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.MultiTypeAdapter
import app.ui.click.ViewClickDispatcher
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.wire.R
import decoration.SpacingItemDecoration
import com.quaderel.app.extension.dpToPx
import com.quaderel.app.extension.gone
import com.quaderel.app.extension.visible
import kotlinx.android.synthetic.main.layout_session_item.view.*

/**
 * Custom view to represent an agenda session item.
 */
class SessionItemLayout : RelativeLayout {

    // Loaded once in the constructor; setSelection cancels them if either is running.
    internal val flipInAnimator: AnimatorSet
    internal val flipOutAnimator: AnimatorSet

    // Mirrors the last value passed to setSelection.
    internal var selected: Boolean = false

    internal var selectionListener: ((Boolean) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // One dispatcher instance receives clicks from both the selected and unselected buttons.
        val viewClickDispatcher = ViewClickDispatcher(this, 15)

        // Must run before the synthetic child lookups below, which only resolve once the layout is
        // inflated.
        inflate(context, R.layout.layout_session_item, this)

        flipInAnimator = AnimatorInflater.loadAnimator(context, R.animator.flip_in_animation) as AnimatorSet
        flipOutAnimator = AnimatorInflater.loadAnimator(context, R.animator.flip_out_animation) as AnimatorSet

        unselected_button.setOnClickListener(viewClickDispatcher)
        selected_button.setOnClickListener(viewClickDispatcher)

        session_speakers_recycler_view.apply {
            // Spacing values are given in dp and converted to pixels for the current display
            // density.
            addItemDecoration(SpacingItemDecoration(8.dpToPx(), 8.dpToPx(), 5.dpToPx()))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    fun hideNestedSessionsIndicator() {
        nested_agenda_sessions_indicator.gone()
    }

    fun hideVideoCallButton() {
        video_call_button.gone()
    }

    fun setSelectedButton(eventColor: String?) {
        selected_button.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_accept_2))
        eventColor?.let {
            selected_button.setColorFilter(Color.parseColor(it))
        }
    }

    fun setSpeakers(speakers: List<SpeakerDomainModel>, listener: ((SpeakerDomainModel) -> Unit)?) {
        with(session_speakers_recycler_view) {
            // An empty list hides the row of speakers but leaves the previous adapter attached.
            if (speakers.isNotEmpty()) {
                adapter = MultiTypeAdapter(
                    1,
                    speakers,
                    listener
                )
                visible()
            } else {
                gone()
            }
        }
    }

    // icon is a drawable resource id; the tint is applied only when a colour string is given.
    fun setUnselectedButton(icon: Int, eventColor: String?) {
        unselected_button.setImageDrawable(ContextCompat.getDrawable(context, icon))
        eventColor?.let {
            unselected_button.setColorFilter(Color.parseColor(it))
        }
    }

    fun setVideoCallButton(shareUrl: String, color: String?, action: () -> Unit) {
        with(video_call_button) {
            setOnClickListener {
                action.invoke()
            }
            // Clipping to the outline keeps the tinted background inside the view's outline shape.
            this.setClipToOutline(true)
            color?.let {
                // Image and background get the same tint, so a null colour leaves both as they
                // were.
                val colorStateList = ColorStateList.valueOf(Color.parseColor(color))
                this.imageTintList = colorStateList
                this.backgroundTintList = colorStateList
            }
            visible()
        }
    }

    fun setEndTime(date: String) {
        session_end_time_text_view.text = date
    }

    fun setNestedSessionsIndicator(color: String?) {
        with(nested_agenda_sessions_indicator) {
            // Shown even when color is null, in which case the existing tint is kept.
            visible()
            color?.let {
                val colorStateList = ColorStateList.valueOf(Color.parseColor(color))
                this.imageTintList = colorStateList
                this.backgroundTintList = colorStateList
            }
        }
    }

    fun setOnSelectionChangeListener(listener: (Boolean) -> Unit) {
        this.selectionListener = listener
    }

    fun setPathColor(color: Int) {
        ViewCompat.setBackgroundTintList(path_rectangle_view, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
    }

    fun setPathColor(colorHex: String) {
        // An unparsable hex falls back to a transparent path
        val color = try {
            Color.parseColor(colorHex)
        } catch (e: IllegalArgumentException) {
            0
        }
        ViewCompat.setBackgroundTintList(path_rectangle_view, ColorStateList.valueOf(color))
    }

    fun setSelection(selected: Boolean) {
        // Running flips are cancelled so they cannot overwrite the alpha and rotation set below.
        if (flipInAnimator.isRunning || flipOutAnimator.isRunning) {
            flipInAnimator.cancel()
            flipOutAnimator.cancel()
        }

        // Both buttons stay visible, and only alpha decides which one shows; the shown one is
        // reset to rotationY 0 so it faces forward.
        if (selected) {
            selected_button.visible()
            selected_button.alpha = 1F
            selected_button.rotationY = 0F
            unselected_button.alpha = 0F
        } else {
            selected_button.alpha = 0F
            unselected_button.visible()
            unselected_button.alpha = 1F
            unselected_button.rotationY = 0F
        }

        this.selected = selected
    }

    fun setStartTime(date: String) {
        session_start_time_text_view.text = date
    }

    fun setSubtitle(text: String?) {
        // Null or empty text leaves the previous text and visibility unchanged, so a recycled row
        // must hide the view itself.
        if (!text.isNullOrEmpty()) {
            session_subtitle_text_view.text = text
            session_subtitle_text_view.visible()
        }
    }

    fun setTitle(text: String?) {
        // As with the subtitle, null or empty text keeps whatever a recycled row showed before.
        if (!text.isNullOrEmpty()) {
            session_title_text_view.text = text
            session_title_text_view.visible()
        }
    }

    fun setUnselectedScaleType(scaleType: ImageView.ScaleType) {
        unselected_button.scaleType = scaleType
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
