/*
 * Reduces an attachment-deletion answer to its success flag.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.auth.IsSuccessResponse

class DeleteAttachmentMapper : (IsSuccessResponse) -> Boolean {
    override fun invoke(response: IsSuccessResponse): Boolean =
        response.success
}
