package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.component.RestComponent
import com.quaderel.domain.component.model.ComponentDomainModel

/**
 * First step: REST components to domain components, in response order.
 */
class GetComponentsMapper1 : (List<RestComponent>) -> ArrayList<ComponentDomainModel> {
    override fun invoke(response: List<RestComponent>): ArrayList<ComponentDomainModel> =
        RestModelMapper.toComponents(response)
}
