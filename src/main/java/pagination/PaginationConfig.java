/*
 * Declares the pagination config type and one shared default instance built with 1.
 */
package pagination;

import paginationconfig.DefaultPaginationConfig;

public interface PaginationConfig {

DefaultPaginationConfig defaultConfig = new DefaultPaginationConfig(1);
}
