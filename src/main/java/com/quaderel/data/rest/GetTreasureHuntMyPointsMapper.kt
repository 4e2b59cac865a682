package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntTreasureResponse
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel

/**
 * The treasures of the hunt with the user's scan state, in answer order.
 */
class GetTreasureHuntMyPointsMapper : (List<TreasureHuntTreasureResponse>) -> List<TreasureHuntTreasureDomainModel> {
    override fun invoke(response: List<TreasureHuntTreasureResponse>): List<TreasureHuntTreasureDomainModel> =
        response.map { RestModelMapper.toTreasureHuntTreasure(it) }
}
