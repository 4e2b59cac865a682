/*
 * Maps taxi destination answers one to one through RestModelMapper.toTaxiDestination.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.taxi.TaxiDestinationResponse
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel

/**
 * Taxi destinations, in answer order.
 */
class GetTaxiDestinationsMapper : (List<TaxiDestinationResponse>) -> List<TaxiDestinationDomainModel> {
    /**
     * The result has the same size as the input, because no entries are filtered or merged.
     */
    override fun invoke(response: List<TaxiDestinationResponse>): List<TaxiDestinationDomainModel> =
        response.map { RestModelMapper.toTaxiDestination(it) }
}
