package com.quaderel.app.ui.widget.dayslayout.scroller

import agenda2.EventDay
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ui.menu.PropertyChangeHandler
import app.zenberia.DaysScrollerArrowListener
import com.google.android.material.button.MaterialButton
import com.quaderel.wire.R
import days.EventListItem
import kotlin.reflect.KProperty

/**
 * Header that shows the selected agenda day (the day of the list's EventSessionItem) with
 * previous/next arrows; setting daysList redraws it (PropertyChangeHandler case 26), an arrow tap
 * hands the neighbouring day to onDaySelectedListener.
 */
class DaysScrollerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        @JvmField val properties = arrayOf<KProperty<*>>(DaysScrollerLayout::daysList)
    }

    private val viewCache = mutableMapOf<Int, View?>()

    lateinit var onDaySelectedListener: (EventDay) -> Unit

    var daysList: List<EventListItem> by PropertyChangeHandler(26, emptyList<EventListItem>(), this)

    init {
        inflate(context, R.layout.layout_days_scroller, this)
        // 0 selects the previous day, 1 the next one.
        findViewById<MaterialButton>(R.id.days_scroller_previous_button)
            .setOnClickListener(DaysScrollerArrowListener(this, 0))
        findViewById<MaterialButton>(R.id.days_scroller_next_button)
            .setOnClickListener(DaysScrollerArrowListener(this, 1))
    }

    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }
}
