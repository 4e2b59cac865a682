package com.quaderel.app.ui.event.interactivemap

import kotlin.Function1 as AnswerClickListener

/**
 * The row click of the map's VIP exhibitor rows (VipExhibitorViewHolder.bind): hands the clicked exhibitor
 * (the bound row's exhibitor model) to the adapter's onExhibitorClick.
 */
internal class VipExhibitorBindListener(
    val adapter: InteractiveMapBravanoRecyclerAdapter
) : AnswerClickListener<Any?, Any?> {

    override fun invoke(it: Any?): Any? = adapter.onExhibitorClick.invoke(it)
}
