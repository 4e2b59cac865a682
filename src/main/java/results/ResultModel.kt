package results

/** What a loaded page of check-in users tells the list: the total count and whether more pages follow. */
data class ResultModel(
    @JvmField val allItems: Int,
    @JvmField val hasMoreItems: Boolean
)
