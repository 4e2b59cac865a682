/*
 * Passes the whole list of rating response records to the storage's insertMyRatings in a single
 * call.
 */
package com.quaderel.data.storage.agenda

import ratingdata.AgendaSessionRatingResponseRecord

class MyRatingSaver(
    private val storage: AgendaSessionRatingStorage
) : (List<AgendaSessionRatingResponseRecord>) -> Unit {
    override fun invoke(ratingResponseList: List<AgendaSessionRatingResponseRecord>) {
        storage.converters.insertMyRatings(ratingResponseList)
    }
}
