package lists

import com.quaderel.domain.common.IPerson

/**
 * A row of a person list with a text of its own (DiffCallback kind 2): rows are the same person by
 * the model's id and have the same contents when the text is unchanged.
 */
data class ListEntry(
    @JvmField val model: IPerson,
    @JvmField val content: String?
)
