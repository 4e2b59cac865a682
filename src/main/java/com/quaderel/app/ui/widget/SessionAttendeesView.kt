package com.quaderel.app.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.quaderel.domain.event.model.EventColorsDomainModel

/** A session's attendees: their names and the attendee count, in the event's main color. */
class SessionAttendeesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val namesView = TextView(context)
    private val countView = TextView(context)

    init {
        orientation = VERTICAL
        addView(namesView)
        addView(countView)
    }

    fun setEventColors(eventColors: EventColorsDomainModel) {
        runCatching { Color.parseColor(eventColors.mainColor) }.getOrNull()?.let { countView.setTextColor(it) }
    }

    fun setAttendees(attendees: List<Any>) {
        namesView.text = attendees.joinToString(", ")
    }

    /** Null (load failed) clears the count. */
    fun setAttendeesCount(count: Int?) {
        countView.text = count?.toString() ?: ""
    }
}
