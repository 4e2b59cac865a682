/*
 * Converts a single TormeTor form answer into TormeTorFormInsertModel with
 * RestModelMapper.toTormeTorForm, whereas the list mappers use toTormeTorForms.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.tormetor.TormeTorFormResponse
import tormetor.TormeTorFormInsertModel

class UpdateDefaultTormeTorFormMapper : (TormeTorFormResponse) -> TormeTorFormInsertModel {
    override fun invoke(response: TormeTorFormResponse): TormeTorFormInsertModel =
        RestModelMapper.toTormeTorForm(response)
}
