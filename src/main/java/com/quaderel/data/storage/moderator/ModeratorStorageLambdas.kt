package com.quaderel.data.storage.moderator

import app.moderator2.ExhibitorModeratorDB
import app.moderator2.ModeratorAccessesDB
import app.moderator2.SpeakerModeratorDB
import bj.ExhibitorDomainModel
import com.quaderel.data.mapper.DataModelMapper
import moderation.ModeratorAccessesDomainModel
import qj.SpeakerDomainModel2
import qj.SpeakerSummaryDomainModel
import settings.AppSettingsHolder

/**
 * Saves the fetched exhibitors and speakers, then links each of them to the signed-in user in
 * exhibitor_moderators and speaker_moderators, all in one transaction.
 */
class `ModeratorStorage$loadModeratorAccesses$1`(
    private val storage: ModeratorStorage
) : (ModeratorAccessesDB) -> Unit {
    override fun invoke(accesses: ModeratorAccessesDB) {
        val userId = (storage.userSession as AppSettingsHolder).getUserId()
        @Suppress("UNCHECKED_CAST")
        val bravano = accesses.bravano as List<ExhibitorDomainModel>
        @Suppress("UNCHECKED_CAST")
        val speakers = accesses.speakersWithDetails as List<SpeakerDomainModel2>
        storage.database.runInTransaction {
            storage.exhibitorCacheDao.upsertAll(bravano)
            storage.speakerDatabaseHolder.insertSpeakers(speakers.map { it.speaker })
            storage.exhibitorDao.insertAll(bravano.map { ExhibitorModeratorDB(it.id, userId) })
            storage.speakerDao.insertAll(speakers.map { SpeakerModeratorDB(it.speaker.id, userId) })
        }
    }
}

/** The response is already saved, so only success is reported. */
object `ModeratorStorage$loadModeratorAccesses$2` : (ModeratorAccessesDB) -> Boolean {
    override fun invoke(accesses: ModeratorAccessesDB) = true
}

/** Combines the latest moderated exhibitor rows and speaker rows into one domain model. */
object `ModeratorStorage$observeModeratorAccesses$1$1` :
    (List<ExhibitorDomainModel>, List<SpeakerSummaryDomainModel>) -> ModeratorAccessesDomainModel {
    override fun invoke(
        bravano: List<ExhibitorDomainModel>,
        speakers: List<SpeakerSummaryDomainModel>
    ) = ModeratorAccessesDomainModel(
        DataModelMapper.toExhibitorDomainModels(bravano),
        DataModelMapper.toSpeakerDomainModels(speakers)
    )
}

/** Stores the exhibitor as returned, so its new sold-out status shows locally. */
class `ModeratorStorage$setExhibitorSoldOutStatus$1`(
    private val storage: ModeratorStorage
) : (ExhibitorDomainModel) -> Unit {
    override fun invoke(exhibitor: ExhibitorDomainModel) {
        storage.exhibitorCacheDao.upsert(exhibitor)
    }
}

object `ModeratorStorage$setExhibitorSoldOutStatus$2` : (ExhibitorDomainModel) -> Boolean {
    override fun invoke(exhibitor: ExhibitorDomainModel) = true
}
