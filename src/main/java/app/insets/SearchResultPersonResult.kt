package app.insets

import com.quaderel.domain.common.IPerson

/**
 * A person found by a search, as a row of the search results; rows are matched by the person's id.
 */
data class SearchResultPersonResult(
    @JvmField val person: IPerson
) : ListItem
