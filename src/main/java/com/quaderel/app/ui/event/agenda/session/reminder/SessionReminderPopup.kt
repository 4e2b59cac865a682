package com.quaderel.app.ui.event.agenda.session.reminder

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import reminder.SessionReminderListener

/**
 * Lets the user pick when to be reminded of an agenda session (ClickHandler kind 2 builds it over
 * popup_session_reminder_options). Each option is a number of minutes before the session starts;
 * "no reminder" passes null. The current choice (currentReminder, or none) is shown in the event's
 * main colour. The pick goes to the listener and closes the popup; a touch outside only closes it.
 */
class SessionReminderPopup(
    private val activity: FragmentActivity,
    private val listener: SessionReminderListener,
    private val eventColors: EventColorsDomainModel,
    private val currentReminder: Long?,
    contentView: View
) : PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true),
    View.OnTouchListener {

    companion object {
        /** R8's static init field; read by the merged click listener only to load the class. */
        @JvmField
        val x: Int = 0

        /** Option views and the minutes before the session each stands for (null: no reminder). */
        private val OPTIONS: List<Pair<Int, Long?>> = listOf(
            R.id.session_reminder_option_none to null,
            R.id.session_reminder_option_5_min to 5L,
            R.id.session_reminder_option_15_min to 15L,
            R.id.session_reminder_option_30_min to 30L,
            R.id.session_reminder_option_60_min to 60L
        )
    }

    init {
        val selectedColor = Color.parseColor(eventColors.mainColor)
        for ((id, minutes) in OPTIONS) {
            val option = contentView.findViewById<TextView>(id) ?: continue
            if (minutes == currentReminder) {
                option.setTextColor(selectedColor)
            }
            option.setOnClickListener {
                listener.setSessionReminder(minutes)
                dismiss()
            }
        }
    }

    /** A touch outside the popup closes it without changing the reminder. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            dismiss()
            return true
        }
        return false
    }
}
