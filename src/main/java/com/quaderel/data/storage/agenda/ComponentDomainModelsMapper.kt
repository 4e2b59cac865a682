/*
 * Converts component data models to domain models by passing the whole list to the shared
 * data-model mapper.
 */
package com.quaderel.data.storage.agenda

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.component.model.ComponentDomainModel

class ComponentDomainModelsMapper : (List<ComponentDataModel>) -> List<ComponentDomainModel> {

    override fun invoke(componentDataModels: List<ComponentDataModel>): List<ComponentDomainModel> {
        return DataModelMapper.toDomainComponents(componentDataModels)
    }
}
