/*
 * Serializable category holding its resources in an ArrayList, with its own id, name, component
 * id, order and string timestamps.
 */
package com.quaderel.domain.resources

import java.io.Serializable

data class ResourceCategoryDomainModel(
        val id: Int,
        val name: String,
        val eventComponentId: Int,
        val resources: ArrayList<ResourceDomainModel>,
        val order: Int,
        val createdAt: String,
        val updatedAt: String
): Serializable
