/*
 * Converts each ProfileTagDB row into a ProfileTagDomainModel, copying id, eventId, name, colorHex
 * and priority one to one, so the result keeps the input's size and order.
 */
package com.quaderel.data.storage.events

import listener.AnswerClickListener
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import tagdb.ProfileTagDB

internal object EventsStorageLoadUserTags2 : AnswerClickListener<Any?, Any?> {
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
