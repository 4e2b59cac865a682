package agenda

import app.ui.base.RefreshingListAdapter

/** Agenda sessions as a list (PropertyChangeHandler case 2: a new itemList refreshes every row). */
class AgendaListAdapter : RefreshingListAdapter(2)
