/*
 * A FrameLayout that inflates a reminder button made of a text and an icon. The icon is shown only
 * through showReminderIcon, and setEventColors tints it with the event's primary colour.
 */
package com.quaderel.app.ui.widget.session

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import com.quaderel.app.extension.visible
import kotlinx.android.synthetic.main.layout_session_reminder_button.view.*

class TextWithTickButton : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_session_reminder_button, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.layout_session_reminder_button, this)
    }

    fun showReminderIcon() {
        session_reminder_button_image_view.visible()
    }

    fun setEventColors(eventColors: EventColorsDomainModel) {
        with(session_reminder_button_image_view) {
            eventColors.primaryColor.run {
                // Color.parseColor throws IllegalArgumentException on a malformed colour string.
                val tintColor = Color.parseColor(this)
                // SRC_IN keeps the icon's shape but replaces its colours with the tint.
                setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    fun setText(text: String) {
        session_reminder_button_text_view.text = text
    }
}
