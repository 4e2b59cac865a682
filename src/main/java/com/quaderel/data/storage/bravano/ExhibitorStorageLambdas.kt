package com.quaderel.data.storage.bravano

import app.exhibitor.ExhibitorSyncCleanupTask
import bj.ExhibitorDomainModel
import bj.ExhibitorWithJoinsDb
import bravano.BravanoDomainBody
import com.quaderel.data.mapper.DataModelMapper
import hn.ExhibitorDetailsDomainModel
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import models.ExhibitorSyncModel
import sync.ExhibitorSyncArgument

// Lambdas of ExhibitorStorage under the names javac gives them.

/**
 * Stores the loaded exhibitors of the component with their contact persons and drops the stored ones
 * no longer sent. The REST answer carries no contact users or attachments, so none stay stored for them.
 */
class `ExhibitorStorage$loadBravano$1`(
    private val storage: ExhibitorStorage,
    private val body: BravanoDomainBody
) : Consumer<ExhibitorSyncModel> {
    override fun accept(model: ExhibitorSyncModel) {
        storage.database.runInTransaction(
            ExhibitorSyncCleanupTask(storage, ExhibitorSyncArgument(body.componentId.toLong()), model)
        )
    }
}

object `ExhibitorStorage$loadBravano$2` : Function<Any, Boolean> {
    override fun apply(value: Any): Boolean = true
}

/** The stored rows as the exhibitor list shows them (the rows' own fields only). */
object `ExhibitorStorage$toExhibitors$1` : Function<List<ExhibitorDomainModel>, ArrayList<ExhibitorDetailsDomainModel>> {
    override fun apply(rows: List<ExhibitorDomainModel>): ArrayList<ExhibitorDetailsDomainModel> =
        DataModelMapper.toExhibitorDomainModels(rows)
}

/** Something is stored (the exhibitor exists; the component's exhibitors are loaded). */
object `ExhibitorStorage$observeExhibitor$1` : Predicate<List<*>>, Function<List<*>, Boolean> {
    override fun test(rows: List<*>): Boolean = rows.isNotEmpty()
    override fun apply(rows: List<*>): Boolean = rows.isNotEmpty()
}

class `ExhibitorStorage$observeExhibitor$2`(private val eventId: Int) : Function<List<ExhibitorWithJoinsDb>, ExhibitorDetailsDomainModel> {
    override fun apply(rows: List<ExhibitorWithJoinsDb>): ExhibitorDetailsDomainModel =
        DataModelMapper.toExhibitorDomainModel(rows.first(), eventId)
}
