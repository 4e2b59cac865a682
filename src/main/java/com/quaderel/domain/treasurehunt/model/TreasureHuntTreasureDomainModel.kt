package com.quaderel.domain.treasurehunt.model

import java.io.Serializable

/**
 * A treasure of a treasure hunt. usageLimit is the total number of scans allowed (null: no limit);
 * timeLimitStart and timeLimitEnd are epoch milliseconds (null: always available).
 */
data class TreasureHuntTreasureDomainModel(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val completed: Boolean,
    @JvmField val points: Int,
    @JvmField val usageLimit: Int?,
    @JvmField val remainingScans: Int?,
    @JvmField val timeLimitStart: Long?,
    @JvmField val timeLimitEnd: Long?
) : Serializable
