/*
 * Converts each rating response record into a domain rating response by copying its id, count,
 * rating, comment and tags, so an empty list yields an empty list.
 */
package com.quaderel.data.storage.agenda

import ratingdata.AgendaSessionRatingResponseRecord
import ratingdomain.RatingResponse

class RatingResponseMapper : (List<AgendaSessionRatingResponseRecord>) -> List<RatingResponse> {

    override fun invoke(recordList: List<AgendaSessionRatingResponseRecord>): List<RatingResponse> {
        return recordList.map { record ->
            RatingResponse(
                record.id,
                record.count,
                record.rating,
                record.comment,
                record.tags
            )
        }
    }
}
