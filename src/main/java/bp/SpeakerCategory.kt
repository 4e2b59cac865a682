package bp

import com.quaderel.domain.speakers.SpeakerDomainModel
import java.io.Serializable

/**
 * A speaker category with its speakers in display order; selected shows it on the speaker list
 * (the session rows list the speakers of the selected categories), isFeatured on the details.
 */
data class SpeakerCategory(
    @JvmField val id: Int,
    @JvmField val order: Int,
    @JvmField val name: String?,
    @JvmField val speakers: List<SpeakerDomainModel>,
    @JvmField val selected: Boolean,
    @JvmField val isFeatured: Boolean
) : Serializable
