package networking

import app.ui.base.RefreshingListAdapter

/** Networking rows (PropertyChangeHandler case 5: a new itemList refreshes every row). */
class NetworkingAdapter : RefreshingListAdapter(5)
