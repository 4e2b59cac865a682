package bp

import com.quaderel.domain.speakers.SpeakerDomainModel
import java.io.Serializable

/**
 * A speaker category with its speakers in display order; isVisible shows it on the speaker list,
 * isFeatured on the details.
 */
data class SpeakerCategoryDomainModel(
    @JvmField val id: Int,
    @JvmField val order: Int,
    @JvmField val name: String?,
    @JvmField val speakers: List<SpeakerDomainModel>,
    @JvmField val isVisible: Boolean,
    @JvmField val isFeatured: Boolean
) : Serializable
