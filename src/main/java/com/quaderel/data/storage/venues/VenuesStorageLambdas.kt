/*
 * Supplies the value conversions and side effects of VenuesStorage's Rx streams. Stored venue rows
 * become domain models, a component's category list becomes a loaded flag, and category rows with
 * counts become pairs. A fetched pair of category and venue lists replaces the component's stored
 * rows in one database transaction. Every lambda takes and returns Any?, so each cast inside
 * decides the type it accepts.
 */
package com.quaderel.data.storage.venues

import app.venues.model.Venue
import app.venues.model.VenueCategory
import app.venues.model.VenueCategoryWithCount
import app.venues.model.VenueWithCategory
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.venues.model.VenuesCategoryDomainModel
import venueparams.LoadVenuesParams

// Kotlin lambdas of VenuesStorage under the names javac gave them; FunctionAdapter hands them to Rx.

class `VenuesStorage$getVenuesFromComponentFromDB$1` : (Any?) -> Any? {
    /**
     * The cast is unchecked because of erasure, so a list holding other elements fails inside the
     * mapper, not here.
     */
    override fun invoke(p1: Any?): Any? = DataModelMapper.toVenueDomainModels(p1 as List<VenueWithCategory>)
}

/** Loaded when the component has at least one stored category. */
class `VenuesStorage$isComponentDataLoaded$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).isNotEmpty()

    companion object {
        @JvmField
        val a = `VenuesStorage$isComponentDataLoaded$1`()
    }
}

/** Replaces the stored categories and venues of the component with the loaded ones. */
class `VenuesStorage$loadVenues$1`(
    private val storage: VenuesStorage,
    private val params: LoadVenuesParams
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val rows = p1 as Pair<List<VenueCategory>, List<Venue>>
        val db = storage.database
        // The two deletes and both upserts run in one transaction, so a failure in any step rolls
        // all of them back.
        db.runInTransaction {
            // Venues are deleted first because they are found through their categories'
            // componentId; deleting the categories first would empty the subquery and leave the
            // venues behind.
            db.compileStatement(
                "DELETE FROM venues WHERE venuesCategoryId IN (SELECT venues_category_id FROM venues_categories WHERE componentId=?)"
            ).use { venues ->
                venues.bindLong(1, params.componentId.toLong())
                venues.executeUpdateDelete()
            }
            db.compileStatement("DELETE FROM venues_categories WHERE componentId=?").use { categories ->
                categories.bindLong(1, params.componentId.toLong())
                categories.executeUpdateDelete()
            }
            // Categories are written before the venues, which point at them through
            // venuesCategoryId.
            storage.venuesCategoriesDao.upsertAll(rows.first)
            storage.venuesDao.upsertAll(rows.second)
        }
        // The step's value carries nothing; only its completion matters.
        return Unit
    }
}

class `VenuesStorage$loadVenues$2` : (Any?) -> Any? {
    /**
     * Turns whatever the previous step emitted into true.
     */
    override fun invoke(p1: Any?): Any? = true

    companion object {
        @JvmField
        val a = `VenuesStorage$loadVenues$2`()
    }
}

/** Categories that have venues, each with its venue count. */
class `VenuesStorage$observeVenuesCategoriesWithCount$1` : (Any?) -> Any? {
    /**
     * Each row becomes a pair of the category's domain model and its venue count, in the order of
     * the query's rows.
     */
    override fun invoke(p1: Any?): Any? = ArrayList((p1 as List<VenueCategoryWithCount>).map {
        Pair(VenuesCategoryDomainModel(it.category.id, it.category.componentId, it.category.name, it.category.order), it.venuesCount)
    })
}

class `VenuesStorage$searchVenues$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toVenueDomainModels(p1 as List<VenueWithCategory>)
}
