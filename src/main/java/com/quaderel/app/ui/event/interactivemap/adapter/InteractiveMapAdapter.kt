package com.quaderel.app.ui.event.interactivemap.adapter

import app.ui.base.RefreshingListAdapter

/** Interactive-map list rows (PropertyChangeHandler case 13: a new itemList refreshes every row). */
class InteractiveMapAdapter : RefreshingListAdapter(13)
