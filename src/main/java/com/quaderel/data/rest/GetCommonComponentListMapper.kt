/*
 * Maps a REST component list to domain components through RestModelMapper.toComponents, returning
 * an ArrayList.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.component.RestComponent
import com.quaderel.domain.component.model.ComponentDomainModel

/**
 * Components the current user shares with the other user.
 */
class GetCommonComponentListMapper : (List<RestComponent>) -> ArrayList<ComponentDomainModel> {
    /**
     * Uses the same conversion as GetComponentsMapper1, so both return components in the same
     * form.
     */
    override fun invoke(response: List<RestComponent>): ArrayList<ComponentDomainModel> =
        RestModelMapper.toComponents(response)
}
