/*
 * Converts the incoming list of ComponentDB rows into domain components with DataModelMapper after
 * an unchecked cast of the callback value.
 */
package com.quaderel.data.storage.events

import listener.AnswerClickListener
import com.quaderel.data.mapper.DataModelMapper
import dbmodel.ComponentDB

internal class EventsStorageGetLocalPelraVanComponents1 : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val result = p1 as List<ComponentDB>
        return DataModelMapper.toDomainComponents(result)
    }
}
