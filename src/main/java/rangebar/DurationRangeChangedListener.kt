/*
 * Passes a range seek bar's moves on to a TimeDurationRangeBar: each change rounds the left
 * thumb's value to whole minutes, writes the formatted minutes text onto that thumb, and reports
 * the minutes only for moves the user made.
 */
package rangebar

import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.quaderel.app.ui.widget.pelravan.TimeDurationRangeBar
import com.quaderel.wire.R
import kotlin.math.roundToInt

/** The duration bar's seek bar moved: its label shows the minutes, and the bar takes them. */
class DurationRangeChangedListener(
    private val rangeSeekBar: RangeSeekBar,
    private val durationBar: TimeDurationRangeBar
) : OnRangeChangedListener {
    override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
        // Only the left value is read, and it is rounded to the nearest minute, so 29.6 becomes 30
        // and 29.4 becomes 29.
        val minutes = leftValue.roundToInt()
        rangeSeekBar.leftSeekBar.F = String.format(rangeSeekBar.context.getString(R.string.time_duration_minutes), minutes)
        // Changes made from code still refresh the text but are not reported, so setting the bar's
        // value programmatically does not call onDurationPicked.
        if (isFromUser) durationBar.onDurationPicked(minutes)
    }

    override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) = Unit

    override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) = Unit
}
