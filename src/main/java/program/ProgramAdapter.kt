package program

import app.ui.base.RefreshingListAdapter

/** Program rows (PropertyChangeHandler case 4: a new itemList refreshes every row). */
class ProgramAdapter : RefreshingListAdapter(4)
