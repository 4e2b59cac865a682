package agenda

import app.ui.base.RefreshingListAdapter

/** One agenda day's rows (PropertyChangeHandler case 3: a new itemList refreshes every row). */
class AgendaDayAdapter : RefreshingListAdapter(3)
