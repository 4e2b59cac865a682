package tagclick

import android.view.View
import app.eventtag.ProfileTagItem
import com.quaderel.app.ui.widget.common.MeetingCheckboxView
import com.quaderel.wire.R
import tagcheck.OnTagCheckedChangeListener

/** A tap on a tag picker row flips its checkbox, as a tap on the box does. */
class TagClickListener(
    private val itemView: View,
    private val listener: OnTagCheckedChangeListener,
    private val item: ProfileTagItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        val checkbox = itemView.findViewById<MeetingCheckboxView>(R.id.item_tag_picker_checkbox)
        checkbox.updateCheckedState()
        listener.onTagCheckedChange(item, checkbox.isChecked)
    }
}
