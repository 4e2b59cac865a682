/*
 * Hands the whole users-with-points list to RestModelMapper.toTreasureHuntLeaderBoard and returns
 * its ArrayList, so any ranking happens inside that call.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntUserWithPointsResponse
import com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel

/**
 * The ranked leaderboard (see RestModelMapper.toTreasureHuntLeaderBoard).
 */
class GetTreasureHuntLeaderBoardMapper : (List<TreasureHuntUserWithPointsResponse>) -> ArrayList<TreasureHuntLeaderBoardEntryDomainModel> {
    /**
     * The list is passed as a whole, not entry by entry.
     */
    override fun invoke(response: List<TreasureHuntUserWithPointsResponse>): ArrayList<TreasureHuntLeaderBoardEntryDomainModel> =
        RestModelMapper.toTreasureHuntLeaderBoard(response)
}
