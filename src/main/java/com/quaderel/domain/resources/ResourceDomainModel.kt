/*
 * Serializable resource tied to a category by resourcesCategoryId, with nullable html, css and url
 * fields and string timestamps.
 */
package com.quaderel.domain.resources

import java.io.Serializable

data class ResourceDomainModel(
    val id: Int,
    val title: String,
    val resourcesCategoryId: Int,
    val order: Int,
    val resourceType: ResourceType,
    val html: String?,
    val css: String?,
    val url: String?,
    val createdAt: String,
    val updatedAt: String
): Serializable
