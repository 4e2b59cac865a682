package com.quaderel.data.rest.model.resources

import com.google.gson.annotations.SerializedName

/**
 * A resource category of a www_resources component with its documents.
 */
data class ResourcesCategoryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("event_component_id") val eventComponentId: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("resources") val resources: List<ResourceResponse>
)

/**
 * A web/HTML document, shaped like a row of the resources table.
 */
data class ResourceResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("order") val order: Int,
    @SerializedName("resource_type") val resourceType: String,
    @SerializedName("html") val html: String?,
    @SerializedName("css") val css: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
