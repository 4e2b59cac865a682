package tickets

import app.ui.base.RefreshingListAdapter

/** Ticket rows (PropertyChangeHandler case 25: a new itemList refreshes every row). */
class TicketAdapter : RefreshingListAdapter(25)
