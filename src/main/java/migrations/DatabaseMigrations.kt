package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.migration.EventDatabaseMigration

/**
 * The migrations of the app's own database, each one version up: EventDatabaseMigration's versions 7 to 26
 * (schema 67 to 92, with gaps that fallbackToDestructiveMigration covers), then 92 to 93. Its versions 0 to 6
 * are WorkManager's own migrations and belong on WorkManager's database, not on this one.
 */
object DatabaseMigrations {
    @JvmField
    val ALL: Array<Migration> = ((7..26).map { EventDatabaseMigration(it) } + WidgetUpdatesAccessMigration).toTypedArray()
}

/** 92 to 93: an event's widgetUpdatesAccess setting (ShouldShowAvailabilityUseCase reads it); stored events have none until reloaded. */
object WidgetUpdatesAccessMigration : Migration(92, 93) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE events ADD COLUMN `widgetUpdatesAccess` TEXT")
    }
}
