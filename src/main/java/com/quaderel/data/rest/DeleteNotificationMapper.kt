package com.quaderel.data.rest

import com.quaderel.data.rest.model.notification.DeleteNotificationResponse

/**
 * The result is the success flag of the answer.
 */
class DeleteNotificationMapper : (DeleteNotificationResponse) -> Boolean {
    override fun invoke(response: DeleteNotificationResponse): Boolean =
        response.success
}
