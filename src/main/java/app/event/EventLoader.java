/*
 * Runs one stored database query and maps each result row into exhibitor models, with the integer
 * kind choosing the path through call, fetchEvents and queryEvents. Kinds 0 and 1 read every row
 * into an ArrayList of ExhibitorDomainModel without a transaction, and any kind outside 0 to 2
 * does the same mapping inside a transaction. Kind 2 opens a transaction and collects the row ids
 * into four LongSparseArray maps. It hands those maps to four loaders on the holder, then builds
 * one ExhibitorWithJoinsDb from the first row and the filled lists. The holder supplies the shared
 * database and converter, and the query is held until finalize releases it, so call can run it
 * again any number of times before that.
 */
package app.event;

import android.database.Cursor;

import bj.ExhibitorWithJoinsDb;
import bj.ExhibitorDomainModel;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.LongSparseArray;
import ri.EventLogo;
import androidx.room.util.CursorUtil;
import converters.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import s2.CursorColumnUtil;
import persistence.QueryDatabase;
import persistence.QueryTables;

/**
 * Loads bravano for the query held in this loader. The kind picks the shape of the result:
 * either a list of ExhibitorDomainModel, or, for kind 2, one ExhibitorDetails with four related
 * lists. The query is released only in finalize.
 */
public final class EventLoader implements Callable {
    /**
     * Chooses the path in call, fetchEvents and finalize: 0 and 1 give the same plain list read, 2
     * gives the single-row joined read, and any other value gives the list read wrapped in a
     * transaction. It is fixed at construction, so one loader always takes the same path.
     */
    public final int kind;
    /**
     * Supplies everything the reads need from outside this class: the database used for queries
     * and transactions, the converter checked before tag parsing, and the four relation loaders
     * used only by kind 2.
     */
    public final ExhibitorDao holder;
    /**
     * Executed on every call and never changed, so repeated calls rerun the same statement; it is
     * released only from finalize, never after a read.
     */
    public final QueryTables query;

    /**
     * Stores the three values without checking them; a null holder or query only fails later, when
     * call or finalize first touches it.
     */
    public EventLoader(ExhibitorDao holder, QueryTables query, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    /**
     * Produces the same list as kind 0 in fetchEvents, but inside a transaction begun on the
     * holder's database. It is reached only through the default branch of fetchEvents, so it
     * serves kinds other than 0 and 1. With no rows, the loop never runs and an empty list is
     * returned rather than null.
     */
    private ArrayList queryEvents() {
        ExhibitorDao dao = this.holder;
        QueryDatabase database = dao.database;
        // The transaction is opened before the query so the read happens inside it; the outer
        // finally ends it on every exit, including when the query or the row mapping throws.
        database.beginTransaction();
        try {
            // Passes false as the third argument, as kinds 0 and 1 do; only the kind 2 read passes
            // true.
            Cursor cursor = DBUtil.query(database, this.query, false);
            try {
                // Each column position is looked up by name once, before the loop, so the per-row
                // reads below are by index and do not depend on the order of columns in the
                // query's result.
                int idIndex = CursorColumnUtil.columnIndex(cursor, "id");
                int uuidIndex = CursorColumnUtil.columnIndex(cursor, "uuid");
                int eventComponentIdIndex = CursorColumnUtil.columnIndex(cursor, "eventComponentId");
                int vipIndex = CursorColumnUtil.columnIndex(cursor, "vip");
                int orderIndex = CursorColumnUtil.columnIndex(cursor, "order");
                int nameIndex = CursorColumnUtil.columnIndex(cursor, "name");
                int subnameIndex = CursorColumnUtil.columnIndex(cursor, "subname");
                int descriptionIndex = CursorColumnUtil.columnIndex(cursor, "description");
                int forLoggedContactIndex = CursorColumnUtil.columnIndex(cursor, "forLoggedContact");
                int phoneIndex = CursorColumnUtil.columnIndex(cursor, "phone");
                int emailIndex = CursorColumnUtil.columnIndex(cursor, "email");
                int wwwIndex = CursorColumnUtil.columnIndex(cursor, "www");
                int forLoggedSocialMediaIndex = CursorColumnUtil.columnIndex(cursor, "forLoggedSocialMedia");
                int facebookProfileIndex = CursorColumnUtil.columnIndex(cursor, "facebookProfile");
                int twitterProfileIndex = CursorColumnUtil.columnIndex(cursor, "twitterProfile");
                int googleProfileIndex = CursorColumnUtil.columnIndex(cursor, "googleProfile");
                int linkedProfileIndex = CursorColumnUtil.columnIndex(cursor, "linkedProfile");
                int youtubeProfileIndex = CursorColumnUtil.columnIndex(cursor, "youtubeProfile");
                int instagramProfileIndex = CursorColumnUtil.columnIndex(cursor, "instagramProfile");
                int tagsIndex = CursorColumnUtil.columnIndex(cursor, "tags");
                int videoCallUrlIndex = CursorColumnUtil.columnIndex(cursor, "videoCallUrl");
                int promotionVideoUrlIndex = CursorColumnUtil.columnIndex(cursor, "promotionVideoUrl");
                int soldOutIndex = CursorColumnUtil.columnIndex(cursor, "soldOut");
                // The picture_ and vippicture_ prefixed columns carry two separate picture records
                // flattened into the same row, eight columns each.
                int pictureIdIndex = CursorColumnUtil.columnIndex(cursor, "picture_id");
                int pictureFileUrlIndex = CursorColumnUtil.columnIndex(cursor, "picture_fileUrl");
                int pictureThumbnail200UrlIndex = CursorColumnUtil.columnIndex(cursor, "picture_thumbnail200Url");
                int pictureThumbnail750UrlIndex = CursorColumnUtil.columnIndex(cursor, "picture_thumbnail750Url");
                int pictureContentTypeIndex = CursorColumnUtil.columnIndex(cursor, "picture_contentType");
                int pictureHeightIndex = CursorColumnUtil.columnIndex(cursor, "picture_height");
                int pictureWidthIndex = CursorColumnUtil.columnIndex(cursor, "picture_width");
                int pictureSizeIndex = CursorColumnUtil.columnIndex(cursor, "picture_size");
                int vipPictureIdIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_id");
                int vipPictureFileUrlIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_fileUrl");
                int vipPictureThumbnail200UrlIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_thumbnail200Url");
                int vipPictureThumbnail750UrlIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_thumbnail750Url");
                int vipPictureContentTypeIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_contentType");
                int vipPictureHeightIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_height");
                int vipPictureWidthIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_width");
                int vipPictureSizeIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_size");
                // getCount is used only as the starting capacity; the list grows with the rows
                // that are actually added.
                ArrayList list = new ArrayList(cursor.getCount());
                // The cursor starts before the first row, so moveToNext visits each row once and
                // stops returning true after the last one.
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idIndex);
                    String uuid = cursor.getString(uuidIndex);
                    int eventComponentId = cursor.getInt(eventComponentIdIndex);
                    // Stored flags are integers: any nonzero value becomes true, so 1 or 5 gives
                    // true and 0 gives false.
                    boolean vip = cursor.getInt(vipIndex) != 0;
                    int order = cursor.getInt(orderIndex);
                    String name = cursor.getString(nameIndex);
                    String subname = cursor.getString(subnameIndex);
                    String description = cursor.getString(descriptionIndex);
                    boolean forLoggedContact = cursor.getInt(forLoggedContactIndex) != 0;
                    String phone = cursor.getString(phoneIndex);
                    String email = cursor.getString(emailIndex);
                    String www = cursor.getString(wwwIndex);
                    boolean forLoggedSocialMedia = cursor.getInt(forLoggedSocialMediaIndex) != 0;
                    String facebookProfile = cursor.getString(facebookProfileIndex);
                    String twitterProfile = cursor.getString(twitterProfileIndex);
                    String googleProfile = cursor.getString(googleProfileIndex);
                    String linkedProfile = cursor.getString(linkedProfileIndex);
                    String youtubeProfile = cursor.getString(youtubeProfileIndex);
                    String instagramProfile = cursor.getString(instagramProfileIndex);
                    String tagsText = cursor.getString(tagsIndex);
                    // getClass throws NullPointerException when the holder's converter is null, so
                    // a row is never converted without a converter present, even though the
                    // parsing below is a static call.
                    dao.converter.getClass();
                    // The raw tags text, which may be null, is turned into a list by Converters;
                    // whatever it returns for null or empty text is passed on unchanged.
                    List tags = Converters.toExhibitorTagList(tagsText);
                    String videoCallUrl = cursor.getString(videoCallUrlIndex);
                    String promotionVideoUrl = cursor.getString(promotionVideoUrlIndex);
                    // soldOut keeps three states: a null column stays null instead of collapsing
                    // to false.
                    Integer soldOutValue = cursor.isNull(soldOutIndex) ? null : Integer.valueOf(cursor.getInt(soldOutIndex));
                    // For example, a stored 0 gives FALSE, a stored 1 or 2 gives TRUE, and a null
                    // column gives null.
                    Boolean soldOut = soldOutValue == null ? null : Boolean.valueOf(soldOutValue.intValue() != 0);
                    EventLogo picture;
                    // A picture is built when at least one of its eight columns is non-null, and
                    // is null only when all eight are null. If, say, only picture_fileUrl is set,
                    // a picture is still built, and the other seven fields are read from their
                    // null columns through getInt, getString and getDouble.
                    if (!cursor.isNull(pictureIdIndex) || !cursor.isNull(pictureFileUrlIndex) || !cursor.isNull(pictureThumbnail200UrlIndex) || !cursor.isNull(pictureThumbnail750UrlIndex) || !cursor.isNull(pictureContentTypeIndex) || !cursor.isNull(pictureHeightIndex) || !cursor.isNull(pictureWidthIndex) || !cursor.isNull(pictureSizeIndex)) {
                        picture = new EventLogo(cursor.getInt(pictureIdIndex), cursor.getString(pictureFileUrlIndex), cursor.getString(pictureThumbnail200UrlIndex), cursor.getString(pictureThumbnail750UrlIndex), cursor.getString(pictureContentTypeIndex), cursor.getInt(pictureHeightIndex), cursor.getInt(pictureWidthIndex), cursor.getDouble(pictureSizeIndex));
                    } else {
                        picture = null;
                    }
                    EventLogo vipPicture;
                    // The VIP picture follows the same any-column-present rule, checked on its
                    // own, so a row can carry one picture without the other.
                    if (!cursor.isNull(vipPictureIdIndex) || !cursor.isNull(vipPictureFileUrlIndex) || !cursor.isNull(vipPictureThumbnail200UrlIndex) || !cursor.isNull(vipPictureThumbnail750UrlIndex) || !cursor.isNull(vipPictureContentTypeIndex) || !cursor.isNull(vipPictureHeightIndex) || !cursor.isNull(vipPictureWidthIndex) || !cursor.isNull(vipPictureSizeIndex)) {
                        vipPicture = new EventLogo(cursor.getInt(vipPictureIdIndex), cursor.getString(vipPictureFileUrlIndex), cursor.getString(vipPictureThumbnail200UrlIndex), cursor.getString(vipPictureThumbnail750UrlIndex), cursor.getString(vipPictureContentTypeIndex), cursor.getInt(vipPictureHeightIndex), cursor.getInt(vipPictureWidthIndex), cursor.getDouble(vipPictureSizeIndex));
                    } else {
                        vipPicture = null;
                    }
                    // The constructor argument order differs from the column order: picture and
                    // vipPicture come before tags, videoCallUrl, promotionVideoUrl and soldOut,
                    // and every copy of this call must keep that order.
                    list.add(new ExhibitorDomainModel(id, uuid, eventComponentId, vip, order, name, subname, description, forLoggedContact, phone, email, www, forLoggedSocialMedia, facebookProfile, twitterProfile, googleProfile, linkedProfile, youtubeProfile, instagramProfile, picture, vipPicture, tags, videoCallUrl, promotionVideoUrl, soldOut));
                }
                // Success is marked only after every row is mapped; if the loop throws, this line
                // is skipped and endTransaction closes the transaction without it.
                database.setTransactionSuccessful();
                return list;
            } finally {
                // This inner finally runs first, so the cursor is closed before the outer finally
                // ends the transaction.
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Dispatches on kind. Kinds 0 and 1 run the same mapping with no transaction, and every other
     * kind, including 2 when this method is called directly, falls to queryEvents. call uses it
     * for kinds 0 and 1 and, through its own default branch, for kinds outside 0 to 2.
     */
    public final ArrayList fetchEvents() {
        ExhibitorDao dao = this.holder;
        QueryTables queryTables = this.query;
        switch (this.kind) {
            case 0: {
                // Unlike queryEvents, no transaction is opened here, so the read runs on its own
                // against the holder's database.
                Cursor cursor = DBUtil.query(dao.database, queryTables, false);
                try {
                    // The same 39 column names are read in queryEvents, in both cases here and in
                    // call, so a renamed or added column has to be changed in each copy.
                    int idIndex = CursorColumnUtil.columnIndex(cursor, "id");
                    int uuidIndex = CursorColumnUtil.columnIndex(cursor, "uuid");
                    int eventComponentIdIndex = CursorColumnUtil.columnIndex(cursor, "eventComponentId");
                    int vipIndex = CursorColumnUtil.columnIndex(cursor, "vip");
                    int orderIndex = CursorColumnUtil.columnIndex(cursor, "order");
                    int nameIndex = CursorColumnUtil.columnIndex(cursor, "name");
                    int subnameIndex = CursorColumnUtil.columnIndex(cursor, "subname");
                    int descriptionIndex = CursorColumnUtil.columnIndex(cursor, "description");
                    int forLoggedContactIndex = CursorColumnUtil.columnIndex(cursor, "forLoggedContact");
                    int phoneIndex = CursorColumnUtil.columnIndex(cursor, "phone");
                    int emailIndex = CursorColumnUtil.columnIndex(cursor, "email");
                    int wwwIndex = CursorColumnUtil.columnIndex(cursor, "www");
                    int forLoggedSocialMediaIndex = CursorColumnUtil.columnIndex(cursor, "forLoggedSocialMedia");
                    int facebookProfileIndex = CursorColumnUtil.columnIndex(cursor, "facebookProfile");
                    int twitterProfileIndex = CursorColumnUtil.columnIndex(cursor, "twitterProfile");
                    int googleProfileIndex = CursorColumnUtil.columnIndex(cursor, "googleProfile");
                    int linkedProfileIndex = CursorColumnUtil.columnIndex(cursor, "linkedProfile");
                    int youtubeProfileIndex = CursorColumnUtil.columnIndex(cursor, "youtubeProfile");
                    int instagramProfileIndex = CursorColumnUtil.columnIndex(cursor, "instagramProfile");
                    int tagsIndex = CursorColumnUtil.columnIndex(cursor, "tags");
                    int videoCallUrlIndex = CursorColumnUtil.columnIndex(cursor, "videoCallUrl");
                    int promotionVideoUrlIndex = CursorColumnUtil.columnIndex(cursor, "promotionVideoUrl");
                    int soldOutIndex = CursorColumnUtil.columnIndex(cursor, "soldOut");
                    int pictureIdIndex = CursorColumnUtil.columnIndex(cursor, "picture_id");
                    int pictureFileUrlIndex = CursorColumnUtil.columnIndex(cursor, "picture_fileUrl");
                    int pictureThumbnail200UrlIndex = CursorColumnUtil.columnIndex(cursor, "picture_thumbnail200Url");
                    int pictureThumbnail750UrlIndex = CursorColumnUtil.columnIndex(cursor, "picture_thumbnail750Url");
                    int pictureContentTypeIndex = CursorColumnUtil.columnIndex(cursor, "picture_contentType");
                    int pictureHeightIndex = CursorColumnUtil.columnIndex(cursor, "picture_height");
                    int pictureWidthIndex = CursorColumnUtil.columnIndex(cursor, "picture_width");
                    int pictureSizeIndex = CursorColumnUtil.columnIndex(cursor, "picture_size");
                    int vipPictureIdIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_id");
                    int vipPictureFileUrlIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_fileUrl");
                    int vipPictureThumbnail200UrlIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_thumbnail200Url");
                    int vipPictureThumbnail750UrlIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_thumbnail750Url");
                    int vipPictureContentTypeIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_contentType");
                    int vipPictureHeightIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_height");
                    int vipPictureWidthIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_width");
                    int vipPictureSizeIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_size");
                    // Sized from the row count; with zero rows, the empty list is returned as is.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String uuid = cursor.getString(uuidIndex);
                        int eventComponentId = cursor.getInt(eventComponentIdIndex);
                        // Nonzero means true here, as in queryEvents: 1 gives true and 0 gives
                        // false.
                        boolean vip = cursor.getInt(vipIndex) != 0;
                        int order = cursor.getInt(orderIndex);
                        String name = cursor.getString(nameIndex);
                        String subname = cursor.getString(subnameIndex);
                        String description = cursor.getString(descriptionIndex);
                        boolean forLoggedContact = cursor.getInt(forLoggedContactIndex) != 0;
                        String phone = cursor.getString(phoneIndex);
                        String email = cursor.getString(emailIndex);
                        String www = cursor.getString(wwwIndex);
                        boolean forLoggedSocialMedia = cursor.getInt(forLoggedSocialMediaIndex) != 0;
                        String facebookProfile = cursor.getString(facebookProfileIndex);
                        String twitterProfile = cursor.getString(twitterProfileIndex);
                        String googleProfile = cursor.getString(googleProfileIndex);
                        String linkedProfile = cursor.getString(linkedProfileIndex);
                        String youtubeProfile = cursor.getString(youtubeProfileIndex);
                        String instagramProfile = cursor.getString(instagramProfileIndex);
                        String tagsText = cursor.getString(tagsIndex);
                        // Throws NullPointerException if the holder has no converter, before any
                        // tag parsing for this row.
                        dao.converter.getClass();
                        List tags = Converters.toExhibitorTagList(tagsText);
                        String videoCallUrl = cursor.getString(videoCallUrlIndex);
                        String promotionVideoUrl = cursor.getString(promotionVideoUrlIndex);
                        // A null soldOut column gives a null Boolean, and a non-null one gives
                        // value != 0, so 0 gives false and 3 gives true.
                        Integer soldOutValue = cursor.isNull(soldOutIndex) ? null : Integer.valueOf(cursor.getInt(soldOutIndex));
                        Boolean soldOut = soldOutValue == null ? null : Boolean.valueOf(soldOutValue.intValue() != 0);
                        EventLogo picture;
                        // Any single non-null column among the eight is enough to create the
                        // picture; only an all-null group gives null.
                        if (!cursor.isNull(pictureIdIndex) || !cursor.isNull(pictureFileUrlIndex) || !cursor.isNull(pictureThumbnail200UrlIndex) || !cursor.isNull(pictureThumbnail750UrlIndex) || !cursor.isNull(pictureContentTypeIndex) || !cursor.isNull(pictureHeightIndex) || !cursor.isNull(pictureWidthIndex) || !cursor.isNull(pictureSizeIndex)) {
                            picture = new EventLogo(cursor.getInt(pictureIdIndex), cursor.getString(pictureFileUrlIndex), cursor.getString(pictureThumbnail200UrlIndex), cursor.getString(pictureThumbnail750UrlIndex), cursor.getString(pictureContentTypeIndex), cursor.getInt(pictureHeightIndex), cursor.getInt(pictureWidthIndex), cursor.getDouble(pictureSizeIndex));
                        } else {
                            picture = null;
                        }
                        EventLogo vipPicture;
                        // Evaluated separately from the picture above, so the two can differ for
                        // the same row.
                        if (!cursor.isNull(vipPictureIdIndex) || !cursor.isNull(vipPictureFileUrlIndex) || !cursor.isNull(vipPictureThumbnail200UrlIndex) || !cursor.isNull(vipPictureThumbnail750UrlIndex) || !cursor.isNull(vipPictureContentTypeIndex) || !cursor.isNull(vipPictureHeightIndex) || !cursor.isNull(vipPictureWidthIndex) || !cursor.isNull(vipPictureSizeIndex)) {
                            vipPicture = new EventLogo(cursor.getInt(vipPictureIdIndex), cursor.getString(vipPictureFileUrlIndex), cursor.getString(vipPictureThumbnail200UrlIndex), cursor.getString(vipPictureThumbnail750UrlIndex), cursor.getString(vipPictureContentTypeIndex), cursor.getInt(vipPictureHeightIndex), cursor.getInt(vipPictureWidthIndex), cursor.getDouble(vipPictureSizeIndex));
                        } else {
                            vipPicture = null;
                        }
                        // Same argument order as in queryEvents: both pictures come before the tag
                        // list and the trailing URL and soldOut values.
                        list.add(new ExhibitorDomainModel(id, uuid, eventComponentId, vip, order, name, subname, description, forLoggedContact, phone, email, www, forLoggedSocialMedia, facebookProfile, twitterProfile, googleProfile, linkedProfile, youtubeProfile, instagramProfile, picture, vipPicture, tags, videoCallUrl, promotionVideoUrl, soldOut));
                    }
                    // There is no transaction on this path, so nothing is marked before returning;
                    // the finally below still closes the cursor.
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Kind 1 repeats kind 0 step for step, from the plain query through the same mapping,
            // and returns an equal list for the same data.
            case 1: {
                Cursor cursor = DBUtil.query(dao.database, queryTables, false);
                try {
                    // The column positions are resolved again for this cursor; indexes from
                    // another cursor are not reused.
                    int idIndex = CursorColumnUtil.columnIndex(cursor, "id");
                    int uuidIndex = CursorColumnUtil.columnIndex(cursor, "uuid");
                    int eventComponentIdIndex = CursorColumnUtil.columnIndex(cursor, "eventComponentId");
                    int vipIndex = CursorColumnUtil.columnIndex(cursor, "vip");
                    int orderIndex = CursorColumnUtil.columnIndex(cursor, "order");
                    int nameIndex = CursorColumnUtil.columnIndex(cursor, "name");
                    int subnameIndex = CursorColumnUtil.columnIndex(cursor, "subname");
                    int descriptionIndex = CursorColumnUtil.columnIndex(cursor, "description");
                    int forLoggedContactIndex = CursorColumnUtil.columnIndex(cursor, "forLoggedContact");
                    int phoneIndex = CursorColumnUtil.columnIndex(cursor, "phone");
                    int emailIndex = CursorColumnUtil.columnIndex(cursor, "email");
                    int wwwIndex = CursorColumnUtil.columnIndex(cursor, "www");
                    int forLoggedSocialMediaIndex = CursorColumnUtil.columnIndex(cursor, "forLoggedSocialMedia");
                    int facebookProfileIndex = CursorColumnUtil.columnIndex(cursor, "facebookProfile");
                    int twitterProfileIndex = CursorColumnUtil.columnIndex(cursor, "twitterProfile");
                    int googleProfileIndex = CursorColumnUtil.columnIndex(cursor, "googleProfile");
                    int linkedProfileIndex = CursorColumnUtil.columnIndex(cursor, "linkedProfile");
                    int youtubeProfileIndex = CursorColumnUtil.columnIndex(cursor, "youtubeProfile");
                    int instagramProfileIndex = CursorColumnUtil.columnIndex(cursor, "instagramProfile");
                    int tagsIndex = CursorColumnUtil.columnIndex(cursor, "tags");
                    int videoCallUrlIndex = CursorColumnUtil.columnIndex(cursor, "videoCallUrl");
                    int promotionVideoUrlIndex = CursorColumnUtil.columnIndex(cursor, "promotionVideoUrl");
                    int soldOutIndex = CursorColumnUtil.columnIndex(cursor, "soldOut");
                    int pictureIdIndex = CursorColumnUtil.columnIndex(cursor, "picture_id");
                    int pictureFileUrlIndex = CursorColumnUtil.columnIndex(cursor, "picture_fileUrl");
                    int pictureThumbnail200UrlIndex = CursorColumnUtil.columnIndex(cursor, "picture_thumbnail200Url");
                    int pictureThumbnail750UrlIndex = CursorColumnUtil.columnIndex(cursor, "picture_thumbnail750Url");
                    int pictureContentTypeIndex = CursorColumnUtil.columnIndex(cursor, "picture_contentType");
                    int pictureHeightIndex = CursorColumnUtil.columnIndex(cursor, "picture_height");
                    int pictureWidthIndex = CursorColumnUtil.columnIndex(cursor, "picture_width");
                    int pictureSizeIndex = CursorColumnUtil.columnIndex(cursor, "picture_size");
                    int vipPictureIdIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_id");
                    int vipPictureFileUrlIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_fileUrl");
                    int vipPictureThumbnail200UrlIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_thumbnail200Url");
                    int vipPictureThumbnail750UrlIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_thumbnail750Url");
                    int vipPictureContentTypeIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_contentType");
                    int vipPictureHeightIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_height");
                    int vipPictureWidthIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_width");
                    int vipPictureSizeIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_size");
                    // The capacity comes from the row count; an empty result yields an empty list,
                    // not null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String uuid = cursor.getString(uuidIndex);
                        int eventComponentId = cursor.getInt(eventComponentIdIndex);
                        boolean vip = cursor.getInt(vipIndex) != 0;
                        int order = cursor.getInt(orderIndex);
                        String name = cursor.getString(nameIndex);
                        String subname = cursor.getString(subnameIndex);
                        String description = cursor.getString(descriptionIndex);
                        boolean forLoggedContact = cursor.getInt(forLoggedContactIndex) != 0;
                        String phone = cursor.getString(phoneIndex);
                        String email = cursor.getString(emailIndex);
                        String www = cursor.getString(wwwIndex);
                        boolean forLoggedSocialMedia = cursor.getInt(forLoggedSocialMediaIndex) != 0;
                        String facebookProfile = cursor.getString(facebookProfileIndex);
                        String twitterProfile = cursor.getString(twitterProfileIndex);
                        String googleProfile = cursor.getString(googleProfileIndex);
                        String linkedProfile = cursor.getString(linkedProfileIndex);
                        String youtubeProfile = cursor.getString(youtubeProfileIndex);
                        String instagramProfile = cursor.getString(instagramProfileIndex);
                        String tagsText = cursor.getString(tagsIndex);
                        dao.converter.getClass();
                        // The converter null check comes first, then the static parse of the tags
                        // text into a list.
                        List tags = Converters.toExhibitorTagList(tagsText);
                        String videoCallUrl = cursor.getString(videoCallUrlIndex);
                        String promotionVideoUrl = cursor.getString(promotionVideoUrlIndex);
                        // Keeps null apart from zero, so the model can tell an unknown sold-out
                        // state from a stored false.
                        Integer soldOutValue = cursor.isNull(soldOutIndex) ? null : Integer.valueOf(cursor.getInt(soldOutIndex));
                        Boolean soldOut = soldOutValue == null ? null : Boolean.valueOf(soldOutValue.intValue() != 0);
                        EventLogo picture;
                        // Built only when at least one of the eight picture columns has a value;
                        // otherwise picture is null.
                        if (!cursor.isNull(pictureIdIndex) || !cursor.isNull(pictureFileUrlIndex) || !cursor.isNull(pictureThumbnail200UrlIndex) || !cursor.isNull(pictureThumbnail750UrlIndex) || !cursor.isNull(pictureContentTypeIndex) || !cursor.isNull(pictureHeightIndex) || !cursor.isNull(pictureWidthIndex) || !cursor.isNull(pictureSizeIndex)) {
                            picture = new EventLogo(cursor.getInt(pictureIdIndex), cursor.getString(pictureFileUrlIndex), cursor.getString(pictureThumbnail200UrlIndex), cursor.getString(pictureThumbnail750UrlIndex), cursor.getString(pictureContentTypeIndex), cursor.getInt(pictureHeightIndex), cursor.getInt(pictureWidthIndex), cursor.getDouble(pictureSizeIndex));
                        } else {
                            picture = null;
                        }
                        EventLogo vipPicture;
                        // The VIP picture uses its own eight vippicture_ columns under the same
                        // rule.
                        if (!cursor.isNull(vipPictureIdIndex) || !cursor.isNull(vipPictureFileUrlIndex) || !cursor.isNull(vipPictureThumbnail200UrlIndex) || !cursor.isNull(vipPictureThumbnail750UrlIndex) || !cursor.isNull(vipPictureContentTypeIndex) || !cursor.isNull(vipPictureHeightIndex) || !cursor.isNull(vipPictureWidthIndex) || !cursor.isNull(vipPictureSizeIndex)) {
                            vipPicture = new EventLogo(cursor.getInt(vipPictureIdIndex), cursor.getString(vipPictureFileUrlIndex), cursor.getString(vipPictureThumbnail200UrlIndex), cursor.getString(vipPictureThumbnail750UrlIndex), cursor.getString(vipPictureContentTypeIndex), cursor.getInt(vipPictureHeightIndex), cursor.getInt(vipPictureWidthIndex), cursor.getDouble(vipPictureSizeIndex));
                        } else {
                            vipPicture = null;
                        }
                        // One model is added per row, in cursor order, so the list order is the
                        // order of the query's rows.
                        list.add(new ExhibitorDomainModel(id, uuid, eventComponentId, vip, order, name, subname, description, forLoggedContact, phone, email, www, forLoggedSocialMedia, facebookProfile, twitterProfile, googleProfile, linkedProfile, youtubeProfile, instagramProfile, picture, vipPicture, tags, videoCallUrl, promotionVideoUrl, soldOut));
                    }
                    // Returned with no transaction involved; the cursor is closed in the finally
                    // below.
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Reached for any kind other than 0 and 1. Through call this means kinds outside 0 to
            // 2, because call handles 2 itself.
            default:
                return queryEvents();
        }
    }

    /**
     * Returns an ArrayList of ExhibitorDomainModel for kinds 0 and 1 and for unknown kinds. For
     * kind 2 it returns one ExhibitorWithJoinsDb, or null when the query has no rows. Because the
     * query is not released here, the same loader can be called repeatedly.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
            case 1:
                // Both kinds take the non-transactional list path in fetchEvents.
                return fetchEvents();
            // The single-exhibitor path. It reads the main rows, loads four related collections
            // keyed by exhibitor id, and combines only the first row with its lists.
            case 2: {
                ExhibitorDao dao = this.holder;
                QueryDatabase database = dao.database;
                // One transaction covers the main query and all four relation loads that follow,
                // and the outer finally ends it on every exit.
                database.beginTransaction();
                try {
                    // Passes true as the third argument, where the list paths pass false.
                    Cursor cursor = DBUtil.query(database, this.query, true);
                    try {
                        int idIndex = CursorColumnUtil.columnIndex(cursor, "id");
                        int uuidIndex = CursorColumnUtil.columnIndex(cursor, "uuid");
                        int eventComponentIdIndex = CursorColumnUtil.columnIndex(cursor, "eventComponentId");
                        int vipIndex = CursorColumnUtil.columnIndex(cursor, "vip");
                        int orderIndex = CursorColumnUtil.columnIndex(cursor, "order");
                        int nameIndex = CursorColumnUtil.columnIndex(cursor, "name");
                        int subnameIndex = CursorColumnUtil.columnIndex(cursor, "subname");
                        int descriptionIndex = CursorColumnUtil.columnIndex(cursor, "description");
                        int forLoggedContactIndex = CursorColumnUtil.columnIndex(cursor, "forLoggedContact");
                        int phoneIndex = CursorColumnUtil.columnIndex(cursor, "phone");
                        int emailIndex = CursorColumnUtil.columnIndex(cursor, "email");
                        int wwwIndex = CursorColumnUtil.columnIndex(cursor, "www");
                        int forLoggedSocialMediaIndex = CursorColumnUtil.columnIndex(cursor, "forLoggedSocialMedia");
                        int facebookProfileIndex = CursorColumnUtil.columnIndex(cursor, "facebookProfile");
                        int twitterProfileIndex = CursorColumnUtil.columnIndex(cursor, "twitterProfile");
                        int googleProfileIndex = CursorColumnUtil.columnIndex(cursor, "googleProfile");
                        int linkedProfileIndex = CursorColumnUtil.columnIndex(cursor, "linkedProfile");
                        int youtubeProfileIndex = CursorColumnUtil.columnIndex(cursor, "youtubeProfile");
                        int instagramProfileIndex = CursorColumnUtil.columnIndex(cursor, "instagramProfile");
                        int tagsIndex = CursorColumnUtil.columnIndex(cursor, "tags");
                        int videoCallUrlIndex = CursorColumnUtil.columnIndex(cursor, "videoCallUrl");
                        int promotionVideoUrlIndex = CursorColumnUtil.columnIndex(cursor, "promotionVideoUrl");
                        int soldOutIndex = CursorColumnUtil.columnIndex(cursor, "soldOut");
                        int pictureIdIndex = CursorColumnUtil.columnIndex(cursor, "picture_id");
                        int pictureFileUrlIndex = CursorColumnUtil.columnIndex(cursor, "picture_fileUrl");
                        int pictureThumbnail200UrlIndex = CursorColumnUtil.columnIndex(cursor, "picture_thumbnail200Url");
                        int pictureThumbnail750UrlIndex = CursorColumnUtil.columnIndex(cursor, "picture_thumbnail750Url");
                        int pictureContentTypeIndex = CursorColumnUtil.columnIndex(cursor, "picture_contentType");
                        int pictureHeightIndex = CursorColumnUtil.columnIndex(cursor, "picture_height");
                        int pictureWidthIndex = CursorColumnUtil.columnIndex(cursor, "picture_width");
                        int pictureSizeIndex = CursorColumnUtil.columnIndex(cursor, "picture_size");
                        int vipPictureIdIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_id");
                        int vipPictureFileUrlIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_fileUrl");
                        int vipPictureThumbnail200UrlIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_thumbnail200Url");
                        int vipPictureThumbnail750UrlIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_thumbnail750Url");
                        int vipPictureContentTypeIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_contentType");
                        int vipPictureHeightIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_height");
                        int vipPictureWidthIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_width");
                        int vipPictureSizeIndex = CursorColumnUtil.columnIndex(cursor, "vippicture_size");
                        // Four maps, one per related collection, each keyed by exhibitor id as a
                        // long and holding the list to be filled for that id.
                        LongSparseArray firstRelation = new LongSparseArray();
                        LongSparseArray secondRelation = new LongSparseArray();
                        LongSparseArray thirdRelation = new LongSparseArray();
                        LongSparseArray fourthRelation = new LongSparseArray();
                        // Collect an empty list per exhibitor id for each relation, then let the DAO fill them.
                        while (cursor.moveToNext()) {
                            // The same id column is read once per map; each map gets its own key
                            // but the same value.
                            long firstKey = cursor.getLong(idIndex);
                            // The null check means duplicate ids share one list. For example, rows
                            // with ids 7, 7 and 9 leave each map with two keys, 7 and 9, each
                            // holding an empty list.
                            if ((ArrayList) firstRelation.get(firstKey, null) == null) {
                                firstRelation.put(firstKey, new ArrayList());
                            }
                            long secondKey = cursor.getLong(idIndex);
                            if ((ArrayList) secondRelation.get(secondKey, null) == null) {
                                secondRelation.put(secondKey, new ArrayList());
                            }
                            long thirdKey = cursor.getLong(idIndex);
                            if ((ArrayList) thirdRelation.get(thirdKey, null) == null) {
                                thirdRelation.put(thirdKey, new ArrayList());
                            }
                            long fourthKey = cursor.getLong(idIndex);
                            if ((ArrayList) fourthRelation.get(fourthKey, null) == null) {
                                fourthRelation.put(fourthKey, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row after the key scan; moveToFirst below
                        // repositions the cursor in any case.
                        cursor.moveToPosition(-1);
                        // The four loaders run after every key is in place, one map each. The
                        // lists they fill are the same objects read back below, so their additions
                        // show up in the result. The call order matches the list order given to
                        // ExhibitorWithJoinsDb.
                        dao.loadContactUsers(firstRelation);
                        dao.loadContactPersons(secondRelation);
                        dao.loadInteractiveMapLocations(thirdRelation);
                        dao.loadAttachments(fourthRelation);
                        ExhibitorWithJoinsDb details;
                        // Only the first row is turned into a result, and later rows serve only as
                        // keys for the relation maps. An empty cursor gives null details, which
                        // call returns as is.
                        if (cursor.moveToFirst()) {
                            ExhibitorDomainModel exhibitor;
                            // The exhibitor is null only when all 39 mapped columns are null on
                            // the first row; a single non-null column, such as only tags, is
                            // enough to build it.
                            if (cursor.isNull(idIndex) && cursor.isNull(uuidIndex) && cursor.isNull(eventComponentIdIndex) && cursor.isNull(vipIndex)
                                    && cursor.isNull(orderIndex) && cursor.isNull(nameIndex) && cursor.isNull(subnameIndex)
                                    && cursor.isNull(descriptionIndex) && cursor.isNull(forLoggedContactIndex) && cursor.isNull(phoneIndex)
                                    && cursor.isNull(emailIndex) && cursor.isNull(wwwIndex) && cursor.isNull(forLoggedSocialMediaIndex)
                                    && cursor.isNull(facebookProfileIndex) && cursor.isNull(twitterProfileIndex) && cursor.isNull(googleProfileIndex)
                                    && cursor.isNull(linkedProfileIndex) && cursor.isNull(youtubeProfileIndex) && cursor.isNull(instagramProfileIndex)
                                    && cursor.isNull(tagsIndex) && cursor.isNull(videoCallUrlIndex) && cursor.isNull(promotionVideoUrlIndex)
                                    && cursor.isNull(soldOutIndex) && cursor.isNull(pictureIdIndex) && cursor.isNull(pictureFileUrlIndex)
                                    && cursor.isNull(pictureThumbnail200UrlIndex) && cursor.isNull(pictureThumbnail750UrlIndex) && cursor.isNull(pictureContentTypeIndex)
                                    && cursor.isNull(pictureHeightIndex) && cursor.isNull(pictureWidthIndex) && cursor.isNull(pictureSizeIndex)
                                    && cursor.isNull(vipPictureIdIndex) && cursor.isNull(vipPictureFileUrlIndex) && cursor.isNull(vipPictureThumbnail200UrlIndex)
                                    && cursor.isNull(vipPictureThumbnail750UrlIndex) && cursor.isNull(vipPictureContentTypeIndex)
                                    && cursor.isNull(vipPictureHeightIndex) && cursor.isNull(vipPictureWidthIndex) && cursor.isNull(vipPictureSizeIndex)) {
                                exhibitor = null;
                            } else {
                                // The same row mapping as the list paths, applied to the first row
                                // only.
                                int id = cursor.getInt(idIndex);
                                String uuid = cursor.getString(uuidIndex);
                                int eventComponentId = cursor.getInt(eventComponentIdIndex);
                                boolean vip = cursor.getInt(vipIndex) != 0;
                                int order = cursor.getInt(orderIndex);
                                String name = cursor.getString(nameIndex);
                                String subname = cursor.getString(subnameIndex);
                                String description = cursor.getString(descriptionIndex);
                                boolean forLoggedContact = cursor.getInt(forLoggedContactIndex) != 0;
                                String phone = cursor.getString(phoneIndex);
                                String email = cursor.getString(emailIndex);
                                String www = cursor.getString(wwwIndex);
                                boolean forLoggedSocialMedia = cursor.getInt(forLoggedSocialMediaIndex) != 0;
                                String facebookProfile = cursor.getString(facebookProfileIndex);
                                String twitterProfile = cursor.getString(twitterProfileIndex);
                                String googleProfile = cursor.getString(googleProfileIndex);
                                String linkedProfile = cursor.getString(linkedProfileIndex);
                                String youtubeProfile = cursor.getString(youtubeProfileIndex);
                                String instagramProfile = cursor.getString(instagramProfileIndex);
                                String tagsText = cursor.getString(tagsIndex);
                                // The same converter null check as in the list paths, placed just
                                // before the tags are parsed.
                                dao.converter.getClass();
                                List tags = Converters.toExhibitorTagList(tagsText);
                                String videoCallUrl = cursor.getString(videoCallUrlIndex);
                                String promotionVideoUrl = cursor.getString(promotionVideoUrlIndex);
                                // soldOut keeps null separate from false here too: null gives null
                                // and 0 gives false.
                                Integer soldOutValue = cursor.isNull(soldOutIndex) ? null : Integer.valueOf(cursor.getInt(soldOutIndex));
                                Boolean soldOut = soldOutValue == null ? null : Boolean.valueOf(soldOutValue.intValue() != 0);
                                EventLogo picture;
                                // Built when at least one picture column is non-null, otherwise
                                // left null.
                                if (!cursor.isNull(pictureIdIndex) || !cursor.isNull(pictureFileUrlIndex) || !cursor.isNull(pictureThumbnail200UrlIndex) || !cursor.isNull(pictureThumbnail750UrlIndex) || !cursor.isNull(pictureContentTypeIndex) || !cursor.isNull(pictureHeightIndex) || !cursor.isNull(pictureWidthIndex) || !cursor.isNull(pictureSizeIndex)) {
                                    picture = new EventLogo(cursor.getInt(pictureIdIndex), cursor.getString(pictureFileUrlIndex), cursor.getString(pictureThumbnail200UrlIndex), cursor.getString(pictureThumbnail750UrlIndex), cursor.getString(pictureContentTypeIndex), cursor.getInt(pictureHeightIndex), cursor.getInt(pictureWidthIndex), cursor.getDouble(pictureSizeIndex));
                                } else {
                                    picture = null;
                                }
                                EventLogo vipPicture;
                                // The VIP picture is built independently under the same any-column
                                // rule.
                                if (!cursor.isNull(vipPictureIdIndex) || !cursor.isNull(vipPictureFileUrlIndex) || !cursor.isNull(vipPictureThumbnail200UrlIndex) || !cursor.isNull(vipPictureThumbnail750UrlIndex) || !cursor.isNull(vipPictureContentTypeIndex) || !cursor.isNull(vipPictureHeightIndex) || !cursor.isNull(vipPictureWidthIndex) || !cursor.isNull(vipPictureSizeIndex)) {
                                    vipPicture = new EventLogo(cursor.getInt(vipPictureIdIndex), cursor.getString(vipPictureFileUrlIndex), cursor.getString(vipPictureThumbnail200UrlIndex), cursor.getString(vipPictureThumbnail750UrlIndex), cursor.getString(vipPictureContentTypeIndex), cursor.getInt(vipPictureHeightIndex), cursor.getInt(vipPictureWidthIndex), cursor.getDouble(vipPictureSizeIndex));
                                } else {
                                    vipPicture = null;
                                }
                                // Same argument order as the list paths: both pictures come before
                                // the tags and the trailing URL and soldOut values.
                                exhibitor = new ExhibitorDomainModel(id, uuid, eventComponentId, vip, order, name, subname, description, forLoggedContact, phone, email, www, forLoggedSocialMedia, facebookProfile, twitterProfile, googleProfile, linkedProfile, youtubeProfile, instagramProfile, picture, vipPicture, tags, videoCallUrl, promotionVideoUrl, soldOut);
                            }
                            // Lists are looked up by the first row's id. When a map has no entry
                            // for that id, a fresh empty list takes its place, so the four lists
                            // handed on are never null.
                            ArrayList firstList = (ArrayList) firstRelation.get(cursor.getLong(idIndex), null);
                            ArrayList firstItems = firstList == null ? new ArrayList() : firstList;
                            ArrayList secondList = (ArrayList) secondRelation.get(cursor.getLong(idIndex), null);
                            ArrayList secondItems = secondList == null ? new ArrayList() : secondList;
                            ArrayList thirdList = (ArrayList) thirdRelation.get(cursor.getLong(idIndex), null);
                            ArrayList thirdItems = thirdList == null ? new ArrayList() : thirdList;
                            ArrayList fourthList = (ArrayList) fourthRelation.get(cursor.getLong(idIndex), null);
                            ArrayList fourthItems = fourthList == null ? new ArrayList() : fourthList;
                            // The exhibitor may be null here, from the all-null check above, while
                            // its four lists are still present, possibly empty.
                            details = new ExhibitorWithJoinsDb(exhibitor, firstItems, secondItems, thirdItems, fourthItems);
                        } else {
                            details = null;
                        }
                        // Success is marked even when details is null. An exception from the
                        // relation loaders or the mapping skips this line, and endTransaction then
                        // closes the transaction without it.
                        database.setTransactionSuccessful();
                        return details;
                    } finally {
                        // The cursor closes before the transaction ends, because this finally is
                        // nested inside the one that ends it.
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Kinds outside 0 to 2 go through fetchEvents and on to its own default branch, so
            // they reach queryEvents after two dispatch steps.
            default:
                return fetchEvents();
        }
    }

    /**
     * The query is released here, when the garbage collector finalizes the loader, rather than
     * after a read, so it stays held as long as the loader is reachable. Every branch makes the
     * same release call, whatever the kind.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 release the query the same way as kind 2 and unknown kinds.
                this.query.release();
                break;
            case 1:
                this.query.release();
                break;
            case 2:
                this.query.release();
                break;
            default:
                // Unknown kinds reach the same release, so every loader releases its query exactly
                // once, when it is finalized.
                this.query.release();
                break;
        }
    }
}
