/*
 * Converts the treasure answer returned for a scanned treasure hunt QR code into
 * TreasureHuntTreasureDomainModel by delegating to RestModelMapper.toTreasureHuntTreasure.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.treasurehunt.TreasureHuntTreasureResponse
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel

class ValidateTreasureHuntQrCodeMapper : (TreasureHuntTreasureResponse) -> TreasureHuntTreasureDomainModel {
    override fun invoke(response: TreasureHuntTreasureResponse): TreasureHuntTreasureDomainModel =
        RestModelMapper.toTreasureHuntTreasure(response)
}
