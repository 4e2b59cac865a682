/*
 * Maps each ProfileTagDB row field by field to a ProfileTagDomainModel, producing a list of equal
 * length and order, identical to the mapping in EventsStorageLoadUserTags2.
 */
package com.quaderel.data.storage.events

import listener.AnswerClickListener
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import tagdb.ProfileTagDB

internal object EventsStorageObserveUserTags1 : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val response = p1 as List<ProfileTagDB>
        return response.map {
            ProfileTagDomainModel(
                id = it.id,
                eventId = it.eventId,
                name = it.name,
                colorHex = it.colorHex,
                priority = it.priority
            )
        }
    }
}
