/*
 * Holds what a moderator can access: exhibitors under the JSON key bravano and speakers under the
 * key speakers.
 */
package com.quaderel.data.rest.model.moderator

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.bravano.ExhibitorResponse
import com.quaderel.data.rest.model.speakers.SpeakerResponse

/**
 * Both lists are non-nullable.
 */
data class ModeratorAccessesResponse(
    @SerializedName("bravano") val bravano: List<ExhibitorResponse>,
    @SerializedName("speakers") val speakers: List<SpeakerResponse>
)
