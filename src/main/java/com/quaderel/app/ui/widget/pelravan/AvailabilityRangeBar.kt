package com.quaderel.app.ui.widget.pelravan

import agenda2.EventDay
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.slider.RangeSlider
import com.quaderel.domain.availability.AvailabilityRange
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import dates.DateFormatter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * One available range of a day on the availability screen: its times in the event's time zone, a
 * slider over the day (in steps of 15 minutes) and a delete button.
 */
class AvailabilityRangeBar(
    context: Context,
    eventColors: EventColorsDomainModel,
    private val eventTimezone: String
) : LinearLayout(context) {

    var onDeleteClickListener: ((AvailabilityRangeBar) -> Unit)? = null

    private val slider: RangeSlider
    private val timesText: TextView
    private lateinit var day: EventDay
    private var dayStart = 0L

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_availability_range_bar, this, true)
        slider = findViewById(R.id.availability_range_slider)
        timesText = findViewById(R.id.availability_range_text)
        val primaryColor = ColorStateList.valueOf(Color.parseColor(eventColors.primaryColor))
        slider.trackActiveTintList = primaryColor
        slider.thumbTintList = primaryColor
        slider.addOnChangeListener { _, _, _ -> showTimes() }
        findViewById<ImageView>(R.id.availability_delete_button).setOnClickListener { onDeleteClickListener?.invoke(this) }
    }

    /** The range shown: set, it moves the slider over its day; read, it is what the slider shows. */
    var availability: AvailabilityRange
        get() = AvailabilityRange(day, dayStart + slider.values[0].toLong() * MINUTE, dayStart + slider.values[1].toLong() * MINUTE)
        set(value) {
            day = value.day
            val (start, end) = DateFormatter.getDayBounds(value.day, eventTimezone)
            dayStart = start
            val minutes = ((end - start) / MINUTE).toFloat()
            slider.valueFrom = 0f
            slider.valueTo = minutes
            slider.values = listOf(toSlider(value.start, minutes), toSlider(value.end, minutes))
            showTimes()
        }

    /** A time as the slider's minutes from the day's start, to the nearest step within the day. */
    private fun toSlider(time: Long, dayMinutes: Float): Float {
        val steps = Math.round((time - dayStart).toDouble() / (STEP_MINUTES * MINUTE))
        return (steps * STEP_MINUTES).toFloat().coerceIn(0f, dayMinutes)
    }

    private fun showTimes() {
        val zone = DateTimeZone.forID(eventTimezone)
        val range = availability
        timesText.text = "${DateTime(range.start, zone).toString("HH:mm")} - ${DateTime(range.end, zone).toString("HH:mm")}"
    }

    private companion object {
        const val MINUTE = 60_000L
        const val STEP_MINUTES = 15
    }
}
