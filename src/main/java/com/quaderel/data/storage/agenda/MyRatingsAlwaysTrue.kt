/*
 * Maps any list of rating responses, even an empty one, to true.
 */
package com.quaderel.data.storage.agenda

import ratingdata.AgendaSessionRatingResponseRecord

object MyRatingsAlwaysTrue : (List<AgendaSessionRatingResponseRecord>) -> Boolean {
    override fun invoke(ratingResponseList: List<AgendaSessionRatingResponseRecord>) = true
}
