/*
 * Maps query results from lead_scans into TormeTorDb objects as a Callable, so the read can run on
 * whatever executor calls it. The constructor takes the DAO, a prepared QueryTables statement and
 * an int kind. call() and query() both switch on kind, yet every branch runs the same 23-column
 * mapping, so kind does not change the result. Each query opens a cursor on the DAO's database,
 * converts the responses column through Converters, and closes the cursor in finally. The task
 * keeps the statement until finalize releases it.
 */
package app.mivitia;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import persistence.QueryTables;

import tormetor.TormeTorDb;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

import converters.Converters;
import s2.CursorColumnUtil;

/**
 * Runs one prepared statement against lead_scans and maps every row to TormeTorDb. The result is
 * an ArrayList, empty when no row matches and never null.
 */
public final class TormeTorQueryTask implements Callable {
    /**
     * Chooses the branch in call, query and finalize. 0, 1 and any other value all reach the same
     * code, so any int is accepted.
     */
    public final int kind;
    /**
     * Holds the DAO: its database field supplies the connection and its converters field is
     * checked before the responses mapping.
     */
    public final TormeTorDao database;
    /**
     * Every query call runs this same statement, and finalize releases it.
     */
    public final QueryTables statement;

    /**
     * Stores the three values without checks, so a null DAO or statement only shows up when query
     * runs.
     */
    public TormeTorQueryTask(TormeTorDao tormeTorDao, QueryTables queryTables, int kind) {
        this.kind = kind;
        this.database = tormeTorDao;
        this.statement = queryTables;
    }

    @Override
    public final Object call() {
        // All three branches return query(), which switches on kind again, so the Object handed
        // back is always the ArrayList built there.
        switch (this.kind) {
            case 0:
                return query();
            case 1:
                return query();
            default:
                return query();
        }
    }

    /**
     * Reads every row the statement yields, in cursor order, and returns them as TormeTorDb
     * objects. Any exception from the column lookups or the row loop still reaches the finally
     * that closes the cursor.
     */
    public final ArrayList query() {
        int kind = this.kind;
        QueryTables queryTables = this.statement;
        TormeTorDao tormeTorDao = this.database;
        // The three cases differ only in their label. Each opens its own cursor, maps the same 23
        // columns with the same types and returns a new list.
        switch (kind) {
            case 0: {
                // The cursor comes from the DAO's QueryDatabase rather than from this task, so the
                // DAO's database must stay open while tasks built from it run.
                Cursor cursor = DBUtil.query(tormeTorDao.database, queryTables, false);
                try {
                    // Indexes are looked up by name once, before the loop, so each row reads by
                    // position. The statement must select all 23 columns under exactly these
                    // names, the same names TormeTorUpdateAdapter writes.
                    int idColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "lead_scan_id");
                    int componentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "componentId");
                    int userIdentityTokenColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "userIdentityToken");
                    int emailColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "email");
                    int firstNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int positionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "position");
                    int companyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "company");
                    int countryColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "country");
                    int biographyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "biography");
                    int phoneNumberColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int whatIOfferColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "whatIOffer");
                    int whatINeedColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "whatINeed");
                    int facebookUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "facebookUrl");
                    int twitterUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "twitterUrl");
                    int linkedInUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "linkedInUrl");
                    int youtubeUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "youtubeUrl");
                    int instagramUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "instagramUrl");
                    int createdAtTimestampColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "createdAtTimestamp");
                    int updatedAtTimestampColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "updatedAtTimestamp");
                    int noteColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "note");
                    int ratingColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "rating");
                    int responsesColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "responses");
                    // getCount sizes the list. With no matching rows it is 0, the loop body never
                    // runs and an empty list is returned.
                    ArrayList leadScans = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row and returns false after the last, so
                    // each row is visited exactly once.
                    while (cursor.moveToNext()) {
                        // id and componentId are read as int because TormeTorDb takes them as int.
                        // The update binds them with bindLong, which widens them without loss.
                        int id = cursor.getInt(idColumn);
                        int componentId = cursor.getInt(componentIdColumn);
                        String userIdentityToken = cursor.getString(userIdentityTokenColumn);
                        String email = cursor.getString(emailColumn);
                        String firstName = cursor.getString(firstNameColumn);
                        String lastName = cursor.getString(lastNameColumn);
                        String position = cursor.getString(positionColumn);
                        String company = cursor.getString(companyColumn);
                        String country = cursor.getString(countryColumn);
                        String biography = cursor.getString(biographyColumn);
                        String phoneNumber = cursor.getString(phoneNumberColumn);
                        String whatIOffer = cursor.getString(whatIOfferColumn);
                        String whatINeed = cursor.getString(whatINeedColumn);
                        String facebookUrl = cursor.getString(facebookUrlColumn);
                        String twitterUrl = cursor.getString(twitterUrlColumn);
                        String linkedInUrl = cursor.getString(linkedInUrlColumn);
                        String youtubeUrl = cursor.getString(youtubeUrlColumn);
                        String instagramUrl = cursor.getString(instagramUrlColumn);
                        // Timestamps are read as long to keep all 64 bits that
                        // TormeTorUpdateAdapter binds; an int read would lose values above
                        // 2147483647.
                        long createdAtTimestamp = cursor.getLong(createdAtTimestampColumn);
                        long updatedAtTimestamp = cursor.getLong(updatedAtTimestampColumn);
                        String note = cursor.getString(noteColumn);
                        // rating is read as int although it is written with bindLong, so it must
                        // stay within the int range to round-trip.
                        int rating = cursor.getInt(ratingColumn);
                        String responses = cursor.getString(responsesColumn);
                        // getClass is called only for its effect: it throws NullPointerException
                        // if converters is null. toMap is static and does not use that instance.
                        tormeTorDao.converters.getClass();
                        // This reverses Converters.fromMap in TormeTorUpdateAdapter. Changing the
                        // stored text format means changing both sides.
                        Map responsesMap = Converters.toMap(responses);
                        // The argument order must match TormeTorDb's constructor. Swapping two
                        // adjacent String columns still compiles but puts values in the wrong
                        // fields.
                        leadScans.add(new TormeTorDb(id, componentId, userIdentityToken, email, firstName, lastName, position, company, country, biography, phoneNumber, whatIOffer, whatINeed, facebookUrl, twitterUrl, linkedInUrl, youtubeUrl, instagramUrl, createdAtTimestamp, updatedAtTimestamp, note, rating, responsesMap));
                    }
                    // Returned from inside try, so the finally block closes the cursor after the
                    // list is complete and before the caller sees it.
                    return leadScans;
                } finally {
                    // Closing in finally frees the cursor whether mapping finishes or throws
                    // partway; a partly filled list is then discarded.
                    cursor.close();
                }
            }
            // Same mapping as case 0. A change to the columns, their types or the constructor
            // order has to be made in all three cases to keep them equal.
            case 1: {
                // Each call opens a new cursor, so repeated calls re-run the statement and see the
                // table's current contents.
                Cursor cursor = DBUtil.query(tormeTorDao.database, queryTables, false);
                try {
                    int idColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "lead_scan_id");
                    int componentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "componentId");
                    int userIdentityTokenColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "userIdentityToken");
                    int emailColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "email");
                    int firstNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int positionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "position");
                    int companyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "company");
                    int countryColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "country");
                    int biographyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "biography");
                    int phoneNumberColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int whatIOfferColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "whatIOffer");
                    int whatINeedColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "whatINeed");
                    int facebookUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "facebookUrl");
                    int twitterUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "twitterUrl");
                    int linkedInUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "linkedInUrl");
                    int youtubeUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "youtubeUrl");
                    int instagramUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "instagramUrl");
                    int createdAtTimestampColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "createdAtTimestamp");
                    int updatedAtTimestampColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "updatedAtTimestamp");
                    int noteColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "note");
                    int ratingColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "rating");
                    int responsesColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "responses");
                    ArrayList leadScans = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        int componentId = cursor.getInt(componentIdColumn);
                        String userIdentityToken = cursor.getString(userIdentityTokenColumn);
                        String email = cursor.getString(emailColumn);
                        String firstName = cursor.getString(firstNameColumn);
                        String lastName = cursor.getString(lastNameColumn);
                        String position = cursor.getString(positionColumn);
                        String company = cursor.getString(companyColumn);
                        String country = cursor.getString(countryColumn);
                        String biography = cursor.getString(biographyColumn);
                        String phoneNumber = cursor.getString(phoneNumberColumn);
                        String whatIOffer = cursor.getString(whatIOfferColumn);
                        String whatINeed = cursor.getString(whatINeedColumn);
                        String facebookUrl = cursor.getString(facebookUrlColumn);
                        String twitterUrl = cursor.getString(twitterUrlColumn);
                        String linkedInUrl = cursor.getString(linkedInUrlColumn);
                        String youtubeUrl = cursor.getString(youtubeUrlColumn);
                        String instagramUrl = cursor.getString(instagramUrlColumn);
                        long createdAtTimestamp = cursor.getLong(createdAtTimestampColumn);
                        long updatedAtTimestamp = cursor.getLong(updatedAtTimestampColumn);
                        String note = cursor.getString(noteColumn);
                        int rating = cursor.getInt(ratingColumn);
                        String responses = cursor.getString(responsesColumn);
                        // As in case 0, getClass here only guards against a null converters field.
                        tormeTorDao.converters.getClass();
                        // A null responses column is passed straight to toMap, which decides what
                        // that becomes.
                        Map responsesMap = Converters.toMap(responses);
                        // Rows are appended in cursor order, so the list keeps whatever ordering
                        // the statement's SQL produces.
                        leadScans.add(new TormeTorDb(id, componentId, userIdentityToken, email, firstName, lastName, position, company, country, biography, phoneNumber, whatIOffer, whatINeed, facebookUrl, twitterUrl, linkedInUrl, youtubeUrl, instagramUrl, createdAtTimestamp, updatedAtTimestamp, note, rating, responsesMap));
                    }
                    return leadScans;
                } finally {
                    cursor.close();
                }
            }
            // Catches every kind other than 0 and 1, including negative values, so the switch
            // always reaches a return.
            default: {
                Cursor cursor = DBUtil.query(tormeTorDao.database, queryTables, false);
                try {
                    int idColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "lead_scan_id");
                    int componentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "componentId");
                    int userIdentityTokenColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "userIdentityToken");
                    int emailColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "email");
                    int firstNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int positionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "position");
                    int companyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "company");
                    int countryColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "country");
                    int biographyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "biography");
                    int phoneNumberColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int whatIOfferColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "whatIOffer");
                    int whatINeedColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "whatINeed");
                    int facebookUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "facebookUrl");
                    int twitterUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "twitterUrl");
                    int linkedInUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "linkedInUrl");
                    int youtubeUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "youtubeUrl");
                    int instagramUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "instagramUrl");
                    int createdAtTimestampColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "createdAtTimestamp");
                    int updatedAtTimestampColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "updatedAtTimestamp");
                    int noteColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "note");
                    int ratingColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "rating");
                    int responsesColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "responses");
                    ArrayList leadScans = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        int componentId = cursor.getInt(componentIdColumn);
                        String userIdentityToken = cursor.getString(userIdentityTokenColumn);
                        String email = cursor.getString(emailColumn);
                        String firstName = cursor.getString(firstNameColumn);
                        String lastName = cursor.getString(lastNameColumn);
                        String position = cursor.getString(positionColumn);
                        String company = cursor.getString(companyColumn);
                        String country = cursor.getString(countryColumn);
                        String biography = cursor.getString(biographyColumn);
                        String phoneNumber = cursor.getString(phoneNumberColumn);
                        String whatIOffer = cursor.getString(whatIOfferColumn);
                        String whatINeed = cursor.getString(whatINeedColumn);
                        String facebookUrl = cursor.getString(facebookUrlColumn);
                        String twitterUrl = cursor.getString(twitterUrlColumn);
                        String linkedInUrl = cursor.getString(linkedInUrlColumn);
                        String youtubeUrl = cursor.getString(youtubeUrlColumn);
                        String instagramUrl = cursor.getString(instagramUrlColumn);
                        long createdAtTimestamp = cursor.getLong(createdAtTimestampColumn);
                        long updatedAtTimestamp = cursor.getLong(updatedAtTimestampColumn);
                        String note = cursor.getString(noteColumn);
                        int rating = cursor.getInt(ratingColumn);
                        String responses = cursor.getString(responsesColumn);
                        tormeTorDao.converters.getClass();
                        Map responsesMap = Converters.toMap(responses);
                        leadScans.add(new TormeTorDb(id, componentId, userIdentityToken, email, firstName, lastName, position, company, country, biography, phoneNumber, whatIOffer, whatINeed, facebookUrl, twitterUrl, linkedInUrl, youtubeUrl, instagramUrl, createdAtTimestamp, updatedAtTimestamp, note, rating, responsesMap));
                    }
                    return leadScans;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Runs only when the garbage collector finalizes the task, which can be late or may never
     * happen, so the statement stays held until then.
     */
    @Override
    public final void finalize() {
        // Every branch makes the same single release, so the statement is released once per task
        // whatever its kind.
        switch (this.kind) {
            case 0:
                this.statement.release();
                break;
            case 1:
                this.statement.release();
                break;
            default:
                this.statement.release();
                break;
        }
    }
}
