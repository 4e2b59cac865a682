/*
 * Runs one prepared speaker query against the database held by a SpeakerDatabaseHolder and maps
 * the cursor rows into speaker domain objects. call() picks a loader by queryKind: loadSpeakerList
 * builds a list for kinds 0, 2 and any value other than 1 and 3, and loadSpeaker builds one object
 * from the first row for kinds 1 and 3. Each branch opens a cursor with DBUtil.query, looks up
 * column indexes by name once, reads the rows, and closes the cursor in a finally block. A nested
 * attachment, summary or details object is null only when every one of its columns is null in that
 * row. The statement is held for the object's whole life and released only from finalize, so
 * repeated call() invocations reuse it.
 */
package app.speakers.query;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import qj.SpeakerDomainModel2;
import qj.SpeakerDetailsDomainModel;
import qj.SpeakerSummaryDomainModel;

import ri.EventLogo;

import s2.CursorColumnUtil;

import converters.Converters;
import persistence.QueryTables;

/**
 * The three fields are final and set once in the constructor, so every call() sees the same kind,
 * holder and statement. Cursors are local to each loader invocation and are never stored in a
 * field, so no row state carries over from one call to the next.
 */
public final class SpeakerQueryCallable implements Callable {
    // Selects which query variant call() runs: 0, 2 and others load a list, 1 and 3 load a single row.
    public final int queryKind;
    /**
     * Only its db field is read, once per query. The holder is not checked for null here, so a
     * null holder only shows up as an exception when a query first runs.
     */
    public final SpeakerDatabaseHolder databaseHolder;
    /**
     * Passed to DBUtil.query on every run. Its SQL text also forms the message of the empty-result
     * exception in loadSpeaker for kind 1. It is released in finalize, not after each query, so
     * one instance can run its query any number of times.
     */
    public final QueryTables statement;

    /**
     * Stores the arguments without validation. The parameter order (holder, statement, kind)
     * differs from the field order. Any int is accepted as the kind, and values other than 0 to 3
     * fall into the default branches of each switch.
     */
    public SpeakerQueryCallable(SpeakerDatabaseHolder speakerDatabaseHolder, QueryTables queryTables, int i) {
        this.queryKind = i;
        this.databaseHolder = speakerDatabaseHolder;
        this.statement = queryTables;
    }

    /**
     * Builds the list result for call(). Kind 0 yields SpeakerSummaryDomainModel elements. Kind 2,
     * and every other kind that reaches the default branch, yields SpeakerDomainModel2 elements
     * pairing a summary with its details. The list has one element per cursor row, in cursor
     * order, and is empty rather than null when nothing matches. call() never sends kinds 1 or 3
     * here; if it did, they would take the default branch.
     */
    public final ArrayList loadSpeakerList() {
        int kind = this.queryKind;
        QueryTables queryTables = this.statement;
        SpeakerDatabaseHolder speakerDatabaseHolder = this.databaseHolder;
        // The locals are plain copies of the final fields. The switch chooses which set of column
        // names is read, so the kind has to agree with the columns that the statement's SQL
        // actually returns.
        switch (kind) {
            case 0: {
                // The cursor is opened before the try. If this call fails there is nothing to
                // close, and every step after it is covered by the finally that closes the cursor.
                Cursor cursor = DBUtil.query(speakerDatabaseHolder.db, queryTables, false);
                ArrayList list;
                try {
                    // Indexes are looked up by name once, before the loop, so each row then reads
                    // by position. Kind 0 needs only the nine speaker columns and the eight
                    // attachment_ prefixed columns, and none of the details columns.
                    int speakerIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speaker_id");
                    int componentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speakerComponentId");
                    int uuidColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int orderColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "order");
                    int firstNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int vipColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "vip");
                    int positionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "position");
                    int companyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "company");
                    int attachmentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_id");
                    int fileUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_fileUrl");
                    int thumbnail200UrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail200Url");
                    int thumbnail750UrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail750Url");
                    int contentTypeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_contentType");
                    int heightColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_height");
                    int widthColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_width");
                    int sizeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_size");
                    // Presizing to the row count means adding one element per row never has to
                    // grow the backing array. For an empty result this is a zero-capacity list,
                    // and that empty list is what gets returned.
                    list = new ArrayList<>(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits each row
                    // exactly once and returns false once it passes the last row.
                    while (cursor.moveToNext()) {
                        String speakerId = cursor.getString(speakerIdColumn);
                        int componentId = cursor.getInt(componentIdColumn);
                        String uuid = cursor.getString(uuidColumn);
                        int order = cursor.getInt(orderColumn);
                        String firstName = cursor.getString(firstNameColumn);
                        String lastName = cursor.getString(lastNameColumn);
                        // SQLite has no boolean column type, so vip is stored as an integer and
                        // any non-zero value counts as true. For example, 1 gives true and 0 gives
                        // false.
                        boolean vip = cursor.getInt(vipColumn) != 0;
                        String position = cursor.getString(positionColumn);
                        String company = cursor.getString(companyColumn);
                        EventLogo attachment;
                        // The attachment object is built only if at least one of its eight columns
                        // is non-null. A row where all eight are null, as when a speaker has no
                        // attachment, gets a null attachment instead of an object filled with
                        // empty values.
                        if (cursor.isNull(attachmentIdColumn) && cursor.isNull(fileUrlColumn) && cursor.isNull(thumbnail200UrlColumn) && cursor.isNull(thumbnail750UrlColumn) && cursor.isNull(contentTypeColumn) && cursor.isNull(heightColumn) && cursor.isNull(widthColumn) && cursor.isNull(sizeColumn)) {
                            attachment = null;
                        } else {
                            // Once any attachment column is non-null, all eight are read. A partly
                            // filled attachment therefore still produces an object, and its
                            // integer fields come from getInt even where the stored value is null.
                            int attachmentId = cursor.getInt(attachmentIdColumn);
                            String fileUrl = cursor.getString(fileUrlColumn);
                            String thumbnail200Url = cursor.getString(thumbnail200UrlColumn);
                            String thumbnail750Url = cursor.getString(thumbnail750UrlColumn);
                            String contentType = cursor.getString(contentTypeColumn);
                            int height = cursor.getInt(heightColumn);
                            int width = cursor.getInt(widthColumn);
                            // Size is the only attachment value read as a double; height and width
                            // are read as ints.
                            double size = cursor.getDouble(sizeColumn);
                            attachment = new EventLogo(attachmentId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                        }
                        // In kind 0 the summary itself is never null-checked. Every row produces a
                        // summary object, and only its attachment can be null.
                        list.add(new SpeakerSummaryDomainModel(speakerId, componentId, uuid, order, firstName, lastName, vip, position, company, attachment));
                    }
                } finally {
                    // Runs whether the loop completes or any lookup, read or constructor throws,
                    // so the cursor is not left open. An exception still propagates to the caller
                    // and no list is returned.
                    cursor.close();
                }
                return list;
            }
            // Kind 2 expects a row shape that holds summary, attachment and details columns side
            // by side, and wraps each row in a SpeakerDomainModel2.
            case 2: {
                Cursor cursor = DBUtil.query(speakerDatabaseHolder.db, queryTables, false);
                ArrayList list;
                try {
                    int speakerIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speaker_id");
                    int componentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speakerComponentId");
                    int uuidColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int orderColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "order");
                    int firstNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int vipColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "vip");
                    int positionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "position");
                    int companyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "company");
                    int attachmentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_id");
                    int fileUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_fileUrl");
                    int thumbnail200UrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail200Url");
                    int thumbnail750UrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail750Url");
                    int contentTypeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_contentType");
                    int heightColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_height");
                    int widthColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_width");
                    int sizeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_size");
                    // The details block has its own id column, speakerId, which is separate from
                    // the summary's speaker_id. Both can appear in one row and are mapped into
                    // different objects.
                    int detailsSpeakerIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speakerId");
                    int descriptionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "description");
                    int countryColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "country");
                    int showPublicDataColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "showPublicData");
                    int phoneColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "phone");
                    int emailColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "email");
                    int biographyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "biography");
                    int phoneNumberColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int facebookProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "facebookProfile");
                    int linkedInProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "linkedInProfile");
                    int twitterProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "twitterProfile");
                    int youtubeProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "youtubeProfile");
                    int instagramProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "instagramProfile");
                    int tagsColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "tags");
                    // As in kind 0, the capacity equals the row count, because this branch also
                    // adds exactly one element per row.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SpeakerSummaryDomainModel speaker;
                        // The summary is null only when all 17 of its columns are null: the nine
                        // speaker columns plus the eight attachment columns. For example, a row
                        // where only the details columns carry values gives speaker = null with
                        // non-null details.
                        if (cursor.isNull(speakerIdColumn) && cursor.isNull(componentIdColumn) && cursor.isNull(uuidColumn) && cursor.isNull(orderColumn) && cursor.isNull(firstNameColumn) && cursor.isNull(lastNameColumn) && cursor.isNull(vipColumn) && cursor.isNull(positionColumn) && cursor.isNull(companyColumn) && cursor.isNull(attachmentIdColumn) && cursor.isNull(fileUrlColumn) && cursor.isNull(thumbnail200UrlColumn) && cursor.isNull(thumbnail750UrlColumn) && cursor.isNull(contentTypeColumn) && cursor.isNull(heightColumn) && cursor.isNull(widthColumn) && cursor.isNull(sizeColumn)) {
                            speaker = null;
                        } else {
                            String speakerId = cursor.getString(speakerIdColumn);
                            int componentId = cursor.getInt(componentIdColumn);
                            String uuid = cursor.getString(uuidColumn);
                            int order = cursor.getInt(orderColumn);
                            String firstName = cursor.getString(firstNameColumn);
                            String lastName = cursor.getString(lastNameColumn);
                            boolean vip = cursor.getInt(vipColumn) != 0;
                            String position = cursor.getString(positionColumn);
                            String company = cursor.getString(companyColumn);
                            EventLogo attachment;
                            // The same all-null rule applies one level down. A summary that has
                            // values but no attachment values gets a null attachment.
                            if (cursor.isNull(attachmentIdColumn) && cursor.isNull(fileUrlColumn) && cursor.isNull(thumbnail200UrlColumn) && cursor.isNull(thumbnail750UrlColumn) && cursor.isNull(contentTypeColumn) && cursor.isNull(heightColumn) && cursor.isNull(widthColumn) && cursor.isNull(sizeColumn)) {
                                attachment = null;
                            } else {
                                int attachmentId = cursor.getInt(attachmentIdColumn);
                                String fileUrl = cursor.getString(fileUrlColumn);
                                String thumbnail200Url = cursor.getString(thumbnail200UrlColumn);
                                String thumbnail750Url = cursor.getString(thumbnail750UrlColumn);
                                String contentType = cursor.getString(contentTypeColumn);
                                int height = cursor.getInt(heightColumn);
                                int width = cursor.getInt(widthColumn);
                                double size = cursor.getDouble(sizeColumn);
                                attachment = new EventLogo(attachmentId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                            }
                            speaker = new SpeakerSummaryDomainModel(speakerId, componentId, uuid, order, firstName, lastName, vip, position, company, attachment);
                        }
                        SpeakerDetailsDomainModel details;
                        // Details are null only when all 14 details columns are null. One non-null
                        // value, for example only country, is enough to build the object, and the
                        // other string fields are then read as null.
                        if (cursor.isNull(detailsSpeakerIdColumn) && cursor.isNull(descriptionColumn) && cursor.isNull(countryColumn) && cursor.isNull(showPublicDataColumn) && cursor.isNull(phoneColumn) && cursor.isNull(emailColumn) && cursor.isNull(biographyColumn) && cursor.isNull(phoneNumberColumn) && cursor.isNull(facebookProfileColumn) && cursor.isNull(linkedInProfileColumn) && cursor.isNull(twitterProfileColumn) && cursor.isNull(youtubeProfileColumn) && cursor.isNull(instagramProfileColumn) && cursor.isNull(tagsColumn)) {
                            details = null;
                        } else {
                            String detailsSpeakerId = cursor.getString(detailsSpeakerIdColumn);
                            String description = cursor.getString(descriptionColumn);
                            String country = cursor.getString(countryColumn);
                            // showPublicData is decoded the same way as vip: any non-zero stored
                            // integer means true.
                            boolean showPublicData = cursor.getInt(showPublicDataColumn) != 0;
                            String phone = cursor.getString(phoneColumn);
                            String email = cursor.getString(emailColumn);
                            String biography = cursor.getString(biographyColumn);
                            String phoneNumber = cursor.getString(phoneNumberColumn);
                            String facebookProfile = cursor.getString(facebookProfileColumn);
                            String linkedInProfile = cursor.getString(linkedInProfileColumn);
                            String twitterProfile = cursor.getString(twitterProfileColumn);
                            String youtubeProfile = cursor.getString(youtubeProfileColumn);
                            String instagramProfile = cursor.getString(instagramProfileColumn);
                            String tagsValue = cursor.getString(tagsColumn);
                            // Tags are stored as one string and turned into a List by
                            // Converters.stringToList. This line runs whenever any details column
                            // is non-null, so a null tags value can reach the converter.
                            List tags = Converters.stringToList(tagsValue);
                            details = new SpeakerDetailsDomainModel(detailsSpeakerId, description, country, showPublicData, phone, email, biography, phoneNumber, facebookProfile, linkedInProfile, twitterProfile, youtubeProfile, instagramProfile, tags);
                        }
                        // The pair is added even when both parts are null, so the list always
                        // holds one element per row. Callers must handle a null summary and a null
                        // details object in any element.
                        list.add(new SpeakerDomainModel2(speaker, details));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            // Covers every kind other than 0 and 2 that reaches this method. It reads the same
            // columns with the same null rules as kind 2, so a mapping change made in one branch
            // has to be made in the other to keep the kinds in step.
            default: {
                Cursor cursor = DBUtil.query(speakerDatabaseHolder.db, queryTables, false);
                ArrayList list;
                try {
                    int speakerIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speaker_id");
                    int componentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speakerComponentId");
                    int uuidColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int orderColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "order");
                    int firstNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int vipColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "vip");
                    int positionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "position");
                    int companyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "company");
                    int attachmentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_id");
                    int fileUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_fileUrl");
                    int thumbnail200UrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail200Url");
                    int thumbnail750UrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail750Url");
                    int contentTypeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_contentType");
                    int heightColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_height");
                    int widthColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_width");
                    int sizeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_size");
                    int detailsSpeakerIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speakerId");
                    int descriptionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "description");
                    int countryColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "country");
                    int showPublicDataColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "showPublicData");
                    int phoneColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "phone");
                    int emailColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "email");
                    int biographyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "biography");
                    int phoneNumberColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int facebookProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "facebookProfile");
                    int linkedInProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "linkedInProfile");
                    int twitterProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "twitterProfile");
                    int youtubeProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "youtubeProfile");
                    int instagramProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "instagramProfile");
                    int tagsColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "tags");
                    // Presized to the row count, like the other list branches, because one element
                    // is added per row.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SpeakerSummaryDomainModel speaker;
                        // Summary is null only when all 17 summary and attachment columns are null
                        // in this row.
                        if (cursor.isNull(speakerIdColumn) && cursor.isNull(componentIdColumn) && cursor.isNull(uuidColumn) && cursor.isNull(orderColumn) && cursor.isNull(firstNameColumn) && cursor.isNull(lastNameColumn) && cursor.isNull(vipColumn) && cursor.isNull(positionColumn) && cursor.isNull(companyColumn) && cursor.isNull(attachmentIdColumn) && cursor.isNull(fileUrlColumn) && cursor.isNull(thumbnail200UrlColumn) && cursor.isNull(thumbnail750UrlColumn) && cursor.isNull(contentTypeColumn) && cursor.isNull(heightColumn) && cursor.isNull(widthColumn) && cursor.isNull(sizeColumn)) {
                            speaker = null;
                        } else {
                            String speakerId = cursor.getString(speakerIdColumn);
                            int componentId = cursor.getInt(componentIdColumn);
                            String uuid = cursor.getString(uuidColumn);
                            int order = cursor.getInt(orderColumn);
                            String firstName = cursor.getString(firstNameColumn);
                            String lastName = cursor.getString(lastNameColumn);
                            boolean vip = cursor.getInt(vipColumn) != 0;
                            String position = cursor.getString(positionColumn);
                            String company = cursor.getString(companyColumn);
                            EventLogo attachment;
                            // Attachment is null only when all eight attachment_ columns are null.
                            // Otherwise every attachment field is read.
                            if (cursor.isNull(attachmentIdColumn) && cursor.isNull(fileUrlColumn) && cursor.isNull(thumbnail200UrlColumn) && cursor.isNull(thumbnail750UrlColumn) && cursor.isNull(contentTypeColumn) && cursor.isNull(heightColumn) && cursor.isNull(widthColumn) && cursor.isNull(sizeColumn)) {
                                attachment = null;
                            } else {
                                int attachmentId = cursor.getInt(attachmentIdColumn);
                                String fileUrl = cursor.getString(fileUrlColumn);
                                String thumbnail200Url = cursor.getString(thumbnail200UrlColumn);
                                String thumbnail750Url = cursor.getString(thumbnail750UrlColumn);
                                String contentType = cursor.getString(contentTypeColumn);
                                int height = cursor.getInt(heightColumn);
                                int width = cursor.getInt(widthColumn);
                                double size = cursor.getDouble(sizeColumn);
                                attachment = new EventLogo(attachmentId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                            }
                            speaker = new SpeakerSummaryDomainModel(speakerId, componentId, uuid, order, firstName, lastName, vip, position, company, attachment);
                        }
                        SpeakerDetailsDomainModel details;
                        // Details are null only when all 14 details columns are null. Any single
                        // non-null value builds the full details object.
                        if (cursor.isNull(detailsSpeakerIdColumn) && cursor.isNull(descriptionColumn) && cursor.isNull(countryColumn) && cursor.isNull(showPublicDataColumn) && cursor.isNull(phoneColumn) && cursor.isNull(emailColumn) && cursor.isNull(biographyColumn) && cursor.isNull(phoneNumberColumn) && cursor.isNull(facebookProfileColumn) && cursor.isNull(linkedInProfileColumn) && cursor.isNull(twitterProfileColumn) && cursor.isNull(youtubeProfileColumn) && cursor.isNull(instagramProfileColumn) && cursor.isNull(tagsColumn)) {
                            details = null;
                        } else {
                            String detailsSpeakerId = cursor.getString(detailsSpeakerIdColumn);
                            String description = cursor.getString(descriptionColumn);
                            String country = cursor.getString(countryColumn);
                            boolean showPublicData = cursor.getInt(showPublicDataColumn) != 0;
                            String phone = cursor.getString(phoneColumn);
                            String email = cursor.getString(emailColumn);
                            String biography = cursor.getString(biographyColumn);
                            String phoneNumber = cursor.getString(phoneNumberColumn);
                            String facebookProfile = cursor.getString(facebookProfileColumn);
                            String linkedInProfile = cursor.getString(linkedInProfileColumn);
                            String twitterProfile = cursor.getString(twitterProfileColumn);
                            String youtubeProfile = cursor.getString(youtubeProfileColumn);
                            String instagramProfile = cursor.getString(instagramProfileColumn);
                            String tagsValue = cursor.getString(tagsColumn);
                            // Same tags conversion as kind 2. It is reached for any row whose
                            // details are not entirely null.
                            List tags = Converters.stringToList(tagsValue);
                            details = new SpeakerDetailsDomainModel(detailsSpeakerId, description, country, showPublicData, phone, email, biography, phoneNumber, facebookProfile, linkedInProfile, twitterProfile, youtubeProfile, instagramProfile, tags);
                        }
                        // Added unconditionally, so each row yields one pair even when both halves
                        // are null.
                        list.add(new SpeakerDomainModel2(speaker, details));
                    }
                } finally {
                    // Closes the cursor on success and on any exception thrown while reading rows.
                    cursor.close();
                }
                return list;
            }
        }
    }

    /**
     * Builds the single-object result for call() from the first row only; any further rows are
     * never visited. Kind 1 treats an empty result as an error. Every other kind, which from
     * call() means kind 3, returns null when the cursor has no rows.
     */
    public final SpeakerDomainModel2 loadSpeaker() {
        switch (this.queryKind) {
            case 1: {
                // Unlike loadSpeakerList, this reads the fields directly instead of copying them
                // to locals; it uses the same holder and statement either way.
                Cursor cursor = DBUtil.query(this.databaseHolder.db, statement, false);
                SpeakerDomainModel2 result;
                try {
                    // Looks up all 31 columns, summary, attachment and details, once before the
                    // single row is read.
                    int speakerIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speaker_id");
                    int componentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speakerComponentId");
                    int uuidColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int orderColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "order");
                    int firstNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int vipColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "vip");
                    int positionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "position");
                    int companyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "company");
                    int attachmentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_id");
                    int fileUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_fileUrl");
                    int thumbnail200UrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail200Url");
                    int thumbnail750UrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail750Url");
                    int contentTypeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_contentType");
                    int heightColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_height");
                    int widthColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_width");
                    int sizeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_size");
                    int detailsSpeakerIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speakerId");
                    int descriptionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "description");
                    int countryColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "country");
                    int showPublicDataColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "showPublicData");
                    int phoneColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "phone");
                    int emailColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "email");
                    int biographyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "biography");
                    int phoneNumberColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int facebookProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "facebookProfile");
                    int linkedInProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "linkedInProfile");
                    int twitterProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "twitterProfile");
                    int youtubeProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "youtubeProfile");
                    int instagramProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "instagramProfile");
                    int tagsColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "tags");
                    // moveToFirst returns false for an empty cursor. That is the only way result
                    // ends up null here, because a present row always produces a
                    // SpeakerDomainModel2, even when both of its parts are null.
                    if (cursor.moveToFirst()) {
                        SpeakerSummaryDomainModel speaker;
                        // Same 17-column all-null rule as the list branches, applied to the first
                        // row only.
                        if (cursor.isNull(speakerIdColumn) && cursor.isNull(componentIdColumn) && cursor.isNull(uuidColumn) && cursor.isNull(orderColumn) && cursor.isNull(firstNameColumn) && cursor.isNull(lastNameColumn) && cursor.isNull(vipColumn) && cursor.isNull(positionColumn) && cursor.isNull(companyColumn) && cursor.isNull(attachmentIdColumn) && cursor.isNull(fileUrlColumn) && cursor.isNull(thumbnail200UrlColumn) && cursor.isNull(thumbnail750UrlColumn) && cursor.isNull(contentTypeColumn) && cursor.isNull(heightColumn) && cursor.isNull(widthColumn) && cursor.isNull(sizeColumn)) {
                            speaker = null;
                        } else {
                            String speakerId = cursor.getString(speakerIdColumn);
                            int componentId = cursor.getInt(componentIdColumn);
                            String uuid = cursor.getString(uuidColumn);
                            int order = cursor.getInt(orderColumn);
                            String firstName = cursor.getString(firstNameColumn);
                            String lastName = cursor.getString(lastNameColumn);
                            boolean vip = cursor.getInt(vipColumn) != 0;
                            String position = cursor.getString(positionColumn);
                            String company = cursor.getString(companyColumn);
                            EventLogo attachment;
                            if (cursor.isNull(attachmentIdColumn) && cursor.isNull(fileUrlColumn) && cursor.isNull(thumbnail200UrlColumn) && cursor.isNull(thumbnail750UrlColumn) && cursor.isNull(contentTypeColumn) && cursor.isNull(heightColumn) && cursor.isNull(widthColumn) && cursor.isNull(sizeColumn)) {
                                attachment = null;
                            } else {
                                int attachmentId = cursor.getInt(attachmentIdColumn);
                                String fileUrl = cursor.getString(fileUrlColumn);
                                String thumbnail200Url = cursor.getString(thumbnail200UrlColumn);
                                String thumbnail750Url = cursor.getString(thumbnail750UrlColumn);
                                String contentType = cursor.getString(contentTypeColumn);
                                int height = cursor.getInt(heightColumn);
                                int width = cursor.getInt(widthColumn);
                                double size = cursor.getDouble(sizeColumn);
                                attachment = new EventLogo(attachmentId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                            }
                            speaker = new SpeakerSummaryDomainModel(speakerId, componentId, uuid, order, firstName, lastName, vip, position, company, attachment);
                        }
                        SpeakerDetailsDomainModel details;
                        // Same 14-column all-null rule as the list branches. Any one non-null
                        // details value builds the object.
                        if (cursor.isNull(detailsSpeakerIdColumn) && cursor.isNull(descriptionColumn) && cursor.isNull(countryColumn) && cursor.isNull(showPublicDataColumn) && cursor.isNull(phoneColumn) && cursor.isNull(emailColumn) && cursor.isNull(biographyColumn) && cursor.isNull(phoneNumberColumn) && cursor.isNull(facebookProfileColumn) && cursor.isNull(linkedInProfileColumn) && cursor.isNull(twitterProfileColumn) && cursor.isNull(youtubeProfileColumn) && cursor.isNull(instagramProfileColumn) && cursor.isNull(tagsColumn)) {
                            details = null;
                        } else {
                            String detailsSpeakerId = cursor.getString(detailsSpeakerIdColumn);
                            String description = cursor.getString(descriptionColumn);
                            String country = cursor.getString(countryColumn);
                            boolean showPublicData = cursor.getInt(showPublicDataColumn) != 0;
                            String phone = cursor.getString(phoneColumn);
                            String email = cursor.getString(emailColumn);
                            String biography = cursor.getString(biographyColumn);
                            String phoneNumber = cursor.getString(phoneNumberColumn);
                            String facebookProfile = cursor.getString(facebookProfileColumn);
                            String linkedInProfile = cursor.getString(linkedInProfileColumn);
                            String twitterProfile = cursor.getString(twitterProfileColumn);
                            String youtubeProfile = cursor.getString(youtubeProfileColumn);
                            String instagramProfile = cursor.getString(instagramProfileColumn);
                            String tagsValue = cursor.getString(tagsColumn);
                            List tags = Converters.stringToList(tagsValue);
                            details = new SpeakerDetailsDomainModel(detailsSpeakerId, description, country, showPublicData, phone, email, biography, phoneNumber, facebookProfile, linkedInProfile, twitterProfile, youtubeProfile, instagramProfile, tags);
                        }
                        // The wrapper is built whatever the two parts hold, so a found row never
                        // leaves result null.
                        result = new SpeakerDomainModel2(speaker, details);
                    } else {
                        result = null;
                    }
                    // Because a found row always yields a non-null wrapper, this check fires
                    // exactly when the query returned no rows. It sits inside the try, so the
                    // finally still closes the cursor before the EmptyResultSetException reaches
                    // the caller. The message carries the statement's SQL text.
                    if (result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                } finally {
                    cursor.close();
                }
                // Always non-null at this point, because the empty case threw above.
                return result;
            }
            // Reads the same columns with the same null rules as kind 1 but has no empty-result
            // check. An empty cursor makes this method, and therefore call() for kind 3, return
            // null.
            default: {
                SpeakerDatabaseHolder speakerDatabaseHolder = this.databaseHolder;
                Cursor cursor = DBUtil.query(speakerDatabaseHolder.db, statement, false);
                SpeakerDomainModel2 result;
                try {
                    int speakerIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speaker_id");
                    int componentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speakerComponentId");
                    int uuidColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int orderColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "order");
                    int firstNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int vipColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "vip");
                    int positionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "position");
                    int companyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "company");
                    int attachmentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_id");
                    int fileUrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_fileUrl");
                    int thumbnail200UrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail200Url");
                    int thumbnail750UrlColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail750Url");
                    int contentTypeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_contentType");
                    int heightColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_height");
                    int widthColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_width");
                    int sizeColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "attachment_size");
                    int detailsSpeakerIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "speakerId");
                    int descriptionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "description");
                    int countryColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "country");
                    int showPublicDataColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "showPublicData");
                    int phoneColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "phone");
                    int emailColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "email");
                    int biographyColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "biography");
                    int phoneNumberColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int facebookProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "facebookProfile");
                    int linkedInProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "linkedInProfile");
                    int twitterProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "twitterProfile");
                    int youtubeProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "youtubeProfile");
                    int instagramProfileColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "instagramProfile");
                    int tagsColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "tags");
                    // An empty cursor skips straight to result = null, with no exception.
                    if (cursor.moveToFirst()) {
                        SpeakerSummaryDomainModel speaker;
                        if (cursor.isNull(speakerIdColumn) && cursor.isNull(componentIdColumn) && cursor.isNull(uuidColumn) && cursor.isNull(orderColumn) && cursor.isNull(firstNameColumn) && cursor.isNull(lastNameColumn) && cursor.isNull(vipColumn) && cursor.isNull(positionColumn) && cursor.isNull(companyColumn) && cursor.isNull(attachmentIdColumn) && cursor.isNull(fileUrlColumn) && cursor.isNull(thumbnail200UrlColumn) && cursor.isNull(thumbnail750UrlColumn) && cursor.isNull(contentTypeColumn) && cursor.isNull(heightColumn) && cursor.isNull(widthColumn) && cursor.isNull(sizeColumn)) {
                            speaker = null;
                        } else {
                            String speakerId = cursor.getString(speakerIdColumn);
                            int componentId = cursor.getInt(componentIdColumn);
                            String uuid = cursor.getString(uuidColumn);
                            int order = cursor.getInt(orderColumn);
                            String firstName = cursor.getString(firstNameColumn);
                            String lastName = cursor.getString(lastNameColumn);
                            boolean vip = cursor.getInt(vipColumn) != 0;
                            String position = cursor.getString(positionColumn);
                            String company = cursor.getString(companyColumn);
                            EventLogo attachment;
                            if (cursor.isNull(attachmentIdColumn) && cursor.isNull(fileUrlColumn) && cursor.isNull(thumbnail200UrlColumn) && cursor.isNull(thumbnail750UrlColumn) && cursor.isNull(contentTypeColumn) && cursor.isNull(heightColumn) && cursor.isNull(widthColumn) && cursor.isNull(sizeColumn)) {
                                attachment = null;
                            } else {
                                int attachmentId = cursor.getInt(attachmentIdColumn);
                                String fileUrl = cursor.getString(fileUrlColumn);
                                String thumbnail200Url = cursor.getString(thumbnail200UrlColumn);
                                String thumbnail750Url = cursor.getString(thumbnail750UrlColumn);
                                String contentType = cursor.getString(contentTypeColumn);
                                int height = cursor.getInt(heightColumn);
                                int width = cursor.getInt(widthColumn);
                                double size = cursor.getDouble(sizeColumn);
                                attachment = new EventLogo(attachmentId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                            }
                            speaker = new SpeakerSummaryDomainModel(speakerId, componentId, uuid, order, firstName, lastName, vip, position, company, attachment);
                        }
                        SpeakerDetailsDomainModel details;
                        // Details follow the same all-null rule as in every other branch.
                        if (cursor.isNull(detailsSpeakerIdColumn) && cursor.isNull(descriptionColumn) && cursor.isNull(countryColumn) && cursor.isNull(showPublicDataColumn) && cursor.isNull(phoneColumn) && cursor.isNull(emailColumn) && cursor.isNull(biographyColumn) && cursor.isNull(phoneNumberColumn) && cursor.isNull(facebookProfileColumn) && cursor.isNull(linkedInProfileColumn) && cursor.isNull(twitterProfileColumn) && cursor.isNull(youtubeProfileColumn) && cursor.isNull(instagramProfileColumn) && cursor.isNull(tagsColumn)) {
                            details = null;
                        } else {
                            String detailsSpeakerId = cursor.getString(detailsSpeakerIdColumn);
                            String description = cursor.getString(descriptionColumn);
                            String country = cursor.getString(countryColumn);
                            boolean showPublicData = cursor.getInt(showPublicDataColumn) != 0;
                            String phone = cursor.getString(phoneColumn);
                            String email = cursor.getString(emailColumn);
                            String biography = cursor.getString(biographyColumn);
                            String phoneNumber = cursor.getString(phoneNumberColumn);
                            String facebookProfile = cursor.getString(facebookProfileColumn);
                            String linkedInProfile = cursor.getString(linkedInProfileColumn);
                            String twitterProfile = cursor.getString(twitterProfileColumn);
                            String youtubeProfile = cursor.getString(youtubeProfileColumn);
                            String instagramProfile = cursor.getString(instagramProfileColumn);
                            String tagsValue = cursor.getString(tagsColumn);
                            List tags = Converters.stringToList(tagsValue);
                            details = new SpeakerDetailsDomainModel(detailsSpeakerId, description, country, showPublicData, phone, email, biography, phoneNumber, facebookProfile, linkedInProfile, twitterProfile, youtubeProfile, instagramProfile, tags);
                        }
                        // When a row exists, the returned wrapper is non-null even if both its
                        // speaker and details are null, so callers have to check three levels of
                        // null.
                        result = new SpeakerDomainModel2(speaker, details);
                    } else {
                        result = null;
                    }
                } finally {
                    cursor.close();
                }
                // Null only for an empty result, never for a row whose columns are all null.
                return result;
            }
        }
    }

    /**
     * The only entry point that routes by kind. It returns Object because the class implements the
     * raw Callable, so callers cast to a List or to SpeakerDomainModel2 according to the kind they
     * passed in. Each invocation runs the query again, and nothing is cached between calls.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.queryKind) {
            case 0:
                return loadSpeakerList();
            case 1:
                return loadSpeaker();
            case 2:
                return loadSpeakerList();
            case 3:
                return loadSpeaker();
            default:
                return loadSpeakerList();
        }
    }

    /**
     * Releases the statement when the garbage collector reclaims this object. Every kind takes the
     * same action, so the switch does not change the effect. Release is not tied to call(): the
     * statement stays held for as long as this object is reachable, whether or not call() ever
     * ran.
     */
    @Override
    public final void finalize() {
        int kind = this.queryKind;
        QueryTables queryTables = this.statement;
        switch (kind) {
            case 0:
                queryTables.release();
                return;
            case 1:
                queryTables.release();
                return;
            case 2:
                queryTables.release();
                return;
            case 3:
                queryTables.release();
                return;
            default:
                queryTables.release();
                return;
        }
    }
}
