/*
 * Converts the exhibitor answer returned after the sold-out change into ExhibitorDomainModel by
 * delegating to RestModelMapper.toExhibitor.
 */
package com.quaderel.data.rest

import bj.ExhibitorDomainModel
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.bravano.ExhibitorResponse

/**
 * The exhibitor with its new sold-out state.
 */
class SetExhibitorSoldOutStatusMapper : (ExhibitorResponse) -> ExhibitorDomainModel {
    override fun invoke(response: ExhibitorResponse): ExhibitorDomainModel =
        RestModelMapper.toExhibitor(response)
}
