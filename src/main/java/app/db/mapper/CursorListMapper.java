/*
 * Turns the rows of Room paging queries into lists of app model objects, with one row layout for
 * each value of kind. The paging superclass passes each page's Cursor to convertRows, which
 * switches on the kind fixed at construction. Kinds 0 to 4 are read inline, kinds 5 to 10 go to
 * private readers, and every other value goes to the social media reader. Each reader looks up
 * column positions by name once, walks the rows with moveToNext, and groups columns into nested
 * objects that stay null only when all of their columns are NULL. Profile tag strings pass through
 * the static Converters methods after the converters object is reached through the source factory,
 * whose concrete type must match the kind.
 */
package app.db.mapper;

import android.database.Cursor;

import app.database.insert.DiscussionPostQueryFactory;
import app.privario.PrivaRioPhoto;
import app.privario.PrivaRioPhotoWithUser;

import com.quaderel.domain.inbox.InboxMessageState;

import daos.InboxMessageConverters;
import daos.ThreadSource;

import paging.InboxSource;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import usersdao.CommentSource;

import photoboothdao.NewsSource;

import app.notifications.model.NotificationDomainModel2;

import agenda.DiscussionPostData;
import agenda.SessionDiscussionPostDomainModel;

import ri.EventLogo;

import s2.j_2;

import users.UserProfile;

import converters.Converters;

import app.inbox.model.ChatThread;
import app.inbox.model.InboxMessage;
import chat.InboxMessageItem;
import chat.ThreadSummary;

import model.CommentRecord;
import model.CommentSummary;
import feedwall.CommentThreadEntry;
import model.FeedWallThreadData;

import socialmedia.SocialMediaChannel;
import socialmedia.SocialMediaNews;
import socialmedia.SocialMediaNewsEntry;

import zi.Event;

import androidx.paging.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging data source whose only override is convertRows. Query execution and page windows are left
 * to LimitOffsetDataSource, and this class only decides how a page's cursor becomes objects. One
 * instance always uses the same row layout, because kind is final and is read on every page.
 */
public final class CursorListMapper extends androidx.room.paging.LimitOffsetDataSource {
    /**
     * Selects the row layout in convertRows. Values 0 to 10 each have their own branch, and any
     * other value, negative ones included, falls to the default social media reader. For example,
     * 11 and -1 both produce SocialMediaNewsEntry lists.
     */
    public final int kind;
    /**
     * Factory that created this source. It is kept so that readers can reach a converters object
     * through it. Each kind casts it to a different concrete type, so a factory of the wrong type
     * only fails with ClassCastException when a row reaches the branch that casts it.
     */
    public final DataSource.Factory source;

    /**
     * Fixes kind and source for the life of the instance. Nothing checks kind here, so an
     * out-of-range value is accepted and later handled as the social media layout.
     */
    public CursorListMapper(DataSource.Factory source, RoomDatabase database, RoomSQLiteQuery tables, boolean distinct, String[] columns, int kind) {
        // Hands the database, the query and the remaining two arguments unchanged to the Room
        // paging superclass. That superclass runs the query, applies the page limits and calls
        // convertRows with each resulting cursor.
        super(database, tables, distinct, columns);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Reads chat thread rows for kind 5. Each row becomes a ThreadSummary that holds an optional
     * ChatThread, an optional UserProfile and the two last-message columns. It reads this.source
     * directly, so it builds the same result shape as the inline kind 4 branch. The cursor is
     * never closed here; its owner stays responsible for it.
     */
    private ArrayList readThreadsWithLastMessage(Cursor cursor) {
        // Every column position is looked up once, before the loop, and reused for each row. The
        // values are only ever passed to the cursor's isNull and get methods, so a query that
        // renames a column breaks these lookups and not the per-row code.
        int threadIdIndex = j_2.l(cursor, "thread_id");
        int threadNameIndex = j_2.l(cursor, "thread_name");
        int threadCreatedAtIndex = j_2.l(cursor, "thread_created_at");
        int threadUpdatedAtIndex = j_2.l(cursor, "thread_updated_at");
        int threadReadAtIndex = j_2.l(cursor, "thread_read_at");
        int threadLocalReadAtIndex = j_2.l(cursor, "thread_local_read_at");
        int threadIsArchivedIndex = j_2.l(cursor, "thread_is_archived");
        int idIndex = j_2.l(cursor, "id");
        int firstNameIndex = j_2.l(cursor, "firstName");
        int lastNameIndex = j_2.l(cursor, "lastName");
        int qrCodeIndex = j_2.l(cursor, "qrCode");
        int positionIndex = j_2.l(cursor, "position");
        int companyIndex = j_2.l(cursor, "company");
        int tagsIndex = j_2.l(cursor, "tags");
        int pelraVanFilterTagsIndex = j_2.l(cursor, "pelraVanFilterTags");
        int attachmentIdIndex = j_2.l(cursor, "attachment_id");
        int attachmentFileUrlIndex = j_2.l(cursor, "attachment_fileUrl");
        int attachmentThumbnail200UrlIndex = j_2.l(cursor, "attachment_thumbnail200Url");
        int attachmentThumbnail750UrlIndex = j_2.l(cursor, "attachment_thumbnail750Url");
        int attachmentContentTypeIndex = j_2.l(cursor, "attachment_contentType");
        int attachmentHeightIndex = j_2.l(cursor, "attachment_height");
        int attachmentWidthIndex = j_2.l(cursor, "attachment_width");
        int attachmentSizeIndex = j_2.l(cursor, "attachment_size");
        int lastMessageIndex = j_2.l(cursor, "lastMessage");
        int lastMessageTimestampIndex = j_2.l(cursor, "lastMessageTimestamp");
        // The list is presized to the cursor's row count. Every row adds exactly one element, so
        // for a 20-row page the list never grows past its first allocation.
        ArrayList list = new ArrayList<>(cursor.getCount());
        // The loop starts from the cursor's current position. It therefore assumes the cursor sits
        // before the first row, as a freshly returned cursor does. Rows the cursor has already
        // passed would be skipped, and an empty cursor yields an empty list.
        while (cursor.moveToNext()) {
            // The last-message pair belongs to no nested group, so it is read on every row and
            // passed straight into ThreadSummary, possibly as null.
            String lastMessage = cursor.getString(lastMessageIndex);
            String lastMessageTimestamp = cursor.getString(lastMessageTimestampIndex);
            boolean threadIdIsNull = cursor.isNull(threadIdIndex);
            EventLogo attachment = null;
            UserProfile userProfile = null;
            ChatThread chatThread;
            // The thread is null only when all seven thread columns are NULL. If any one of them
            // holds a value, the ChatThread is built, and the other columns are read with the
            // primitive getters even when they are NULL.
            if (threadIdIsNull && cursor.isNull(threadNameIndex) && cursor.isNull(threadCreatedAtIndex) && cursor.isNull(threadUpdatedAtIndex) && cursor.isNull(threadReadAtIndex)
                    && cursor.isNull(threadLocalReadAtIndex) && cursor.isNull(threadIsArchivedIndex)) {
                chatThread = null;
            } else {
                // threadId, the two timestamps and the archived flag are read as primitives, so a
                // NULL in these columns can't come out as Java null. Only the two read-at columns
                // keep NULL as null.
                int threadId = cursor.getInt(threadIdIndex);
                String threadName = cursor.getString(threadNameIndex);
                long threadCreatedAt = cursor.getLong(threadCreatedAtIndex);
                long threadUpdatedAt = cursor.getLong(threadUpdatedAtIndex);
                // Both read-at values check isNull first, so a NULL column becomes a null Long and
                // not a primitive number. Downstream code can then tell "never read" apart from
                // any real timestamp.
                Long threadReadAt = cursor.isNull(threadReadAtIndex) ? null : Long.valueOf(cursor.getLong(threadReadAtIndex));
                Long threadLocalReadAt = cursor.isNull(threadLocalReadAtIndex) ? null : Long.valueOf(cursor.getLong(threadLocalReadAtIndex));
                // The archived flag is stored as an integer, and every non-zero value counts as
                // true. For example, 1 and 2 both give true, while 0 gives false.
                boolean threadIsArchived = cursor.getInt(threadIsArchivedIndex) != 0;
                chatThread = new ChatThread(threadId, threadName, threadCreatedAt, threadUpdatedAt, threadReadAt, threadLocalReadAt, threadIsArchived);
            }
            // A profile is built when any user column or any avatar attachment column is non-NULL.
            // A row with only attachment_id set still produces a UserProfile, with its text fields
            // read from NULL columns.
            if (!cursor.isNull(idIndex) || !cursor.isNull(firstNameIndex) || !cursor.isNull(lastNameIndex) || !cursor.isNull(qrCodeIndex)
                    || (!cursor.isNull(positionIndex) || (!cursor.isNull(companyIndex) || (!cursor.isNull(tagsIndex) || (!cursor.isNull(pelraVanFilterTagsIndex)
                    || (!cursor.isNull(attachmentIdIndex) || (!cursor.isNull(attachmentFileUrlIndex) || (!cursor.isNull(attachmentThumbnail200UrlIndex) || (!cursor.isNull(attachmentThumbnail750UrlIndex)
                    || (!cursor.isNull(attachmentContentTypeIndex) || (!cursor.isNull(attachmentHeightIndex) || (!cursor.isNull(attachmentWidthIndex) || !cursor.isNull(attachmentSizeIndex))))))))))))) {
                String id = cursor.getString(idIndex);
                String firstName = cursor.getString(firstNameIndex);
                String lastName = cursor.getString(lastNameIndex);
                String qrCode = cursor.getString(qrCodeIndex);
                String position = cursor.getString(positionIndex);
                String company = cursor.getString(companyIndex);
                String tags = cursor.getString(tagsIndex);
                // This cast requires the factory to be a ThreadSource. It only runs on rows that
                // build a profile, so rows without a user never touch the source.
                ThreadSource threadSource = (ThreadSource) this.source;
                // Calling getClass dereferences converters, so a null converters object throws
                // NullPointerException here. The actual conversion is done by the static
                // Converters methods on the next lines, not by this object.
                threadSource.dao.converters.getClass();
                // The raw tags column is turned into a list by Converters.toTagList. Filter tags
                // go through the separate toFilterTagList, so the two columns can use different
                // encodings.
                List tagList = Converters.toTagList(tags);
                String pelraVanFilterTags = cursor.getString(pelraVanFilterTagsIndex);
                threadSource.dao.converters.getClass();
                List filterTagList = Converters.toFilterTagList(pelraVanFilterTags);
                // Inside a built profile, the avatar is null unless at least one attachment column
                // is non-NULL. A profile with only a name therefore carries a null attachment.
                if (!cursor.isNull(attachmentIdIndex) || !cursor.isNull(attachmentFileUrlIndex) || !cursor.isNull(attachmentThumbnail200UrlIndex) || !cursor.isNull(attachmentThumbnail750UrlIndex)
                        || !cursor.isNull(attachmentContentTypeIndex) || !cursor.isNull(attachmentHeightIndex) || (!cursor.isNull(attachmentWidthIndex) || !cursor.isNull(attachmentSizeIndex))) {
                    int attachmentId = cursor.getInt(attachmentIdIndex);
                    String attachmentFileUrl = cursor.getString(attachmentFileUrlIndex);
                    String attachmentThumbnail200Url = cursor.getString(attachmentThumbnail200UrlIndex);
                    String attachmentThumbnail750Url = cursor.getString(attachmentThumbnail750UrlIndex);
                    String attachmentContentType = cursor.getString(attachmentContentTypeIndex);
                    int attachmentHeight = cursor.getInt(attachmentHeightIndex);
                    int attachmentWidth = cursor.getInt(attachmentWidthIndex);
                    // Size is read as a double, while height and width are ints. The EventLogo
                    // argument order matches the read order: id, file URL, the two thumbnails,
                    // content type, height, width and size.
                    double attachmentSize = cursor.getDouble(attachmentSizeIndex);
                    attachment = new EventLogo(attachmentId, attachmentFileUrl, attachmentThumbnail200Url, attachmentThumbnail750Url, attachmentContentType, attachmentHeight, attachmentWidth, attachmentSize);
                }
                // The UserProfile constructor takes qrCode before position and company, followed
                // by the tag list, the filter tag list and the attachment. That order differs from
                // a plain copy of the column names, so keep it when adding fields.
                userProfile = new UserProfile(id, firstName, lastName, qrCode, position, company, tagList, filterTagList, attachment);
            }
            // Exactly one ThreadSummary is added per row, even when both the thread and the
            // profile are null. The list's length therefore always equals the number of rows read.
            list.add(new ThreadSummary(chatThread, userProfile, lastMessage, lastMessageTimestamp));
        }
        return list;
    }

    /**
     * Reads notification rows for kind 6. It is static because no converters are needed: every
     * column maps directly to a Java value, and an optional Event carries its own optional logo.
     */
    private static ArrayList readNotifications(Cursor cursor) {
        int notificationIdIndex = j_2.l(cursor, "notification_id");
        int readAtIndex = j_2.l(cursor, "readAt");
        int typeIndex = j_2.l(cursor, "type");
        int subtypeIndex = j_2.l(cursor, "subtype");
        int targetTypeIndex = j_2.l(cursor, "targetType");
        int targetIdIndex = j_2.l(cursor, "targetId");
        int deepLinkIndex = j_2.l(cursor, "deepLink");
        int iconUrlIndex = j_2.l(cursor, "iconUrl");
        int titleIndex = j_2.l(cursor, "title");
        int messageIndex = j_2.l(cursor, "message");
        int createdAtTimestampIndex = j_2.l(cursor, "createdAtTimestamp");
        int eventIdIndex = j_2.l(cursor, "event_id");
        int eventAppIdIndex = j_2.l(cursor, "event_appId");
        int eventTitleIndex = j_2.l(cursor, "event_title");
        int eventPlaceAddressIndex = j_2.l(cursor, "event_placeAddress");
        int eventStartDateIndex = j_2.l(cursor, "event_startDate");
        int eventEndDateIndex = j_2.l(cursor, "event_endDate");
        int eventTimezoneIndex = j_2.l(cursor, "event_timezone");
        int eventEntranceWithTicketIndex = j_2.l(cursor, "event_entranceWithTicket");
        int eventLogoIdIndex = j_2.l(cursor, "event_logo_id");
        int eventLogoFileUrlIndex = j_2.l(cursor, "event_logo_fileUrl");
        int eventLogoThumbnail200UrlIndex = j_2.l(cursor, "event_logo_thumbnail200Url");
        int eventLogoThumbnail750UrlIndex = j_2.l(cursor, "event_logo_thumbnail750Url");
        int eventLogoContentTypeIndex = j_2.l(cursor, "event_logo_contentType");
        int eventLogoHeightIndex = j_2.l(cursor, "event_logo_height");
        int eventLogoWidthIndex = j_2.l(cursor, "event_logo_width");
        int eventLogoSizeIndex = j_2.l(cursor, "event_logo_size");
        // The list is presized to the row count, and one NotificationDomainModel2 is added per row
        // without filtering.
        ArrayList list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            int notificationId = cursor.getInt(notificationIdIndex);
            boolean readAtIsNull = cursor.isNull(readAtIndex);
            EventLogo eventLogo = null;
            // readAt keeps NULL as a null Long, while createdAtTimestamp is read as a primitive
            // long. Only readAt can therefore be missing in the result.
            Long readAt = readAtIsNull ? null : Long.valueOf(cursor.getLong(readAtIndex));
            String type = cursor.getString(typeIndex);
            String subtype = cursor.getString(subtypeIndex);
            String targetType = cursor.getString(targetTypeIndex);
            // targetId is boxed only when the column is non-NULL, so notifications without a
            // target carry a null Integer rather than a number.
            Integer targetId = cursor.isNull(targetIdIndex) ? null : Integer.valueOf(cursor.getInt(targetIdIndex));
            String deepLink = cursor.getString(deepLinkIndex);
            String iconUrl = cursor.getString(iconUrlIndex);
            String title = cursor.getString(titleIndex);
            String message = cursor.getString(messageIndex);
            long createdAtTimestamp = cursor.getLong(createdAtTimestampIndex);
            Event event;
            // The event is null only when all sixteen event and event logo columns are NULL. If
            // any logo column alone is set, an Event is still built, with its own fields read from
            // NULL columns.
            if (cursor.isNull(eventIdIndex) && cursor.isNull(eventAppIdIndex) && (cursor.isNull(eventTitleIndex) && (cursor.isNull(eventPlaceAddressIndex)
                    && (cursor.isNull(eventStartDateIndex) && (cursor.isNull(eventEndDateIndex) && (cursor.isNull(eventTimezoneIndex) && (cursor.isNull(eventEntranceWithTicketIndex)
                    && (cursor.isNull(eventLogoIdIndex) && (cursor.isNull(eventLogoFileUrlIndex) && (cursor.isNull(eventLogoThumbnail200UrlIndex) && (cursor.isNull(eventLogoThumbnail750UrlIndex)
                    && (cursor.isNull(eventLogoContentTypeIndex) && (cursor.isNull(eventLogoHeightIndex) && (cursor.isNull(eventLogoWidthIndex) && cursor.isNull(eventLogoSizeIndex))))))))))))))) {
                event = null;
            } else {
                int eventId = cursor.getInt(eventIdIndex);
                int eventAppId = cursor.getInt(eventAppIdIndex);
                String eventTitle = cursor.getString(eventTitleIndex);
                String eventPlaceAddress = cursor.getString(eventPlaceAddressIndex);
                String eventStartDate = cursor.getString(eventStartDateIndex);
                String eventEndDate = cursor.getString(eventEndDateIndex);
                String eventTimezone = cursor.getString(eventTimezoneIndex);
                // The ticket flag is stored as an integer, and any non-zero value maps to true.
                boolean eventEntranceWithTicket = cursor.getInt(eventEntranceWithTicketIndex) != 0;
                // The logo is built when any event_logo column is non-NULL; otherwise the Event
                // gets a null logo.
                if (!cursor.isNull(eventLogoIdIndex) || !cursor.isNull(eventLogoFileUrlIndex) || !cursor.isNull(eventLogoThumbnail200UrlIndex) || !cursor.isNull(eventLogoThumbnail750UrlIndex)
                        || !cursor.isNull(eventLogoContentTypeIndex) || !cursor.isNull(eventLogoHeightIndex) || (!cursor.isNull(eventLogoWidthIndex) || !cursor.isNull(eventLogoSizeIndex))) {
                    int eventLogoId = cursor.getInt(eventLogoIdIndex);
                    String eventLogoFileUrl = cursor.getString(eventLogoFileUrlIndex);
                    String eventLogoThumbnail200Url = cursor.getString(eventLogoThumbnail200UrlIndex);
                    String eventLogoThumbnail750Url = cursor.getString(eventLogoThumbnail750UrlIndex);
                    String eventLogoContentType = cursor.getString(eventLogoContentTypeIndex);
                    int eventLogoHeight = cursor.getInt(eventLogoHeightIndex);
                    int eventLogoWidth = cursor.getInt(eventLogoWidthIndex);
                    double eventLogoSize = cursor.getDouble(eventLogoSizeIndex);
                    eventLogo = new EventLogo(eventLogoId, eventLogoFileUrl, eventLogoThumbnail200Url, eventLogoThumbnail750Url, eventLogoContentType, eventLogoHeight, eventLogoWidth, eventLogoSize);
                }
                // The Event constructor takes the logo between the end date and the timezone, even
                // though the timezone and the ticket flag were read before the logo.
                event = new Event(eventId, eventAppId, eventTitle, eventPlaceAddress, eventStartDate, eventEndDate, eventLogo, eventTimezone, eventEntranceWithTicket);
            }
            // Arguments follow the read order, with the possibly null event last.
            list.add(new NotificationDomainModel2(notificationId, readAt, type, subtype, targetType, targetId, deepLink, iconUrl, title, message, createdAtTimestamp, event));
        }
        return list;
    }

    /**
     * Reads notification rows for kind 7. It looks up the same column names and builds the same
     * NotificationDomainModel2 and Event objects as the kind 6 reader, so changes to the
     * notification layout have to be made in both methods.
     */
    private static ArrayList readNotificationItems(Cursor cursor) {
        int notificationIdIndex = j_2.l(cursor, "notification_id");
        int readAtIndex = j_2.l(cursor, "readAt");
        int typeIndex = j_2.l(cursor, "type");
        int subtypeIndex = j_2.l(cursor, "subtype");
        int targetTypeIndex = j_2.l(cursor, "targetType");
        int targetIdIndex = j_2.l(cursor, "targetId");
        int deepLinkIndex = j_2.l(cursor, "deepLink");
        int iconUrlIndex = j_2.l(cursor, "iconUrl");
        int titleIndex = j_2.l(cursor, "title");
        int messageIndex = j_2.l(cursor, "message");
        int createdAtTimestampIndex = j_2.l(cursor, "createdAtTimestamp");
        int eventIdIndex = j_2.l(cursor, "event_id");
        int eventAppIdIndex = j_2.l(cursor, "event_appId");
        int eventTitleIndex = j_2.l(cursor, "event_title");
        int eventPlaceAddressIndex = j_2.l(cursor, "event_placeAddress");
        int eventStartDateIndex = j_2.l(cursor, "event_startDate");
        int eventEndDateIndex = j_2.l(cursor, "event_endDate");
        int eventTimezoneIndex = j_2.l(cursor, "event_timezone");
        int eventEntranceWithTicketIndex = j_2.l(cursor, "event_entranceWithTicket");
        int eventLogoIdIndex = j_2.l(cursor, "event_logo_id");
        int eventLogoFileUrlIndex = j_2.l(cursor, "event_logo_fileUrl");
        int eventLogoThumbnail200UrlIndex = j_2.l(cursor, "event_logo_thumbnail200Url");
        int eventLogoThumbnail750UrlIndex = j_2.l(cursor, "event_logo_thumbnail750Url");
        int eventLogoContentTypeIndex = j_2.l(cursor, "event_logo_contentType");
        int eventLogoHeightIndex = j_2.l(cursor, "event_logo_height");
        int eventLogoWidthIndex = j_2.l(cursor, "event_logo_width");
        int eventLogoSizeIndex = j_2.l(cursor, "event_logo_size");
        ArrayList list = new ArrayList<>(cursor.getCount());
        // One row gives one notification. An unset readAt stays null, as in the kind 6 reader.
        while (cursor.moveToNext()) {
            int notificationId = cursor.getInt(notificationIdIndex);
            boolean readAtIsNull = cursor.isNull(readAtIndex);
            EventLogo eventLogo = null;
            Long readAt = readAtIsNull ? null : Long.valueOf(cursor.getLong(readAtIndex));
            String type = cursor.getString(typeIndex);
            String subtype = cursor.getString(subtypeIndex);
            String targetType = cursor.getString(targetTypeIndex);
            Integer targetId = cursor.isNull(targetIdIndex) ? null : Integer.valueOf(cursor.getInt(targetIdIndex));
            String deepLink = cursor.getString(deepLinkIndex);
            String iconUrl = cursor.getString(iconUrlIndex);
            String title = cursor.getString(titleIndex);
            String message = cursor.getString(messageIndex);
            long createdAtTimestamp = cursor.getLong(createdAtTimestampIndex);
            Event event;
            // The Event is null only when every event and event_logo column is NULL, the same rule
            // the kind 6 reader uses.
            if (cursor.isNull(eventIdIndex) && cursor.isNull(eventAppIdIndex) && (cursor.isNull(eventTitleIndex) && (cursor.isNull(eventPlaceAddressIndex)
                    && (cursor.isNull(eventStartDateIndex) && (cursor.isNull(eventEndDateIndex) && (cursor.isNull(eventTimezoneIndex) && (cursor.isNull(eventEntranceWithTicketIndex)
                    && (cursor.isNull(eventLogoIdIndex) && (cursor.isNull(eventLogoFileUrlIndex) && (cursor.isNull(eventLogoThumbnail200UrlIndex) && (cursor.isNull(eventLogoThumbnail750UrlIndex)
                    && (cursor.isNull(eventLogoContentTypeIndex) && (cursor.isNull(eventLogoHeightIndex) && (cursor.isNull(eventLogoWidthIndex) && cursor.isNull(eventLogoSizeIndex))))))))))))))) {
                event = null;
            } else {
                int eventId = cursor.getInt(eventIdIndex);
                int eventAppId = cursor.getInt(eventAppIdIndex);
                String eventTitle = cursor.getString(eventTitleIndex);
                String eventPlaceAddress = cursor.getString(eventPlaceAddressIndex);
                String eventStartDate = cursor.getString(eventStartDateIndex);
                String eventEndDate = cursor.getString(eventEndDateIndex);
                String eventTimezone = cursor.getString(eventTimezoneIndex);
                boolean eventEntranceWithTicket = cursor.getInt(eventEntranceWithTicketIndex) != 0;
                if (!cursor.isNull(eventLogoIdIndex) || !cursor.isNull(eventLogoFileUrlIndex) || !cursor.isNull(eventLogoThumbnail200UrlIndex) || !cursor.isNull(eventLogoThumbnail750UrlIndex)
                        || !cursor.isNull(eventLogoContentTypeIndex) || !cursor.isNull(eventLogoHeightIndex) || (!cursor.isNull(eventLogoWidthIndex) || !cursor.isNull(eventLogoSizeIndex))) {
                    int eventLogoId = cursor.getInt(eventLogoIdIndex);
                    String eventLogoFileUrl = cursor.getString(eventLogoFileUrlIndex);
                    String eventLogoThumbnail200Url = cursor.getString(eventLogoThumbnail200UrlIndex);
                    String eventLogoThumbnail750Url = cursor.getString(eventLogoThumbnail750UrlIndex);
                    String eventLogoContentType = cursor.getString(eventLogoContentTypeIndex);
                    int eventLogoHeight = cursor.getInt(eventLogoHeightIndex);
                    int eventLogoWidth = cursor.getInt(eventLogoWidthIndex);
                    double eventLogoSize = cursor.getDouble(eventLogoSizeIndex);
                    eventLogo = new EventLogo(eventLogoId, eventLogoFileUrl, eventLogoThumbnail200Url, eventLogoThumbnail750Url, eventLogoContentType, eventLogoHeight, eventLogoWidth, eventLogoSize);
                }
                // The logo is passed between the end date and the timezone, matching the Event
                // constructor's order.
                event = new Event(eventId, eventAppId, eventTitle, eventPlaceAddress, eventStartDate, eventEndDate, eventLogo, eventTimezone, eventEntranceWithTicket);
            }
            list.add(new NotificationDomainModel2(notificationId, readAt, type, subtype, targetType, targetId, deepLink, iconUrl, title, message, createdAtTimestamp, event));
        }
        return list;
    }

    /**
     * Used for kind 8. Each row becomes a PrivaRioPhotoWithUser that pairs an optional photo
     * with an optional profile.
     */
    private ArrayList readPrivaRioPhotos(Cursor cursor) {
        // Photo columns carry the photo_booth_ prefix, and profile columns use the same unprefixed
        // names as the other readers. Both groups must be present in the query's result for these
        // lookups to work.
        int privaRioPhotoIdIndex = j_2.l(cursor, "photo_booth_photo_id");
        int userIdIndex = j_2.l(cursor, "userId");
        int componentIdIndex = j_2.l(cursor, "componentId");
        int createdAtTimestampIndex = j_2.l(cursor, "createdAtTimestamp");
        int likesCounterIndex = j_2.l(cursor, "likesCounter");
        int isLikedIndex = j_2.l(cursor, "isLiked");
        int isReportedIndex = j_2.l(cursor, "isReported");
        int privaRioIdIndex = j_2.l(cursor, "photo_booth_id");
        int privaRioFileUrlIndex = j_2.l(cursor, "photo_booth_fileUrl");
        int privaRioThumbnail200UrlIndex = j_2.l(cursor, "photo_booth_thumbnail200Url");
        int privaRioThumbnail750UrlIndex = j_2.l(cursor, "photo_booth_thumbnail750Url");
        int privaRioContentTypeIndex = j_2.l(cursor, "photo_booth_contentType");
        int privaRioHeightIndex = j_2.l(cursor, "photo_booth_height");
        int privaRioWidthIndex = j_2.l(cursor, "photo_booth_width");
        int privaRioSizeIndex = j_2.l(cursor, "photo_booth_size");
        int idIndex = j_2.l(cursor, "id");
        int firstNameIndex = j_2.l(cursor, "firstName");
        int lastNameIndex = j_2.l(cursor, "lastName");
        int qrCodeIndex = j_2.l(cursor, "qrCode");
        int positionIndex = j_2.l(cursor, "position");
        int companyIndex = j_2.l(cursor, "company");
        int tagsIndex = j_2.l(cursor, "tags");
        int pelraVanFilterTagsIndex = j_2.l(cursor, "pelraVanFilterTags");
        int attachmentIdIndex = j_2.l(cursor, "attachment_id");
        int attachmentFileUrlIndex = j_2.l(cursor, "attachment_fileUrl");
        int attachmentThumbnail200UrlIndex = j_2.l(cursor, "attachment_thumbnail200Url");
        int attachmentThumbnail750UrlIndex = j_2.l(cursor, "attachment_thumbnail750Url");
        int attachmentContentTypeIndex = j_2.l(cursor, "attachment_contentType");
        int attachmentHeightIndex = j_2.l(cursor, "attachment_height");
        int attachmentWidthIndex = j_2.l(cursor, "attachment_width");
        int attachmentSizeIndex = j_2.l(cursor, "attachment_size");
        ArrayList list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            boolean privaRioPhotoIdIsNull = cursor.isNull(privaRioPhotoIdIndex);
            UserProfile userProfile = null;
            EventLogo attachment = null;
            PrivaRioPhoto privaRioPhoto;
            // The photo is null only when all fifteen photo and image columns are NULL. An image
            // column on its own is enough for a PrivaRioPhoto to be built, with its scalar fields
            // read from NULL columns.
            if (privaRioPhotoIdIsNull && cursor.isNull(userIdIndex) && cursor.isNull(componentIdIndex) && cursor.isNull(createdAtTimestampIndex) && cursor.isNull(likesCounterIndex)
                    && cursor.isNull(isLikedIndex) && cursor.isNull(isReportedIndex) && cursor.isNull(privaRioIdIndex) && cursor.isNull(privaRioFileUrlIndex)
                    && cursor.isNull(privaRioThumbnail200UrlIndex) && cursor.isNull(privaRioThumbnail750UrlIndex) && cursor.isNull(privaRioContentTypeIndex) && cursor.isNull(privaRioHeightIndex)
                    && (cursor.isNull(privaRioWidthIndex) && cursor.isNull(privaRioSizeIndex))) {
                privaRioPhoto = null;
            } else {
                int privaRioPhotoId = cursor.getInt(privaRioPhotoIdIndex);
                String userId = cursor.getString(userIdIndex);
                int componentId = cursor.getInt(componentIdIndex);
                long createdAtTimestamp = cursor.getLong(createdAtTimestampIndex);
                int likesCounter = cursor.getInt(likesCounterIndex);
                // Both flags are stored as integers, and any non-zero value maps to true.
                boolean isLiked = cursor.getInt(isLikedIndex) != 0;
                boolean isReported = cursor.getInt(isReportedIndex) != 0;
                EventLogo privaRioImage;
                // Inside a built photo, the image is null only when all eight image columns are
                // NULL.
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
                    double privaRioSize = cursor.getDouble(privaRioSizeIndex);
                    privaRioImage = new EventLogo(privaRioId, privaRioFileUrl, privaRioThumbnail200Url, privaRioThumbnail750Url, privaRioContentType, privaRioHeight, privaRioWidth, privaRioSize);
                }
                // PrivaRioPhoto takes the image before the two flags, which is not the order in
                // which they were read.
                privaRioPhoto = new PrivaRioPhoto(privaRioPhotoId, userId, componentId, createdAtTimestamp, likesCounter, privaRioImage, isLiked, isReported);
            }
            // A profile is built when any user or avatar attachment column is non-NULL. The many
            // nested parentheses don't change anything, because every term is joined with ||.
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
                // Two casts have to succeed on this path: the factory must be an InboxSource, and
                // its dao must be a NewsSource. Both run only on rows that build a profile.
                InboxSource inboxSource = (InboxSource) this.source;
                ((NewsSource) inboxSource.dao).converters.getClass();
                List tagList = Converters.toTagList(tags);
                String pelraVanFilterTags = cursor.getString(pelraVanFilterTagsIndex);
                ((NewsSource) inboxSource.dao).converters.getClass();
                List filterTagList = Converters.toFilterTagList(pelraVanFilterTags);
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
            // Each row adds one pair, and either side may be null.
            list.add(new PrivaRioPhotoWithUser(privaRioPhoto, userProfile));
        }
        return list;
    }

    /**
     * Reads discussion post rows for kind 9. Each row becomes a SessionDiscussionPostDomainModel
     * holding an optional DiscussionPostData and an optional author UserProfile. Profiles reach
     * the converters through a DiscussionPostQueryFactory source.
     */
    private ArrayList readSessionPosts(Cursor cursor) {
        int postIdIndex = j_2.l(cursor, "postId");
        int sessionIdIndex = j_2.l(cursor, "sessionId");
        int userIdIndex = j_2.l(cursor, "userId");
        int messageIndex = j_2.l(cursor, "message");
        int createdAtTimestampIndex = j_2.l(cursor, "createdAtTimestamp");
        int likesCountIndex = j_2.l(cursor, "likesCount");
        int isLikedIndex = j_2.l(cursor, "isLiked");
        int idIndex = j_2.l(cursor, "id");
        int firstNameIndex = j_2.l(cursor, "firstName");
        int lastNameIndex = j_2.l(cursor, "lastName");
        int qrCodeIndex = j_2.l(cursor, "qrCode");
        int positionIndex = j_2.l(cursor, "position");
        int companyIndex = j_2.l(cursor, "company");
        int tagsIndex = j_2.l(cursor, "tags");
        int pelraVanFilterTagsIndex = j_2.l(cursor, "pelraVanFilterTags");
        int attachmentIdIndex = j_2.l(cursor, "attachment_id");
        int attachmentFileUrlIndex = j_2.l(cursor, "attachment_fileUrl");
        int attachmentThumbnail200UrlIndex = j_2.l(cursor, "attachment_thumbnail200Url");
        int attachmentThumbnail750UrlIndex = j_2.l(cursor, "attachment_thumbnail750Url");
        int attachmentContentTypeIndex = j_2.l(cursor, "attachment_contentType");
        int attachmentHeightIndex = j_2.l(cursor, "attachment_height");
        int attachmentWidthIndex = j_2.l(cursor, "attachment_width");
        int attachmentSizeIndex = j_2.l(cursor, "attachment_size");
        ArrayList list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            boolean postIdIsNull = cursor.isNull(postIdIndex);
            EventLogo attachment = null;
            UserProfile userProfile = null;
            DiscussionPostData discussionPostData;
            // The post is null only when all seven post columns are NULL. Profile columns don't
            // take part in this check, so a row can have a profile without a post.
            if (postIdIsNull && cursor.isNull(sessionIdIndex) && cursor.isNull(userIdIndex) && cursor.isNull(messageIndex) && cursor.isNull(createdAtTimestampIndex)
                    && cursor.isNull(likesCountIndex) && cursor.isNull(isLikedIndex)) {
                discussionPostData = null;
            } else {
                int postId = cursor.getInt(postIdIndex);
                int sessionId = cursor.getInt(sessionIdIndex);
                String userId = cursor.getString(userIdIndex);
                String message = cursor.getString(messageIndex);
                long createdAtTimestamp = cursor.getLong(createdAtTimestampIndex);
                int likesCount = cursor.getInt(likesCountIndex);
                // The liked flag is stored as an integer, and any non-zero value counts as liked.
                boolean isLiked = cursor.getInt(isLikedIndex) != 0;
                discussionPostData = new DiscussionPostData(postId, sessionId, userId, message, createdAtTimestamp, likesCount, isLiked);
            }
            // A profile is built when any user or attachment column is non-NULL. A row with only a
            // post gives a null profile.
            if (!cursor.isNull(idIndex) || !cursor.isNull(firstNameIndex) || !cursor.isNull(lastNameIndex) || !cursor.isNull(qrCodeIndex)
                    || !cursor.isNull(positionIndex) || !cursor.isNull(companyIndex) || (!cursor.isNull(tagsIndex) || (!cursor.isNull(pelraVanFilterTagsIndex)
                    || (!cursor.isNull(attachmentIdIndex) || (!cursor.isNull(attachmentFileUrlIndex) || (!cursor.isNull(attachmentThumbnail200UrlIndex) || (!cursor.isNull(attachmentThumbnail750UrlIndex)
                    || (!cursor.isNull(attachmentContentTypeIndex) || (!cursor.isNull(attachmentHeightIndex) || (!cursor.isNull(attachmentWidthIndex) || !cursor.isNull(attachmentSizeIndex))))))))))) {
                String id = cursor.getString(idIndex);
                String firstName = cursor.getString(firstNameIndex);
                String lastName = cursor.getString(lastNameIndex);
                String qrCode = cursor.getString(qrCodeIndex);
                String position = cursor.getString(positionIndex);
                String company = cursor.getString(companyIndex);
                String tags = cursor.getString(tagsIndex);
                // This cast requires the factory to be a DiscussionPostQueryFactory, and it only
                // runs for rows that build a profile.
                DiscussionPostQueryFactory discussionPostQueryFactory = (DiscussionPostQueryFactory) this.source;
                discussionPostQueryFactory.dao.converters.getClass();
                List tagList = Converters.toTagList(tags);
                String pelraVanFilterTags = cursor.getString(pelraVanFilterTagsIndex);
                discussionPostQueryFactory.dao.converters.getClass();
                List filterTagList = Converters.toFilterTagList(pelraVanFilterTags);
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
            // One element is added per row, so the list length equals the number of rows read.
            list.add(new SessionDiscussionPostDomainModel(discussionPostData, userProfile));
        }
        return list;
    }

    /**
     * Reads discussion post rows for kind 10. It uses the same columns, the same null rules and
     * the same factory cast as the kind 9 reader, so a change to the post layout needs to be made
     * in both.
     */
    private ArrayList readSessionPostList(Cursor cursor) {
        int postIdIndex = j_2.l(cursor, "postId");
        int sessionIdIndex = j_2.l(cursor, "sessionId");
        int userIdIndex = j_2.l(cursor, "userId");
        int messageIndex = j_2.l(cursor, "message");
        int createdAtTimestampIndex = j_2.l(cursor, "createdAtTimestamp");
        int likesCountIndex = j_2.l(cursor, "likesCount");
        int isLikedIndex = j_2.l(cursor, "isLiked");
        int idIndex = j_2.l(cursor, "id");
        int firstNameIndex = j_2.l(cursor, "firstName");
        int lastNameIndex = j_2.l(cursor, "lastName");
        int qrCodeIndex = j_2.l(cursor, "qrCode");
        int positionIndex = j_2.l(cursor, "position");
        int companyIndex = j_2.l(cursor, "company");
        int tagsIndex = j_2.l(cursor, "tags");
        int pelraVanFilterTagsIndex = j_2.l(cursor, "pelraVanFilterTags");
        int attachmentIdIndex = j_2.l(cursor, "attachment_id");
        int attachmentFileUrlIndex = j_2.l(cursor, "attachment_fileUrl");
        int attachmentThumbnail200UrlIndex = j_2.l(cursor, "attachment_thumbnail200Url");
        int attachmentThumbnail750UrlIndex = j_2.l(cursor, "attachment_thumbnail750Url");
        int attachmentContentTypeIndex = j_2.l(cursor, "attachment_contentType");
        int attachmentHeightIndex = j_2.l(cursor, "attachment_height");
        int attachmentWidthIndex = j_2.l(cursor, "attachment_width");
        int attachmentSizeIndex = j_2.l(cursor, "attachment_size");
        ArrayList list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            boolean postIdIsNull = cursor.isNull(postIdIndex);
            EventLogo attachment = null;
            UserProfile userProfile = null;
            DiscussionPostData discussionPostData;
            // As for kind 9, the post is null only when all seven post columns are NULL.
            if (postIdIsNull && cursor.isNull(sessionIdIndex) && cursor.isNull(userIdIndex) && cursor.isNull(messageIndex) && cursor.isNull(createdAtTimestampIndex)
                    && cursor.isNull(likesCountIndex) && cursor.isNull(isLikedIndex)) {
                discussionPostData = null;
            } else {
                int postId = cursor.getInt(postIdIndex);
                int sessionId = cursor.getInt(sessionIdIndex);
                String userId = cursor.getString(userIdIndex);
                String message = cursor.getString(messageIndex);
                long createdAtTimestamp = cursor.getLong(createdAtTimestampIndex);
                int likesCount = cursor.getInt(likesCountIndex);
                boolean isLiked = cursor.getInt(isLikedIndex) != 0;
                discussionPostData = new DiscussionPostData(postId, sessionId, userId, message, createdAtTimestamp, likesCount, isLiked);
            }
            if (!cursor.isNull(idIndex) || !cursor.isNull(firstNameIndex) || !cursor.isNull(lastNameIndex) || !cursor.isNull(qrCodeIndex)
                    || !cursor.isNull(positionIndex) || !cursor.isNull(companyIndex) || (!cursor.isNull(tagsIndex) || (!cursor.isNull(pelraVanFilterTagsIndex)
                    || (!cursor.isNull(attachmentIdIndex) || (!cursor.isNull(attachmentFileUrlIndex) || (!cursor.isNull(attachmentThumbnail200UrlIndex) || (!cursor.isNull(attachmentThumbnail750UrlIndex)
                    || (!cursor.isNull(attachmentContentTypeIndex) || (!cursor.isNull(attachmentHeightIndex) || (!cursor.isNull(attachmentWidthIndex) || !cursor.isNull(attachmentSizeIndex))))))))))) {
                String id = cursor.getString(idIndex);
                String firstName = cursor.getString(firstNameIndex);
                String lastName = cursor.getString(lastNameIndex);
                String qrCode = cursor.getString(qrCodeIndex);
                String position = cursor.getString(positionIndex);
                String company = cursor.getString(companyIndex);
                String tags = cursor.getString(tagsIndex);
                // The factory must be a DiscussionPostQueryFactory here too; the cast only runs on
                // rows that carry profile data.
                DiscussionPostQueryFactory discussionPostQueryFactory = (DiscussionPostQueryFactory) this.source;
                discussionPostQueryFactory.dao.converters.getClass();
                List tagList = Converters.toTagList(tags);
                String pelraVanFilterTags = cursor.getString(pelraVanFilterTagsIndex);
                discussionPostQueryFactory.dao.converters.getClass();
                List filterTagList = Converters.toFilterTagList(pelraVanFilterTags);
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
            // Each row yields one post-and-profile pair, either side possibly null.
            list.add(new SessionDiscussionPostDomainModel(discussionPostData, userProfile));
        }
        return list;
    }

    /**
     * Reads social media rows for every kind not handled by an explicit case. It is static because
     * no tag conversion happens. Each row pairs an optional news item, which has an optional
     * image, with an optional channel.
     */
    private static ArrayList readSocialMediaNews(Cursor cursor) {
        int socialMediaNewsIdIndex = j_2.l(cursor, "social_media_news_id");
        int titleIndex = j_2.l(cursor, "title");
        int messageIndex = j_2.l(cursor, "message");
        int uuidIndex = j_2.l(cursor, "uuid");
        int typeIndex = j_2.l(cursor, "type");
        int createdAtIndex = j_2.l(cursor, "createdAt");
        int remoteUrlIndex = j_2.l(cursor, "remoteUrl");
        int channelIdIndex = j_2.l(cursor, "channelId");
        int imageIdIndex = j_2.l(cursor, "image_id");
        int imageFileUrlIndex = j_2.l(cursor, "image_fileUrl");
        int imageThumbnail200UrlIndex = j_2.l(cursor, "image_thumbnail200Url");
        int imageThumbnail750UrlIndex = j_2.l(cursor, "image_thumbnail750Url");
        int imageContentTypeIndex = j_2.l(cursor, "image_contentType");
        int imageHeightIndex = j_2.l(cursor, "image_height");
        int imageWidthIndex = j_2.l(cursor, "image_width");
        int imageSizeIndex = j_2.l(cursor, "image_size");
        int socialMediaChannelIdIndex = j_2.l(cursor, "social_media_channel_id");
        int componentIdIndex = j_2.l(cursor, "componentId");
        int channelTypeIndex = j_2.l(cursor, "channelType");
        int nameIndex = j_2.l(cursor, "name");
        ArrayList list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            SocialMediaNews socialMediaNews;
            // The news item is null only when its eight columns and its eight image columns are
            // all NULL. Channel columns don't take part in this check.
            if (cursor.isNull(socialMediaNewsIdIndex) && cursor.isNull(titleIndex) && cursor.isNull(messageIndex) && cursor.isNull(uuidIndex) && cursor.isNull(typeIndex)
                    && cursor.isNull(createdAtIndex) && cursor.isNull(remoteUrlIndex) && cursor.isNull(channelIdIndex) && cursor.isNull(imageIdIndex)
                    && cursor.isNull(imageFileUrlIndex) && cursor.isNull(imageThumbnail200UrlIndex) && cursor.isNull(imageThumbnail750UrlIndex) && cursor.isNull(imageContentTypeIndex)
                    && (cursor.isNull(imageHeightIndex) && (cursor.isNull(imageWidthIndex) && cursor.isNull(imageSizeIndex)))) {
                socialMediaNews = null;
            } else {
                int socialMediaNewsId = cursor.getInt(socialMediaNewsIdIndex);
                String title = cursor.getString(titleIndex);
                String message = cursor.getString(messageIndex);
                String uuid = cursor.getString(uuidIndex);
                String type = cursor.getString(typeIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                String remoteUrl = cursor.getString(remoteUrlIndex);
                int channelId = cursor.getInt(channelIdIndex);
                EventLogo image;
                // Inside a built news item, the image is null only when all eight image columns
                // are NULL.
                if (cursor.isNull(imageIdIndex) && cursor.isNull(imageFileUrlIndex) && cursor.isNull(imageThumbnail200UrlIndex) && cursor.isNull(imageThumbnail750UrlIndex)
                        && cursor.isNull(imageContentTypeIndex) && cursor.isNull(imageHeightIndex) && (cursor.isNull(imageWidthIndex) && cursor.isNull(imageSizeIndex))) {
                    image = null;
                } else {
                    int imageId = cursor.getInt(imageIdIndex);
                    String imageFileUrl = cursor.getString(imageFileUrlIndex);
                    String imageThumbnail200Url = cursor.getString(imageThumbnail200UrlIndex);
                    String imageThumbnail750Url = cursor.getString(imageThumbnail750UrlIndex);
                    String imageContentType = cursor.getString(imageContentTypeIndex);
                    int imageHeight = cursor.getInt(imageHeightIndex);
                    int imageWidth = cursor.getInt(imageWidthIndex);
                    double imageSize = cursor.getDouble(imageSizeIndex);
                    image = new EventLogo(imageId, imageFileUrl, imageThumbnail200Url, imageThumbnail750Url, imageContentType, imageHeight, imageWidth, imageSize);
                }
                // createdAt is a primitive long here, so a news item built from a row with a NULL
                // createdAt can't carry a null timestamp.
                socialMediaNews = new SocialMediaNews(socialMediaNewsId, title, message, uuid, type, createdAt, remoteUrl, channelId, image);
            }
            SocialMediaChannel socialMediaChannel;
            // The channel is null only when its four columns are all NULL, independent of the news
            // item. For example, a row with only channel columns set gives a channel paired with a
            // null news item.
            if (cursor.isNull(socialMediaChannelIdIndex) && (cursor.isNull(componentIdIndex) && (cursor.isNull(channelTypeIndex) && cursor.isNull(nameIndex)))) {
                socialMediaChannel = null;
            } else {
                int socialMediaChannelId = cursor.getInt(socialMediaChannelIdIndex);
                int componentId = cursor.getInt(componentIdIndex);
                String channelType = cursor.getString(channelTypeIndex);
                String name = cursor.getString(nameIndex);
                socialMediaChannel = new SocialMediaChannel(socialMediaChannelId, componentId, channelType, name);
            }
            // SocialMediaNewsEntry takes the channel first and the news second, the reverse of the
            // order in which they were read.
            list.add(new SocialMediaNewsEntry(socialMediaChannel, socialMediaNews));
        }
        return list;
    }

    /**
     * Called by the paging superclass for each page's cursor. It dispatches on kind, and every
     * branch returns a new list with one element per row read. Any exception from a branch
     * propagates, and the partly filled list is dropped.
     */
    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // The fields are copied into locals once, so the inline branches below cast the local
        // source instead of reading the field again.
        int kind = this.kind;
        DataSource.Factory source = this.source;
        // kind selects which query's row layout is read
        switch (kind) {
            // Feed wall layout. Each row holds a thread with an optional image, the thread's
            // author, a comment, and that comment's author. All four parts are optional and become
            // one CommentThreadEntry. Both profile paths need the factory to be a
            // FeedwallLiveQuery.
            case 0:
                {
                    int threadIdIndex = j_2.l(cursor, "thread_id");
                    int channelIdIndex = j_2.l(cursor, "channelId");
                    int threadUserIdIndex = j_2.l(cursor, "thread_user_id");
                    int lastCommentIdIndex = j_2.l(cursor, "lastCommentId");
                    int threadMessageIndex = j_2.l(cursor, "thread_message");
                    int isHighlightedIndex = j_2.l(cursor, "isHighlighted");
                    int isStickyIndex = j_2.l(cursor, "isSticky");
                    int likesCounterIndex = j_2.l(cursor, "likesCounter");
                    int isLikedIndex = j_2.l(cursor, "isLiked");
                    int commentsCounterIndex = j_2.l(cursor, "commentsCounter");
                    int createdAtIndex = j_2.l(cursor, "createdAt");
                    int updatedAtIndex = j_2.l(cursor, "updatedAt");
                    int threadUuidIndex = j_2.l(cursor, "thread_uuid");
                    int imageIdIndex = j_2.l(cursor, "image_id");
                    int imageFileUrlIndex = j_2.l(cursor, "image_fileUrl");
                    int imageThumbnail200UrlIndex = j_2.l(cursor, "image_thumbnail200Url");
                    int imageThumbnail750UrlIndex = j_2.l(cursor, "image_thumbnail750Url");
                    int imageContentTypeIndex = j_2.l(cursor, "image_contentType");
                    int imageHeightIndex = j_2.l(cursor, "image_height");
                    int imageWidthIndex = j_2.l(cursor, "image_width");
                    int imageSizeIndex = j_2.l(cursor, "image_size");
                    int commentIdIndex = j_2.l(cursor, "comment_id");
                    int commentMessageIndex = j_2.l(cursor, "comment_message");
                    int commentUuidIndex = j_2.l(cursor, "comment_uuid");
                    int commentThreadIdIndex = j_2.l(cursor, "threadId");
                    int commentUserIdIndex = j_2.l(cursor, "comment_user_id");
                    int createdAtTimeStampIndex = j_2.l(cursor, "createdAtTimeStamp");
                    int updatedAtTimestampIndex = j_2.l(cursor, "updatedAtTimestamp");
                    int isFetchedFromRemoteIndex = j_2.l(cursor, "isFetchedFromRemote");
                    int idIndex = j_2.l(cursor, "id");
                    int firstNameIndex = j_2.l(cursor, "firstName");
                    int lastNameIndex = j_2.l(cursor, "lastName");
                    int qrCodeIndex = j_2.l(cursor, "qrCode");
                    int positionIndex = j_2.l(cursor, "position");
                    int companyIndex = j_2.l(cursor, "company");
                    int tagsIndex = j_2.l(cursor, "tags");
                    int pelraVanFilterTagsIndex = j_2.l(cursor, "pelraVanFilterTags");
                    int attachmentIdIndex = j_2.l(cursor, "attachment_id");
                    int attachmentFileUrlIndex = j_2.l(cursor, "attachment_fileUrl");
                    int attachmentThumbnail200UrlIndex = j_2.l(cursor, "attachment_thumbnail200Url");
                    int attachmentThumbnail750UrlIndex = j_2.l(cursor, "attachment_thumbnail750Url");
                    int attachmentContentTypeIndex = j_2.l(cursor, "attachment_contentType");
                    int attachmentHeightIndex = j_2.l(cursor, "attachment_height");
                    int attachmentWidthIndex = j_2.l(cursor, "attachment_width");
                    int attachmentSizeIndex = j_2.l(cursor, "attachment_size");
                    int commentuserIdIndex = j_2.l(cursor, "commentuser_id");
                    int commentuserFirstNameIndex = j_2.l(cursor, "commentuser_firstName");
                    int commentuserLastNameIndex = j_2.l(cursor, "commentuser_lastName");
                    int commentuserAttachmentIdIndex = j_2.l(cursor, "commentuser_attachment_id");
                    int commentuserAttachmentFileUrlIndex = j_2.l(cursor, "commentuser_attachment_fileUrl");
                    int commentuserAttachmentThumbnail200UrlIndex = j_2.l(cursor, "commentuser_attachment_thumbnail200Url");
                    int commentuserAttachmentThumbnail750UrlIndex = j_2.l(cursor, "commentuser_attachment_thumbnail750Url");
                    int commentuserAttachmentContentTypeIndex = j_2.l(cursor, "commentuser_attachment_contentType");
                    int commentuserAttachmentHeightIndex = j_2.l(cursor, "commentuser_attachment_height");
                    int commentuserAttachmentWidthIndex = j_2.l(cursor, "commentuser_attachment_width");
                    int commentuserAttachmentSizeIndex = j_2.l(cursor, "commentuser_attachment_size");
                    int commentuserPositionIndex = j_2.l(cursor, "commentuser_position");
                    int commentuserCompanyIndex = j_2.l(cursor, "commentuser_company");
                    int commentuserQrCodeIndex = j_2.l(cursor, "commentuser_qrCode");
                    int commentuserPelraVanFilterTagsIndex = j_2.l(cursor, "commentuser_pelraVanFilterTags");
                    int commentuserTagsIndex = j_2.l(cursor, "commentuser_tags");
                    // The list is presized to the row count; the loop assumes the cursor starts
                    // before the first row.
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        FeedWallThreadData feedWallThreadData;
                        // The thread is null only when all thirteen thread columns and the eight
                        // image columns are NULL. The grouping parentheses don't change the
                        // result, because every term is joined with &&.
                        if (cursor.isNull(threadIdIndex) && (cursor.isNull(channelIdIndex) && (cursor.isNull(threadUserIdIndex) && (cursor.isNull(lastCommentIdIndex)
                                && (cursor.isNull(threadMessageIndex) && (cursor.isNull(isHighlightedIndex) && (cursor.isNull(isStickyIndex) && (cursor.isNull(likesCounterIndex)
                                && (cursor.isNull(isLikedIndex) && cursor.isNull(commentsCounterIndex) && cursor.isNull(createdAtIndex) && (cursor.isNull(updatedAtIndex)
                                && (cursor.isNull(threadUuidIndex) && (cursor.isNull(imageIdIndex) && (cursor.isNull(imageFileUrlIndex)
                                && (cursor.isNull(imageThumbnail200UrlIndex) && (cursor.isNull(imageThumbnail750UrlIndex) && (cursor.isNull(imageContentTypeIndex)
                                && (cursor.isNull(imageHeightIndex) && (cursor.isNull(imageWidthIndex) && cursor.isNull(imageSizeIndex))))))))))))))))))) {
                            feedWallThreadData = null;
                        } else {
                            int threadId = cursor.getInt(threadIdIndex);
                            int channelId = cursor.getInt(channelIdIndex);
                            String threadUserId = cursor.getString(threadUserIdIndex);
                            // lastCommentId is the only thread field that keeps NULL as null. The
                            // counters, flags and timestamps are primitives.
                            Integer lastCommentId = cursor.isNull(lastCommentIdIndex) ? null : Integer.valueOf(cursor.getInt(lastCommentIdIndex));
                            String threadMessage = cursor.getString(threadMessageIndex);
                            boolean isHighlighted = cursor.getInt(isHighlightedIndex) != 0;
                            boolean isSticky = cursor.getInt(isStickyIndex) != 0;
                            int likesCounter = cursor.getInt(likesCounterIndex);
                            boolean isLiked = cursor.getInt(isLikedIndex) != 0;
                            int commentsCounter = cursor.getInt(commentsCounterIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            String threadUuid = cursor.getString(threadUuidIndex);
                            EventLogo image;
                            // Inside a built thread, the image is null only when all eight image
                            // columns are NULL.
                            if (cursor.isNull(imageIdIndex) && (cursor.isNull(imageFileUrlIndex) && (cursor.isNull(imageThumbnail200UrlIndex) && (cursor.isNull(imageThumbnail750UrlIndex)
                                    && (cursor.isNull(imageContentTypeIndex)
                                    && (cursor.isNull(imageHeightIndex) && cursor.isNull(imageWidthIndex) && cursor.isNull(imageSizeIndex))))))) {
                                image = null;
                            } else {
                                int imageId = cursor.getInt(imageIdIndex);
                                String imageFileUrl = cursor.getString(imageFileUrlIndex);
                                String imageThumbnail200Url = cursor.getString(imageThumbnail200UrlIndex);
                                String imageThumbnail750Url = cursor.getString(imageThumbnail750UrlIndex);
                                String imageContentType = cursor.getString(imageContentTypeIndex);
                                int imageHeight = cursor.getInt(imageHeightIndex);
                                int imageWidth = cursor.getInt(imageWidthIndex);
                                double imageSize = cursor.getDouble(imageSizeIndex);
                                image = new EventLogo(imageId, imageFileUrl, imageThumbnail200Url, imageThumbnail750Url, imageContentType, imageHeight, imageWidth, imageSize);
                            }
                            feedWallThreadData = new FeedWallThreadData(threadId, channelId, threadUserId, lastCommentId, threadMessage, isHighlighted, isSticky, likesCounter, isLiked, commentsCounter, createdAt, updatedAt, threadUuid, image);
                        }
                        CommentRecord commentRecord;
                        // The comment is null only when all eight comment columns are NULL,
                        // independent of whether a thread was built.
                        if (cursor.isNull(commentIdIndex) && (cursor.isNull(commentMessageIndex) && (cursor.isNull(commentUuidIndex) && (cursor.isNull(commentThreadIdIndex)
                                && (cursor.isNull(commentUserIdIndex) && (cursor.isNull(createdAtTimeStampIndex) && (cursor.isNull(updatedAtTimestampIndex) && cursor.isNull(isFetchedFromRemoteIndex)))))))) {
                            commentRecord = null;
                        } else {
                            int commentId = cursor.getInt(commentIdIndex);
                            String commentMessage = cursor.getString(commentMessageIndex);
                            String commentUuid = cursor.getString(commentUuidIndex);
                            int commentThreadId = cursor.getInt(commentThreadIdIndex);
                            String commentUserId = cursor.getString(commentUserIdIndex);
                            long createdAtTimeStamp = cursor.getLong(createdAtTimeStampIndex);
                            long updatedAtTimestamp = cursor.getLong(updatedAtTimestampIndex);
                            boolean isFetchedFromRemote = cursor.getInt(isFetchedFromRemoteIndex) != 0;
                            commentRecord = new CommentRecord(commentId, commentMessage, commentUuid, commentThreadId, commentUserId, createdAtTimeStamp, updatedAtTimestamp, isFetchedFromRemote);
                        }
                        UserProfile userProfile;
                        // The thread author is null only when all eight user columns and all eight
                        // attachment columns are NULL.
                        if (cursor.isNull(idIndex) && (cursor.isNull(firstNameIndex) && (cursor.isNull(lastNameIndex) && (cursor.isNull(qrCodeIndex)
                                && (cursor.isNull(positionIndex) && (cursor.isNull(companyIndex) && (cursor.isNull(tagsIndex)
                                && (cursor.isNull(pelraVanFilterTagsIndex) && (cursor.isNull(attachmentIdIndex) && (cursor.isNull(attachmentFileUrlIndex)
                                && (cursor.isNull(attachmentThumbnail200UrlIndex) && (cursor.isNull(attachmentThumbnail750UrlIndex) && (cursor.isNull(attachmentContentTypeIndex)
                                && (cursor.isNull(attachmentHeightIndex) && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex)))))))))))))))) {
                            userProfile = null;
                        } else {
                            String id = cursor.getString(idIndex);
                            String firstName = cursor.getString(firstNameIndex);
                            String lastName = cursor.getString(lastNameIndex);
                            String qrCode = cursor.getString(qrCodeIndex);
                            String position = cursor.getString(positionIndex);
                            String company = cursor.getString(companyIndex);
                            String tags = cursor.getString(tagsIndex);
                            // The cast requires a FeedwallLiveQuery factory. Its owner's
                            // converters object is dereferenced before each conversion, so a null
                            // owner or a null converters object throws NullPointerException.
                            FeedwallLiveQuery feedwallLiveQuery = (FeedwallLiveQuery) source;
                            feedwallLiveQuery.owner.converters.getClass();
                            List tagList = Converters.toTagList(tags);
                            String pelraVanFilterTags = cursor.getString(pelraVanFilterTagsIndex);
                            feedwallLiveQuery.owner.converters.getClass();
                            List filterTagList = Converters.toFilterTagList(pelraVanFilterTags);
                            EventLogo attachment;
                            if (cursor.isNull(attachmentIdIndex) && cursor.isNull(attachmentFileUrlIndex) && cursor.isNull(attachmentThumbnail200UrlIndex) && cursor.isNull(attachmentThumbnail750UrlIndex)
                                    && cursor.isNull(attachmentContentTypeIndex) && cursor.isNull(attachmentHeightIndex)
                                    && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex))) {
                                attachment = null;
                            } else {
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
                        UserProfile commentuserProfile;
                        // The comment author uses its own commentuser_ prefixed columns. It is
                        // null only when all sixteen of them are NULL, and it is built
                        // independently of the comment record.
                        if (cursor.isNull(commentuserIdIndex) && cursor.isNull(commentuserFirstNameIndex) && (cursor.isNull(commentuserLastNameIndex) && (cursor.isNull(commentuserPositionIndex)
                                && (cursor.isNull(commentuserCompanyIndex) && (cursor.isNull(commentuserQrCodeIndex) && (cursor.isNull(commentuserPelraVanFilterTagsIndex)
                                && (cursor.isNull(commentuserTagsIndex) && (cursor.isNull(commentuserAttachmentIdIndex) && (cursor.isNull(commentuserAttachmentFileUrlIndex)
                                && (cursor.isNull(commentuserAttachmentThumbnail200UrlIndex) && (cursor.isNull(commentuserAttachmentThumbnail750UrlIndex) && (cursor.isNull(commentuserAttachmentContentTypeIndex)
                                && (cursor.isNull(commentuserAttachmentHeightIndex) && (cursor.isNull(commentuserAttachmentWidthIndex) && cursor.isNull(commentuserAttachmentSizeIndex))))))))))))))) {
                            commentuserProfile = null;
                        } else {
                            // For the comment author, filter tags are converted before tags, the
                            // reverse of the thread author's order. Only the read order differs:
                            // both lists still reach UserProfile with tags first.
                            String commentuserId = cursor.getString(commentuserIdIndex);
                            String commentuserFirstName = cursor.getString(commentuserFirstNameIndex);
                            String commentuserLastName = cursor.getString(commentuserLastNameIndex);
                            String commentuserPosition = cursor.getString(commentuserPositionIndex);
                            String commentuserCompany = cursor.getString(commentuserCompanyIndex);
                            String commentuserQrCode = cursor.getString(commentuserQrCodeIndex);
                            String commentuserPelraVanFilterTags = cursor.getString(commentuserPelraVanFilterTagsIndex);
                            FeedwallLiveQuery commentuserFeedwallLiveQuery = (FeedwallLiveQuery) source;
                            commentuserFeedwallLiveQuery.owner.converters.getClass();
                            List commentuserFilterTagList = Converters.toFilterTagList(commentuserPelraVanFilterTags);
                            String commentuserTags = cursor.getString(commentuserTagsIndex);
                            commentuserFeedwallLiveQuery.owner.converters.getClass();
                            List commentuserTagList = Converters.toTagList(commentuserTags);
                            EventLogo commentuserAttachment;
                            if (cursor.isNull(commentuserAttachmentIdIndex) && cursor.isNull(commentuserAttachmentFileUrlIndex) && cursor.isNull(commentuserAttachmentThumbnail200UrlIndex) && cursor.isNull(commentuserAttachmentThumbnail750UrlIndex)
                                    && cursor.isNull(commentuserAttachmentContentTypeIndex) && cursor.isNull(commentuserAttachmentHeightIndex)
                                    && (cursor.isNull(commentuserAttachmentWidthIndex) && cursor.isNull(commentuserAttachmentSizeIndex))) {
                                commentuserAttachment = null;
                            } else {
                                int commentuserAttachmentId = cursor.getInt(commentuserAttachmentIdIndex);
                                String commentuserAttachmentFileUrl = cursor.getString(commentuserAttachmentFileUrlIndex);
                                String commentuserAttachmentThumbnail200Url = cursor.getString(commentuserAttachmentThumbnail200UrlIndex);
                                String commentuserAttachmentThumbnail750Url = cursor.getString(commentuserAttachmentThumbnail750UrlIndex);
                                String commentuserAttachmentContentType = cursor.getString(commentuserAttachmentContentTypeIndex);
                                int commentuserAttachmentHeight = cursor.getInt(commentuserAttachmentHeightIndex);
                                int commentuserAttachmentWidth = cursor.getInt(commentuserAttachmentWidthIndex);
                                double commentuserAttachmentSize = cursor.getDouble(commentuserAttachmentSizeIndex);
                                commentuserAttachment = new EventLogo(commentuserAttachmentId, commentuserAttachmentFileUrl, commentuserAttachmentThumbnail200Url, commentuserAttachmentThumbnail750Url, commentuserAttachmentContentType, commentuserAttachmentHeight, commentuserAttachmentWidth, commentuserAttachmentSize);
                            }
                            // The arguments follow the UserProfile order (id, names, qrCode,
                            // position, company, tags, filter tags, attachment), not the order in
                            // which the prefixed columns were read.
                            commentuserProfile = new UserProfile(commentuserId, commentuserFirstName, commentuserLastName, commentuserQrCode, commentuserPosition, commentuserCompany, commentuserTagList, commentuserFilterTagList, commentuserAttachment);
                        }
                        // The entry always receives four slots, in the order thread, thread
                        // author, comment, comment author.
                        list.add(new CommentThreadEntry(feedWallThreadData, userProfile, commentRecord, commentuserProfile));
                    }
                    return list;
                }
            // Comment layout. Each row pairs an optional comment with its optional author in a
            // CommentSummary. Its profile path needs a FeedwallLiveQuery factory, as kind 0 does.
            case 1:
                {
                    int commentIdIndex = j_2.l(cursor, "comment_id");
                    int commentMessageIndex = j_2.l(cursor, "comment_message");
                    int commentUuidIndex = j_2.l(cursor, "comment_uuid");
                    int commentThreadIdIndex = j_2.l(cursor, "threadId");
                    int commentUserIdIndex = j_2.l(cursor, "comment_user_id");
                    int createdAtTimeStampIndex = j_2.l(cursor, "createdAtTimeStamp");
                    int updatedAtTimestampIndex = j_2.l(cursor, "updatedAtTimestamp");
                    int isFetchedFromRemoteIndex = j_2.l(cursor, "isFetchedFromRemote");
                    int idIndex = j_2.l(cursor, "id");
                    int firstNameIndex = j_2.l(cursor, "firstName");
                    int lastNameIndex = j_2.l(cursor, "lastName");
                    int qrCodeIndex = j_2.l(cursor, "qrCode");
                    int positionIndex = j_2.l(cursor, "position");
                    int companyIndex = j_2.l(cursor, "company");
                    int tagsIndex = j_2.l(cursor, "tags");
                    int pelraVanFilterTagsIndex = j_2.l(cursor, "pelraVanFilterTags");
                    int attachmentIdIndex = j_2.l(cursor, "attachment_id");
                    int attachmentFileUrlIndex = j_2.l(cursor, "attachment_fileUrl");
                    int attachmentThumbnail200UrlIndex = j_2.l(cursor, "attachment_thumbnail200Url");
                    int attachmentThumbnail750UrlIndex = j_2.l(cursor, "attachment_thumbnail750Url");
                    int attachmentContentTypeIndex = j_2.l(cursor, "attachment_contentType");
                    int attachmentHeightIndex = j_2.l(cursor, "attachment_height");
                    int attachmentWidthIndex = j_2.l(cursor, "attachment_width");
                    int attachmentSizeIndex = j_2.l(cursor, "attachment_size");
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        CommentRecord commentRecord;
                        // The comment is null only when all eight comment columns are NULL. The
                        // uneven parentheses still join every term with &&.
                        if (cursor.isNull(commentIdIndex) && (cursor.isNull(commentMessageIndex) && cursor.isNull(commentUuidIndex) && (cursor.isNull(commentThreadIdIndex)
                                && (cursor.isNull(commentUserIdIndex) && (cursor.isNull(createdAtTimeStampIndex) && (cursor.isNull(updatedAtTimestampIndex) && cursor.isNull(isFetchedFromRemoteIndex))))))) {
                            commentRecord = null;
                        } else {
                            int commentId = cursor.getInt(commentIdIndex);
                            String commentMessage = cursor.getString(commentMessageIndex);
                            String commentUuid = cursor.getString(commentUuidIndex);
                            int commentThreadId = cursor.getInt(commentThreadIdIndex);
                            String commentUserId = cursor.getString(commentUserIdIndex);
                            long createdAtTimeStamp = cursor.getLong(createdAtTimeStampIndex);
                            long updatedAtTimestamp = cursor.getLong(updatedAtTimestampIndex);
                            boolean isFetchedFromRemote = cursor.getInt(isFetchedFromRemoteIndex) != 0;
                            commentRecord = new CommentRecord(commentId, commentMessage, commentUuid, commentThreadId, commentUserId, createdAtTimeStamp, updatedAtTimestamp, isFetchedFromRemote);
                        }
                        UserProfile userProfile;
                        // The author is null only when all sixteen user and attachment columns are
                        // NULL. The grouping here looks different from the other readers, but
                        // every term is joined with &&, so the rule is the same.
                        if (cursor.isNull(idIndex) && cursor.isNull(firstNameIndex) && cursor.isNull(lastNameIndex) && cursor.isNull(qrCodeIndex)
                                && cursor.isNull(positionIndex) && cursor.isNull(companyIndex) && cursor.isNull(tagsIndex)
                                && (cursor.isNull(pelraVanFilterTagsIndex) && (cursor.isNull(attachmentIdIndex) && (cursor.isNull(attachmentFileUrlIndex) && (cursor.isNull(attachmentThumbnail200UrlIndex)
                                && (cursor.isNull(attachmentThumbnail750UrlIndex) && (cursor.isNull(attachmentContentTypeIndex) && cursor.isNull(attachmentHeightIndex))))
                                && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex)))))) {
                            userProfile = null;
                        } else {
                            String id = cursor.getString(idIndex);
                            String firstName = cursor.getString(firstNameIndex);
                            String lastName = cursor.getString(lastNameIndex);
                            String qrCode = cursor.getString(qrCodeIndex);
                            String position = cursor.getString(positionIndex);
                            String company = cursor.getString(companyIndex);
                            String tags = cursor.getString(tagsIndex);
                            // This cast only runs for rows with some profile data, so a mismatched
                            // factory goes unnoticed on pages without authors.
                            FeedwallLiveQuery feedwallLiveQuery = (FeedwallLiveQuery) source;
                            feedwallLiveQuery.owner.converters.getClass();
                            List tagList = Converters.toTagList(tags);
                            String pelraVanFilterTags = cursor.getString(pelraVanFilterTagsIndex);
                            feedwallLiveQuery.owner.converters.getClass();
                            List filterTagList = Converters.toFilterTagList(pelraVanFilterTags);
                            EventLogo attachment;
                            if (cursor.isNull(attachmentIdIndex) && cursor.isNull(attachmentFileUrlIndex) && cursor.isNull(attachmentThumbnail200UrlIndex) && cursor.isNull(attachmentThumbnail750UrlIndex)
                                    && cursor.isNull(attachmentContentTypeIndex) && cursor.isNull(attachmentHeightIndex)
                                    && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex))) {
                                attachment = null;
                            } else {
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
                        // One CommentSummary is added per row, and either part may be null.
                        list.add(new CommentSummary(commentRecord, userProfile));
                    }
                    return list;
                }
            // Plain profile layout. Every row becomes a UserProfile with no all-NULL check, so the
            // list never holds null, even for a row whose columns are all NULL.
            case 2:
                {
                    int idIndex = j_2.l(cursor, "id");
                    int firstNameIndex = j_2.l(cursor, "firstName");
                    int lastNameIndex = j_2.l(cursor, "lastName");
                    int qrCodeIndex = j_2.l(cursor, "qrCode");
                    int positionIndex = j_2.l(cursor, "position");
                    int companyIndex = j_2.l(cursor, "company");
                    int tagsIndex = j_2.l(cursor, "tags");
                    int pelraVanFilterTagsIndex = j_2.l(cursor, "pelraVanFilterTags");
                    int attachmentIdIndex = j_2.l(cursor, "attachment_id");
                    int attachmentFileUrlIndex = j_2.l(cursor, "attachment_fileUrl");
                    int attachmentThumbnail200UrlIndex = j_2.l(cursor, "attachment_thumbnail200Url");
                    int attachmentThumbnail750UrlIndex = j_2.l(cursor, "attachment_thumbnail750Url");
                    int attachmentContentTypeIndex = j_2.l(cursor, "attachment_contentType");
                    int attachmentHeightIndex = j_2.l(cursor, "attachment_height");
                    int attachmentWidthIndex = j_2.l(cursor, "attachment_width");
                    int attachmentSizeIndex = j_2.l(cursor, "attachment_size");
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String firstName = cursor.getString(firstNameIndex);
                        String lastName = cursor.getString(lastNameIndex);
                        String qrCode = cursor.getString(qrCodeIndex);
                        String position = cursor.getString(positionIndex);
                        String company = cursor.getString(companyIndex);
                        String tags = cursor.getString(tagsIndex);
                        // Because the profile is built unconditionally, this cast runs on every
                        // row. The factory must be an InboxSource whose dao is a CommentSource, or
                        // the first row throws.
                        InboxSource inboxSource = (InboxSource) source;
                        ((CommentSource) inboxSource.dao).converters.getClass();
                        List tagList = Converters.toTagList(tags);
                        String pelraVanFilterTags = cursor.getString(pelraVanFilterTagsIndex);
                        ((CommentSource) inboxSource.dao).converters.getClass();
                        List filterTagList = Converters.toFilterTagList(pelraVanFilterTags);
                        EventLogo attachment;
                        // Only the avatar is optional here: it is null when all eight attachment
                        // columns are NULL.
                        if (cursor.isNull(attachmentIdIndex) && cursor.isNull(attachmentFileUrlIndex) && cursor.isNull(attachmentThumbnail200UrlIndex) && cursor.isNull(attachmentThumbnail750UrlIndex)
                                && cursor.isNull(attachmentContentTypeIndex)
                                && (cursor.isNull(attachmentHeightIndex) && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex)))) {
                            attachment = null;
                        } else {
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
                        // One profile is added per row, so the list length equals the number of
                        // rows read.
                        list.add(new UserProfile(id, firstName, lastName, qrCode, position, company, tagList, filterTagList, attachment));
                    }
                    return list;
                }
            // Inbox message layout. Each row pairs an optional message with its optional sender in
            // an InboxMessageItem. The stored integer state is turned into an InboxMessageState
            // constant. Both paths need an InboxSource factory whose dao is an
            // InboxMessageConverters.
            case 3:
                {
                    int messageIdIndex = j_2.l(cursor, "message_id");
                    int messageIndex = j_2.l(cursor, "message");
                    int tempIdIndex = j_2.l(cursor, "tempId");
                    int createdAtIndex = j_2.l(cursor, "createdAt");
                    int updatedAtIndex = j_2.l(cursor, "updatedAt");
                    int threadIdIndex = j_2.l(cursor, "threadId");
                    int userIdIndex = j_2.l(cursor, "userId");
                    int stateIndex = j_2.l(cursor, "state");
                    int idIndex = j_2.l(cursor, "id");
                    int firstNameIndex = j_2.l(cursor, "firstName");
                    int lastNameIndex = j_2.l(cursor, "lastName");
                    int qrCodeIndex = j_2.l(cursor, "qrCode");
                    int positionIndex = j_2.l(cursor, "position");
                    int companyIndex = j_2.l(cursor, "company");
                    int tagsIndex = j_2.l(cursor, "tags");
                    int pelraVanFilterTagsIndex = j_2.l(cursor, "pelraVanFilterTags");
                    int attachmentIdIndex = j_2.l(cursor, "attachment_id");
                    int attachmentFileUrlIndex = j_2.l(cursor, "attachment_fileUrl");
                    int attachmentThumbnail200UrlIndex = j_2.l(cursor, "attachment_thumbnail200Url");
                    int attachmentThumbnail750UrlIndex = j_2.l(cursor, "attachment_thumbnail750Url");
                    int attachmentContentTypeIndex = j_2.l(cursor, "attachment_contentType");
                    int attachmentHeightIndex = j_2.l(cursor, "attachment_height");
                    int attachmentWidthIndex = j_2.l(cursor, "attachment_width");
                    int attachmentSizeIndex = j_2.l(cursor, "attachment_size");
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        InboxMessage inboxMessage;
                        // The message is null only when all eight message columns are NULL. In
                        // that case the state lookup below is skipped entirely.
                        if (cursor.isNull(messageIdIndex) && (cursor.isNull(messageIndex) && (cursor.isNull(tempIdIndex) && (cursor.isNull(createdAtIndex)
                                && (cursor.isNull(updatedAtIndex) && (cursor.isNull(threadIdIndex) && (cursor.isNull(userIdIndex) && cursor.isNull(stateIndex)))))))) {
                            inboxMessage = null;
                        } else {
                            int messageId = cursor.getInt(messageIdIndex);
                            String message = cursor.getString(messageIndex);
                            String tempId = cursor.getString(tempIdIndex);
                            // Here createdAt and updatedAt are read as strings, unlike the long
                            // timestamps used by the thread readers.
                            String createdAt = cursor.getString(createdAtIndex);
                            String updatedAt = cursor.getString(updatedAtIndex);
                            int threadId = cursor.getInt(threadIdIndex);
                            String userId = cursor.getString(userIdIndex);
                            // The state is read as an int code. If the column is NULL while other
                            // message columns are set, this reads whatever the cursor gives for
                            // NULL, and that value then goes through the lookup.
                            int stateCode = cursor.getInt(stateIndex);
                            ((InboxMessageConverters) ((InboxSource) source).dao).converters.getClass();
                            // The state is found by a linear scan over every constant, comparing
                            // getCode with the stored code. For example, a stored 2 maps to the
                            // first constant whose getCode returns 2; if two constants shared a
                            // code, the one declared earlier would win.
                            InboxMessageState[] states = InboxMessageState.values();
                            int length = states.length;
                            int index = 0;
                            // Resolve the stored state code to its enum constant
                            while (true) {
                                // When the scan runs past the last constant without a match, the
                                // whole page conversion is aborted. A single row with an unmapped
                                // code therefore fails the page, not just that row.
                                if (index >= length) {
                                    throw new IllegalStateException("Unknown inbox message state");
                                }
                                InboxMessageState state = states[index];
                                if (state.getCode() == stateCode) {
                                    inboxMessage = new InboxMessage(messageId, message, tempId, createdAt, updatedAt, threadId, userId, state);
                                    break;
                                }
                                index++;
                            }
                        }
                        UserProfile userProfile;
                        // The sender is null only when all sixteen user and attachment columns are
                        // NULL. The irregular parentheses still join every term with &&.
                        if (cursor.isNull(idIndex) && cursor.isNull(firstNameIndex) && cursor.isNull(lastNameIndex) && cursor.isNull(qrCodeIndex)
                                && cursor.isNull(positionIndex) && cursor.isNull(companyIndex) && cursor.isNull(tagsIndex)
                                && (cursor.isNull(pelraVanFilterTagsIndex) && cursor.isNull(attachmentIdIndex)) && (cursor.isNull(attachmentFileUrlIndex)
                                && (cursor.isNull(attachmentThumbnail200UrlIndex)
                                && (cursor.isNull(attachmentThumbnail750UrlIndex) && (cursor.isNull(attachmentContentTypeIndex) && cursor.isNull(attachmentHeightIndex)))))
                                && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex))) {
                            userProfile = null;
                        } else {
                            String id = cursor.getString(idIndex);
                            String firstName = cursor.getString(firstNameIndex);
                            String lastName = cursor.getString(lastNameIndex);
                            String qrCode = cursor.getString(qrCodeIndex);
                            String position = cursor.getString(positionIndex);
                            String company = cursor.getString(companyIndex);
                            String tags = cursor.getString(tagsIndex);
                            // The cast repeats the message path's requirement: an InboxSource
                            // factory whose dao is an InboxMessageConverters.
                            InboxSource inboxSource = (InboxSource) source;
                            ((InboxMessageConverters) inboxSource.dao).converters.getClass();
                            List tagList = Converters.toTagList(tags);
                            String pelraVanFilterTags = cursor.getString(pelraVanFilterTagsIndex);
                            ((InboxMessageConverters) inboxSource.dao).converters.getClass();
                            List filterTagList = Converters.toFilterTagList(pelraVanFilterTags);
                            EventLogo attachment;
                            if (cursor.isNull(attachmentIdIndex) && cursor.isNull(attachmentFileUrlIndex) && cursor.isNull(attachmentThumbnail200UrlIndex) && cursor.isNull(attachmentThumbnail750UrlIndex)
                                    && cursor.isNull(attachmentContentTypeIndex) && cursor.isNull(attachmentHeightIndex)
                                    && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex))) {
                                attachment = null;
                            } else {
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
                        // Each row adds one item, and either the message or the sender may be
                        // null.
                        list.add(new InboxMessageItem(inboxMessage, userProfile));
                    }
                    return list;
                }
            // Thread list layout. It reads the same columns and builds the same ThreadSummary
            // objects as the kind 5 reader, but casts the local source copy. Its profile path
            // needs a ThreadSource factory.
            case 4:
                {
                    int threadIdIndex = j_2.l(cursor, "thread_id");
                    int threadNameIndex = j_2.l(cursor, "thread_name");
                    int threadCreatedAtIndex = j_2.l(cursor, "thread_created_at");
                    int threadUpdatedAtIndex = j_2.l(cursor, "thread_updated_at");
                    int threadReadAtIndex = j_2.l(cursor, "thread_read_at");
                    int threadLocalReadAtIndex = j_2.l(cursor, "thread_local_read_at");
                    int threadIsArchivedIndex = j_2.l(cursor, "thread_is_archived");
                    int idIndex = j_2.l(cursor, "id");
                    int firstNameIndex = j_2.l(cursor, "firstName");
                    int lastNameIndex = j_2.l(cursor, "lastName");
                    int qrCodeIndex = j_2.l(cursor, "qrCode");
                    int positionIndex = j_2.l(cursor, "position");
                    int companyIndex = j_2.l(cursor, "company");
                    int tagsIndex = j_2.l(cursor, "tags");
                    int pelraVanFilterTagsIndex = j_2.l(cursor, "pelraVanFilterTags");
                    int attachmentIdIndex = j_2.l(cursor, "attachment_id");
                    int attachmentFileUrlIndex = j_2.l(cursor, "attachment_fileUrl");
                    int attachmentThumbnail200UrlIndex = j_2.l(cursor, "attachment_thumbnail200Url");
                    int attachmentThumbnail750UrlIndex = j_2.l(cursor, "attachment_thumbnail750Url");
                    int attachmentContentTypeIndex = j_2.l(cursor, "attachment_contentType");
                    int attachmentHeightIndex = j_2.l(cursor, "attachment_height");
                    int attachmentWidthIndex = j_2.l(cursor, "attachment_width");
                    int attachmentSizeIndex = j_2.l(cursor, "attachment_size");
                    int lastMessageIndex = j_2.l(cursor, "lastMessage");
                    int lastMessageTimestampIndex = j_2.l(cursor, "lastMessageTimestamp");
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The last-message columns are outside both nested groups, so every
                        // summary gets them even when the thread and the profile are null.
                        String lastMessage = cursor.getString(lastMessageIndex);
                        String lastMessageTimestamp = cursor.getString(lastMessageTimestampIndex);
                        ChatThread chatThread;
                        // The thread is null only when all seven thread columns are NULL. Read-at
                        // values stay nullable, and the archived flag maps any non-zero value to
                        // true.
                        if (cursor.isNull(threadIdIndex) && (cursor.isNull(threadNameIndex) && (cursor.isNull(threadCreatedAtIndex) && (cursor.isNull(threadUpdatedAtIndex)
                                && (cursor.isNull(threadReadAtIndex) && (cursor.isNull(threadLocalReadAtIndex) && cursor.isNull(threadIsArchivedIndex))))))) {
                            chatThread = null;
                        } else {
                            int threadId = cursor.getInt(threadIdIndex);
                            String threadName = cursor.getString(threadNameIndex);
                            long threadCreatedAt = cursor.getLong(threadCreatedAtIndex);
                            long threadUpdatedAt = cursor.getLong(threadUpdatedAtIndex);
                            Long threadReadAt = cursor.isNull(threadReadAtIndex) ? null : Long.valueOf(cursor.getLong(threadReadAtIndex));
                            Long threadLocalReadAt = cursor.isNull(threadLocalReadAtIndex) ? null : Long.valueOf(cursor.getLong(threadLocalReadAtIndex));
                            boolean threadIsArchived = cursor.getInt(threadIsArchivedIndex) != 0;
                            chatThread = new ChatThread(threadId, threadName, threadCreatedAt, threadUpdatedAt, threadReadAt, threadLocalReadAt, threadIsArchived);
                        }
                        UserProfile userProfile;
                        if (cursor.isNull(idIndex) && cursor.isNull(firstNameIndex) && cursor.isNull(lastNameIndex) && cursor.isNull(qrCodeIndex)
                                && cursor.isNull(positionIndex) && cursor.isNull(companyIndex) && cursor.isNull(tagsIndex) && cursor.isNull(pelraVanFilterTagsIndex)
                                && (cursor.isNull(attachmentIdIndex) && (cursor.isNull(attachmentFileUrlIndex) && (cursor.isNull(attachmentThumbnail200UrlIndex)
                                && (cursor.isNull(attachmentThumbnail750UrlIndex) && (cursor.isNull(attachmentContentTypeIndex)
                                && (cursor.isNull(attachmentHeightIndex) && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex))))))))) {
                            userProfile = null;
                        } else {
                            String id = cursor.getString(idIndex);
                            String firstName = cursor.getString(firstNameIndex);
                            String lastName = cursor.getString(lastNameIndex);
                            String qrCode = cursor.getString(qrCodeIndex);
                            String position = cursor.getString(positionIndex);
                            String company = cursor.getString(companyIndex);
                            String tags = cursor.getString(tagsIndex);
                            // This cast runs only for rows with some user or attachment data.
                            ThreadSource threadSource = (ThreadSource) source;
                            threadSource.dao.converters.getClass();
                            List tagList = Converters.toTagList(tags);
                            String pelraVanFilterTags = cursor.getString(pelraVanFilterTagsIndex);
                            threadSource.dao.converters.getClass();
                            List filterTagList = Converters.toFilterTagList(pelraVanFilterTags);
                            EventLogo attachment;
                            if (cursor.isNull(attachmentIdIndex) && cursor.isNull(attachmentFileUrlIndex) && cursor.isNull(attachmentThumbnail200UrlIndex) && cursor.isNull(attachmentThumbnail750UrlIndex)
                                    && cursor.isNull(attachmentContentTypeIndex) && cursor.isNull(attachmentHeightIndex)
                                    && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex))) {
                                attachment = null;
                            } else {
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
                        // Exactly one summary is added per row.
                        list.add(new ThreadSummary(chatThread, userProfile, lastMessage, lastMessageTimestamp));
                    }
                    return list;
                }
            // Kinds 5 to 10 delegate to private readers, each of which walks the same cursor to
            // the end and returns its own list.
            case 5:
                return readThreadsWithLastMessage(cursor);
            case 6:
                // The notification readers are static and don't use source, so kinds 6 and 7 work
                // with a factory of any type.
                return readNotifications(cursor);
            case 7:
                return readNotificationItems(cursor);
            case 8:
                // Kinds 8, 9 and 10 cast source on their profile paths, so they depend on the
                // factory type passed at construction.
                return readPrivaRioPhotos(cursor);
            case 9:
                return readSessionPosts(cursor);
            case 10:
                return readSessionPostList(cursor);
            // Every kind outside 0 to 10 reaches this branch, and no error is raised for an
            // unexpected value. For example, a kind of 42 silently reads the social media layout.
            default:
                return readSocialMediaNews(cursor);
        }
    }
}
