package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName

data class InitResponse(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String?
)
