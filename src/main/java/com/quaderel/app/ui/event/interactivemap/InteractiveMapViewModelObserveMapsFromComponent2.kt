/*
 * Builds a key from a map list by joining each item's id in list order with no separator. For
 * example, ids 4 and 12 give "412".
 */
package com.quaderel.app.ui.event.interactivemap

import kotlin.Function1 as AnswerClickListener
import mapitems.MapItem

internal object InteractiveMapViewModelObserveMapsFromComponent2 : AnswerClickListener<Any?, Any?> {

    override fun invoke(value: Any?): String {
        val sb = StringBuilder()
        (value as List<MapItem>).forEach {
            sb.append(it.id)
        }
        return sb.toString()
    }
}
