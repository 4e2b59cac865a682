package search

import app.ui.base.RefreshingListAdapter

/** Global search result rows (PropertyChangeHandler case 22: a new itemList refreshes every row). */
class SearchAdapter : RefreshingListAdapter(22)
