package technical

import app.ui.base.RefreshingListAdapter
import kotlin.reflect.KProperty

/**
 * Technical-support contact rows; PropertyChangeHandler case 23 diffs a new itemList against the
 * old one (DiffCalculator variant 6) instead of redrawing every row.
 */
class TechnicalAdapter : RefreshingListAdapter(23) {
    companion object {
        @JvmField val properties = arrayOf<KProperty<*>>(TechnicalAdapter::itemList)
    }
}
