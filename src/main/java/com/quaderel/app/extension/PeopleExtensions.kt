package com.quaderel.app.extension

import android.app.Activity
import analytics.AnalyticsTracker
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.session.SessionsAdapter
import agenda2.AgendaListItem

/** Logs the view of the screen shown in the activity. */
fun Activity.logScreen(viewTag: ViewTag) = AnalyticsTracker.logScreenView(viewTag)

/** Shows the rows (the adapter redraws them). */
fun SessionsAdapter.setItemList(items: List<AgendaListItem>) {
    itemList = items
}
