package com.quaderel.data.rest.model.interactivemaps

import app.map.shape.ShapePoint
import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.bravano.ExhibitorResponse

/** One interactive map of a component with its locations (stands). */
data class InteractiveMapResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("component_id") val componentId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("order") val order: Int,
    @SerializedName("image") val image: AttachmentResponse?,
    @SerializedName("locations") val locations: List<InteractiveMapLocationResponse>?
)

/** A location (stand) on a map: its shapes and the exhibitors shown there. */
data class InteractiveMapLocationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("shapes") val shapes: List<InteractiveMapShapeResponse>?,
    @SerializedName("exhibitors") val exhibitors: List<ExhibitorResponse>?
)

/** A shape of a location: a circle (center, radius), a rectangle (center, size, angle) or a polygon (points). */
data class InteractiveMapShapeResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String,
    @SerializedName("color") val color: String?,
    @SerializedName("thickness") val thickness: Int,
    @SerializedName("angle") val angle: Float?,
    @SerializedName("transparent") val transparent: Boolean,
    @SerializedName("center") val center: ShapePoint?,
    @SerializedName("size") val size: ShapePoint?,
    @SerializedName("radius") val radius: ShapePoint?,
    @SerializedName("points") val points: List<ShapePoint>?
)
