/*
 * Reduces the notifications patch answer to its success flag, returned unchanged.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.notification.PatchNotificationsResponse

class UpdateNotificationsIsReadStatusMapper : (PatchNotificationsResponse) -> Boolean {
    override fun invoke(response: PatchNotificationsResponse): Boolean =
        response.success
}
