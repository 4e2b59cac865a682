/*
 * Converts the taxi order returned after cancelling into the domain order via
 * RestModelMapper.toTaxiOrder.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.taxi.TaxiOrderResponse
import taxi.TaxiOrderDomainModel

class CancelTaxiMapper : (TaxiOrderResponse) -> TaxiOrderDomainModel {
    override fun invoke(response: TaxiOrderResponse): TaxiOrderDomainModel =
        RestModelMapper.toTaxiOrder(response)
}
