/*
 * Maps each TormeTorResponse to a TormeTorDb row with RestModelMapper.toTormeTor, keeping the
 * order; an empty list stays empty.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.tormetor.TormeTorResponse
import tormetor.TormeTorDb

class LoadLeadScansMapper : (List<TormeTorResponse>) -> List<TormeTorDb> {
    override fun invoke(response: List<TormeTorResponse>): List<TormeTorDb> =
        response.map { RestModelMapper.toTormeTor(it) }
}
