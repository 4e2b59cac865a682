package selection

/** The items chosen in one filter category (its id and theirs), as the business-matching filters send them. */
data class SelectedFilterCategory(val id: Int, val itemIds: List<Int>)
