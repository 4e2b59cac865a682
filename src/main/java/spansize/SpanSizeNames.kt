package spansize

/** The span of the pagination helper's loading row in the list's layout manager. */
typealias LayoutManagerSpanSizeLookup = paging.LoadingSpanConfig
