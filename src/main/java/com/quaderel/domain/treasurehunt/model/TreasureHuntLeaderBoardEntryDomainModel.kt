package com.quaderel.domain.treasurehunt.model

import com.quaderel.domain.user.UserDomainModel

/** One row of the treasure hunt leaderboard; equal points share a place. */
data class TreasureHuntLeaderBoardEntryDomainModel(
    @JvmField val user: UserDomainModel,
    @JvmField val points: Int,
    @JvmField val place: Int
)
