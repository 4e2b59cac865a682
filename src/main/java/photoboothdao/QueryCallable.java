/*
 * Runs a prepared Room query on its NewsSource's database and turns every cursor row into one
 * element of an ArrayList. Kind 0 reads inside a database transaction and pairs each row's photo
 * with its user through readPhotosWithUsers. Any other kind reads plain photo rows, one per row,
 * through NewsSource.readPhoto. Kind 0 does not release its query when call finishes, so the same
 * callable can run it again. Other kinds release the query in call's finally block, after the
 * cursor is closed.
 */
package photoboothdao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.privario.PrivaRioPhoto;
import app.privario.PrivaRioPhotoWithUser;
import converters.Converters;
import ri.EventLogo;
import users.UserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Query callables of NewsSource (photo_booth_photos). Kind 0 (an Observable) reads photos joined with
 * their users in one transaction and releases its query in finalize; kind 1 (a Single) reads bare photos
 * and releases its query when done.
 */
public final class QueryCallable implements Callable {
    /**
     * Gives access to the database; the DAO itself runs no query here.
     */
    public final NewsSource dao;
    public final RoomSQLiteQuery query;
    /**
     * Only 0 is tested: every other value takes the plain-photo path.
     */
    public final int kind;

    public QueryCallable(NewsSource dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (this.kind == 0) {
            // The whole read runs between beginTransaction and endTransaction, so all rows come
            // from one consistent state of the joined tables.
            this.dao.database.beginTransaction();
            try {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    ArrayList list = readPhotosWithUsers(cursor);
                    // Marked successful only after every row has been read. If building the list
                    // throws, the transaction ends without success and the exception propagates.
                    this.dao.database.setTransactionSuccessful();
                    return list;
                } finally {
                    // The inner finally closes the cursor before the outer finally ends the
                    // transaction.
                    cursor.close();
                }
            } finally {
                this.dao.database.endTransaction();
            }
        }
        // Reached for every kind except 0, with no transaction around the read.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // The capacity is presized to the row count; rows are added in cursor order.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(NewsSource.readPhoto(cursor));
            }
            return list;
        } finally {
            cursor.close();
            // Runs even when reading throws, so these kinds never keep their query after call
            // returns.
            this.query.release();
        }
    }

    /** Same row layout as CursorListMapper kind 8: photo columns, then the users columns. */
    private static ArrayList readPhotosWithUsers(Cursor cursor) {
        // All column indices are looked up once, before the loop. A missing column throws
        // IllegalArgumentException before any row is read.
        int privaRioPhotoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_photo_id");
        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentId");
        int createdAtTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtTimestamp");
        int likesCounterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likesCounter");
        int isLikedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLiked");
        int isReportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReported");
        int privaRioIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_id");
        int privaRioFileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_fileUrl");
        int privaRioThumbnail200UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_thumbnail200Url");
        int privaRioThumbnail750UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_thumbnail750Url");
        int privaRioContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_contentType");
        int privaRioHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_height");
        int privaRioWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_width");
        int privaRioSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_size");
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
        int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
        int qrCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrCode");
        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
        int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
        int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        int pelraVanFilterTagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pelraVanFilterTags");
        int attachmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id");
        int attachmentFileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_fileUrl");
        int attachmentThumbnail200UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail200Url");
        int attachmentThumbnail750UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail750Url");
        int attachmentContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_contentType");
        int attachmentHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_height");
        int attachmentWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_width");
        int attachmentSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_size");
        ArrayList list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // The photo's id nullness is read once and reused as the first test of the all-null
            // check below.
            boolean privaRioPhotoIdIsNull = cursor.isNull(privaRioPhotoIdIndex);
            UserProfile userProfile = null;
            EventLogo attachment = null;
            PrivaRioPhoto privaRioPhoto;
            // The photo is null only when all fifteen photo columns (seven photo fields and eight
            // image fields) are null in this row. If even one is set, a photo is built.
            if (privaRioPhotoIdIsNull && cursor.isNull(userIdIndex) && cursor.isNull(componentIdIndex) && cursor.isNull(createdAtTimestampIndex) && cursor.isNull(likesCounterIndex)
                    && cursor.isNull(isLikedIndex) && cursor.isNull(isReportedIndex) && cursor.isNull(privaRioIdIndex) && cursor.isNull(privaRioFileUrlIndex)
                    && cursor.isNull(privaRioThumbnail200UrlIndex) && cursor.isNull(privaRioThumbnail750UrlIndex) && cursor.isNull(privaRioContentTypeIndex) && cursor.isNull(privaRioHeightIndex)
                    && (cursor.isNull(privaRioWidthIndex) && cursor.isNull(privaRioSizeIndex))) {
                privaRioPhoto = null;
            } else {
                // Null numeric columns read back as 0 here. For example, a row with only
                // photo_booth_photo_id = 5 set gives a photo with id 5, zero counters and false
                // flags.
                int privaRioPhotoId = cursor.getInt(privaRioPhotoIdIndex);
                String userId = cursor.getString(userIdIndex);
                int componentId = cursor.getInt(componentIdIndex);
                long createdAtTimestamp = cursor.getLong(createdAtTimestampIndex);
                int likesCounter = cursor.getInt(likesCounterIndex);
                boolean isLiked = cursor.getInt(isLikedIndex) != 0;
                boolean isReported = cursor.getInt(isReportedIndex) != 0;
                EventLogo privaRioImage;
                // Same rule as NewsSource.readPhoto: the image is null only when all eight image
                // columns are null.
                if (cursor.isNull(privaRioIdIndex) && cursor.isNull(privaRioFileUrlIndex) && cursor.isNull(privaRioThumbnail200UrlIndex) && cursor.isNull(privaRioThumbnail750UrlIndex)
                        && cursor.isNull(privaRioContentTypeIndex) && cursor.isNull(privaRioHeightIndex) && cursor.isNull(privaRioWidthIndex) && cursor.isNull(privaRioSizeIndex)) {
                    privaRioImage = null;
                } else {
                    int privaRioId = cursor.getInt(privaRioIdIndex);
                    String privaRioFileUrl = cursor.getString(privaRioFileUrlIndex);
                    String privaRioThumbnail200Url = cursor.getString(privaRioThumbnail200UrlIndex);
                    String privaRioThumbnail750Url = cursor.getString(privaRioThumbnail750UrlIndex);
                    String privaRioContentType = cursor.getString(privaRioContentTypeIndex);
                    int privaRioHeight = cursor.getInt(privaRioHeightIndex);
                    int privaRioWidth = cursor.getInt(privaRioWidthIndex);
                    // The size is read as a double, unlike the integer height and width.
                    double privaRioSize = cursor.getDouble(privaRioSizeIndex);
                    privaRioImage = new EventLogo(privaRioId, privaRioFileUrl, privaRioThumbnail200Url, privaRioThumbnail750Url, privaRioContentType, privaRioHeight, privaRioWidth, privaRioSize);
                }
                privaRioPhoto = new PrivaRioPhoto(privaRioPhotoId, userId, componentId, createdAtTimestamp, likesCounter, privaRioImage, isLiked, isReported);
            }
            // A user is built when any one of the sixteen user and attachment columns is non-null.
            // Otherwise userProfile stays null for this row.
            if (!cursor.isNull(idIndex) || (!cursor.isNull(firstNameIndex) || (!cursor.isNull(lastNameIndex) || (!cursor.isNull(qrCodeIndex)
                    || (!cursor.isNull(positionIndex) || (!cursor.isNull(companyIndex) || (!cursor.isNull(tagsIndex) || (!cursor.isNull(pelraVanFilterTagsIndex)
                    || (!cursor.isNull(attachmentIdIndex) || (!cursor.isNull(attachmentFileUrlIndex) || (!cursor.isNull(attachmentThumbnail200UrlIndex) || (!cursor.isNull(attachmentThumbnail750UrlIndex)
                    || (!cursor.isNull(attachmentContentTypeIndex) || (!cursor.isNull(attachmentHeightIndex) || (!cursor.isNull(attachmentWidthIndex) || !cursor.isNull(attachmentSizeIndex)))))))))))))))) {
                String id = cursor.getString(idIndex);
                String firstName = cursor.getString(firstNameIndex);
                String lastName = cursor.getString(lastNameIndex);
                String qrCode = cursor.getString(qrCodeIndex);
                String position = cursor.getString(positionIndex);
                String company = cursor.getString(companyIndex);
                String tags = cursor.getString(tagsIndex);
                // The tags column holds serialized text that Converters turns into a list;
                // pelraVanFilterTags below is converted the same way.
                List tagList = Converters.toTagList(tags);
                String pelraVanFilterTags = cursor.getString(pelraVanFilterTagsIndex);
                List filterTagList = Converters.toFilterTagList(pelraVanFilterTags);
                // The attachment is built if any of its eight columns is set; otherwise it stays
                // null even though the user exists.
                if (!cursor.isNull(attachmentIdIndex) || !cursor.isNull(attachmentFileUrlIndex) || !cursor.isNull(attachmentThumbnail200UrlIndex) || !cursor.isNull(attachmentThumbnail750UrlIndex)
                        || !cursor.isNull(attachmentContentTypeIndex) || !cursor.isNull(attachmentHeightIndex) || (!cursor.isNull(attachmentWidthIndex) || !cursor.isNull(attachmentSizeIndex))) {
                    int attachmentId = cursor.getInt(attachmentIdIndex);
                    String attachmentFileUrl = cursor.getString(attachmentFileUrlIndex);
                    String attachmentThumbnail200Url = cursor.getString(attachmentThumbnail200UrlIndex);
                    String attachmentThumbnail750Url = cursor.getString(attachmentThumbnail750UrlIndex);
                    String attachmentContentType = cursor.getString(attachmentContentTypeIndex);
                    int attachmentHeight = cursor.getInt(attachmentHeightIndex);
                    int attachmentWidth = cursor.getInt(attachmentWidthIndex);
                    double attachmentSize = cursor.getDouble(attachmentSizeIndex);
                    attachment = new EventLogo(attachmentId, attachmentFileUrl, attachmentThumbnail200Url, attachmentThumbnail750Url, attachmentContentType, attachmentHeight, attachmentWidth, attachmentSize);
                }
                userProfile = new UserProfile(id, firstName, lastName, qrCode, position, company, tagList, filterTagList, attachment);
            }
            // Every row adds one pair, even when both its photo and its user are null, so the list
            // size always equals the row count.
            list.add(new PrivaRioPhotoWithUser(privaRioPhoto, userProfile));
        }
        return list;
    }

    /**
     * Kind 0's query is released only when the callable itself is garbage collected; other kinds
     * have already released theirs in call.
     */
    @Override
    protected final void finalize() {
        if (this.kind == 0) {
            this.query.release();
        }
    }
}
