package comments

import com.quaderel.domain.user.UserDomainModel
import java.io.Serializable

/** A feed wall comment with its author, as DataModelMapper.toCommentDomainModel builds it. */
data class CommentDomainModel(
    @JvmField val id: Int,
    @JvmField val order: Int,
    @JvmField val user: UserDomainModel,
    @JvmField val body: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val isEdited: Boolean
) : Serializable
