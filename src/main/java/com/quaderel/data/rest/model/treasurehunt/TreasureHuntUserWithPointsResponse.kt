package com.quaderel.data.rest.model.treasurehunt

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.user.UserSummaryResponse

/**
 * A leaderboard entry.
 */
data class TreasureHuntUserWithPointsResponse(
    @SerializedName("user") val user: UserSummaryResponse,
    @SerializedName("points") val points: Int
)
