package loadingitem

import paginationconfig.DefaultPaginationConfig

/** The check-in list's loading row (item_pagination_loading), under the name that list gives it. */
fun LoadingListItemFactory() = DefaultPaginationConfig(0)
