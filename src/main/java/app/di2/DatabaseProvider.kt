/*
 * Supplies database objects to dependency injection, choosing by kind: kind 1 builds or returns
 * the single RoomDB from a Context, and every other kind casts the wrapped provider's value to
 * RoomDB and returns one of its DAOs. Kind 0 gives componentDao, 2 through 11 each give a fixed
 * DAO, and any unmatched value, including negatives, gives eventDao. The DAO kinds depend on a
 * provider that yields the RoomDB.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import callbacks.DatabaseCallback
import dagger.internal.Preconditions
import com.quaderel.data.database.RoomDB
import migrations.DatabaseMigrations
import javax.inject.Provider

class DatabaseProvider(
    val module: InfrastructureModule,
    val provider: Provider<*>,
    val kind: Int
) : Provider<Any> {
    override fun get(): Any {
        return when (kind) {
            // For every kind except 1, provider must yield a RoomDB, or the cast throws
            // ClassCastException.
            0 -> { val db = provider.get() as RoomDB
                val instance = db.componentDao()
                // Dagger's checkNotNull throws NullPointerException if the DAO comes back null.
                Preconditions.checkNotNull(instance)
                instance
            }
            1 -> {
                val context = provider.get() as Context
                // single database instance, built on first request
                if (RoomDB.INSTANCE == null) {
                    // Double-checked locking: the outer null check skips the lock once the
                    // instance exists. The inner check on the build line keeps two threads that
                    // both passed the outer check from building twice.
                    synchronized(RoomDB::class) {
                        // applicationContext keeps the database from holding a reference to a
                        // shorter-lived Context.
                        val builder = Room.databaseBuilder(context.applicationContext, RoomDB::class.java, "database.db")
                        builder.addCallback(DatabaseCallback(context))
                        builder.addMigrations(*DatabaseMigrations.ALL)
                        // When no registered migration covers a schema version change, Room
                        // recreates the tables, dropping stored data.
                        builder.fallbackToDestructiveMigration()
                        if (RoomDB.INSTANCE == null) RoomDB.INSTANCE = builder.build()
                    }
                }
                // Non-null here because the synchronized block assigns INSTANCE whenever it was
                // null.
                RoomDB.INSTANCE!!
            }
            2 -> { val db = provider.get() as RoomDB
                val instance = db.agendaDao()
                Preconditions.checkNotNull(instance)
                instance
            }
            3 -> { val db = provider.get() as RoomDB
                val instance = db.attendeeDao()
                Preconditions.checkNotNull(instance)
                instance
            }
            4 -> { val db = provider.get() as RoomDB
                val instance = db.speakerDao()
                Preconditions.checkNotNull(instance)
                instance
            }
            5 -> { val db = provider.get() as RoomDB
                val instance = db.exhibitorDao()
                Preconditions.checkNotNull(instance)
                instance
            }
            6 -> { val db = provider.get() as RoomDB
                val instance = db.partnerDao()
                Preconditions.checkNotNull(instance)
                instance
            }
            7 -> { val db = provider.get() as RoomDB
                val instance = db.venueDao()
                Preconditions.checkNotNull(instance)
                instance
            }
            8 -> { val db = provider.get() as RoomDB
                val instance = db.feedWallDao()
                Preconditions.checkNotNull(instance)
                instance
            }
            9 -> { val db = provider.get() as RoomDB
                val instance = db.notificationDao()
                Preconditions.checkNotNull(instance)
                instance
            }
            10 -> { val db = provider.get() as RoomDB
                val instance = db.chatDao()
                Preconditions.checkNotNull(instance)
                instance
            }
            11 -> { val db = provider.get() as RoomDB
                val instance = db.userDao()
                Preconditions.checkNotNull(instance)
                instance
            }
            else -> { val db = provider.get() as RoomDB
                // Fallback for every unmatched kind.
                val instance = db.eventDao()
                Preconditions.checkNotNull(instance)
                instance
            }
        }
    }
}
