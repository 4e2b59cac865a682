/*
 * Hands the whole list of TormeTor form responses to RestModelMapper.toTormeTorForms, which
 * returns a single TormeTorFormInsertModel for all of them.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.tormetor.TormeTorFormResponse
import tormetor.TormeTorFormInsertModel

class LoadTormeTorFormsMapper : (List<TormeTorFormResponse>) -> TormeTorFormInsertModel {
    override fun invoke(response: List<TormeTorFormResponse>): TormeTorFormInsertModel =
        RestModelMapper.toTormeTorForms(response)
}
