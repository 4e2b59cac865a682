package app.forms.list

import adapters.DiffCallback

/** Diff callback of [FormListAdapter]: section headers and form rows (DiffCallback kind 18). */
object FormListDiffCallback {
    @JvmField
    val callback = DiffCallback<Any>(18)
}
