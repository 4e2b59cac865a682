/*
 * Maps any session rating record to true, regardless of its values.
 */
package com.quaderel.data.storage.agenda

import dbmodels.AgendaSessionRatingRecord

object SessionRatingAlwaysTrue : (AgendaSessionRatingRecord) -> Boolean {
    override fun invoke(sessionRating: AgendaSessionRatingRecord) = true
}
