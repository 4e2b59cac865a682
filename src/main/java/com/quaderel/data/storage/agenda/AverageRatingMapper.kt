/*
 * Copies a stored session rating's session id, average and count into an average-rating domain
 * object, in that constructor order.
 */
package com.quaderel.data.storage.agenda

import dbmodels.AgendaSessionRatingRecord
import ratingdomain.AverageRatingAgenda

class AverageRatingMapper : (AgendaSessionRatingRecord) -> AverageRatingAgenda {

    override fun invoke(sessionRatingDataModel: AgendaSessionRatingRecord): AverageRatingAgenda {
        return AverageRatingAgenda(
            sessionRatingDataModel.sessionId,
            sessionRatingDataModel.average,
            sessionRatingDataModel.count
        )
    }
}
