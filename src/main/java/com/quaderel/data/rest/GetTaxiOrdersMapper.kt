/*
 * Maps taxi order answers one to one with RestModelMapper.toTaxiOrder and filters nothing, so the
 * result has as many orders as the answer.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.taxi.TaxiOrderResponse
import taxi.TaxiOrderDomainModel

/**
 * The user's taxi orders, in answer order.
 */
class GetTaxiOrdersMapper : (List<TaxiOrderResponse>) -> List<TaxiOrderDomainModel> {
    override fun invoke(response: List<TaxiOrderResponse>): List<TaxiOrderDomainModel> =
        response.map { RestModelMapper.toTaxiOrder(it) }
}
