/*
 * Reduces the password reminder answer to its success flag, unchanged.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.auth.IsSuccessResponse

class RemindPasswordMapper : (IsSuccessResponse) -> Boolean {
    override fun invoke(response: IsSuccessResponse): Boolean =
        response.success
}
