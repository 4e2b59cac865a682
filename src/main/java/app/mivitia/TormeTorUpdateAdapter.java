/*
 * Turns one TormeTorDb into a bound UPDATE on lead_scans. createQuery supplies the SQL, and the
 * Room base adapter calls bind for each entity that TormeTorDao passes to handle or
 * handleMultiple. Every column is rewritten from the entity: null strings become SQL NULL, and the
 * responses map is stored as text through Converters. The DAO reference is used only to reach its
 * converters.
 */
package app.mivitia;

import tormetor.TormeTorDb;

import persistence.QueryDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;

/**
 * Writes a whole TormeTorDb over the row with the same lead_scan_id. Bind indexes 1 to 23 follow
 * the SET column order in createQuery, and 24 is the WHERE key.
 */
public final class TormeTorUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Read only in bind, for its converters field.
     */
    public final TormeTorDao database;

    /**
     * Fills all 24 placeholders of the statement from createQuery. The entity id is bound at both
     * ends, so the key column is rewritten with the value it already has: id 42 yields SET
     * lead_scan_id = 42 ... WHERE lead_scan_id = 42.
     */
    @Override
    public final void bind(SupportSQLiteStatement deleteStatementBuilder, Object obj) {
        TormeTorDb tormeTorDb = (TormeTorDb) obj;
        deleteStatementBuilder.bindLong(1, tormeTorDb.id);
        deleteStatementBuilder.bindLong(2, tormeTorDb.componentId);
        String userIdentityToken = tormeTorDb.userIdentityToken;
        // Every text column follows this rule: a null field binds SQL NULL and any other value
        // binds the string, because Android's bindString does not accept null.
        if (userIdentityToken == null) {
            deleteStatementBuilder.bindNull(3);
        } else {
            deleteStatementBuilder.bindString(3, userIdentityToken);
        }
        String email = tormeTorDb.email;
        if (email == null) {
            deleteStatementBuilder.bindNull(4);
        } else {
            deleteStatementBuilder.bindString(4, email);
        }
        String firstName = tormeTorDb.firstName;
        if (firstName == null) {
            deleteStatementBuilder.bindNull(5);
        } else {
            deleteStatementBuilder.bindString(5, firstName);
        }
        String lastName = tormeTorDb.lastName;
        if (lastName == null) {
            deleteStatementBuilder.bindNull(6);
        } else {
            deleteStatementBuilder.bindString(6, lastName);
        }
        String position = tormeTorDb.position;
        if (position == null) {
            deleteStatementBuilder.bindNull(7);
        } else {
            deleteStatementBuilder.bindString(7, position);
        }
        String company = tormeTorDb.company;
        if (company == null) {
            deleteStatementBuilder.bindNull(8);
        } else {
            deleteStatementBuilder.bindString(8, company);
        }
        String country = tormeTorDb.country;
        if (country == null) {
            deleteStatementBuilder.bindNull(9);
        } else {
            deleteStatementBuilder.bindString(9, country);
        }
        String biography = tormeTorDb.biography;
        if (biography == null) {
            deleteStatementBuilder.bindNull(10);
        } else {
            deleteStatementBuilder.bindString(10, biography);
        }
        String phoneNumber = tormeTorDb.phoneNumber;
        if (phoneNumber == null) {
            deleteStatementBuilder.bindNull(11);
        } else {
            deleteStatementBuilder.bindString(11, phoneNumber);
        }
        String whatIOffer = tormeTorDb.whatIOffer;
        if (whatIOffer == null) {
            deleteStatementBuilder.bindNull(12);
        } else {
            deleteStatementBuilder.bindString(12, whatIOffer);
        }
        String whatINeed = tormeTorDb.whatINeed;
        if (whatINeed == null) {
            deleteStatementBuilder.bindNull(13);
        } else {
            deleteStatementBuilder.bindString(13, whatINeed);
        }
        String facebookUrl = tormeTorDb.facebookUrl;
        if (facebookUrl == null) {
            deleteStatementBuilder.bindNull(14);
        } else {
            deleteStatementBuilder.bindString(14, facebookUrl);
        }
        String twitterUrl = tormeTorDb.twitterUrl;
        if (twitterUrl == null) {
            deleteStatementBuilder.bindNull(15);
        } else {
            deleteStatementBuilder.bindString(15, twitterUrl);
        }
        String linkedInUrl = tormeTorDb.linkedInUrl;
        if (linkedInUrl == null) {
            deleteStatementBuilder.bindNull(16);
        } else {
            deleteStatementBuilder.bindString(16, linkedInUrl);
        }
        String youtubeUrl = tormeTorDb.youtubeUrl;
        if (youtubeUrl == null) {
            deleteStatementBuilder.bindNull(17);
        } else {
            deleteStatementBuilder.bindString(17, youtubeUrl);
        }
        String instagramUrl = tormeTorDb.instagramUrl;
        if (instagramUrl == null) {
            deleteStatementBuilder.bindNull(18);
        } else {
            deleteStatementBuilder.bindString(18, instagramUrl);
        }
        // Timestamps and rating go in as 64-bit integers. TormeTorQueryTask reads the timestamps
        // back with getLong.
        deleteStatementBuilder.bindLong(19, tormeTorDb.createdAtTimestamp);
        deleteStatementBuilder.bindLong(20, tormeTorDb.updatedAtTimestamp);
        String note = tormeTorDb.note;
        if (note == null) {
            deleteStatementBuilder.bindNull(21);
        } else {
            deleteStatementBuilder.bindString(21, note);
        }
        // rating is an int widened to long, so every int value is stored exactly.
        deleteStatementBuilder.bindLong(22, tormeTorDb.rating);
        // As in the query task, getClass only throws if converters is null; fromMap is static.
        this.database.converters.getClass();
        // The map is stored as text. TormeTorQueryTask turns it back with Converters.toMap, so the
        // two must stay paired.
        deleteStatementBuilder.bindString(23, Converters.fromMap(tormeTorDb.responses));
        deleteStatementBuilder.bindLong(24, tormeTorDb.id);
    }

    /**
     * The base adapter gets the database to compile and run the statement, and the DAO is kept for
     * its converters.
     */
    public TormeTorUpdateAdapter(TormeTorDao tormeTorDao, QueryDatabase queryDatabase) {
        super(queryDatabase);
        this.database = tormeTorDao;
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes SQLite abort this statement and undo its changes on a constraint
        // violation. When no row has the key, the statement changes nothing and raises no error.
        // The placeholder order must match the indexes used in bind.
        return "UPDATE OR ABORT `lead_scans` SET `lead_scan_id` = ?,`componentId` = ?,`userIdentityToken` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`position` = ?,`company` = ?,`country` = ?,`biography` = ?,`phoneNumber` = ?,`whatIOffer` = ?,`whatINeed` = ?,`facebookUrl` = ?,`twitterUrl` = ?,`linkedInUrl` = ?,`youtubeUrl` = ?,`instagramUrl` = ?,`createdAtTimestamp` = ?,`updatedAtTimestamp` = ?,`note` = ?,`rating` = ?,`responses` = ? WHERE `lead_scan_id` = ?";
    }
}
