package com.quaderel.data.storage.banner

import app.banners.sync.BannerSyncTask
import bannerdomain.EventDomainBody
import com.quaderel.data.mapper.DataModelMapper
import dbmodel.ComponentDB
import vi.RemoteBanner

// Kotlin lambdas of BannerStorage under the names javac gave them; FunctionAdapter hands them to Rx.

/** The query keeps the event's BannerComponent; with none stored the Single fails. */
object `BannerStorage$getBannerComponentForEvent$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toComponentDomainModel((p1 as List<ComponentDB>).first())
}

class `BannerStorage$getBannersFromEvent$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toBannerDomainModels(p1 as List<RemoteBanner>)
}

/** Loaded when the event has at least one stored event-level banner. */
object `BannerStorage$isComponentDataLoaded$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).isNotEmpty()
}

/** Stores the loaded banners of the event and drops the ones no longer sent, in one transaction. */
class `BannerStorage$loadBanners$1`(
    private val storage: BannerStorage,
    private val domainBody: EventDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        storage.database.runInTransaction(BannerSyncTask(storage, domainBody, p1 as List<RemoteBanner>))
        return Unit
    }
}

object `BannerStorage$loadBanners$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

class `BannerStorage$observeBannersFromComponent$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toBannerDomainModels(p1 as List<RemoteBanner>)
}
