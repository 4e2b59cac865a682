package com.quaderel.data.rest

import retrofit2.Response

/**
 * DELETE .../lead_scans/forms/{lead_scan_form_id} answers with an empty body; the result is whether the call succeeded (HTTP 2xx).
 */
class DeleteTormeTorFormMapper : (Response<Unit>) -> Boolean {
    override fun invoke(response: Response<Unit>): Boolean =
        response.isSuccessful
}
