package com.quaderel.data.storage.agenda

import app.sessions.model.AgendaSessionRatingRecord
import app.sessions.rating.AgendaSessionRatingResponseRecord
import requests.AgendaSessionsRequest

/** The component rows ComponentDomainModelsMapper maps (the components table). */
typealias ComponentDataModel = dbmodel.ComponentDB

// The names the rating lambdas read on the session_ratings row.
internal val AgendaSessionRatingRecord.sessionId: Int get() = agendaSessionId
internal val AgendaSessionRatingRecord.average: Float? get() = rating
internal val AgendaSessionRatingRecord.count: Int get() = reviews

// The names RatingResponseMapper reads on the agenda_session_rating_responses row, in constructor order.
internal val AgendaSessionRatingResponseRecord.id: Int get() = agendaSessionRatingResponseId
internal val AgendaSessionRatingResponseRecord.count: Int get() = agendaSessionId
internal val AgendaSessionRatingResponseRecord.rating: Int get() = agendaSessionRatingId
internal val AgendaSessionRatingResponseRecord.comment: String? get() = openQuestionResponse
internal val AgendaSessionRatingResponseRecord.tags: List<*> get() = answerIdsResponse

/** The agenda component whose sessions are loaded and saved. */
internal val AgendaSessionsRequest.dayId: Int get() = componentId

/** The speakers components of the loaded event (null-free), which the agenda response mapper needs. */
class `GeneralScheduleStorage$loadAgenda$1` : (List<dbmodel.EventWithComponentsDB>) -> List<Int?> {
    override fun invoke(events: List<dbmodel.EventWithComponentsDB>): List<Int?> = speakerComponentIds(events)
}

/** Sessions rows of one agenda component -> the same rows with their day, tickets, speakers, parent and children. */
class `GeneralScheduleStorage$observeAgendaSessions$1`(private val storage: GeneralScheduleStorage) :
    (List<agenda.AgendaSessionDomainModel>) -> List<dbmodels.AgendaSessionFullRecord> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(rows: List<agenda.AgendaSessionDomainModel>) =
        storage.sessionsDao.loadFullRecords(rows) as List<dbmodels.AgendaSessionFullRecord>
}
