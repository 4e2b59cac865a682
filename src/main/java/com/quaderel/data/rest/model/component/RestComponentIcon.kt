/*
 * Icon of a component, whose uuid is read as an Int and whose url is optional.
 */
package com.quaderel.data.rest.model.component

import com.google.gson.annotations.SerializedName

data class RestComponentIcon(
    @SerializedName("uuid") val uuid: Int,
    @SerializedName("url") val url: String?
)
