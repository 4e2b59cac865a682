package qj

/**
 * A speaker's profile details (the speaker_details table, keyed by the speaker id): description,
 * country, whether the contact data is public, contact data, biography, social links and the
 * speaker's links or tags (stored as JSON).
 */
data class SpeakerDetailsDomainModel(
    @JvmField val id: String,
    @JvmField val description: String?,
    @JvmField val country: String?,
    @JvmField val publicDataOn: Boolean,
    @JvmField val phone: String?,
    @JvmField val email: String?,
    @JvmField val biography: String?,
    @JvmField val tel: String?,
    @JvmField val facebookUrl: String?,
    @JvmField val linkedIn: String?,
    @JvmField val twitterUrl: String?,
    @JvmField val youtubeUrl: String?,
    @JvmField val instagramUrl: String?,
    @JvmField val speakerUrls: List<Any>
)
