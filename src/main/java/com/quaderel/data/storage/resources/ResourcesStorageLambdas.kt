/*
 * Maps stored resource categories and resources into domain models, and replaces a component's
 * stored categories and resources with a freshly loaded set. loadResources$1 turns the nested API
 * answer into flat category and resource rows. In one transaction it deletes the component's old
 * resources, then its old categories, then inserts the new rows. loadResources$2 reports
 * completion. isComponentDataLoaded treats any stored category as loaded data.
 */
package com.quaderel.data.storage.resources

import app.resources.model.ResourceCategoryRecord
import app.resources.model.ResourceCategoryWithResources
import app.resources.model.ResourceRecord
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.rest.model.resources.ResourcesCategoryResponse
import com.quaderel.domain.resources.ResourceCategoryDomainModel
import com.quaderel.domain.resources.ResourceType
import wo.LoadResourcesDomainBody

// Kotlin lambdas of ResourcesStorage under the names javac gave them; LambdaAdapter hands them to Rx.

/** Loaded when the component has at least one stored category. */
object `ResourcesStorage$isComponentDataLoaded$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).isNotEmpty()
}

class `ResourcesStorage$searchResources$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toResourceDomainModels(p1 as List<ResourceRecord>)
}

/** Categories of the component, each with its resources. */
class `ResourcesStorage$observeResources$1` : (Any?) -> Any? {
    /**
     * Each stored category becomes one domain model, with its resources mapped through
     * DataModelMapper.
     */
    override fun invoke(p1: Any?): Any? = ArrayList((p1 as List<ResourceCategoryWithResources>).map {
        ResourceCategoryDomainModel(
            it.category.id,
            it.category.name,
            it.category.eventComponentId,
            DataModelMapper.toResourceDomainModels(it.resources),
            it.category.order,
            it.category.createdAt,
            it.category.updatedAt
        )
    })
}

class `ResourcesStorage$getResourcesFromComponents$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toResourceDomainModels(p1 as List<ResourceRecord>)
}

/** Replaces the stored categories and resources of the component with the loaded ones. */
class `ResourcesStorage$loadResources$1`(
    private val storage: ResourcesStorage,
    private val body: LoadResourcesDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val response = p1 as List<ResourcesCategoryResponse>
        val categories = response.map {
            ResourceCategoryRecord(it.id, it.name, it.eventComponentId, it.order, it.createdAt, it.updatedAt)
        }
        // Resources are nested under their category in the response, so each row takes category.id
        // as its parent key.
        val resources = response.flatMap { category ->
            category.resources.map {
                ResourceRecord(
                    it.id, it.title, category.id, it.order,
                    // An unknown type is shown as a link.
                    ResourceType.fromValue(it.resourceType) ?: ResourceType.WWW,
                    it.html, it.css, it.url, it.createdAt, it.updatedAt
                )
            }
        }
        val db = storage.database
        // Resources must be deleted before categories: their delete finds them through the
        // component's category rows. If categories were deleted first, that subquery would match
        // nothing and the old resources would stay.
        db.runInTransaction {
            val stale = db.compileStatement(
                "DELETE FROM resources WHERE resourcesCategoryId IN (SELECT id FROM resource_categories WHERE eventComponentId=?)"
            )
            stale.bindLong(1, body.componentId.toLong())
            // finally closes the statement even if the delete throws. The exception then leaves
            // runInTransaction, so none of the deletes or inserts is committed.
            try { stale.executeUpdateDelete() } finally { stale.close() }
            val staleCategories = db.compileStatement("DELETE FROM resource_categories WHERE eventComponentId=?")
            staleCategories.bindLong(1, body.componentId.toLong())
            try { staleCategories.executeUpdateDelete() } finally { staleCategories.close() }
            // Categories are inserted before the resources that reference them. Because all steps
            // share one transaction, the component is never stored half-replaced.
            storage.resourceCategoriesDao.insertAll(categories)
            storage.resourcesDao.insertAll(resources)
        }
        return Unit
    }
}

object `ResourcesStorage$loadResources$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}
