/*
 * Writes fetched agenda sessions to the database for the request's day by running the insert
 * action inside one database transaction.
 */
package com.quaderel.data.storage.agenda

import dbmodels.AgendaSessionsDomainModel
import requests.AgendaSessionsRequest
import tasks.AgendaSessionsInsertAction

class SaveAgendaSessionsCallback(
    private val storage: GeneralScheduleStorage,
    private val request: AgendaSessionsRequest
) : (AgendaSessionsDomainModel) -> Unit {

    override fun invoke(sessions: AgendaSessionsDomainModel) {
        // The transaction keeps the insert all-or-nothing if the action fails.
        storage.database.runInTransaction(
            AgendaSessionsInsertAction(
                storage,
                sessions,
                request.dayId,
                1
            )
        )
    }
}
