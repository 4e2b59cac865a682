/*
 * Builds and holds a graph of factories and providers from one Context, and closes the database
 * store on close. Kotlin runs property initializers in textual order, and each field is built from
 * fields above it. Moving a field above one it uses would pass null into its factory.
 */
package app.storage

import android.content.Context

import cache.CacheFactory
import common.SessionModule
import factories.LinkedFactory
import factories.SimpleFactory
import inject.CachedProvider
import inject.InstanceProvider
import records.DatabaseRecordStore
import records.RecordStore
import session.RepositoryFactory
import session.SessionFactory
import sources.AuxSource
import sources.MainSource
import sync.SyncFactory

import java.io.Closeable

class StoreHolder(context: Context?) : Closeable {

  @JvmField
  var cacheProvider = CachedProvider.of(CacheFactory.DEFAULT)

  /**
   * A null context throws here, before any provider is built.
   */
  @JvmField
  var contextHolder = InstanceProvider(context ?: throw NullPointerException("instance cannot be null"))

  @JvmField
  var repositoryProvider = CachedProvider.of(
    RepositoryFactory(contextHolder, SessionFactory(contextHolder, MainSource.INSTANCE, AuxSource.INSTANCE, 0))
  )

  @JvmField
  var sessionStore = SessionFactory(contextHolder, SessionModule.INSTANCE, kotlin.jvm.internal.e_2.a, 1)

  /**
   * This uses sessionStore, so it must stay below that field.
   */
  @JvmField
  var databaseProvider = CachedProvider.of(
    CompositeFactory(
      MainSource.INSTANCE, AuxSource.INSTANCE, kotlin.jvm.internal.k_2.a, sessionStore,
      CachedProvider.of(SimpleFactory(contextHolder, 1)), 2
    )
  )

  @JvmField
  var syncProvider = run {
    val mainSource = MainSource.INSTANCE
    val auxSource = AuxSource.INSTANCE
    val contextLinked = LinkedFactory(contextHolder, databaseProvider, SimpleFactory(mainSource, 0), auxSource, 0)
    val repositoryComposite = CompositeFactory(
      cacheProvider, repositoryProvider, contextLinked, databaseProvider, databaseProvider, 1
    )
    val syncFactory = SyncFactory(
      contextHolder, repositoryProvider, databaseProvider, contextLinked, cacheProvider, databaseProvider, databaseProvider
    )
    val cacheLinked = LinkedFactory(cacheProvider, databaseProvider, contextLinked, databaseProvider, 1)
    CachedProvider.of(CompositeFactory(mainSource, auxSource, repositoryComposite, syncFactory, cacheLinked, 0))
  }

  // Closes the store held by the database provider.
  fun closeDatabase() {
    (databaseProvider.get() as RecordStore as DatabaseRecordStore).close()
  }

  /**
   * closeDatabase casts databaseProvider.get() to DatabaseRecordStore, so closing throws
   * ClassCastException if the provider yields any other RecordStore.
   */
  override fun close() = closeDatabase()

}
