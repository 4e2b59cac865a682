package loadingitem

/** The pagination helper's loading row (variant 0: item_pagination_loading). */
typealias DefaultLoadingItemCreator = paginationconfig.DefaultPaginationConfig
