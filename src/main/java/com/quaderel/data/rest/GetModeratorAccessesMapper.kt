/*
 * Converts a moderator accesses answer into its stored form.
 */
package com.quaderel.data.rest

import app.moderator2.ModeratorAccessesDB
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.moderator.ModeratorAccessesResponse

class GetModeratorAccessesMapper : (ModeratorAccessesResponse) -> ModeratorAccessesDB {
    /**
     * The two parts are mapped independently, bravano through toBravano and speakers through
     * toSpeakers, and then combined by position.
     */
    override fun invoke(response: ModeratorAccessesResponse): ModeratorAccessesDB =
        ModeratorAccessesDB(RestModelMapper.toBravano(response.bravano), RestModelMapper.toSpeakers(response.speakers))
}
