package bp

/** The Kotlin storages and mappers name bp.SpeakerCategory this way. */
typealias SpeakerCategoryDomainModel = SpeakerCategory
