package tags

import app.ui.base.RefreshingListAdapter

/** Tag rows (PropertyChangeHandler case 18: a new itemList refreshes every row). */
class TagsAdapter : RefreshingListAdapter(18)
