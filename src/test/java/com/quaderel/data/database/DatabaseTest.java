/*
 * Opens the app's Room database through its DatabaseProvider and runs every query on a single
 * worker thread. It checks that the database is a single shared instance at version 93 and that
 * the provider also hands out the database's DAO. It also checks that two migrations leave the
 * expected tables and columns. Before and after each test the cached RoomDB.INSTANCE is closed and
 * cleared, so each open() builds the database from its file again.
 */
package com.quaderel.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.migration.EventDatabaseMigration;
import app.di2.DatabaseProvider;
import app.di2.InfrastructureModule;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database as the program's own provider opens it; Room refuses queries on the main thread, so they run on another. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each call through submit().get() blocks until its work ends, so the test steps stay in
     * order; the worker is shut down after each test.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private RoomDB open() {
        // RoomDB keeps the built database in INSTANCE, so a second open() returns the same object,
        // as the first test asserts.
        return (RoomDB) new DatabaseProvider(new InfrastructureModule(), () -> context, 1).get();
    }

    private <T> T onWorker(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    private void closeDatabase() {
        // Clearing the cached instance after closing it makes the next open() read the file again
        // instead of reusing a closed database.
        if (RoomDB.INSTANCE != null) {
            RoomDB.INSTANCE.close();
            RoomDB.INSTANCE = null;
        }
    }

    /** A test that started the app before may have left its database open. */
    @Before
    public void forgetOpenDatabase() {
        closeDatabase();
    }

    @After
    public void close() {
        closeDatabase();
        worker.shutdown();
    }

    @Test
    public void providerOpensOneDatabaseAtTheCurrentVersionAndHandsOutItsDaos() throws Exception {
        RoomDB db = open();
        assertSame(db, open());
        // A provider given the open database and a different last argument returns the same
        // eventDao instance that the database itself hands out.
        Object eventDao = new DatabaseProvider(new InfrastructureModule(), () -> db, 12).get();
        assertSame(db.eventDao(), eventDao);
        // getWritableDatabase opens the file and creates or migrates it, so it must run on the
        // worker; 93 is the version the app's schema expects.
        int version = onWorker(() -> db.getOpenHelper().getWritableDatabase().getVersion());
        assertEquals(93, version);
    }

    @Test
    public void upgradeFromVersion91RunsItsMigration() throws Exception {
        RoomDB db = open();
        String path = onWorker(() -> db.getOpenHelper().getWritableDatabase().getPath());
        // The database is closed and forgotten before its file is changed directly, so the next
        // open() sees the altered file.
        closeDatabase();

        // The schema of version 91: no lead-scan forms yet, lead scans without their responses, events without
        // their widgetUpdatesAccess (92 to 93).
        SQLiteDatabase old = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        old.execSQL("ALTER TABLE events DROP COLUMN widgetUpdatesAccess");
        old.execSQL("DROP TABLE lead_scan_form_fields");
        old.execSQL("DROP TABLE lead_scan_forms");
        old.execSQL("ALTER TABLE lead_scans DROP COLUMN responses");
        // A lead scan stored in the old shape, so the migration has to fill its responses column.
        old.execSQL("INSERT INTO lead_scans (lead_scan_id, componentId, userIdentityToken, email, firstName, lastName, note, rating,"
                + " createdAtTimestamp, updatedAtTimestamp) VALUES (1, 5, 'token', 'ann@example.com', 'Ann', 'Lee', '', 3, 0, 0)");
        // Marking the file as version 91 makes Room run its migrations from 91 up to 93 on the
        // next open.
        old.setVersion(91);
        old.close();

        RoomDB upgraded = open();
        SupportSQLiteDatabase sql = onWorker(() -> upgraded.getOpenHelper().getWritableDatabase());
        assertEquals(93, sql.getVersion());
        try (Cursor scans = sql.query("SELECT responses FROM lead_scans WHERE lead_scan_id = 1")) {
            assertTrue(scans.moveToFirst());
            // The migration gives every existing scan "{}" as its responses.
            assertEquals("{}", scans.getString(0));
        }
        try (Cursor forms = sql.query("SELECT COUNT(*) FROM sqlite_master WHERE name IN ('lead_scan_forms', 'lead_scan_form_fields')")) {
            assertTrue(forms.moveToFirst());
            // Both lead-scan form tables exist again after the upgrade.
            assertEquals(2, forms.getInt(0));
        }
    }

    @Test
    public void upgradeFrom85KeepsTheBadgePrinterColumnThat75Made() throws Exception {
        RoomDB db = open();
        // This test changes the current schema in place and runs a single migration on it
        // directly, without reopening the database.
        SupportSQLiteDatabase sql = onWorker(() -> db.getOpenHelper().getWritableDatabase());

        // Version 85's badge configs: the printer's column (made with the table from 74 to 75), not yet the names' flags.
        sql.execSQL("ALTER TABLE event_badge_configs DROP COLUMN userFirstNameVisible");
        sql.execSQL("ALTER TABLE event_badge_configs DROP COLUMN userLastNameVisible");
        new EventDatabaseMigration(15).migrate(sql);
        try (Cursor columns = sql.query("SELECT COUNT(*) FROM pragma_table_info('event_badge_configs')"
                + " WHERE name IN ('printerDeviceName', 'userFirstNameVisible', 'userLastNameVisible')")) {
            assertTrue(columns.moveToFirst());
            // All three columns are present; SQLite rejects adding a column that already exists,
            // so the migration must leave printerDeviceName as it is.
            assertEquals(3, columns.getInt(0));
        }
    }
}
