/*
 * Inserts one session rating record through the rating storage's DAO and returns nothing.
 */
package com.quaderel.data.storage.agenda

import dbmodels.AgendaSessionRatingRecord

class SessionRatingSaver(
    private val storage: AgendaSessionRatingStorage
) : (AgendaSessionRatingRecord) -> Unit {
    override fun invoke(sessionRating: AgendaSessionRatingRecord) {
        storage.ratingDao.insertSessionRating(sessionRating)
    }
}
