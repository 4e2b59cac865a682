/*
 * Builds the SQLite open helper for schema version 93. On a new file it creates the tables,
 * indexes and identity-hash row. On open it turns on foreign keys and starts invalidation
 * tracking. After migrations it accepts the file only if each listed table holds each column named
 * in TABLE_COLUMNS. TABLE_COLUMNS is the one list that drives dropping, clearing, validation and
 * invalidation tracking, so a new table has to be both listed there and created in createAllTables
 * to take part in all four. DAO accessors build their object on first call under this object's
 * lock and reuse it afterwards.
 */
package com.quaderel.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * RoomDB's implementation, written by hand in the style of Room's generated code (Room's builder
 * loads it by name): the schema at version 93, the DAOs, and a schema check after migrations that
 * every table holds its columns.
 */
public final class RoomDB_Impl extends RoomDB {
    /**
     * Each field caches one accessor object and stays null until its getter's first call. Being
     * volatile lets a getter read it without the lock and still see a fully built instance.
     */
    private volatile sessiondb.SessionsDao _agendaDao;
    private volatile app.agenda.AgendaReservationDao _agendaReservationDao;
    private volatile sessiondb.AttachmentsDao _attachmentsDao;
    private volatile sessiondb.AttendancesDao _attendeeDao;
    private volatile bannerdata.LeadScanDao _bannerDao;
    private volatile bookingdata.ReservationDao _bookingReservationDao;
    private volatile formsdao.ChannelSource _channelSource;
    private volatile daos.InboxThreadDao _chatDao;
    private volatile dao.CheckInUserDao _checkInUserDao;
    private volatile usersdao.CommentSource _commentSource;
    private volatile dao.LeadScanDao _componentDao;
    private volatile app.db.filter.ComponentJoinDaoImpl _componentJoinDaoImpl;
    private volatile app.database.insert.DiscussionPostDao _discussionPostDao;
    private volatile dao.EventBadgeDao _eventBadgeDao;
    private volatile coupondao.EventCouponCategoryDao _eventCouponCategoryDao;
    private volatile coupondao.EventCouponDao _eventCouponDao;
    private volatile coupondao.EventCouponExhibitorJoinDao _eventCouponExhibitorJoinDao;
    private volatile dao.EventsDao _eventDao;
    private volatile eventdata.EventDao _eventDataDao;
    private volatile dao.EventDao _eventDayDao;
    private volatile eventdata.EventQueryDao _eventQueryDao;
    private volatile app.event.ExhibitorAttachmentDao _exhibitorAttachmentDao;
    private volatile app.event.ExhibitorContactPersonDao _exhibitorContactPersonDao;
    private volatile app.event.ExhibitorContactUserDao _exhibitorContactUserDao;
    private volatile app.event.ExhibitorDao _exhibitorDao;
    private volatile moderatordb.ExhibitorModeratorDao _exhibitorModeratorDao;
    private volatile feedwalldb.FeedWallDao _feedWallDao;
    private volatile matchingdata.FilterDao _filterDao;
    private volatile usersdao.FriendInvitationConverters _friendInvitationConverters;
    private volatile friendsdao.FriendsDao _friendsDao;
    private volatile app.database.insert.InboxConverters _inboxConverters;
    private volatile daos.InboxMessageConverters _inboxMessageConverters;
    private volatile app.interactivemap.InteractiveMapConverters _interactiveMapConverters;
    private volatile app.interactivemap.InteractiveMapDao _interactiveMapDao;
    private volatile matchingdata.MatchingComponentDao _matchingComponentDao;
    private volatile matchingdata.MeetingDao _meetingDao;
    private volatile sessiondb.MySessionsDao _mySessionsDao;
    private volatile photoboothdao.NewsSource _newsSource;
    private volatile notificationdb.NotificationDao _notificationDao;
    private volatile app.data.partners.PartnerCategoryDao _partnerCategoryDao;
    private volatile app.data.partners.PartnerDao _partnerDao;
    private volatile app.data.partners.PartnersDao _partnersDao;
    private volatile mappers.PhotoBoothMapper _photoBoothMapper;
    private volatile app.quiz.dao.QuizAnswerConverters _quizAnswerConverters;
    private volatile app.quiz.dao.QuizDao _quizDao;
    private volatile app.quiz.dao.QuizQuestionConverters _quizQuestionConverters;
    private volatile app.quiz.dao.QuizResponseDao _quizResponseDao;
    private volatile app.quiz.dao.QuizResultDao _quizResultDao;
    private volatile app.agenda.ReservationDao _reservationDao;
    private volatile ki.TormeTorDao _resourceCategoryDao;
    private volatile ki.ResourceConverters _resourceDao;
    private volatile matchingdata.SessionDao _sessionDao;
    private volatile app.agenda.SessionRatingDao _sessionRatingDao;
    private volatile app.database.insert.SessionTicketDao _sessionTicketDao;
    private volatile mi.SocialMediaChannelDao _socialMediaChannelDao;
    private volatile mi.SocialMediaNewsDao _socialMediaNewsDao;
    private volatile app.speakers.SpeakerDao _speakerDao;
    private volatile app.speakers.query.SpeakerDatabaseHolder _speakerDatabaseHolder;
    private volatile app.database.insert.SpeakerJoinDao _speakerJoinDao;
    private volatile moderatordb.SpeakerModeratorDao _speakerModeratorDao;
    private volatile app.mivitia.TormeTorDao _tormeTorDao;
    private volatile app.mivitia.TormeTorFormDao _tormeTorFormDao;
    private volatile app.mivitia.TormeTorFormFieldDao _tormeTorFormFieldDao;
    private volatile userdao.UserDao _userDao;
    private volatile userdao.UserSpecificFieldsDao _userSpecificFieldsDao;
    private volatile usertags.UserTagDao _userTagDao;
    private volatile app.venues.VenueCategoryDao _venueCategoryDao;
    private volatile app.venues.VenueDao _venueDao;
    private volatile userdao.EventAttendeeDao _eventAttendeeDao;

    /** Each table and its columns, in the order of their CREATE TABLE statement below. */
    private static final String[][] TABLE_COLUMNS = {
            {"events", "event_id", "title", "description", "placeAddress", "accessModeType", "accessCodeRequired", "startDateTimestamp", "endDateTimestamp", "updatedAt", "formattedDate", "entranceWithTicket", "hasUserTags", "lat", "lon", "qrCode", "timezone", "website", "highlighted", "facebookProfile", "twitterProfile", "linkedInProfile", "instagramProfile", "youtubeProfile", "mainColor", "mainTextColor", "menuItemTextColor", "selectedMenuItemTextColor", "selectedMenuItemBackgroundColor", "sideMenuBackgroundColor", "logo_id", "logo_fileUrl", "logo_thumbnail200Url", "logo_thumbnail750Url", "logo_contentType", "logo_height", "logo_width", "logo_size", "banner_id", "banner_fileUrl", "banner_thumbnail200Url", "banner_thumbnail750Url", "banner_contentType", "banner_height", "banner_width", "banner_size", "mobile_side_menu_id", "mobile_side_menu_fileUrl", "mobile_side_menu_thumbnail200Url", "mobile_side_menu_thumbnail750Url", "mobile_side_menu_contentType", "mobile_side_menu_height", "mobile_side_menu_width", "mobile_side_menu_size", "widgetUpdatesAccess"},
            {"components", "component_id", "eventId", "label", "componentName", "order", "isDefault", "isVisibleInApp", "uuid", "additionalInfoJson", "icon_uuid", "icon_url"},
            {"event_days", "event_day_id", "eventId", "date"},
            {"user_tags", "user_tag_id", "title", "priority", "eventId", "colorHex"},
            {"check_in_users", "id", "firstName", "lastName", "qrCode", "position", "company", "checkedIn", "groupTags", "ticketName", "attachment_id", "attachment_fileUrl", "attachment_thumbnail200Url", "attachment_thumbnail750Url", "attachment_contentType", "attachment_height", "attachment_width", "attachment_size"},
            {"event_badge_configs", "event_badge_config_id", "eventId", "printerDeviceName", "printerLabelSize", "automaticPrinting", "topText", "topTextFontSize", "topTextFontStyle", "bottomText", "bottomTextSize", "bottomTextStyle", "userNameFontSize", "userNameFontStyle", "userPositionFontSize", "userPositionFontStyle", "userCompanyFontSize", "userCompanyFontStyle", "qrCodeSize", "updatedAt", "isEnabled", "userPositionVisible", "userCompanyVisible", "userFirstNameVisible", "userLastNameVisible", "qrCodeVisible"},
            {"banners", "banner_id", "eventId", "targetComponentId", "order", "priority", "title", "action", "url", "image_id", "image_fileUrl", "image_thumbnail200Url", "image_thumbnail750Url", "image_contentType", "image_height", "image_width", "image_size"},
            {"event_coupons", "id", "eventId", "name", "description", "expiresAt", "isUsed", "qrCode", "picture_id", "picture_fileUrl", "picture_thumbnail200Url", "picture_thumbnail750Url", "picture_contentType", "picture_height", "picture_width", "picture_size"},
            {"event_coupon_categories", "id", "eventId", "name", "description", "redeemedByExhibitorCount", "picture_id", "picture_fileUrl", "picture_thumbnail200Url", "picture_thumbnail750Url", "picture_contentType", "picture_height", "picture_width", "picture_size"},
            {"event_coupon_category_exhibitor_join", "eventCouponCategoryId", "exhibitorId"},
            {"booking_reservations", "booking_reservation_id", "component_id", "booking_session_id", "status", "time_start", "time_end", "day_id", "day_date", "filter_id", "filter_name", "place_id", "place_buildingName", "place_roomName"},
            {"sessions", "session_id", "agendaComponentId", "eventId", "agendaSessionParentId", "name", "description", "timeStart", "timeEnd", "order", "registration", "registrationLimit", "nfc", "sessionDiscussionEnabled", "qrCode", "eventDayId", "agendaRatingOn", "videoCallUrl", "path_id", "path_value", "path_hex", "path_eventId", "path_order", "place_id", "place_value", "place_hex", "place_eventId", "place_order"},
            {"my_sessions", "sessionId"},
            {"sessions_attendances", "agendaSessionId", "actionType", "eventId", "updatedAt", "userId"},
            {"session_attachments", "session_attachment_id", "agendaSessionId", "name", "fileUrl", "contentType", "size"},
            {"session_tickets", "session_ticket_id", "agendaSessionId", "name", "description", "price", "quantity", "ticketsLeft", "currency"},
            {"session_speaker_join", "speakerId", "sessionId", "speakerCategoryId", "componentId", "order"},
            {"session_discussion_posts", "postId", "sessionId", "userId", "message", "createdAtTimestamp", "likesCount", "isLiked"},
            {"speakers", "speaker_id", "speakerComponentId", "uuid", "order", "firstName", "lastName", "vip", "position", "company", "attachment_id", "attachment_fileUrl", "attachment_thumbnail200Url", "attachment_thumbnail750Url", "attachment_contentType", "attachment_height", "attachment_width", "attachment_size"},
            {"speaker_details", "speakerId", "description", "country", "showPublicData", "phone", "email", "biography", "phoneNumber", "facebookProfile", "linkedInProfile", "twitterProfile", "youtubeProfile", "instagramProfile", "tags"},
            {"speaker_categories", "id", "title", "order", "visibleOnList", "visibleInDetails"},
            {"exhibitor_moderators", "exhibitorId", "userId"},
            {"speaker_moderators", "speakerId", "userId"},
            {"agenda_session_ticket_reservations", "agenda_session_ticket_reservation_id", "ticketName", "reservationToken", "event_id", "event_appId", "event_title", "event_placeAddress", "event_startDate", "event_endDate", "event_timezone", "event_entranceWithTicket", "event_logo_id", "event_logo_fileUrl", "event_logo_thumbnail200Url", "event_logo_thumbnail750Url", "event_logo_contentType", "event_logo_height", "event_logo_width", "event_logo_size", "session_id", "session_agendaComponentId", "session_eventId", "session_name", "session_startTimestamp", "session_endTimestamp", "session_place_id", "session_place_value", "session_place_hex", "session_place_eventId", "session_place_order"},
            {"event_ticket_reservations", "event_ticket_reservation_id", "ticketName", "reservationToken", "event_id", "event_appId", "event_title", "event_placeAddress", "event_startDate", "event_endDate", "event_timezone", "event_entranceWithTicket", "event_logo_id", "event_logo_fileUrl", "event_logo_thumbnail200Url", "event_logo_thumbnail750Url", "event_logo_contentType", "event_logo_height", "event_logo_width", "event_logo_size"},
            {"event_addons", "id", "eventTicketReservationId", "price", "name", "description", "currency"},
            {"session_ratings", "agendaSessionId", "rating", "reviews"},
            {"agenda_session_rating_responses", "agenda_session_rating_response_id", "agendaSessionId", "agendaSessionRatingId", "answerIdsResponse", "openQuestionResponse"},
            {"partners", "id", "partnersCategoryId", "order", "name", "subname", "description", "forLoggedContact", "phone", "email", "www", "forLoggedSocialMedia", "facebookProfile", "twitterProfile", "googleProfile", "linkedProfile", "youtubeProfile", "instagramProfile", "picture_id", "picture_fileUrl", "picture_thumbnail200Url", "picture_thumbnail750Url", "picture_contentType", "picture_height", "picture_width", "picture_size"},
            {"partners_categories", "id", "partnersComponentId", "level", "order", "name"},
            {"partner_contact_persons", "id", "partnerId", "order", "firstName", "lastName", "description", "phone", "email", "attachment_id", "attachment_fileUrl", "attachment_thumbnail200Url", "attachment_thumbnail750Url", "attachment_contentType", "attachment_height", "attachment_width", "attachment_size"},
            {"venues", "venue_id", "venuesCategoryId", "venue_name", "websiteUrl", "address", "latitude", "longitude", "description", "pinHex", "iconHex", "iconBackgroundHex", "deepLink", "image_id", "image_fileUrl", "image_thumbnail200Url", "image_thumbnail750Url", "image_contentType", "image_height", "image_width", "image_size", "icon_uuid", "icon_url"},
            {"venues_categories", "venues_category_id", "componentId", "name", "order"},
            {"resources", "id", "title", "resourcesCategoryId", "order", "resourceType", "html", "css", "url", "createdAt", "updatedAt"},
            {"resource_categories", "id", "name", "eventComponentId", "order", "createdAt", "updatedAt"},
            {"social_media_channel", "social_media_channel_id", "componentId", "channelType", "name"},
            {"social_media_news", "social_media_news_id", "title", "message", "uuid", "type", "createdAt", "remoteUrl", "channelId", "image_id", "image_fileUrl", "image_thumbnail200Url", "image_thumbnail750Url", "image_contentType", "image_height", "image_width", "image_size"},
            {"photo_booth_photos", "photo_booth_photo_id", "userId", "componentId", "createdAtTimestamp", "likesCounter", "isLiked", "isReported", "photo_booth_id", "photo_booth_fileUrl", "photo_booth_thumbnail200Url", "photo_booth_thumbnail750Url", "photo_booth_contentType", "photo_booth_height", "photo_booth_width", "photo_booth_size"},
            {"quizzes", "quiz_id", "componentId", "order", "title", "mode", "visibleResults", "questionCounter", "isCompleted", "isLoginRequired", "isFilled", "updatedAt"},
            {"quiz_questions", "quiz_question_id", "quizId", "text", "mode", "order"},
            {"quiz_answers", "quiz_answer_id", "quizQuestionId", "text", "isCorrect", "mode", "order"},
            {"quiz_responses", "quizAnswerId", "quizQuestionId", "text"},
            {"quiz_results", "quizId", "score", "totalCorrectAnswers", "correctAnswers", "visibleResults"},
            {"forms", "id", "componentId", "order", "title", "subtitle", "jsonConfig", "completed"},
            {"bravano", "id", "uuid", "eventComponentId", "vip", "order", "name", "subname", "description", "forLoggedContact", "phone", "email", "www", "forLoggedSocialMedia", "facebookProfile", "twitterProfile", "googleProfile", "linkedProfile", "youtubeProfile", "instagramProfile", "tags", "videoCallUrl", "promotionVideoUrl", "soldOut", "picture_id", "picture_fileUrl", "picture_thumbnail200Url", "picture_thumbnail750Url", "picture_contentType", "picture_height", "picture_width", "picture_size", "vippicture_id", "vippicture_fileUrl", "vippicture_thumbnail200Url", "vippicture_thumbnail750Url", "vippicture_contentType", "vippicture_height", "vippicture_width", "vippicture_size"},
            {"exhibitor_attachments", "exhibitor_attachment_id", "exhibitorId", "name", "fileUrl", "contentType", "size"},
            {"exhibitor_contact_persons", "id", "exhibitorId", "order", "firstName", "lastName", "description", "phone", "email", "facebookProfile", "twitterProfile", "googleProfile", "linkedProfile", "attachment_id", "attachment_fileUrl", "attachment_thumbnail200Url", "attachment_thumbnail750Url", "attachment_contentType", "attachment_height", "attachment_width", "attachment_size"},
            {"exhibitor_contact_users", "exhibitor_contact_user_id", "exhibitorId", "firstName", "lastName", "company", "position", "biography", "phone", "email", "country", "whatIOffer", "whatINeed", "facebookProfile", "twitterProfile", "linkedInProfile", "youtubeProfile", "instagramProfile", "showContactDetails", "tags", "attachment_id", "attachment_fileUrl", "attachment_thumbnail200Url", "attachment_thumbnail750Url", "attachment_contentType", "attachment_height", "attachment_width", "attachment_size"},
            {"interactive_maps", "interactive_map_id", "componentId", "name", "order", "image_id", "image_fileUrl", "image_thumbnail200Url", "image_thumbnail750Url", "image_contentType", "image_height", "image_width", "image_size"},
            {"interactive_map_locations", "interactive_map_location_id", "interactiveMapId", "name"},
            {"interactive_map_location_exhibitor_join", "interactiveMapLocationId", "exhibitorId"},
            {"interactive_map_shapes", "interactive_map_shape_id", "interactiveMapLocationId", "type", "color", "thickness", "angle", "isTransparent", "points", "center_x", "center_y", "size_x", "size_y", "radius_x", "radius_y"},
            {"users", "id", "firstName", "lastName", "qrCode", "position", "company", "tags", "pelraVanFilterTags", "attachment_id", "attachment_fileUrl", "attachment_thumbnail200Url", "attachment_thumbnail750Url", "attachment_contentType", "attachment_height", "attachment_width", "attachment_size"},
            {"user_details", "userId", "email", "country", "biography", "phoneNumber", "whatIOffer", "whatINeed", "facebookUrl", "twitterUrl", "linkedInUrl", "youtubeUrl", "instagramUrl", "showContactDetails", "externalUuid"},
            {"user_specific_fields", "eventId", "userId", "specificFields"},
            {"friends", "userId"},
            {"friend_invitations", "userId", "type"},
            {"notifications", "notification_id", "readAt", "type", "subtype", "targetType", "targetId", "deepLink", "iconUrl", "title", "message", "createdAtTimestamp", "event_id", "event_appId", "event_title", "event_placeAddress", "event_startDate", "event_endDate", "event_timezone", "event_entranceWithTicket", "event_logo_id", "event_logo_fileUrl", "event_logo_thumbnail200Url", "event_logo_thumbnail750Url", "event_logo_contentType", "event_logo_height", "event_logo_width", "event_logo_size"},
            {"bm_meetings", "meeting_id", "componentId", "sessionId", "inviterId", "invitedId", "status", "timeStart", "timeEnd", "message", "customPlaceName", "meetingType", "place_id", "place_eventId", "place_value", "place_hex"},
            {"meeting_sessions", "meeting_session_id", "componentId", "eventDayId", "timeStart", "timeEnd"},
            {"meeting_filter_groups", "id", "eventId", "name", "order", "multiChoice", "required", "question", "questionVisible"},
            {"meeting_filter_tags", "id", "pelraVanFilterGroupId", "value", "order", "groupOrder", "hex", "selected", "eventId"},
            {"meeting_filter_groups_component_joins", "pelraVanFilterGroupId", "componentId"},
            {"lead_scans", "lead_scan_id", "componentId", "userIdentityToken", "email", "firstName", "lastName", "position", "company", "country", "biography", "phoneNumber", "whatIOffer", "whatINeed", "facebookUrl", "twitterUrl", "linkedInUrl", "youtubeUrl", "instagramUrl", "createdAtTimestamp", "updatedAtTimestamp", "note", "rating", "responses"},
            {"lead_scan_forms", "lead_scan_form_id", "componentId", "order", "title", "formConfig", "isDefault", "isDraft", "createdAtTimestamp", "updatedAtTimestamp"},
            {"lead_scan_form_fields", "lead_scan_form_field_id", "fieldId", "tormeTorFormId", "order", "label", "type"},
            {"inbox_threads", "thread_id", "thread_name", "thread_created_at", "thread_updated_at", "thread_read_at", "thread_local_read_at", "thread_is_archived"},
            {"inbox_messages", "message_id", "message", "tempId", "createdAt", "updatedAt", "threadId", "userId", "state"},
            {"inbox_thread_user_join", "thread_id", "user_id"},
            {"feedwall_channels", "id", "name", "isDefault", "componentId"},
            {"feedwall_threads", "thread_id", "channelId", "thread_user_id", "lastCommentId", "thread_message", "isHighlighted", "isSticky", "likesCounter", "isLiked", "commentsCounter", "createdAt", "updatedAt", "thread_uuid", "image_id", "image_fileUrl", "image_thumbnail200Url", "image_thumbnail750Url", "image_contentType", "image_height", "image_width", "image_size"},
            {"feedwall_comments", "comment_id", "comment_message", "comment_uuid", "threadId", "comment_user_id", "createdAtTimeStamp", "updatedAtTimestamp", "isFetchedFromRemote"},
            {"attendees", "type", "targetId", "eventId", "userId"},
            {"audio_visual_categories", "id", "componentId", "name", "order"},
            {"audio_visuals", "id", "jalveTecCategoryId", "order", "title", "type", "linkUrl", "attachment_id", "attachment_fileUrl", "attachment_thumbnail200Url", "attachment_thumbnail750Url", "attachment_contentType", "attachment_height", "attachment_width", "attachment_size"},
    };

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper drives the hooks below. It calls createAllTables for a new file,
        // onPreMigrate and onPostMigrate around migrations, onValidateSchema after them, and
        // onOpen at the end. It compares the stored database version with 93 to choose migrations.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(93) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // An event holds three optional images, each flattened into eight prefixed
                // nullable columns (logo_, banner_, mobile_side_menu_), so an event without a logo
                // stores null in all eight logo_ columns. sideMenuBackgroundColor is NOT NULL and
                // takes '#ffffff' when an insert leaves it out. Rows here are parents of
                // event_badge_configs and meeting_filter_groups, which cascade on delete.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`event_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `placeAddress` TEXT, `accessModeType` TEXT, `accessCodeRequired` INTEGER NOT NULL, `startDateTimestamp` INTEGER NOT NULL, `endDateTimestamp` INTEGER NOT NULL, `updatedAt` TEXT, `formattedDate` TEXT, `entranceWithTicket` INTEGER NOT NULL, `hasUserTags` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `qrCode` TEXT, `timezone` TEXT, `website` TEXT, `highlighted` INTEGER NOT NULL, `facebookProfile` TEXT, `twitterProfile` TEXT, `linkedInProfile` TEXT, `instagramProfile` TEXT, `youtubeProfile` TEXT, `mainColor` TEXT, `mainTextColor` TEXT, `menuItemTextColor` TEXT, `selectedMenuItemTextColor` TEXT, `selectedMenuItemBackgroundColor` TEXT, `sideMenuBackgroundColor` TEXT NOT NULL DEFAULT '#ffffff', `logo_id` INTEGER, `logo_fileUrl` TEXT, `logo_thumbnail200Url` TEXT, `logo_thumbnail750Url` TEXT, `logo_contentType` TEXT, `logo_height` INTEGER, `logo_width` INTEGER, `logo_size` REAL, `banner_id` INTEGER, `banner_fileUrl` TEXT, `banner_thumbnail200Url` TEXT, `banner_thumbnail750Url` TEXT, `banner_contentType` TEXT, `banner_height` INTEGER, `banner_width` INTEGER, `banner_size` REAL, `mobile_side_menu_id` INTEGER, `mobile_side_menu_fileUrl` TEXT, `mobile_side_menu_thumbnail200Url` TEXT, `mobile_side_menu_thumbnail750Url` TEXT, `mobile_side_menu_contentType` TEXT, `mobile_side_menu_height` INTEGER, `mobile_side_menu_width` INTEGER, `mobile_side_menu_size` REAL, `widgetUpdatesAccess` TEXT, PRIMARY KEY(`event_id`))");
                // Components are indexed on eventId but have no foreign key to events, so deleting
                // an event leaves its components in place. Deleting a component cascades to
                // bm_meetings, meeting_sessions, meeting_filter_groups_component_joins, lead_scans
                // and lead_scan_forms, and through lead_scan_forms on to lead_scan_form_fields.
                // The column `order` is backquoted because ORDER is an SQL keyword.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `components` (`component_id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `label` TEXT NOT NULL, `componentName` TEXT NOT NULL, `order` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isVisibleInApp` INTEGER NOT NULL, `uuid` TEXT, `additionalInfoJson` TEXT, `icon_uuid` INTEGER, `icon_url` TEXT, PRIMARY KEY(`component_id`))");
                // One row per event day, keyed by event_day_id. The date is kept as text, and
                // eventId links to events only by value, with no constraint.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_days` (`event_day_id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`event_day_id`))");
                // Every column is NOT NULL, so a tag cannot be stored without a colour string.
                // priority has no uniqueness rule, so two tags may share a priority.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_tags` (`user_tag_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `priority` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `colorHex` TEXT NOT NULL, PRIMARY KEY(`user_tag_id`))");
                // Keyed by a text id rather than an integer. groupTags defaults to '[]', so an
                // insert that omits it still meets NOT NULL. The attachment_ group is optional as
                // a whole.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `check_in_users` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `qrCode` TEXT NOT NULL, `position` TEXT, `company` TEXT, `checkedIn` INTEGER NOT NULL, `groupTags` TEXT NOT NULL DEFAULT '[]', `ticketName` TEXT, `attachment_id` INTEGER, `attachment_fileUrl` TEXT, `attachment_thumbnail200Url` TEXT, `attachment_thumbnail750Url` TEXT, `attachment_contentType` TEXT, `attachment_height` INTEGER, `attachment_width` INTEGER, `attachment_size` REAL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_badge_configs` (`event_badge_config_id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `printerDeviceName` TEXT NOT NULL, `printerLabelSize` TEXT NOT NULL, `automaticPrinting` INTEGER NOT NULL, `topText` TEXT, `topTextFontSize` INTEGER NOT NULL, `topTextFontStyle` TEXT NOT NULL, `bottomText` TEXT, `bottomTextSize` INTEGER NOT NULL, `bottomTextStyle` TEXT NOT NULL, `userNameFontSize` INTEGER NOT NULL, `userNameFontStyle` TEXT NOT NULL, `userPositionFontSize` INTEGER NOT NULL, `userPositionFontStyle` TEXT NOT NULL, `userCompanyFontSize` INTEGER NOT NULL, `userCompanyFontStyle` TEXT NOT NULL, `qrCodeSize` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL DEFAULT 0, `userPositionVisible` INTEGER NOT NULL DEFAULT 1, `userCompanyVisible` INTEGER NOT NULL DEFAULT 1, `userFirstNameVisible` INTEGER NOT NULL DEFAULT 1, `userLastNameVisible` INTEGER NOT NULL DEFAULT 1, `qrCodeVisible` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`event_badge_config_id`), FOREIGN KEY(`eventId`) REFERENCES `events`(`event_id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
                // targetComponentId is nullable and has no foreign key, so a banner may name no
                // component, or one that no longer exists. order and priority are separate
                // required integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`banner_id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `targetComponentId` INTEGER, `order` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `title` TEXT, `action` TEXT, `url` TEXT, `image_id` INTEGER, `image_fileUrl` TEXT, `image_thumbnail200Url` TEXT, `image_thumbnail750Url` TEXT, `image_contentType` TEXT, `image_height` INTEGER, `image_width` INTEGER, `image_size` REAL, PRIMARY KEY(`banner_id`))");
                // qrCode is NOT NULL with a default, so inserts that omit it still succeed.
                // expiresAt is kept as text, not as an integer timestamp.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_coupons` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `expiresAt` TEXT NOT NULL, `isUsed` INTEGER NOT NULL, `qrCode` TEXT NOT NULL DEFAULT '', `picture_id` INTEGER, `picture_fileUrl` TEXT, `picture_thumbnail200Url` TEXT, `picture_thumbnail750Url` TEXT, `picture_contentType` TEXT, `picture_height` INTEGER, `picture_width` INTEGER, `picture_size` REAL, PRIMARY KEY(`id`))");
                // Parent of event_coupon_category_exhibitor_join: deleting a category removes its
                // join rows through ON DELETE CASCADE.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_coupon_categories` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `redeemedByExhibitorCount` INTEGER NOT NULL, `picture_id` INTEGER, `picture_fileUrl` TEXT, `picture_thumbnail200Url` TEXT, `picture_thumbnail750Url` TEXT, `picture_contentType` TEXT, `picture_height` INTEGER, `picture_width` INTEGER, `picture_size` REAL, PRIMARY KEY(`id`))");
                // The composite key lets a category link to many exhibitors and an exhibitor to
                // many categories, but each pair only once. While foreign keys are on, exhibitorId
                // must exist in bravano.id with NO ACTION: inserting a pair for an unknown bravano
                // id fails, and so does deleting a bravano row that a join row still names.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_coupon_category_exhibitor_join` (`eventCouponCategoryId` INTEGER NOT NULL, `exhibitorId` INTEGER NOT NULL, PRIMARY KEY(`eventCouponCategoryId`, `exhibitorId`), FOREIGN KEY(`eventCouponCategoryId`) REFERENCES `event_coupon_categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`exhibitorId`) REFERENCES `bravano`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)");
                // Every column is NOT NULL, including the flattened day_, filter_ and place_
                // groups, so a reservation cannot be stored without a day, a filter and a place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `booking_reservations` (`booking_reservation_id` INTEGER NOT NULL, `component_id` INTEGER NOT NULL, `booking_session_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `time_start` INTEGER NOT NULL, `time_end` INTEGER NOT NULL, `day_id` INTEGER NOT NULL, `day_date` TEXT NOT NULL, `filter_id` INTEGER NOT NULL, `filter_name` TEXT NOT NULL, `place_id` INTEGER NOT NULL, `place_buildingName` TEXT NOT NULL, `place_roomName` TEXT NOT NULL, PRIMARY KEY(`booking_reservation_id`))");
                // agendaSessionParentId, registration and registrationLimit are nullable. path_
                // and place_ are flattened optional objects, so a session with no place stores
                // null in all five place_ columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`session_id` INTEGER NOT NULL, `agendaComponentId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `agendaSessionParentId` INTEGER, `name` TEXT, `description` TEXT, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `order` INTEGER NOT NULL, `registration` INTEGER, `registrationLimit` INTEGER, `nfc` INTEGER NOT NULL, `sessionDiscussionEnabled` INTEGER NOT NULL, `qrCode` TEXT, `eventDayId` INTEGER NOT NULL, `agendaRatingOn` INTEGER NOT NULL, `videoCallUrl` TEXT, `path_id` INTEGER, `path_value` TEXT, `path_hex` TEXT, `path_eventId` INTEGER, `path_order` INTEGER, `place_id` INTEGER, `place_value` TEXT, `place_hex` TEXT, `place_eventId` INTEGER, `place_order` INTEGER, PRIMARY KEY(`session_id`))");
                // The only column is also the key, so storing the same session id twice conflicts
                // instead of adding a second row. There is no foreign key to sessions.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `my_sessions` (`sessionId` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))");
                // Keyed by agendaSessionId alone, so there is at most one attendance row per
                // session, whatever userId holds.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sessions_attendances` (`agendaSessionId` INTEGER NOT NULL, `actionType` TEXT, `eventId` INTEGER NOT NULL, `updatedAt` TEXT, `userId` TEXT, PRIMARY KEY(`agendaSessionId`))");
                // size is a nullable REAL here, while exhibitor_attachments declares its size NOT
                // NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session_attachments` (`session_attachment_id` INTEGER NOT NULL, `agendaSessionId` INTEGER NOT NULL, `name` TEXT, `fileUrl` TEXT, `contentType` TEXT, `size` REAL, PRIMARY KEY(`session_attachment_id`))");
                // price, quantity and ticketsLeft are required integers, and currency is required
                // text stored beside the price.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session_tickets` (`session_ticket_id` INTEGER NOT NULL, `agendaSessionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `price` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `ticketsLeft` INTEGER NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`session_ticket_id`))");
                // The key spans speakerId, sessionId and speakerCategoryId, so one speaker can
                // join one session under two categories. For example, (s1, 10, 1) and (s1, 10, 2)
                // can both be stored, while a second (s1, 10, 1) conflicts. speakerId is text,
                // like speakers.speaker_id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session_speaker_join` (`speakerId` TEXT NOT NULL, `sessionId` INTEGER NOT NULL, `speakerCategoryId` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`speakerId`, `sessionId`, `speakerCategoryId`))");
                // userId and message may be null. likesCount and isLiked are stored on the post
                // row itself rather than derived from another table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session_discussion_posts` (`postId` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `userId` TEXT, `message` TEXT, `createdAtTimestamp` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, PRIMARY KEY(`postId`))");
                // Keyed by the text speaker_id that speaker_moderators references. firstName and
                // lastName are required, while position, company and the attachment_ group are
                // optional.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `speakers` (`speaker_id` TEXT NOT NULL, `speakerComponentId` INTEGER NOT NULL, `uuid` TEXT, `order` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `vip` INTEGER NOT NULL, `position` TEXT, `company` TEXT, `attachment_id` INTEGER, `attachment_fileUrl` TEXT, `attachment_thumbnail200Url` TEXT, `attachment_thumbnail750Url` TEXT, `attachment_contentType` TEXT, `attachment_height` INTEGER, `attachment_width` INTEGER, `attachment_size` REAL, PRIMARY KEY(`speaker_id`))");
                // One row per speaker, keyed by speakerId, with tags required. phone and
                // phoneNumber are two separate columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `speaker_details` (`speakerId` TEXT NOT NULL, `description` TEXT, `country` TEXT, `showPublicData` INTEGER NOT NULL, `phone` TEXT, `email` TEXT, `biography` TEXT, `phoneNumber` TEXT, `facebookProfile` TEXT, `linkedInProfile` TEXT, `twitterProfile` TEXT, `youtubeProfile` TEXT, `instagramProfile` TEXT, `tags` TEXT NOT NULL, PRIMARY KEY(`speakerId`))");
                // visibleOnList and visibleInDetails are two independent required 0/1 flags.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `speaker_categories` (`id` INTEGER NOT NULL, `title` TEXT, `order` INTEGER NOT NULL, `visibleOnList` INTEGER NOT NULL, `visibleInDetails` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The key order is (userId, exhibitorId), and both columns reference parents with
                // NO ACTION. A moderator row can be inserted only once its bravano row and its
                // users row exist, and neither parent can be deleted while the row remains.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor_moderators` (`exhibitorId` INTEGER NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`userId`, `exhibitorId`), FOREIGN KEY(`exhibitorId`) REFERENCES `bravano`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // Same shape as exhibitor_moderators but pointing at speakers.speaker_id, which is
                // text, so speakerId is text as well.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `speaker_moderators` (`speakerId` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`userId`, `speakerId`), FOREIGN KEY(`speakerId`) REFERENCES `speakers`(`speaker_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`userId`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // Only the key is NOT NULL. The flattened event_ group (with its nested
                // event_logo_) and the session_ group (with session_place_) are nullable
                // throughout.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `agenda_session_ticket_reservations` (`agenda_session_ticket_reservation_id` INTEGER NOT NULL, `ticketName` TEXT, `reservationToken` TEXT, `event_id` INTEGER, `event_appId` INTEGER, `event_title` TEXT, `event_placeAddress` TEXT, `event_startDate` TEXT, `event_endDate` TEXT, `event_timezone` TEXT, `event_entranceWithTicket` INTEGER, `event_logo_id` INTEGER, `event_logo_fileUrl` TEXT, `event_logo_thumbnail200Url` TEXT, `event_logo_thumbnail750Url` TEXT, `event_logo_contentType` TEXT, `event_logo_height` INTEGER, `event_logo_width` INTEGER, `event_logo_size` REAL, `session_id` INTEGER, `session_agendaComponentId` INTEGER, `session_eventId` INTEGER, `session_name` TEXT, `session_startTimestamp` INTEGER, `session_endTimestamp` INTEGER, `session_place_id` INTEGER, `session_place_value` TEXT, `session_place_hex` TEXT, `session_place_eventId` INTEGER, `session_place_order` INTEGER, PRIMARY KEY(`agenda_session_ticket_reservation_id`))");
                // Parent of event_addons: deleting a reservation cascades to its add-ons.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_ticket_reservations` (`event_ticket_reservation_id` INTEGER NOT NULL, `ticketName` TEXT, `reservationToken` TEXT, `event_id` INTEGER, `event_appId` INTEGER, `event_title` TEXT, `event_placeAddress` TEXT, `event_startDate` TEXT, `event_endDate` TEXT, `event_timezone` TEXT, `event_entranceWithTicket` INTEGER, `event_logo_id` INTEGER, `event_logo_fileUrl` TEXT, `event_logo_thumbnail200Url` TEXT, `event_logo_thumbnail750Url` TEXT, `event_logo_contentType` TEXT, `event_logo_height` INTEGER, `event_logo_width` INTEGER, `event_logo_size` REAL, PRIMARY KEY(`event_ticket_reservation_id`))");
                // While foreign keys are on, an add-on can be inserted only for an existing
                // reservation id, and it is deleted together with that reservation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_addons` (`id` INTEGER NOT NULL, `eventTicketReservationId` INTEGER NOT NULL, `price` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`eventTicketReservationId`) REFERENCES `event_ticket_reservations`(`event_ticket_reservation_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // One aggregate per session: rating is a nullable REAL, and reviews is a required
                // count.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session_ratings` (`agendaSessionId` INTEGER NOT NULL, `rating` REAL, `reviews` INTEGER NOT NULL, PRIMARY KEY(`agendaSessionId`))");
                // The key is the response id, so several responses can share one agendaSessionId.
                // answerIdsResponse is required text, and openQuestionResponse is optional.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `agenda_session_rating_responses` (`agenda_session_rating_response_id` INTEGER NOT NULL, `agendaSessionId` INTEGER NOT NULL, `agendaSessionRatingId` INTEGER NOT NULL, `answerIdsResponse` TEXT NOT NULL, `openQuestionResponse` TEXT, PRIMARY KEY(`agenda_session_rating_response_id`))");
                // forLoggedContact and forLoggedSocialMedia are required 0/1 flags. picture_ is an
                // optional flattened image.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `partners` (`id` INTEGER NOT NULL, `partnersCategoryId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `name` TEXT, `subname` TEXT, `description` TEXT, `forLoggedContact` INTEGER NOT NULL, `phone` TEXT, `email` TEXT, `www` TEXT, `forLoggedSocialMedia` INTEGER NOT NULL, `facebookProfile` TEXT, `twitterProfile` TEXT, `googleProfile` TEXT, `linkedProfile` TEXT, `youtubeProfile` TEXT, `instagramProfile` TEXT, `picture_id` INTEGER, `picture_fileUrl` TEXT, `picture_thumbnail200Url` TEXT, `picture_thumbnail750Url` TEXT, `picture_contentType` TEXT, `picture_height` INTEGER, `picture_width` INTEGER, `picture_size` REAL, PRIMARY KEY(`id`))");
                // level and order are both required integers. name is optional.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `partners_categories` (`id` INTEGER NOT NULL, `partnersComponentId` INTEGER NOT NULL, `level` INTEGER NOT NULL, `order` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
                // Linked to partners only by the partnerId value, with no foreign key, so contacts
                // stay when a partner row is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `partner_contact_persons` (`id` INTEGER NOT NULL, `partnerId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `description` TEXT, `phone` TEXT, `email` TEXT, `attachment_id` INTEGER, `attachment_fileUrl` TEXT, `attachment_thumbnail200Url` TEXT, `attachment_thumbnail750Url` TEXT, `attachment_contentType` TEXT, `attachment_height` INTEGER, `attachment_width` INTEGER, `attachment_size` REAL, PRIMARY KEY(`id`))");
                // latitude and longitude are stored as text, unlike the REAL lat and lon of
                // events. A venue carries both an image_ group and an icon_uuid and icon_url pair.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `venues` (`venue_id` INTEGER NOT NULL, `venuesCategoryId` INTEGER NOT NULL, `venue_name` TEXT, `websiteUrl` TEXT, `address` TEXT, `latitude` TEXT, `longitude` TEXT, `description` TEXT, `pinHex` TEXT, `iconHex` TEXT, `iconBackgroundHex` TEXT, `deepLink` TEXT, `image_id` INTEGER, `image_fileUrl` TEXT, `image_thumbnail200Url` TEXT, `image_thumbnail750Url` TEXT, `image_contentType` TEXT, `image_height` INTEGER, `image_width` INTEGER, `image_size` REAL, `icon_uuid` INTEGER, `icon_url` TEXT, PRIMARY KEY(`venue_id`))");
                // Keyed by venues_category_id. componentId is a required value with no constraint
                // behind it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `venues_categories` (`venues_category_id` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, `name` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`venues_category_id`))");
                // createdAt and updatedAt are text here, while tables such as quizzes keep times
                // as integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `resources` (`id` INTEGER NOT NULL, `title` TEXT, `resourcesCategoryId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `resourceType` TEXT, `html` TEXT, `css` TEXT, `url` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
                // eventComponentId and order are required. name and both times are optional text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `resource_categories` (`id` INTEGER NOT NULL, `name` TEXT, `eventComponentId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
                // channelType and name are optional. social_media_news points here through
                // channelId by value only.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `social_media_channel` (`social_media_channel_id` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, `channelType` TEXT, `name` TEXT, PRIMARY KEY(`social_media_channel_id`))");
                // createdAt is a required integer, and channelId is a required link to
                // social_media_channel with no foreign key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `social_media_news` (`social_media_news_id` INTEGER NOT NULL, `title` TEXT, `message` TEXT, `uuid` TEXT, `type` TEXT, `createdAt` INTEGER NOT NULL, `remoteUrl` TEXT, `channelId` INTEGER NOT NULL, `image_id` INTEGER, `image_fileUrl` TEXT, `image_thumbnail200Url` TEXT, `image_thumbnail750Url` TEXT, `image_contentType` TEXT, `image_height` INTEGER, `image_width` INTEGER, `image_size` REAL, PRIMARY KEY(`social_media_news_id`))");
                // The photo_booth_ prefix holds the image fields, separate from the row's own
                // photo_booth_photo_id key. isLiked and isReported are required 0/1 flags.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `photo_booth_photos` (`photo_booth_photo_id` INTEGER NOT NULL, `userId` TEXT, `componentId` INTEGER NOT NULL, `createdAtTimestamp` INTEGER NOT NULL, `likesCounter` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `isReported` INTEGER NOT NULL, `photo_booth_id` INTEGER, `photo_booth_fileUrl` TEXT, `photo_booth_thumbnail200Url` TEXT, `photo_booth_thumbnail750Url` TEXT, `photo_booth_contentType` TEXT, `photo_booth_height` INTEGER, `photo_booth_width` INTEGER, `photo_booth_size` REAL, PRIMARY KEY(`photo_booth_photo_id`))");
                // updatedAt is a required integer here. mode is text, while quiz_questions stores
                // its mode as an integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `quizzes` (`quiz_id` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `title` TEXT, `mode` TEXT, `visibleResults` INTEGER NOT NULL, `questionCounter` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `isLoginRequired` INTEGER NOT NULL, `isFilled` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`quiz_id`))");
                // Questions link to quizzes by quizId value. order is required, so a question
                // always has a position.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_questions` (`quiz_question_id` INTEGER NOT NULL, `quizId` INTEGER NOT NULL, `text` TEXT, `mode` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`quiz_question_id`))");
                // isCorrect is a required 0/1 flag on each answer, so several answers of one
                // question may be marked correct.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_answers` (`quiz_answer_id` INTEGER NOT NULL, `quizQuestionId` INTEGER NOT NULL, `text` TEXT, `isCorrect` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`quiz_answer_id`))");
                // Keyed by (quizQuestionId, quizAnswerId), in that order, which differs from the
                // column order. A question can hold several chosen answers, but each answer only
                // once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_responses` (`quizAnswerId` INTEGER NOT NULL, `quizQuestionId` INTEGER NOT NULL, `text` TEXT, PRIMARY KEY(`quizQuestionId`,`quizAnswerId`))");
                // One result per quiz, keyed by quizId. visibleResults is repeated here beside the
                // same flag in quizzes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_results` (`quizId` INTEGER NOT NULL, `score` INTEGER NOT NULL, `totalCorrectAnswers` INTEGER NOT NULL, `correctAnswers` INTEGER NOT NULL, `visibleResults` INTEGER NOT NULL, PRIMARY KEY(`quizId`))");
                // jsonConfig is free text with no check on its content. completed is a required
                // 0/1 flag.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `forms` (`id` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `jsonConfig` TEXT, `completed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Parent of exhibitor_moderators and event_coupon_category_exhibitor_join, both
                // with NO ACTION, so a bravano row cannot be deleted while either table still
                // names it. soldOut is nullable while vip is required. picture_ and vippicture_
                // are two separate optional images.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bravano` (`id` INTEGER NOT NULL, `uuid` TEXT, `eventComponentId` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `order` INTEGER NOT NULL, `name` TEXT, `subname` TEXT, `description` TEXT, `forLoggedContact` INTEGER NOT NULL, `phone` TEXT, `email` TEXT, `www` TEXT, `forLoggedSocialMedia` INTEGER NOT NULL, `facebookProfile` TEXT, `twitterProfile` TEXT, `googleProfile` TEXT, `linkedProfile` TEXT, `youtubeProfile` TEXT, `instagramProfile` TEXT, `tags` TEXT NOT NULL, `videoCallUrl` TEXT, `promotionVideoUrl` TEXT, `soldOut` INTEGER, `picture_id` INTEGER, `picture_fileUrl` TEXT, `picture_thumbnail200Url` TEXT, `picture_thumbnail750Url` TEXT, `picture_contentType` TEXT, `picture_height` INTEGER, `picture_width` INTEGER, `picture_size` REAL, `vippicture_id` INTEGER, `vippicture_fileUrl` TEXT, `vippicture_thumbnail200Url` TEXT, `vippicture_thumbnail750Url` TEXT, `vippicture_contentType` TEXT, `vippicture_height` INTEGER, `vippicture_width` INTEGER, `vippicture_size` REAL, PRIMARY KEY(`id`))");
                // size is NOT NULL here, so an attachment row cannot be stored without a size.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor_attachments` (`exhibitor_attachment_id` INTEGER NOT NULL, `exhibitorId` INTEGER NOT NULL, `name` TEXT, `fileUrl` TEXT, `contentType` TEXT, `size` REAL NOT NULL, PRIMARY KEY(`exhibitor_attachment_id`))");
                // Linked to exhibitors by exhibitorId value only. order is required, and the
                // attachment_ image is optional.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor_contact_persons` (`id` INTEGER NOT NULL, `exhibitorId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `description` TEXT, `phone` TEXT, `email` TEXT, `facebookProfile` TEXT, `twitterProfile` TEXT, `googleProfile` TEXT, `linkedProfile` TEXT, `attachment_id` INTEGER, `attachment_fileUrl` TEXT, `attachment_thumbnail200Url` TEXT, `attachment_thumbnail750Url` TEXT, `attachment_contentType` TEXT, `attachment_height` INTEGER, `attachment_width` INTEGER, `attachment_size` REAL, PRIMARY KEY(`id`))");
                // Keyed by a text id. tags is required text, and showContactDetails is a required
                // flag.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor_contact_users` (`exhibitor_contact_user_id` TEXT NOT NULL, `exhibitorId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `position` TEXT, `biography` TEXT, `phone` TEXT, `email` TEXT, `country` TEXT, `whatIOffer` TEXT, `whatINeed` TEXT, `facebookProfile` TEXT, `twitterProfile` TEXT, `linkedInProfile` TEXT, `youtubeProfile` TEXT, `instagramProfile` TEXT, `showContactDetails` INTEGER NOT NULL, `tags` TEXT NOT NULL, `attachment_id` INTEGER, `attachment_fileUrl` TEXT, `attachment_thumbnail200Url` TEXT, `attachment_thumbnail750Url` TEXT, `attachment_contentType` TEXT, `attachment_height` INTEGER, `attachment_width` INTEGER, `attachment_size` REAL, PRIMARY KEY(`exhibitor_contact_user_id`))");
                // name is optional and order required. The map image is a flattened optional
                // image_ group.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `interactive_maps` (`interactive_map_id` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, `name` TEXT, `order` INTEGER NOT NULL, `image_id` INTEGER, `image_fileUrl` TEXT, `image_thumbnail200Url` TEXT, `image_thumbnail750Url` TEXT, `image_contentType` TEXT, `image_height` INTEGER, `image_width` INTEGER, `image_size` REAL, PRIMARY KEY(`interactive_map_id`))");
                // Locations link to interactive_maps by interactiveMapId, and shapes link to
                // locations by value, with no foreign keys, so deleting a map leaves its locations
                // and shapes behind.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `interactive_map_locations` (`interactive_map_location_id` INTEGER NOT NULL, `interactiveMapId` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`interactive_map_location_id`))");
                // The composite key's leading column already serves lookups by location, which is
                // why only exhibitorId gets its own index below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `interactive_map_location_exhibitor_join` (`interactiveMapLocationId` INTEGER NOT NULL, `exhibitorId` INTEGER NOT NULL, PRIMARY KEY(`interactiveMapLocationId`,`exhibitorId`))");
                // type and points are required text. The center_, size_ and radius_ pairs are
                // nullable reals, so a shape can leave the pairs it does not use as null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `interactive_map_shapes` (`interactive_map_shape_id` INTEGER NOT NULL, `interactiveMapLocationId` INTEGER NOT NULL, `type` TEXT NOT NULL, `color` TEXT, `thickness` INTEGER NOT NULL, `angle` REAL, `isTransparent` INTEGER NOT NULL, `points` TEXT NOT NULL, `center_x` REAL, `center_y` REAL, `size_x` REAL, `size_y` REAL, `radius_x` REAL, `radius_y` REAL, PRIMARY KEY(`interactive_map_shape_id`))");
                // Parent of exhibitor_moderators and speaker_moderators. pelraVanFilterTags
                // defaults to '[]', so an insert without it still meets NOT NULL, while tags may
                // be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `qrCode` TEXT, `position` TEXT, `company` TEXT, `tags` TEXT, `pelraVanFilterTags` TEXT NOT NULL DEFAULT '[]', `attachment_id` INTEGER, `attachment_fileUrl` TEXT, `attachment_thumbnail200Url` TEXT, `attachment_thumbnail750Url` TEXT, `attachment_contentType` TEXT, `attachment_height` INTEGER, `attachment_width` INTEGER, `attachment_size` REAL, PRIMARY KEY(`id`))");
                // One row per user, keyed by userId. showContactDetails is nullable here, unlike
                // the required flag in exhibitor_contact_users.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_details` (`userId` TEXT NOT NULL, `email` TEXT, `country` TEXT, `biography` TEXT, `phoneNumber` TEXT, `whatIOffer` TEXT, `whatINeed` TEXT, `facebookUrl` TEXT, `twitterUrl` TEXT, `linkedInUrl` TEXT, `youtubeUrl` TEXT, `instagramUrl` TEXT, `showContactDetails` INTEGER, `externalUuid` TEXT, PRIMARY KEY(`userId`))");
                // The composite key (eventId, userId) allows one specificFields text per user per
                // event.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_specific_fields` (`eventId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `specificFields` TEXT NOT NULL, PRIMARY KEY(`eventId`, `userId`))");
                // A set of user ids: the one column is also the key, so adding the same friend
                // twice conflicts.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `friends` (`userId` TEXT NOT NULL, PRIMARY KEY(`userId`))");
                // Keyed by userId alone, so a user has at most one invitation row. type is
                // required text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_invitations` (`userId` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`userId`))");
                // readAt is a nullable integer, and createdAtTimestamp is required. The event_
                // group, with its nested event_logo_, is optional as a whole.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`notification_id` INTEGER NOT NULL, `readAt` INTEGER, `type` TEXT, `subtype` TEXT, `targetType` TEXT, `targetId` INTEGER, `deepLink` TEXT, `iconUrl` TEXT, `title` TEXT, `message` TEXT, `createdAtTimestamp` INTEGER NOT NULL, `event_id` INTEGER, `event_appId` INTEGER, `event_title` TEXT, `event_placeAddress` TEXT, `event_startDate` TEXT, `event_endDate` TEXT, `event_timezone` TEXT, `event_entranceWithTicket` INTEGER, `event_logo_id` INTEGER, `event_logo_fileUrl` TEXT, `event_logo_thumbnail200Url` TEXT, `event_logo_thumbnail750Url` TEXT, `event_logo_contentType` TEXT, `event_logo_height` INTEGER, `event_logo_width` INTEGER, `event_logo_size` REAL, PRIMARY KEY(`notification_id`))");
                // Deleting a component deletes its meetings. sessionId, timeStart and timeEnd are
                // nullable, while inviterId, invitedId, status and meetingType are required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bm_meetings` (`meeting_id` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, `sessionId` INTEGER, `inviterId` TEXT NOT NULL, `invitedId` TEXT NOT NULL, `status` TEXT NOT NULL, `timeStart` INTEGER, `timeEnd` INTEGER, `message` TEXT, `customPlaceName` TEXT, `meetingType` TEXT NOT NULL, `place_id` INTEGER, `place_eventId` INTEGER, `place_value` TEXT, `place_hex` TEXT, PRIMARY KEY(`meeting_id`), FOREIGN KEY(`componentId`) REFERENCES `components`(`component_id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
                // Sessions cascade from components, and all of their time and day columns are
                // required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_sessions` (`meeting_session_id` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, `eventDayId` INTEGER NOT NULL, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, PRIMARY KEY(`meeting_session_id`), FOREIGN KEY(`componentId`) REFERENCES `components`(`component_id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
                // Cascades from events and is itself the parent of meeting_filter_tags and
                // meeting_filter_groups_component_joins. Deleting one event therefore removes its
                // groups, their tags and their component links in one statement.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_filter_groups` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `multiChoice` INTEGER NOT NULL, `required` INTEGER NOT NULL, `question` TEXT NOT NULL, `questionVisible` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `events`(`event_id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
                // A tag stores groupOrder next to its own order. selected is a required 0/1 flag.
                // Deleting the group deletes its tags.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_filter_tags` (`id` INTEGER NOT NULL, `pelraVanFilterGroupId` INTEGER NOT NULL, `value` TEXT NOT NULL, `order` INTEGER NOT NULL, `groupOrder` INTEGER NOT NULL, `hex` TEXT NOT NULL, `selected` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`pelraVanFilterGroupId`) REFERENCES `meeting_filter_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
                // Two cascading parents: the link disappears when either its group or its
                // component is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_filter_groups_component_joins` (`pelraVanFilterGroupId` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, PRIMARY KEY(`pelraVanFilterGroupId`, `componentId`), FOREIGN KEY(`pelraVanFilterGroupId`) REFERENCES `meeting_filter_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`componentId`) REFERENCES `components`(`component_id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
                // responses defaults to '{}', so inserts that omit it still meet NOT NULL. note
                // and rating are required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `lead_scans` (`lead_scan_id` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, `userIdentityToken` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `country` TEXT, `biography` TEXT, `phoneNumber` TEXT, `whatIOffer` TEXT, `whatINeed` TEXT, `facebookUrl` TEXT, `twitterUrl` TEXT, `linkedInUrl` TEXT, `youtubeUrl` TEXT, `instagramUrl` TEXT, `createdAtTimestamp` INTEGER NOT NULL, `updatedAtTimestamp` INTEGER NOT NULL, `note` TEXT NOT NULL, `rating` INTEGER NOT NULL, `responses` TEXT NOT NULL DEFAULT '{}', PRIMARY KEY(`lead_scan_id`), FOREIGN KEY(`componentId`) REFERENCES `components`(`component_id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
                // lead_scan_form_id is a nullable INTEGER primary key, which SQLite treats as the
                // rowid, so inserting null assigns the next id instead of failing. Deleting a form
                // cascades to its lead_scan_form_fields.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `lead_scan_forms` (`lead_scan_form_id` INTEGER, `componentId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `formConfig` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `isDraft` INTEGER NOT NULL, `createdAtTimestamp` INTEGER NOT NULL, `updatedAtTimestamp` INTEGER NOT NULL, PRIMARY KEY(`lead_scan_form_id`), FOREIGN KEY(`componentId`) REFERENCES `components`(`component_id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
                // Uses the same rowid-style key. While foreign keys are on, tormeTorFormId must
                // name an existing lead_scan_forms row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `lead_scan_form_fields` (`lead_scan_form_field_id` INTEGER, `fieldId` TEXT NOT NULL, `tormeTorFormId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `label` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`lead_scan_form_field_id`), FOREIGN KEY(`tormeTorFormId`) REFERENCES `lead_scan_forms`(`lead_scan_form_id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
                // thread_read_at and thread_local_read_at are two separate nullable times.
                // thread_is_archived is a required flag.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_threads` (`thread_id` INTEGER NOT NULL, `thread_name` TEXT, `thread_created_at` INTEGER NOT NULL, `thread_updated_at` INTEGER NOT NULL, `thread_read_at` INTEGER, `thread_local_read_at` INTEGER, `thread_is_archived` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))");
                // message_id is the key, and tempId is optional text beside it. state is a
                // required integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_messages` (`message_id` INTEGER NOT NULL, `message` TEXT, `tempId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `threadId` INTEGER NOT NULL, `userId` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`message_id`))");
                // The composite key (thread_id, user_id) stores each member once per thread. There
                // are no foreign keys to threads or users.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_thread_user_join` (`thread_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`thread_id`, `user_id`))");
                // isDefault is a required flag, with no rule limiting how many channels per
                // component may set it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `feedwall_channels` (`id` INTEGER NOT NULL, `name` TEXT, `isDefault` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // lastCommentId is nullable. The counters and flags are required, and image_ is an
                // optional flattened image.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `feedwall_threads` (`thread_id` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `thread_user_id` TEXT, `lastCommentId` INTEGER, `thread_message` TEXT, `isHighlighted` INTEGER NOT NULL, `isSticky` INTEGER NOT NULL, `likesCounter` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `commentsCounter` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `thread_uuid` TEXT, `image_id` INTEGER, `image_fileUrl` TEXT, `image_thumbnail200Url` TEXT, `image_thumbnail750Url` TEXT, `image_contentType` TEXT, `image_height` INTEGER, `image_width` INTEGER, `image_size` REAL, PRIMARY KEY(`thread_id`))");
                // createdAtTimeStamp and updatedAtTimestamp differ in the case of the S.
                // onValidateSchema checks names with a case-sensitive containsKey, so
                // TABLE_COLUMNS has to spell them exactly as declared here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `feedwall_comments` (`comment_id` INTEGER NOT NULL, `comment_message` TEXT, `comment_uuid` TEXT, `threadId` INTEGER NOT NULL, `comment_user_id` TEXT, `createdAtTimeStamp` INTEGER NOT NULL, `updatedAtTimestamp` INTEGER NOT NULL, `isFetchedFromRemote` INTEGER NOT NULL, PRIMARY KEY(`comment_id`))");
                // Each index covers one column and uses IF NOT EXISTS, so running createAllTables
                // again leaves existing indexes alone. SQLite drops a table's indexes with the
                // table, so dropAllTables needs no separate step for them.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_components_eventId` ON `components` (`eventId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_badge_configs_event_badge_config_id` ON `event_badge_configs` (`event_badge_config_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_badge_configs_eventId` ON `event_badge_configs` (`eventId`)");
                // Both columns of the composite key get their own index, so lookups by category
                // and lookups by exhibitor can each use one.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_coupon_category_exhibitor_join_eventCouponCategoryId` ON `event_coupon_category_exhibitor_join` (`eventCouponCategoryId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_coupon_category_exhibitor_join_exhibitorId` ON `event_coupon_category_exhibitor_join` (`exhibitorId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_moderators_exhibitorId` ON `exhibitor_moderators` (`exhibitorId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_moderators_userId` ON `exhibitor_moderators` (`userId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_speaker_moderators_speakerId` ON `speaker_moderators` (`speakerId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_speaker_moderators_userId` ON `speaker_moderators` (`userId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_addons_id` ON `event_addons` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_addons_eventTicketReservationId` ON `event_addons` (`eventTicketReservationId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_interactive_map_location_exhibitor_join_exhibitorId` ON `interactive_map_location_exhibitor_join` (`exhibitorId`)");
                // Child-side indexes such as this let SQLite find a component's rows when a
                // component delete cascades, instead of scanning bm_meetings.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bm_meetings_componentId` ON `bm_meetings` (`componentId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_meeting_sessions_componentId` ON `meeting_sessions` (`componentId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_meeting_filter_groups_eventId` ON `meeting_filter_groups` (`eventId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_meeting_filter_tags_pelraVanFilterGroupId` ON `meeting_filter_tags` (`pelraVanFilterGroupId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_meeting_filter_groups_component_joins_pelraVanFilterGroupId` ON `meeting_filter_groups_component_joins` (`pelraVanFilterGroupId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_meeting_filter_groups_component_joins_componentId` ON `meeting_filter_groups_component_joins` (`componentId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_lead_scans_lead_scan_id` ON `lead_scans` (`lead_scan_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_lead_scans_componentId` ON `lead_scans` (`componentId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_lead_scan_forms_lead_scan_form_id` ON `lead_scan_forms` (`lead_scan_form_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_lead_scan_forms_componentId` ON `lead_scan_forms` (`componentId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_lead_scan_form_fields_lead_scan_form_field_id` ON `lead_scan_form_fields` (`lead_scan_form_field_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_lead_scan_form_fields_tormeTorFormId` ON `lead_scan_form_fields` (`tormeTorFormId`)");
                // These tables are created after the indexes but sit at the end of TABLE_COLUMNS.
                // The attendees key (type, targetId, userId) leaves eventId out, so a user appears
                // once per type and target.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `attendees` (`type` TEXT NOT NULL, `targetId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`type`, `targetId`, `userId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `audio_visual_categories` (`id` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // audio_visuals reach their category through jalveTecCategoryId, which the index
                // below covers. No foreign key joins the two tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `audio_visuals` (`id` INTEGER NOT NULL, `jalveTecCategoryId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `linkUrl` TEXT, `attachment_id` INTEGER, `attachment_fileUrl` TEXT, `attachment_thumbnail200Url` TEXT, `attachment_thumbnail750Url` TEXT, `attachment_contentType` TEXT, `attachment_height` INTEGER, `attachment_width` INTEGER, `attachment_size` REAL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_audio_visual_categories_componentId` ON `audio_visual_categories` (`componentId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_audio_visuals_jalveTecCategoryId` ON `audio_visuals` (`jalveTecCategoryId`)");
                // room_master_table is not in TABLE_COLUMNS, so dropAllTables and clearAllTables
                // leave it and its hash row alone.
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                // INSERT OR REPLACE overwrites any earlier row, so recreating the tables stamps
                // the current hash. This string must equal the two hashes passed to the Delegate,
                // because RoomOpenHelper compares the stored value with them on later opens and
                // fails on a mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f919b5c269168559dc43b5fae53c5173')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops in TABLE_COLUMNS order. IF EXISTS lets it continue past a table that was
                // never created.
                for (String[] _table : TABLE_COLUMNS) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + _table[0] + "`");
                }
                // mCallbacks may be null, hence the check. Each registered callback hears of the
                // destructive migration only after every table is gone.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables, so callbacks receive a database whose tables already
                // exist.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first so that the tracker set up below and the callbacks see
                // this connection.
                mDatabase = _db;
                // SQLite leaves foreign keys off on each new connection. Without this line, the
                // CASCADE and NO ACTION clauses above would not be enforced, and deleting an event
                // would leave its badge configs.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Starts change tracking for the tables named in createInvalidationTracker, after
                // foreign keys are on and before callbacks can touch data.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's utility removes FTS content sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty. RoomOpenHelper calls it after onValidateSchema has passed.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                for (String[] _table : TABLE_COLUMNS) {
                    final TableInfo _existing = TableInfo.read(_db, _table[0]);
                    // Starts at 1 because index 0 holds the table name. Only names are compared: a
                    // changed type, a dropped NOT NULL, an extra column, or altered keys and
                    // indexes all still pass.
                    for (int _i = 1; _i < _table.length; _i++) {
                        if (!_existing.columns.containsKey(_table[_i])) {
                            // Stops at the first gap. For example, if a migration left
                            // feedwall_comments without isFetchedFromRemote, the result is invalid
                            // with "feedwall_comments has no column isFetchedFromRemote." followed
                            // by what was found, and RoomOpenHelper treats this as a failed
                            // migration.
                            return new RoomOpenHelper.ValidationResult(false, _table[0] + " has no column " + _table[_i] + ".\n Found:\n" + _existing);
                        }
                    }
                }
                // Every column listed for every table was found.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f919b5c269168559dc43b5fae53c5173", "f919b5c269168559dc43b5fae53c5173");
        // Wires the RoomOpenHelper above in as the callback, under the configured name, so its
        // hooks run when the helper first opens the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory in the configuration decides which SupportSQLiteOpenHelper implementation is
        // returned.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks exactly the tables in TABLE_COLUMNS, by their names at index 0. The two empty
        // maps mean no shadow tables and no views. A table left out of the list would not notify
        // observers when it changes.
        final String[] _tables = new String[TABLE_COLUMNS.length];
        for (int _i = 0; _i < _tables.length; _i++) {
            _tables[_i] = TABLE_COLUMNS[_i][0];
        }
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), _tables);
    }

    @Override
    public void clearAllTables() {
        // Checks the calling thread before any database work starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Runs all the deletes in one transaction, so a failure partway rolls back:
            // setTransactionSuccessful is reached only after the last DELETE.
            super.beginTransaction();
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String[] _table : TABLE_COLUMNS) {
                // A DELETE without WHERE also fires the cascades. For example, emptying events
                // first already empties event_badge_configs before its own turn comes.
                _db.execSQL("DELETE FROM `" + _table[0] + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether or not the deletes succeeded, and without the success
            // mark it rolls back. The steps below run in both cases.
            super.endTransaction();
            // A full WAL checkpoint writes the log back into the main file. The cursor is closed
            // at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection. Otherwise it shrinks the file after
            // the deletes.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * This getter uses double-checked locking: the unlocked volatile read returns the cached
     * instance on every later call, and only the first callers reach the lock.
     */
    @Override
    public sessiondb.SessionsDao agendaDao() {
        if (_agendaDao != null) {
            return _agendaDao;
        } else {
            synchronized (this) {
                // Checked again under the lock because another thread may have built the instance
                // between the first read and entering the block. Without this check, two instances
                // could exist.
                if (_agendaDao == null) {
                    // The new object receives this database, and the volatile write publishes it
                    // whole to threads that take the unlocked path.
                    _agendaDao = new sessiondb.SessionsDao(this);
                }
                // Returns whichever instance is now stored, whether this thread built it or an
                // earlier one did.
                return _agendaDao;
            }
        }
    }

    /**
     * Built once per database object and then kept. No code in this class clears the field, so
     * after clearAllTables empties the tables the same instance is still returned.
     */
    @Override
    public app.agenda.AgendaReservationDao agendaReservationDao() {
        if (_agendaReservationDao != null) {
            return _agendaReservationDao;
        } else {
            synchronized (this) {
                if (_agendaReservationDao == null) {
                    _agendaReservationDao = new app.agenda.AgendaReservationDao(this);
                }
                return _agendaReservationDao;
            }
        }
    }

    /**
     * Every getter locks on this same object, so while one thread builds attachmentsDao, another
     * thread building a different DAO waits its turn.
     */
    @Override
    public sessiondb.AttachmentsDao attachmentsDao() {
        if (_attachmentsDao != null) {
            return _attachmentsDao;
        } else {
            synchronized (this) {
                if (_attachmentsDao == null) {
                    _attachmentsDao = new sessiondb.AttachmentsDao(this);
                }
                return _attachmentsDao;
            }
        }
    }

    /**
     * attendeeDao returns a sessiondb.AttendancesDao. The field is named after the getter,
     * _attendeeDao.
     */
    @Override
    public sessiondb.AttendancesDao attendeeDao() {
        if (_attendeeDao != null) {
            return _attendeeDao;
        } else {
            synchronized (this) {
                if (_attendeeDao == null) {
                    _attendeeDao = new sessiondb.AttendancesDao(this);
                }
                return _attendeeDao;
            }
        }
    }

    /**
     * bannerDao returns bannerdata.LeadScanDao, a different type from the dao.LeadScanDao that
     * componentDao returns, and each has its own cached field.
     */
    @Override
    public bannerdata.LeadScanDao bannerDao() {
        if (_bannerDao != null) {
            return _bannerDao;
        } else {
            synchronized (this) {
                if (_bannerDao == null) {
                    _bannerDao = new bannerdata.LeadScanDao(this);
                }
                return _bannerDao;
            }
        }
    }

    /**
     * Returns bookingdata.ReservationDao, which is separate from the app.agenda.ReservationDao
     * behind reservationDao, and the two are cached apart.
     */
    @Override
    public bookingdata.ReservationDao bookingReservationDao() {
        if (_bookingReservationDao != null) {
            return _bookingReservationDao;
        } else {
            synchronized (this) {
                if (_bookingReservationDao == null) {
                    _bookingReservationDao = new bookingdata.ReservationDao(this);
                }
                return _bookingReservationDao;
            }
        }
    }

    /**
     * channelSource is built and cached the same way as the DAOs, from formsdao with this database
     * passed in.
     */
    @Override
    public formsdao.ChannelSource channelSource() {
        if (_channelSource != null) {
            return _channelSource;
        } else {
            synchronized (this) {
                if (_channelSource == null) {
                    _channelSource = new formsdao.ChannelSource(this);
                }
                return _channelSource;
            }
        }
    }

    /**
     * Once the field is set, chatDao never synchronizes, so calling it repeatedly costs one
     * volatile read per call.
     */
    @Override
    public daos.InboxThreadDao chatDao() {
        if (_chatDao != null) {
            return _chatDao;
        } else {
            synchronized (this) {
                if (_chatDao == null) {
                    _chatDao = new daos.InboxThreadDao(this);
                }
                return _chatDao;
            }
        }
    }

    /**
     * If the constructor throws, the field stays null and the exception reaches the caller. The
     * next call simply tries to build it again.
     */
    @Override
    public dao.CheckInUserDao checkInUserDao() {
        if (_checkInUserDao != null) {
            return _checkInUserDao;
        } else {
            synchronized (this) {
                if (_checkInUserDao == null) {
                    _checkInUserDao = new dao.CheckInUserDao(this);
                }
                return _checkInUserDao;
            }
        }
    }

    /**
     * The cached object lives as long as this RoomDB_Impl instance, because the field is never
     * reset.
     */
    @Override
    public usersdao.CommentSource commentSource() {
        if (_commentSource != null) {
            return _commentSource;
        } else {
            synchronized (this) {
                if (_commentSource == null) {
                    _commentSource = new usersdao.CommentSource(this);
                }
                return _commentSource;
            }
        }
    }

    /**
     * componentDao returns dao.LeadScanDao; bannerDao returns the like-named bannerdata type.
     */
    @Override
    public dao.LeadScanDao componentDao() {
        if (_componentDao != null) {
            return _componentDao;
        } else {
            synchronized (this) {
                if (_componentDao == null) {
                    _componentDao = new dao.LeadScanDao(this);
                }
                return _componentDao;
            }
        }
    }

    /**
     * Builds app.db.filter.ComponentJoinDaoImpl directly with new, passing this database, in the
     * same way as the other getters.
     */
    @Override
    public app.db.filter.ComponentJoinDaoImpl componentJoinDaoImpl() {
        if (_componentJoinDaoImpl != null) {
            return _componentJoinDaoImpl;
        } else {
            synchronized (this) {
                if (_componentJoinDaoImpl == null) {
                    _componentJoinDaoImpl = new app.db.filter.ComponentJoinDaoImpl(this);
                }
                return _componentJoinDaoImpl;
            }
        }
    }

    /**
     * Created lazily, so code that never asks for discussion posts never constructs this object.
     */
    @Override
    public app.database.insert.DiscussionPostDao discussionPostDao() {
        if (_discussionPostDao != null) {
            return _discussionPostDao;
        } else {
            synchronized (this) {
                if (_discussionPostDao == null) {
                    _discussionPostDao = new app.database.insert.DiscussionPostDao(this);
                }
                return _discussionPostDao;
            }
        }
    }

    /**
     * The check outside the lock keeps later calls cheap. Without it, every call would synchronize
     * on this database.
     */
    @Override
    public dao.EventBadgeDao eventBadgeDao() {
        if (_eventBadgeDao != null) {
            return _eventBadgeDao;
        } else {
            synchronized (this) {
                if (_eventBadgeDao == null) {
                    _eventBadgeDao = new dao.EventBadgeDao(this);
                }
                return _eventBadgeDao;
            }
        }
    }

    /**
     * Each of the three coupon accessors caches its own object, so asking for one never builds the
     * others.
     */
    @Override
    public coupondao.EventCouponCategoryDao eventCouponCategoryDao() {
        if (_eventCouponCategoryDao != null) {
            return _eventCouponCategoryDao;
        } else {
            synchronized (this) {
                if (_eventCouponCategoryDao == null) {
                    _eventCouponCategoryDao = new coupondao.EventCouponCategoryDao(this);
                }
                return _eventCouponCategoryDao;
            }
        }
    }

    @Override
    public coupondao.EventCouponDao eventCouponDao() {
        if (_eventCouponDao != null) {
            return _eventCouponDao;
        } else {
            synchronized (this) {
                if (_eventCouponDao == null) {
                    _eventCouponDao = new coupondao.EventCouponDao(this);
                }
                return _eventCouponDao;
            }
        }
    }

    /**
     * The join accessor is cached apart from the coupon and category ones, even though the join
     * table cascades from event_coupon_categories.
     */
    @Override
    public coupondao.EventCouponExhibitorJoinDao eventCouponExhibitorJoinDao() {
        if (_eventCouponExhibitorJoinDao != null) {
            return _eventCouponExhibitorJoinDao;
        } else {
            synchronized (this) {
                if (_eventCouponExhibitorJoinDao == null) {
                    _eventCouponExhibitorJoinDao = new coupondao.EventCouponExhibitorJoinDao(this);
                }
                return _eventCouponExhibitorJoinDao;
            }
        }
    }

    /**
     * eventDao, eventDataDao and eventDayDao return three different types (dao.EventsDao,
     * eventdata.EventDao, dao.EventDao), and each is held in its own field.
     */
    @Override
    public dao.EventsDao eventDao() {
        if (_eventDao != null) {
            return _eventDao;
        } else {
            synchronized (this) {
                if (_eventDao == null) {
                    _eventDao = new dao.EventsDao(this);
                }
                return _eventDao;
            }
        }
    }

    @Override
    public eventdata.EventDao eventDataDao() {
        if (_eventDataDao != null) {
            return _eventDataDao;
        } else {
            synchronized (this) {
                if (_eventDataDao == null) {
                    _eventDataDao = new eventdata.EventDao(this);
                }
                return _eventDataDao;
            }
        }
    }

    /**
     * eventDayDao returns dao.EventDao, cached in _eventDayDao and built only on its first call.
     */
    @Override
    public dao.EventDao eventDayDao() {
        if (_eventDayDao != null) {
            return _eventDayDao;
        } else {
            synchronized (this) {
                if (_eventDayDao == null) {
                    _eventDayDao = new dao.EventDao(this);
                }
                return _eventDayDao;
            }
        }
    }

    /**
     * eventQueryDao returns eventdata.EventQueryDao, which is separate from the eventdata.EventDao
     * that eventDataDao returns.
     */
    @Override
    public eventdata.EventQueryDao eventQueryDao() {
        if (_eventQueryDao != null) {
            return _eventQueryDao;
        } else {
            synchronized (this) {
                if (_eventQueryDao == null) {
                    _eventQueryDao = new eventdata.EventQueryDao(this);
                }
                return _eventQueryDao;
            }
        }
    }

    /**
     * Four exhibitor accessors from app.event follow. Their fields are independent, so building
     * one holds the lock only for that one.
     */
    @Override
    public app.event.ExhibitorAttachmentDao exhibitorAttachmentDao() {
        if (_exhibitorAttachmentDao != null) {
            return _exhibitorAttachmentDao;
        } else {
            synchronized (this) {
                if (_exhibitorAttachmentDao == null) {
                    _exhibitorAttachmentDao = new app.event.ExhibitorAttachmentDao(this);
                }
                return _exhibitorAttachmentDao;
            }
        }
    }

    @Override
    public app.event.ExhibitorContactPersonDao exhibitorContactPersonDao() {
        if (_exhibitorContactPersonDao != null) {
            return _exhibitorContactPersonDao;
        } else {
            synchronized (this) {
                if (_exhibitorContactPersonDao == null) {
                    _exhibitorContactPersonDao = new app.event.ExhibitorContactPersonDao(this);
                }
                return _exhibitorContactPersonDao;
            }
        }
    }

    @Override
    public app.event.ExhibitorContactUserDao exhibitorContactUserDao() {
        if (_exhibitorContactUserDao != null) {
            return _exhibitorContactUserDao;
        } else {
            synchronized (this) {
                if (_exhibitorContactUserDao == null) {
                    _exhibitorContactUserDao = new app.event.ExhibitorContactUserDao(this);
                }
                return _exhibitorContactUserDao;
            }
        }
    }

    /**
     * exhibitorDao is built on demand like the others, and nothing here builds it when the
     * attachment or contact accessors are called.
     */
    @Override
    public app.event.ExhibitorDao exhibitorDao() {
        if (_exhibitorDao != null) {
            return _exhibitorDao;
        } else {
            synchronized (this) {
                if (_exhibitorDao == null) {
                    _exhibitorDao = new app.event.ExhibitorDao(this);
                }
                return _exhibitorDao;
            }
        }
    }

    /**
     * The moderator accessor lives in moderatordb, beside speakerModeratorDao, and has a separate
     * cache.
     */
    @Override
    public moderatordb.ExhibitorModeratorDao exhibitorModeratorDao() {
        if (_exhibitorModeratorDao != null) {
            return _exhibitorModeratorDao;
        } else {
            synchronized (this) {
                if (_exhibitorModeratorDao == null) {
                    _exhibitorModeratorDao = new moderatordb.ExhibitorModeratorDao(this);
                }
                return _exhibitorModeratorDao;
            }
        }
    }

    /**
     * feedWallDao is created at most once per database object, even when many threads ask at the
     * same time.
     */
    @Override
    public feedwalldb.FeedWallDao feedWallDao() {
        if (_feedWallDao != null) {
            return _feedWallDao;
        } else {
            synchronized (this) {
                if (_feedWallDao == null) {
                    _feedWallDao = new feedwalldb.FeedWallDao(this);
                }
                return _feedWallDao;
            }
        }
    }

    /**
     * matchingdata supplies filterDao, matchingComponentDao, meetingDao and sessionDao, each with
     * its own field and lazy build.
     */
    @Override
    public matchingdata.FilterDao filterDao() {
        if (_filterDao != null) {
            return _filterDao;
        } else {
            synchronized (this) {
                if (_filterDao == null) {
                    _filterDao = new matchingdata.FilterDao(this);
                }
                return _filterDao;
            }
        }
    }

    /**
     * This converter object is built and cached like a DAO, and its constructor also receives the
     * database.
     */
    @Override
    public usersdao.FriendInvitationConverters friendInvitationConverters() {
        if (_friendInvitationConverters != null) {
            return _friendInvitationConverters;
        } else {
            synchronized (this) {
                if (_friendInvitationConverters == null) {
                    _friendInvitationConverters = new usersdao.FriendInvitationConverters(this);
                }
                return _friendInvitationConverters;
            }
        }
    }

    /**
     * friendsDao returns friendsdao.FriendsDao. The first call constructs it and later calls
     * return the stored one.
     */
    @Override
    public friendsdao.FriendsDao friendsDao() {
        if (_friendsDao != null) {
            return _friendsDao;
        } else {
            synchronized (this) {
                if (_friendsDao == null) {
                    _friendsDao = new friendsdao.FriendsDao(this);
                }
                return _friendsDao;
            }
        }
    }

    /**
     * inboxConverters and inboxMessageConverters come from different packages and are cached
     * separately.
     */
    @Override
    public app.database.insert.InboxConverters inboxConverters() {
        if (_inboxConverters != null) {
            return _inboxConverters;
        } else {
            synchronized (this) {
                if (_inboxConverters == null) {
                    _inboxConverters = new app.database.insert.InboxConverters(this);
                }
                return _inboxConverters;
            }
        }
    }

    @Override
    public daos.InboxMessageConverters inboxMessageConverters() {
        if (_inboxMessageConverters != null) {
            return _inboxMessageConverters;
        } else {
            synchronized (this) {
                if (_inboxMessageConverters == null) {
                    _inboxMessageConverters = new daos.InboxMessageConverters(this);
                }
                return _inboxMessageConverters;
            }
        }
    }

    /**
     * interactiveMapConverters and interactiveMapDao are two separate objects from
     * app.interactivemap, and requesting one does not build the other.
     */
    @Override
    public app.interactivemap.InteractiveMapConverters interactiveMapConverters() {
        if (_interactiveMapConverters != null) {
            return _interactiveMapConverters;
        } else {
            synchronized (this) {
                if (_interactiveMapConverters == null) {
                    _interactiveMapConverters = new app.interactivemap.InteractiveMapConverters(this);
                }
                return _interactiveMapConverters;
            }
        }
    }

    @Override
    public app.interactivemap.InteractiveMapDao interactiveMapDao() {
        if (_interactiveMapDao != null) {
            return _interactiveMapDao;
        } else {
            synchronized (this) {
                if (_interactiveMapDao == null) {
                    _interactiveMapDao = new app.interactivemap.InteractiveMapDao(this);
                }
                return _interactiveMapDao;
            }
        }
    }

    /**
     * matchingComponentDao is one of the matchingdata accessors. It is null until first requested.
     */
    @Override
    public matchingdata.MatchingComponentDao matchingComponentDao() {
        if (_matchingComponentDao != null) {
            return _matchingComponentDao;
        } else {
            synchronized (this) {
                if (_matchingComponentDao == null) {
                    _matchingComponentDao = new matchingdata.MatchingComponentDao(this);
                }
                return _matchingComponentDao;
            }
        }
    }

    /**
     * meetingDao is built once. Later calls skip the lock because the volatile field is already
     * set.
     */
    @Override
    public matchingdata.MeetingDao meetingDao() {
        if (_meetingDao != null) {
            return _meetingDao;
        } else {
            synchronized (this) {
                if (_meetingDao == null) {
                    _meetingDao = new matchingdata.MeetingDao(this);
                }
                return _meetingDao;
            }
        }
    }

    /**
     * mySessionsDao is separate from agendaDao although both come from sessiondb.
     */
    @Override
    public sessiondb.MySessionsDao mySessionsDao() {
        if (_mySessionsDao != null) {
            return _mySessionsDao;
        } else {
            synchronized (this) {
                if (_mySessionsDao == null) {
                    _mySessionsDao = new sessiondb.MySessionsDao(this);
                }
                return _mySessionsDao;
            }
        }
    }

    /**
     * newsSource returns photoboothdao.NewsSource, built lazily with this database.
     */
    @Override
    public photoboothdao.NewsSource newsSource() {
        if (_newsSource != null) {
            return _newsSource;
        } else {
            synchronized (this) {
                if (_newsSource == null) {
                    _newsSource = new photoboothdao.NewsSource(this);
                }
                return _newsSource;
            }
        }
    }

    /**
     * notificationDao returns notificationdb.NotificationDao, created on first call and reused
     * afterwards.
     */
    @Override
    public notificationdb.NotificationDao notificationDao() {
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized (this) {
                if (_notificationDao == null) {
                    _notificationDao = new notificationdb.NotificationDao(this);
                }
                return _notificationDao;
            }
        }
    }

    /**
     * partnerDao and partnersDao return the separate types PartnerDao and PartnersDao from
     * app.data.partners, each with its own cache, as does partnerCategoryDao.
     */
    @Override
    public app.data.partners.PartnerCategoryDao partnerCategoryDao() {
        if (_partnerCategoryDao != null) {
            return _partnerCategoryDao;
        } else {
            synchronized (this) {
                if (_partnerCategoryDao == null) {
                    _partnerCategoryDao = new app.data.partners.PartnerCategoryDao(this);
                }
                return _partnerCategoryDao;
            }
        }
    }

    @Override
    public app.data.partners.PartnerDao partnerDao() {
        if (_partnerDao != null) {
            return _partnerDao;
        } else {
            synchronized (this) {
                if (_partnerDao == null) {
                    _partnerDao = new app.data.partners.PartnerDao(this);
                }
                return _partnerDao;
            }
        }
    }

    @Override
    public app.data.partners.PartnersDao partnersDao() {
        if (_partnersDao != null) {
            return _partnersDao;
        } else {
            synchronized (this) {
                if (_partnersDao == null) {
                    _partnersDao = new app.data.partners.PartnersDao(this);
                }
                return _partnersDao;
            }
        }
    }

    /**
     * photoBoothMapper is obtained through the database in the same way as the DAOs, with this
     * database passed to its constructor.
     */
    @Override
    public mappers.PhotoBoothMapper photoBoothMapper() {
        if (_photoBoothMapper != null) {
            return _photoBoothMapper;
        } else {
            synchronized (this) {
                if (_photoBoothMapper == null) {
                    _photoBoothMapper = new mappers.PhotoBoothMapper(this);
                }
                return _photoBoothMapper;
            }
        }
    }

    /**
     * The five quiz accessors from app.quiz.dao (two converters and three DAOs) are each built
     * separately on demand.
     */
    @Override
    public app.quiz.dao.QuizAnswerConverters quizAnswerConverters() {
        if (_quizAnswerConverters != null) {
            return _quizAnswerConverters;
        } else {
            synchronized (this) {
                if (_quizAnswerConverters == null) {
                    _quizAnswerConverters = new app.quiz.dao.QuizAnswerConverters(this);
                }
                return _quizAnswerConverters;
            }
        }
    }

    @Override
    public app.quiz.dao.QuizDao quizDao() {
        if (_quizDao != null) {
            return _quizDao;
        } else {
            synchronized (this) {
                if (_quizDao == null) {
                    _quizDao = new app.quiz.dao.QuizDao(this);
                }
                return _quizDao;
            }
        }
    }

    @Override
    public app.quiz.dao.QuizQuestionConverters quizQuestionConverters() {
        if (_quizQuestionConverters != null) {
            return _quizQuestionConverters;
        } else {
            synchronized (this) {
                if (_quizQuestionConverters == null) {
                    _quizQuestionConverters = new app.quiz.dao.QuizQuestionConverters(this);
                }
                return _quizQuestionConverters;
            }
        }
    }

    @Override
    public app.quiz.dao.QuizResponseDao quizResponseDao() {
        if (_quizResponseDao != null) {
            return _quizResponseDao;
        } else {
            synchronized (this) {
                if (_quizResponseDao == null) {
                    _quizResponseDao = new app.quiz.dao.QuizResponseDao(this);
                }
                return _quizResponseDao;
            }
        }
    }

    /**
     * quizResultDao is the last of the quiz accessors and caches its instance in _quizResultDao.
     */
    @Override
    public app.quiz.dao.QuizResultDao quizResultDao() {
        if (_quizResultDao != null) {
            return _quizResultDao;
        } else {
            synchronized (this) {
                if (_quizResultDao == null) {
                    _quizResultDao = new app.quiz.dao.QuizResultDao(this);
                }
                return _quizResultDao;
            }
        }
    }

    /**
     * reservationDao returns app.agenda.ReservationDao. bookingReservationDao returns the
     * bookingdata type of the same simple name.
     */
    @Override
    public app.agenda.ReservationDao reservationDao() {
        if (_reservationDao != null) {
            return _reservationDao;
        } else {
            synchronized (this) {
                if (_reservationDao == null) {
                    _reservationDao = new app.agenda.ReservationDao(this);
                }
                return _reservationDao;
            }
        }
    }

    /**
     * resourceCategoryDao returns ki.TormeTorDao, which is a different type from the
     * app.mivitia.TormeTorDao that tormeTorDao returns.
     */
    @Override
    public ki.TormeTorDao resourceCategoryDao() {
        if (_resourceCategoryDao != null) {
            return _resourceCategoryDao;
        } else {
            synchronized (this) {
                if (_resourceCategoryDao == null) {
                    _resourceCategoryDao = new ki.TormeTorDao(this);
                }
                return _resourceCategoryDao;
            }
        }
    }

    /**
     * resourceDao returns ki.ResourceConverters, built with this database and kept in
     * _resourceDao.
     */
    @Override
    public ki.ResourceConverters resourceDao() {
        if (_resourceDao != null) {
            return _resourceDao;
        } else {
            synchronized (this) {
                if (_resourceDao == null) {
                    _resourceDao = new ki.ResourceConverters(this);
                }
                return _resourceDao;
            }
        }
    }

    /**
     * sessionDao returns matchingdata.SessionDao, which is unrelated to the sessiondb accessors.
     */
    @Override
    public matchingdata.SessionDao sessionDao() {
        if (_sessionDao != null) {
            return _sessionDao;
        } else {
            synchronized (this) {
                if (_sessionDao == null) {
                    _sessionDao = new matchingdata.SessionDao(this);
                }
                return _sessionDao;
            }
        }
    }

    /**
     * sessionRatingDao returns app.agenda.SessionRatingDao and is created on its first call only.
     */
    @Override
    public app.agenda.SessionRatingDao sessionRatingDao() {
        if (_sessionRatingDao != null) {
            return _sessionRatingDao;
        } else {
            synchronized (this) {
                if (_sessionRatingDao == null) {
                    _sessionRatingDao = new app.agenda.SessionRatingDao(this);
                }
                return _sessionRatingDao;
            }
        }
    }

    /**
     * sessionTicketDao comes from app.database.insert, like discussionPostDao and speakerJoinDao,
     * and each of them is cached separately.
     */
    @Override
    public app.database.insert.SessionTicketDao sessionTicketDao() {
        if (_sessionTicketDao != null) {
            return _sessionTicketDao;
        } else {
            synchronized (this) {
                if (_sessionTicketDao == null) {
                    _sessionTicketDao = new app.database.insert.SessionTicketDao(this);
                }
                return _sessionTicketDao;
            }
        }
    }

    /**
     * The two social media accessors from mi are cached independently of each other.
     */
    @Override
    public mi.SocialMediaChannelDao socialMediaChannelDao() {
        if (_socialMediaChannelDao != null) {
            return _socialMediaChannelDao;
        } else {
            synchronized (this) {
                if (_socialMediaChannelDao == null) {
                    _socialMediaChannelDao = new mi.SocialMediaChannelDao(this);
                }
                return _socialMediaChannelDao;
            }
        }
    }

    @Override
    public mi.SocialMediaNewsDao socialMediaNewsDao() {
        if (_socialMediaNewsDao != null) {
            return _socialMediaNewsDao;
        } else {
            synchronized (this) {
                if (_socialMediaNewsDao == null) {
                    _socialMediaNewsDao = new mi.SocialMediaNewsDao(this);
                }
                return _socialMediaNewsDao;
            }
        }
    }

    /**
     * Four speaker-related accessors follow. Each is null until asked for and is then kept for
     * this database's lifetime.
     */
    @Override
    public app.speakers.SpeakerDao speakerDao() {
        if (_speakerDao != null) {
            return _speakerDao;
        } else {
            synchronized (this) {
                if (_speakerDao == null) {
                    _speakerDao = new app.speakers.SpeakerDao(this);
                }
                return _speakerDao;
            }
        }
    }

    @Override
    public app.speakers.query.SpeakerDatabaseHolder speakerDatabaseHolder() {
        if (_speakerDatabaseHolder != null) {
            return _speakerDatabaseHolder;
        } else {
            synchronized (this) {
                if (_speakerDatabaseHolder == null) {
                    _speakerDatabaseHolder = new app.speakers.query.SpeakerDatabaseHolder(this);
                }
                return _speakerDatabaseHolder;
            }
        }
    }

    /**
     * speakerJoinDao returns app.database.insert.SpeakerJoinDao, built lazily like speakerDao.
     */
    @Override
    public app.database.insert.SpeakerJoinDao speakerJoinDao() {
        if (_speakerJoinDao != null) {
            return _speakerJoinDao;
        } else {
            synchronized (this) {
                if (_speakerJoinDao == null) {
                    _speakerJoinDao = new app.database.insert.SpeakerJoinDao(this);
                }
                return _speakerJoinDao;
            }
        }
    }

    /**
     * speakerModeratorDao pairs with exhibitorModeratorDao from moderatordb but has its own field.
     */
    @Override
    public moderatordb.SpeakerModeratorDao speakerModeratorDao() {
        if (_speakerModeratorDao != null) {
            return _speakerModeratorDao;
        } else {
            synchronized (this) {
                if (_speakerModeratorDao == null) {
                    _speakerModeratorDao = new moderatordb.SpeakerModeratorDao(this);
                }
                return _speakerModeratorDao;
            }
        }
    }

    /**
     * tormeTorDao, tormeTorFormDao and tormeTorFormFieldDao from app.mivitia are three separately
     * cached objects.
     */
    @Override
    public app.mivitia.TormeTorDao tormeTorDao() {
        if (_tormeTorDao != null) {
            return _tormeTorDao;
        } else {
            synchronized (this) {
                if (_tormeTorDao == null) {
                    _tormeTorDao = new app.mivitia.TormeTorDao(this);
                }
                return _tormeTorDao;
            }
        }
    }

    @Override
    public app.mivitia.TormeTorFormDao tormeTorFormDao() {
        if (_tormeTorFormDao != null) {
            return _tormeTorFormDao;
        } else {
            synchronized (this) {
                if (_tormeTorFormDao == null) {
                    _tormeTorFormDao = new app.mivitia.TormeTorFormDao(this);
                }
                return _tormeTorFormDao;
            }
        }
    }

    @Override
    public app.mivitia.TormeTorFormFieldDao tormeTorFormFieldDao() {
        if (_tormeTorFormFieldDao != null) {
            return _tormeTorFormFieldDao;
        } else {
            synchronized (this) {
                if (_tormeTorFormFieldDao == null) {
                    _tormeTorFormFieldDao = new app.mivitia.TormeTorFormFieldDao(this);
                }
                return _tormeTorFormFieldDao;
            }
        }
    }

    /**
     * userDao and userSpecificFieldsDao come from userdao, like eventAttendeeDao, and each is
     * built on first use.
     */
    @Override
    public userdao.UserDao userDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized (this) {
                if (_userDao == null) {
                    _userDao = new userdao.UserDao(this);
                }
                return _userDao;
            }
        }
    }

    @Override
    public userdao.UserSpecificFieldsDao userSpecificFieldsDao() {
        if (_userSpecificFieldsDao != null) {
            return _userSpecificFieldsDao;
        } else {
            synchronized (this) {
                if (_userSpecificFieldsDao == null) {
                    _userSpecificFieldsDao = new userdao.UserSpecificFieldsDao(this);
                }
                return _userSpecificFieldsDao;
            }
        }
    }

    /**
     * userTagDao returns usertags.UserTagDao. The first caller constructs it under the lock.
     */
    @Override
    public usertags.UserTagDao userTagDao() {
        if (_userTagDao != null) {
            return _userTagDao;
        } else {
            synchronized (this) {
                if (_userTagDao == null) {
                    _userTagDao = new usertags.UserTagDao(this);
                }
                return _userTagDao;
            }
        }
    }

    /**
     * venueCategoryDao and venueDao from app.venues each hold their own instance.
     */
    @Override
    public app.venues.VenueCategoryDao venueCategoryDao() {
        if (_venueCategoryDao != null) {
            return _venueCategoryDao;
        } else {
            synchronized (this) {
                if (_venueCategoryDao == null) {
                    _venueCategoryDao = new app.venues.VenueCategoryDao(this);
                }
                return _venueCategoryDao;
            }
        }
    }

    @Override
    public app.venues.VenueDao venueDao() {
        if (_venueDao != null) {
            return _venueDao;
        } else {
            synchronized (this) {
                if (_venueDao == null) {
                    _venueDao = new app.venues.VenueDao(this);
                }
                return _venueDao;
            }
        }
    }

    /**
     * eventAttendeeDao returns userdao.EventAttendeeDao, created once and returned unchanged
     * afterwards.
     */
    @Override
    public userdao.EventAttendeeDao eventAttendeeDao() {
        if (_eventAttendeeDao != null) {
            return _eventAttendeeDao;
        } else {
            synchronized (this) {
                if (_eventAttendeeDao == null) {
                    _eventAttendeeDao = new userdao.EventAttendeeDao(this);
                }
                return _eventAttendeeDao;
            }
        }
    }

    /**
     * Declared next to its getter rather than with the fields at the top, but it follows the same
     * rule: volatile and null until its first call.
     */
    private volatile app.interactivemap.InteractiveMapPinDao _interactiveMapPinDao;

    /**
     * interactiveMapPinDao is built with this database on first request, and later requests return
     * that same object.
     */
    @Override
    public app.interactivemap.InteractiveMapPinDao interactiveMapPinDao() {
        if (_interactiveMapPinDao != null) {
            return _interactiveMapPinDao;
        } else {
            synchronized (this) {
                if (_interactiveMapPinDao == null) {
                    _interactiveMapPinDao = new app.interactivemap.InteractiveMapPinDao(this);
                }
                return _interactiveMapPinDao;
            }
        }
    }

    /**
     * Same volatile cache field as the others, declared next to its getter.
     */
    private volatile app.interactivemap.InteractiveMapLayerDao _interactiveMapLayerDao;

    /**
     * interactiveMapLayerDao is independent of the pin and map accessors in app.interactivemap.
     */
    @Override
    public app.interactivemap.InteractiveMapLayerDao interactiveMapLayerDao() {
        if (_interactiveMapLayerDao != null) {
            return _interactiveMapLayerDao;
        } else {
            synchronized (this) {
                if (_interactiveMapLayerDao == null) {
                    _interactiveMapLayerDao = new app.interactivemap.InteractiveMapLayerDao(this);
                }
                return _interactiveMapLayerDao;
            }
        }
    }

    /**
     * Caches the jalvetec.JalveTecDao and stays null until jalveTecDao is first called.
     */
    private volatile jalvetec.JalveTecDao _jalveTecDao;

    /**
     * Last lazy getter. Like the others, it synchronizes on this database only when the field is
     * still null.
     */
    @Override
    public jalvetec.JalveTecDao jalveTecDao() {
        if (_jalveTecDao != null) {
            return _jalveTecDao;
        } else {
            synchronized (this) {
                if (_jalveTecDao == null) {
                    _jalveTecDao = new jalvetec.JalveTecDao(this);
                }
                return _jalveTecDao;
            }
        }
    }
}
