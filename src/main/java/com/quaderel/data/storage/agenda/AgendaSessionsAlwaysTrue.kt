/*
 * Maps any agenda sessions result to true, ignoring its content.
 */
package com.quaderel.data.storage.agenda

import dbmodels.AgendaSessionsDomainModel

object AgendaSessionsAlwaysTrue : (AgendaSessionsDomainModel) -> Boolean {
    override fun invoke(sessions: AgendaSessionsDomainModel) = true
}
