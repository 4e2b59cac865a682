/*
 * Takes the notification list out of an answer and maps each entry with
 * RestModelMapper.toNotification, keeping order.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.notification.NotificationsResponse
import com.quaderel.domain.notifications.NotificationDomainModel

class GetNotificationsMapper : (NotificationsResponse) -> List<NotificationDomainModel> {
    /**
     * Nothing else in the answer is read.
     */
    override fun invoke(response: NotificationsResponse): List<NotificationDomainModel> =
        response.notifications.map { RestModelMapper.toNotification(it) }
}
