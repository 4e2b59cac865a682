package loadingitem

/** The loading row's config of PaginationScrollHelper under the name the list screens give it (0: item_pagination_loading). */
typealias LoadingItemCreator = paginationconfig.DefaultPaginationConfig
