/*
 * Runnable that writes a new badge configuration for an event, given the configuration already
 * stored, which may be null. run first decides whether the new config has the same id as the
 * current one. If it does not, run deletes the event's rows through the DAO's shared delete
 * statement inside its own transaction. In either case it then saves the new config through the
 * DAO.
 */
package app.meldedor;

import dao.EventBadgeDao;
import app.db.EventBadgeConfigDB;
import app.event.domain.EventIdDomainBody;

import com.quaderel.data.storage.meldedor.EventBadgeStorage;

import h1.c0_2;
import h1.t_2;

import wr.g_2;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class EventBadgeConfigUpdater implements Runnable {
   public final EventBadgeConfigDB currentConfig;
   public final EventBadgeConfigDB eventBadgeConfig;
   public final EventBadgeStorage eventBadgeStorage;
   public final EventIdDomainBody domainBody;

   public EventBadgeConfigUpdater(EventBadgeConfigDB currentConfig, EventBadgeConfigDB eventBadgeConfig, EventBadgeStorage eventBadgeStorage, EventIdDomainBody domainBody) {
      this.currentConfig = currentConfig;
      this.eventBadgeConfig = eventBadgeConfig;
      this.eventBadgeStorage = eventBadgeStorage;
      this.domainBody = domainBody;
   }

   @Override
   public final void run() {
      EventBadgeStorage storage = this.eventBadgeStorage;
      g_2.i(storage, "this$0");
      EventIdDomainBody body = this.domainBody;
      g_2.i(body, "$domainBody");
      EventBadgeConfigDB current = this.currentConfig;
      EventBadgeConfigDB config = this.eventBadgeConfig;
      boolean sameConfig;
      // A null current config counts as different. config.id is read only when current is
      // non-null.
      if(current != null && current.id == config.id) {
         sameConfig = true;
      } else {
         sameConfig = false;
      }

      EventBadgeDao dao = storage.dao;
      // A config with a different id replaces the event's stored one, so the old rows are deleted first.
      if(!sameConfig) {
         RoomDatabase database = dao.database;
         database.assertNotSuspendingTransaction();
         SharedSQLiteStatement deleteStatement = dao.deleteStatement;
         androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
         // The event id is bound to the statement's first parameter. A reused
         // SharedSQLiteStatement must be bound again on every acquire.
         statement.bindLong(1, body.eventId);
         database.beginTransaction();

         try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
         } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so a failed delete is
            // rolled back. The statement goes back to the SharedSQLiteStatement for reuse in every
            // case.
            database.endTransaction();
            deleteStatement.release(statement);
         }
      }

      g_2.h(config, "eventBadgeConfig");
      // The save runs after the delete's transaction has ended, not inside it.
      dao.saveEventBadgeConfig(config);
   }
}
