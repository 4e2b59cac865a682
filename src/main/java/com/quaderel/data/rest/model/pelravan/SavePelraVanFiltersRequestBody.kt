package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

/**
 * Body of POST .../business_matching_filters/responses.
 */
data class SavePelraVanFiltersRequestBody(
    @SerializedName("responses") val responses: List<BMFilterResponse>
)
