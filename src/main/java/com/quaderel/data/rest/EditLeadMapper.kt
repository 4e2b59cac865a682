package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.tormetor.TormeTorResponse
import tormetor.TormeTorDb

/**
 * The edited lead scan as a lead_scans row.
 */
class EditLeadMapper : (TormeTorResponse) -> TormeTorDb {
    override fun invoke(response: TormeTorResponse): TormeTorDb =
        RestModelMapper.toTormeTor(response)
}
