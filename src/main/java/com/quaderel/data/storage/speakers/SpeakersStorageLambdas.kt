package com.quaderel.data.storage.speakers

import androidx.room.EmptyResultSetException
import app.speakermodel.SpeakerWithCategory
import bp.SpeakerCategoryDomainModel
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.rest.RestApiManager
import com.quaderel.domain.speakers.SpeakerDomainModel
import dp.LoadSpeakersDomainBody
import io.reactivex.Single
import qj.SpeakerDomainModel2
import qj.SpeakerSummaryDomainModel

/**
 * Data counts as loaded once a speaker of the component is stored with its details, as the component's
 * list stores them (the agenda stores its sessions' speakers without).
 */
object `SpeakersStorage$isComponentDataLoaded$1` : (List<SpeakerDomainModel2>) -> Boolean {
    override fun invoke(speakers: List<SpeakerDomainModel2>) = speakers.any { it.details != null }
}

class `SpeakersStorage$searchSpeakers$1` : (List<SpeakerSummaryDomainModel>) -> List<SpeakerDomainModel> {
    override fun invoke(speakers: List<SpeakerSummaryDomainModel>): List<SpeakerDomainModel> =
        DataModelMapper.toSpeakerDomainModels(speakers)
}

/**
 * The stored speaker gives the component to ask; the fresh speaker with details is saved and
 * emitted. A speaker not stored yet fails with EmptyResultSetException from the local query.
 */
class `SpeakersStorage$loadSpeaker$1`(
    private val storage: SpeakersStorage,
    private val eventId: Int,
    private val speakerId: String
) : (SpeakerDomainModel2) -> Single<SpeakerDomainModel2> {
    override fun invoke(localSpeaker: SpeakerDomainModel2): Single<SpeakerDomainModel2> =
        (storage.restApi as RestApiManager)
            .getSpeaker(eventId, localSpeaker.speaker.speakerComponentId, speakerId)
            .doOnSuccess { storage.saveSpeakerWithDetails(it) }
}

object `SpeakersStorage$loadSpeaker$2` : (SpeakerDomainModel2) -> SpeakerDomainModel {
    override fun invoke(speaker: SpeakerDomainModel2) = DataModelMapper.toSpeakerWithProfileDomainModel(speaker)
}

/** The query emits null when the speaker is not stored; that is turned into an error here. */
class `SpeakersStorage$observeSpeaker$1` : (SpeakerDomainModel2?) -> SpeakerDomainModel {
    override fun invoke(speaker: SpeakerDomainModel2?): SpeakerDomainModel =
        DataModelMapper.toSpeakerWithProfileDomainModel(
            speaker ?: throw EmptyResultSetException("Speaker is not stored")
        )
}

/** Saves every fetched speaker with its details in one transaction. */
class `SpeakersStorage$loadSpeakers$1`(
    private val storage: SpeakersStorage,
    private val body: LoadSpeakersDomainBody
) : (List<SpeakerDomainModel2>) -> Unit {
    override fun invoke(speakers: List<SpeakerDomainModel2>) {
        storage.database.runInTransaction {
            speakers.forEach { storage.saveSpeakerWithDetails(it) }
        }
    }
}

object `SpeakersStorage$loadSpeakers$2` : (List<SpeakerDomainModel2>) -> Boolean {
    override fun invoke(speakers: List<SpeakerDomainModel2>) = true
}

/** Orders the stored speakers by their order, then by last name. */
object `SpeakersStorage$observeSpeakers$1` : (List<SpeakerDomainModel2>) -> List<SpeakerDomainModel2> {
    override fun invoke(speakers: List<SpeakerDomainModel2>) =
        speakers.sortedWith(compareBy({ it.speaker.order }, { it.speaker.lastName }))
}

class `SpeakersStorage$observeSpeakers$2` : (List<SpeakerDomainModel2>) -> List<SpeakerDomainModel> {
    override fun invoke(speakers: List<SpeakerDomainModel2>) =
        speakers.map { DataModelMapper.toSpeakerWithProfileDomainModel(it) }
}

/**
 * Groups a session's speakers by category, categories by their order and speakers inside a
 * category by their order in session_speaker_join.
 */
class `SpeakersStorage$observeSpeakerCategoriesFromDatabase$1` :
    (List<SpeakerWithCategory>) -> List<SpeakerCategoryDomainModel> {
    override fun invoke(rows: List<SpeakerWithCategory>): List<SpeakerCategoryDomainModel> =
        rows.groupBy { it.category.id }
            .values
            .sortedBy { it.first().category.order }
            .map { categoryRows ->
                val category = categoryRows.first().category
                SpeakerCategoryDomainModel(
                    category.id,
                    category.order,
                    category.title,
                    categoryRows.sortedBy { it.speakerOrder.speakerOrder }
                        .map { DataModelMapper.toSpeakerDomainModel(it.speaker) },
                    category.visibleOnList,
                    category.visibleInDetails
                )
            }
}
