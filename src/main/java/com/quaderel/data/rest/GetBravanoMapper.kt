/*
 * Builds the exhibitor sync model from a component's exhibitor list: the exhibitor rows come from
 * RestModelMapper.toBravano, the contact persons are flattened from every exhibitor, and the last
 * two lists are always empty.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.bravano.ExhibitorResponse
import exhibitor.ExhibitorContactPerson
import models.ExhibitorSyncModel

/** A component's exhibitors as ExhibitorSyncCleanupTask stores them: the rows and their contact persons. */
class GetBravanoMapper : (List<ExhibitorResponse>) -> ExhibitorSyncModel {
    override fun invoke(response: List<ExhibitorResponse>): ExhibitorSyncModel =
        ExhibitorSyncModel(
            RestModelMapper.toBravano(response),
            response.flatMap { exhibitor ->
                exhibitor.contactPersons.orEmpty().map {
                    // Each contact person carries the id of the exhibitor it came from; a null
                    // contactPersons list gives no rows, and its picture becomes an attachment.
                    ExhibitorContactPerson(
                        it.id, exhibitor.id, it.order, it.firstName, it.lastName, it.description, it.phone, it.email,
                        it.facebookProfile, it.twitterProfile, it.googleProfile, it.linkedProfile,
                        RestModelMapper.toAttachment(it.picture)
                    )
                }
            },
            emptyList<Any>(),
            emptyList<Any>()
        )
}
