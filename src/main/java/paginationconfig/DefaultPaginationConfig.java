package paginationconfig;

import pagination.PaginationConfig;

/**
 * The only PaginationConfig (like Paginate's LoadingListItemCreator.DEFAULT): picks the loading
 * row's layout, variant 0 = item_pagination_loading, any other = the library's loading_row.
 */
public final class DefaultPaginationConfig implements PaginationConfig {
    public final int variant;

    public DefaultPaginationConfig(int variant) {
        this.variant = variant;
    }
}
