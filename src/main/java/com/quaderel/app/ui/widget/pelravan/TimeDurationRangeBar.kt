package com.quaderel.app.ui.widget.pelravan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jaygoo.widget.RangeSeekBar
import com.quaderel.wire.R

/**
 * The meeting form's duration bar (free mode): a seek bar of minutes (its listener is
 * rangebar.DurationRangeChangedListener) and a delete button that the form hides.
 */
class TimeDurationRangeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var onDurationUpdate: ((Long) -> Unit)? = null

    /** The picked duration; setting it moves the bar. */
    var timeDurationInMilliseconds: Long = MINUTE * 5
        set(value) {
            field = value
            val bar = findViewById<RangeSeekBar>(R.id.availability_range_bar)
            if (bar.value != (value / MINUTE).toFloat()) bar.setProgress((value / MINUTE).toFloat())
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_time_duration_range_bar, this, true)
    }

    fun setOnDurationUpdateListener(listener: (Long) -> Unit) {
        onDurationUpdate = listener
    }

    /** The user moved the bar to [minutes]. */
    fun onDurationPicked(minutes: Int) {
        val millis = minutes * MINUTE
        if (millis == timeDurationInMilliseconds) return
        timeDurationInMilliseconds = millis
        onDurationUpdate?.invoke(millis)
    }

    private companion object {
        const val MINUTE = 60_000L
    }
}
