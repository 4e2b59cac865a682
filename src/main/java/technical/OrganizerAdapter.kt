package technical

import app.ui.base.RefreshingListAdapter

/** Organizer rows (PropertyChangeHandler case 24: a new itemList refreshes every row). */
class OrganizerAdapter : RefreshingListAdapter(24)
