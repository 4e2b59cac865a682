package com.quaderel.data.rest.model.moderator

import com.google.gson.annotations.SerializedName

/**
 * Body of POST .../exhibitor/{exhibitor_id}/sold_out.
 */
data class ExhibitorSoldOutStatusRequestBody(
    @SerializedName("sold_out") val soldOut: Boolean
)
