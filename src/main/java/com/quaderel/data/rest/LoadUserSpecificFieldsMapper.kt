/*
 * Builds one UserSpecificFields from the answer's userId and fields, taking the eventId from the
 * request body held at construction.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.user.UserSpecificFieldsRootResponse
import users.UserSpecificFields
import users.UserSpecificFieldsDomainBody

/**
 * One row for the requested event.
 */
class LoadUserSpecificFieldsMapper(
    private val domainBody: UserSpecificFieldsDomainBody
) : (UserSpecificFieldsRootResponse) -> UserSpecificFields {
    /**
     * A null specificFields becomes an empty map, so the result never holds null fields.
     */
    override fun invoke(response: UserSpecificFieldsRootResponse): UserSpecificFields =
        UserSpecificFields(domainBody.eventId, response.userId, response.specificFields ?: emptyMap<String, String>())
}
