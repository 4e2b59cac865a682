package favourites

import app.ui.base.RefreshingListAdapter

/** Favourite rows (PropertyChangeHandler case 17: a new itemList refreshes every row). */
class FavouritesAdapter : RefreshingListAdapter(17)
