package tagcheck

import app.eventtag.ProfileTagItem

/** A row of the event tag picker was checked or unchecked (its checkbox, or a tap on the row). */
fun interface OnTagCheckedChangeListener {
    fun onTagCheckedChange(item: ProfileTagItem, checked: Boolean)
}
