package com.quaderel.data.rest

import bj.ExhibitorDomainModel
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.bravano.ExhibitorResponse

class GetBravanoMapper : (List<ExhibitorResponse>) -> ArrayList<ExhibitorDomainModel> {
    override fun invoke(response: List<ExhibitorResponse>): ArrayList<ExhibitorDomainModel> =
        RestModelMapper.toBravano(response)
}
