package com.quaderel.data.rest

import com.quaderel.data.rest.model.resources.ResourcesCategoryResponse

/**
 * Resource categories with their documents are handed on as received; the resources storage
 * writes them to resource_categories and resources.
 */
class GetResourcesMapper : (List<ResourcesCategoryResponse>) -> List<ResourcesCategoryResponse> {
    override fun invoke(response: List<ResourcesCategoryResponse>): List<ResourcesCategoryResponse> =
        response
}
