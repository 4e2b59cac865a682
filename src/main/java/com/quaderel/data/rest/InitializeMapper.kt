package com.quaderel.data.rest

import com.quaderel.data.rest.model.event.InitResponse

/**
 * The init entries are passed on as they came.
 */
class InitializeMapper : (List<InitResponse>) -> List<InitResponse> {
    override fun invoke(response: List<InitResponse>): List<InitResponse> =
        response
}
