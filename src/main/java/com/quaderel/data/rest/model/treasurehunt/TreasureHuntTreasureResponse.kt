/*
 * A treasure-hunt treasure: its name, its points, whether the current user scanned it, optional
 * scan limits and an optional availability window.
 */
package com.quaderel.data.rest.model.treasurehunt

import com.google.gson.annotations.SerializedName

/**
 * scanLimit, scansLeft and both dates are nullable, so a treasure may come with no limit or time
 * window.
 */
data class TreasureHuntTreasureResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("scanned_by_me") val scannedByMe: Boolean,
    @SerializedName("points") val points: Int,
    @SerializedName("scan_limit") val scanLimit: Int?,
    @SerializedName("scans_left") val scansLeft: Int?,
    @SerializedName("available_start_date") val availableStartDate: String?,
    @SerializedName("available_end_date") val availableEndDate: String?
)
