/*
 * Builds the SQL insert text and binds entity fields for fifteen SQLite tables from one class,
 * with the final type field choosing the table. b returns a fixed INSERT statement for that table.
 * d casts the given object to the matching entity class and fills the statement's numbered
 * placeholders in column order. Both methods switch on the same type, so 0 to 13 each pick one
 * table and every other value, negatives included, falls to the venue categories table. Nested
 * objects such as places, images, logos, events and sessions are flattened into prefixed columns,
 * and a null nested object sends its whole column range down the null route.
 */
package app.database.insert;

import oj.AgendaSession;
import agenda.AgendaSessionDomainModel;
import agenda.AgendaSessionLinkDomainModel;
import app.agenda.tickets.AgendaSessionTicketDomainModel;
import agenda.DiscussionPostData;
import oj.SessionPlace;
import android.support.v4.media.a_2;
import attendance.SessionAttendance;
import converters.Converters;
import zi.Event;
import app.icons.VenueIcon;
import h1.b_2;
import h1.t_2;
import ri.EventLogo;
import n1.g_2;
import rj.AgendaSessionTicketReservation;
import rj.EventTicketReservation;
import socialmedia.SocialMediaChannel;
import socialmedia.SocialMediaNews;
import speakers.SessionSpeakerJoin;
import speakers.SpeakerCategory;
import tagdb.ProfileTagDB;
import users.UserSpecificFields;
import app.venues.model.Venue;
import app.venues.model.VenueCategory;

/**
 * Insert adapter shared by several tables; {@code type} selects the table and how an entity is bound.
 */
public final class EntityInsertAdapter extends b_2 {

    /**
     * Fixed at construction and read by both b and d, so one adapter instance always pairs one
     * table's SQL with that table's binding. Values 0 to 13 have explicit cases. Any other int,
     * for example 14, 99 or -1, selects the venue categories SQL and the VenueCategory cast, so a
     * typo in the type is not rejected but silently targets that table.
     */
    public final int type;
    /**
     * Read only by d for type 11, which casts it to userdao.UserSpecificFieldsDao and reads its
     * converters field. For the other fourteen paths it is stored and never read here. For type
     * 11, an owner of another class throws ClassCastException at bind time, and a null owner
     * throws NullPointerException when converters is read.
     */
    public final Object owner;

    /**
     * The database goes to the superclass constructor first, as Java requires. type and owner are
     * then stored unchanged with no range or null check, so mistakes only surface later when d
     * runs for a type that reads them.
     */
    public EntityInsertAdapter(Object owner, t_2 database, int type) {
        super(database);
        this.type = type;
        this.owner = owner;
    }

    /**
     * Returns a constant string per type, with nothing built at run time. The order of the column
     * list fixes the placeholder numbers that d fills: the first listed column is index 1, the
     * next index 2, and so on. A column added or moved here must be matched in d's case for the
     * same type. Every type except 1 uses INSERT OR IGNORE, so a row that hits an existing primary
     * key or unique constraint is skipped and the stored row is kept.
     */
    @Override
    public String b() {
        switch (this.type) {
            case 0:
                // Six placeholders, filled by case 0 of d from an AgendaSessionLinkDomainModel.
                // Its id feeds session_attachment_id, and its nullable size is the sixth value.
                return "INSERT OR IGNORE INTO `session_attachments` (`session_attachment_id`,`agendaSessionId`,`name`,`fileUrl`,`contentType`,`size`) VALUES (?,?,?,?,?,?)";
            case 1:
                // The only OR REPLACE statement. A conflicting row is deleted and the new one
                // inserted, so the most recently inserted attendance for a key, with its
                // actionType and updatedAt, is what remains. The other tables keep the first row
                // instead.
                return "INSERT OR REPLACE INTO `sessions_attendances` (`agendaSessionId`,`actionType`,`eventId`,`updatedAt`,`userId`) VALUES (?,?,?,?,?)";
            case 2:
                // 27 placeholders: 17 plain session columns, then five path_ and five place_
                // columns. Each group of five is flattened from one SessionPlace in the same field
                // order: id, value, hex, eventId, order.
                return "INSERT OR IGNORE INTO `sessions` (`session_id`,`agendaComponentId`,`eventId`,`agendaSessionParentId`,`name`,`description`,`timeStart`,`timeEnd`,`order`,`registration`,`registrationLimit`,`nfc`,`sessionDiscussionEnabled`,`qrCode`,`eventDayId`,`agendaRatingOn`,`videoCallUrl`,`path_id`,`path_value`,`path_hex`,`path_eventId`,`path_order`,`place_id`,`place_value`,`place_hex`,`place_eventId`,`place_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // Seven placeholders. isLiked is written as 1 or 0 by case 3 of d rather than as a
                // boolean.
                return "INSERT OR IGNORE INTO `session_discussion_posts` (`postId`,`sessionId`,`userId`,`message`,`createdAtTimestamp`,`likesCount`,`isLiked`) VALUES (?,?,?,?,?,?,?)";
            case 4:
                // Five placeholders. speakerId is first and is the only one of the five that d
                // gives a null branch.
                return "INSERT OR IGNORE INTO `session_speaker_join` (`speakerId`,`sessionId`,`speakerCategoryId`,`componentId`,`order`) VALUES (?,?,?,?,?)";
            case 5:
                // Eight placeholders. price, quantity and ticketsLeft sit at 5 to 7 between the
                // nullable description and currency.
                return "INSERT OR IGNORE INTO `session_tickets` (`session_ticket_id`,`agendaSessionId`,`name`,`description`,`price`,`quantity`,`ticketsLeft`,`currency`) VALUES (?,?,?,?,?,?,?,?)";
            case 6:
                // Four placeholders for a channel. channelType and name are the nullable ones in
                // d.
                return "INSERT OR IGNORE INTO `social_media_channel` (`social_media_channel_id`,`componentId`,`channelType`,`name`) VALUES (?,?,?,?)";
            case 7:
                // 16 placeholders. The last eight, image_id through image_size at 9 to 16, all
                // come from one nested image object and go null together when it is absent.
                return "INSERT OR IGNORE INTO `social_media_news` (`social_media_news_id`,`title`,`message`,`uuid`,`type`,`createdAt`,`remoteUrl`,`channelId`,`image_id`,`image_fileUrl`,`image_thumbnail200Url`,`image_thumbnail750Url`,`image_contentType`,`image_height`,`image_width`,`image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                // Five placeholders. The two visibility flags are written as 1 or 0.
                return "INSERT OR IGNORE INTO `speaker_categories` (`id`,`title`,`order`,`visibleOnList`,`visibleInDetails`) VALUES (?,?,?,?,?)";
            case 9:
                // 30 placeholders: 1 to 3 the reservation itself, 4 to 11 its event, 12 to 19 the
                // event's logo, 20 to 25 the session, and 26 to 30 the session's place. The first
                // 19 columns match event_ticket_reservations in name and order, so cases 9 and 10
                // of d bind indices 1 to 19 the same way.
                return "INSERT OR IGNORE INTO `agenda_session_ticket_reservations` (`agenda_session_ticket_reservation_id`,`ticketName`,`reservationToken`,`event_id`,`event_appId`,`event_title`,`event_placeAddress`,`event_startDate`,`event_endDate`,`event_timezone`,`event_entranceWithTicket`,`event_logo_id`,`event_logo_fileUrl`,`event_logo_thumbnail200Url`,`event_logo_thumbnail750Url`,`event_logo_contentType`,`event_logo_height`,`event_logo_width`,`event_logo_size`,`session_id`,`session_agendaComponentId`,`session_eventId`,`session_name`,`session_startTimestamp`,`session_endTimestamp`,`session_place_id`,`session_place_value`,`session_place_hex`,`session_place_eventId`,`session_place_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                // 19 placeholders laid out exactly as the first 19 of
                // agenda_session_ticket_reservations: reservation, event, then the event's logo.
                return "INSERT OR IGNORE INTO `event_ticket_reservations` (`event_ticket_reservation_id`,`ticketName`,`reservationToken`,`event_id`,`event_appId`,`event_title`,`event_placeAddress`,`event_startDate`,`event_endDate`,`event_timezone`,`event_entranceWithTicket`,`event_logo_id`,`event_logo_fileUrl`,`event_logo_thumbnail200Url`,`event_logo_thumbnail750Url`,`event_logo_contentType`,`event_logo_height`,`event_logo_width`,`event_logo_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                // Three placeholders. The specificFields map is stored as one text value produced
                // by Converters.fromMap in case 11 of d.
                return "INSERT OR IGNORE INTO `user_specific_fields` (`eventId`,`userId`,`specificFields`) VALUES (?,?,?)";
            case 12:
                // Five placeholders. The tag entity's name field feeds the title column.
                return "INSERT OR IGNORE INTO `user_tags` (`user_tag_id`,`title`,`priority`,`eventId`,`colorHex`) VALUES (?,?,?,?,?)";
            case 13:
                // 22 placeholders: twelve plain venue columns, eight image_ columns at 13 to 20,
                // and two icon_ columns at 21 and 22.
                return "INSERT OR IGNORE INTO `venues` (`venue_id`,`venuesCategoryId`,`venue_name`,`websiteUrl`,`address`,`latitude`,`longitude`,`description`,`pinHex`,`iconHex`,`iconBackgroundHex`,`deepLink`,`image_id`,`image_fileUrl`,`image_thumbnail200Url`,`image_thumbnail750Url`,`image_contentType`,`image_height`,`image_width`,`image_size`,`icon_uuid`,`icon_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached for every type outside 0 to 13. Four placeholders, matched by the
                // default branch of d.
                return "INSERT OR IGNORE INTO `venues_categories` (`venues_category_id`,`componentId`,`name`,`order`) VALUES (?,?,?,?)";
        }
    }

    /**
     * Casts obj to the entity class for this type and fills every placeholder of b's SQL for the
     * same type, index by index. The statement is expected to have been prepared from that SQL.
     * Each nullable field takes r at its index when null, and u, m or c with the value otherwise.
     * Every case ends in return, so a new case without return or break would fall through into the
     * next one's cast. An object of the wrong class throws ClassCastException at the cast, before
     * anything is bound.
     */
    @Override
    public void d(g_2 statement, Object obj) {
        switch (this.type) {
            case 0:
                // Case 0 binds six indices. id and agendaSessionId are bound unconditionally,
                // while name, fileUrl, contentType and size each have a null branch.
                AgendaSessionLinkDomainModel agendaSessionLinkDomainModel = (AgendaSessionLinkDomainModel) obj;
                statement.m(1, agendaSessionLinkDomainModel.id);
                statement.m(2, agendaSessionLinkDomainModel.agendaSessionId);
                String attachmentName = agendaSessionLinkDomainModel.name;
                if (attachmentName == null) {
                    statement.r(3);
                } else {
                    statement.u(3, attachmentName);
                }
                String attachmentFileUrl = agendaSessionLinkDomainModel.fileUrl;
                if (attachmentFileUrl == null) {
                    statement.r(4);
                } else {
                    statement.u(4, attachmentFileUrl);
                }
                String attachmentContentType = agendaSessionLinkDomainModel.contentType;
                if (attachmentContentType == null) {
                    statement.r(5);
                } else {
                    statement.u(5, attachmentContentType);
                }
                // size is a boxed Double, so it is unboxed only on the non-null branch. A null
                // size never reaches doubleValue and cannot throw.
                Double attachmentSize = agendaSessionLinkDomainModel.size;
                if (attachmentSize == null) {
                    statement.r(6);
                    // Returning from both branches ends case 0 here instead of breaking out of the
                    // switch.
                    return;
                } else {
                    statement.c(6, attachmentSize.doubleValue());
                    return;
                }
            case 1:
                // Case 1 feeds the REPLACE statement. agendaSessionId and eventId are bound
                // unconditionally, while actionType, updatedAt and userId each have a null branch.
                SessionAttendance sessionAttendance = (SessionAttendance) obj;
                statement.m(1, sessionAttendance.agendaSessionId);
                String actionType = sessionAttendance.actionType;
                if (actionType == null) {
                    statement.r(2);
                } else {
                    statement.u(2, actionType);
                }
                // eventId is index 3, between actionType and updatedAt, matching the column order
                // in b rather than grouping the ids together.
                statement.m(3, sessionAttendance.eventId);
                String updatedAt = sessionAttendance.updatedAt;
                if (updatedAt == null) {
                    statement.r(4);
                } else {
                    statement.u(4, updatedAt);
                }
                String attendanceUserId = sessionAttendance.userId;
                if (attendanceUserId == null) {
                    statement.r(5);
                    return;
                } else {
                    statement.u(5, attendanceUserId);
                    return;
                }
            case 2:
                // Case 2 binds all 27 session indices. The first three ids are unconditional, and
                // the nullable parent id is unboxed only when present.
                AgendaSessionDomainModel agendaSessionDomainModel = (AgendaSessionDomainModel) obj;
                statement.m(1, agendaSessionDomainModel.id);
                statement.m(2, agendaSessionDomainModel.agendaComponentId);
                statement.m(3, agendaSessionDomainModel.eventId);
                // A null parent takes r(4). A non-null parent, for example 12, is unboxed and
                // bound as 12 at index 4.
                Integer parentId = agendaSessionDomainModel.agendaSessionParentId;
                if (parentId == null) {
                    statement.r(4);
                } else {
                    statement.m(4, parentId.intValue());
                }
                String sessionName = agendaSessionDomainModel.name;
                if (sessionName == null) {
                    statement.r(5);
                } else {
                    statement.u(5, sessionName);
                }
                String sessionDescription = agendaSessionDomainModel.description;
                if (sessionDescription == null) {
                    statement.r(6);
                } else {
                    statement.u(6, sessionDescription);
                }
                // timeStart, timeEnd and order are bound at 7 to 9 with no null branch.
                statement.m(7, agendaSessionDomainModel.timeStart);
                statement.m(8, agendaSessionDomainModel.timeEnd);
                statement.m(9, agendaSessionDomainModel.order);
                Boolean registration = agendaSessionDomainModel.registration;
                // A three-way mapping keeps null distinct from false. A null registration stays
                // null and takes r(10). TRUE becomes 1 and FALSE becomes 0, both sent through
                // m(10, ...). The Boolean is never unboxed when null, so no NullPointerException
                // arises.
                Integer registrationValue = registration == null ? null : Integer.valueOf(registration.booleanValue() ? 1 : 0);
                if (registrationValue == null) {
                    statement.r(10);
                } else {
                    statement.m(10, registrationValue.intValue());
                }
                // registrationLimit is nullable. A null limit takes r(11), and a value such as 50
                // is bound as 50.
                Integer registrationLimit = agendaSessionDomainModel.registrationLimit;
                if (registrationLimit == null) {
                    statement.r(11);
                } else {
                    statement.m(11, registrationLimit.intValue());
                }
                // Primitive booleans are written as numbers: true gives 1L and false gives 0L. The
                // same applies to sessionDiscussionEnabled at 13 and agendaRatingOn at 16.
                statement.m(12, agendaSessionDomainModel.nfc ? 1L : 0L);
                statement.m(13, agendaSessionDomainModel.sessionDiscussionEnabled ? 1L : 0L);
                String qrCode = agendaSessionDomainModel.qrCode;
                if (qrCode == null) {
                    statement.r(14);
                } else {
                    statement.u(14, qrCode);
                }
                // eventDayId sits at 15, between the nullable qrCode at 14 and agendaRatingOn at
                // 16.
                statement.m(15, agendaSessionDomainModel.eventDayId);
                statement.m(16, agendaSessionDomainModel.agendaRatingOn ? 1L : 0L);
                String videoCallUrl = agendaSessionDomainModel.videoCallUrl;
                if (videoCallUrl == null) {
                    statement.r(17);
                } else {
                    statement.u(17, videoCallUrl);
                }
                // path is flattened into indices 18 to 22. When present, its id, eventId and order
                // are bound unconditionally, and value and hex have null branches.
                SessionPlace path = agendaSessionDomainModel.path;
                if (path != null) {
                    statement.m(18, path.id);
                    String pathValue = path.value;
                    if (pathValue == null) {
                        statement.r(19);
                    } else {
                        statement.u(19, pathValue);
                    }
                    String pathHex = path.hex;
                    if (pathHex == null) {
                        statement.r(20);
                    } else {
                        statement.u(20, pathHex);
                    }
                    statement.m(21, path.eventId);
                    statement.m(22, path.order);
                } else {
                    // binds NULL to the four given indices
                    a_2.A(statement, 18, 19, 20, 21);
                    // Index 22, path_order, is the fifth path column and lies outside a_2.A's four
                    // indices, so it takes r on its own. Without this line index 22 would not be
                    // touched on the null-path route.
                    statement.r(22);
                }
                // place is flattened the same way as path, into indices 23 to 27, so a session can
                // carry either, both or neither.
                SessionPlace place = agendaSessionDomainModel.place;
                if (place != null) {
                    statement.m(23, place.id);
                    String placeValue = place.value;
                    if (placeValue == null) {
                        statement.r(24);
                    } else {
                        statement.u(24, placeValue);
                    }
                    String placeHex = place.hex;
                    if (placeHex == null) {
                        statement.r(25);
                    } else {
                        statement.u(25, placeHex);
                    }
                    statement.m(26, place.eventId);
                    statement.m(27, place.order);
                    // A present place is the last group, so the case returns here. The null-place
                    // code below handles only the absent case.
                    return;
                }
                // A null place sends 23 to 26 through a_2.A and the fifth place column, 27,
                // through r, mirroring the path handling.
                a_2.A(statement, 23, 24, 25, 26);
                statement.r(27);
                return;
            case 3:
                DiscussionPostData discussionPostData = (DiscussionPostData) obj;
                // Case 3 binds seven indices. postId, sessionId, createdAtTimestamp and likesCount
                // are unconditional, and only userId and message have null branches.
                statement.m(1, discussionPostData.postId);
                statement.m(2, discussionPostData.sessionId);
                String postUserId = discussionPostData.userId;
                if (postUserId == null) {
                    statement.r(3);
                } else {
                    statement.u(3, postUserId);
                }
                String postMessage = discussionPostData.message;
                if (postMessage == null) {
                    statement.r(4);
                } else {
                    statement.u(4, postMessage);
                }
                statement.m(5, discussionPostData.createdAtTimestamp);
                statement.m(6, discussionPostData.likesCount);
                // isLiked is written as 1L or 0L. A liked post stores 1.
                statement.m(7, discussionPostData.isLiked ? 1L : 0L);
                return;
            case 4:
                SessionSpeakerJoin sessionSpeakerJoin = (SessionSpeakerJoin) obj;
                // Case 4 binds speakerId first with a null branch. The remaining four indices,
                // sessionId through order, are bound unconditionally.
                String speakerId = sessionSpeakerJoin.speakerId;
                if (speakerId == null) {
                    statement.r(1);
                } else {
                    statement.u(1, speakerId);
                }
                statement.m(2, sessionSpeakerJoin.sessionId);
                statement.m(3, sessionSpeakerJoin.speakerCategoryId);
                statement.m(4, sessionSpeakerJoin.componentId);
                statement.m(5, sessionSpeakerJoin.order);
                return;
            case 5:
                AgendaSessionTicketDomainModel agendaSessionTicketDomainModel = (AgendaSessionTicketDomainModel) obj;
                // Case 5 binds eight indices. name, description and currency have null branches,
                // while price, quantity and ticketsLeft at 5 to 7 are bound unconditionally.
                statement.m(1, agendaSessionTicketDomainModel.id);
                statement.m(2, agendaSessionTicketDomainModel.agendaSessionId);
                String sessionTicketName = agendaSessionTicketDomainModel.name;
                if (sessionTicketName == null) {
                    statement.r(3);
                } else {
                    statement.u(3, sessionTicketName);
                }
                String sessionTicketDescription = agendaSessionTicketDomainModel.description;
                if (sessionTicketDescription == null) {
                    statement.r(4);
                } else {
                    statement.u(4, sessionTicketDescription);
                }
                statement.m(5, agendaSessionTicketDomainModel.price);
                statement.m(6, agendaSessionTicketDomainModel.quantity);
                statement.m(7, agendaSessionTicketDomainModel.ticketsLeft);
                String sessionTicketCurrency = agendaSessionTicketDomainModel.currency;
                if (sessionTicketCurrency == null) {
                    statement.r(8);
                    return;
                } else {
                    statement.u(8, sessionTicketCurrency);
                    return;
                }
            case 6:
                SocialMediaChannel socialMediaChannel = (SocialMediaChannel) obj;
                // Case 6 binds id and componentId unconditionally, then channelType and name with
                // null branches. It returns from either branch of the last field.
                statement.m(1, socialMediaChannel.id);
                statement.m(2, socialMediaChannel.componentId);
                String channelType = socialMediaChannel.channelType;
                if (channelType == null) {
                    statement.r(3);
                } else {
                    statement.u(3, channelType);
                }
                String channelName = socialMediaChannel.name;
                if (channelName == null) {
                    statement.r(4);
                    return;
                } else {
                    statement.u(4, channelName);
                    return;
                }
            case 7:
                SocialMediaNews socialMediaNews = (SocialMediaNews) obj;
                // Case 7 binds sixteen indices. id, createdAt and channelId are unconditional, and
                // title, message, uuid, type and remoteUrl have null branches.
                statement.m(1, socialMediaNews.id);
                String newsTitle = socialMediaNews.title;
                if (newsTitle == null) {
                    statement.r(2);
                } else {
                    statement.u(2, newsTitle);
                }
                String newsMessage = socialMediaNews.message;
                if (newsMessage == null) {
                    statement.r(3);
                } else {
                    statement.u(3, newsMessage);
                }
                String newsUuid = socialMediaNews.uuid;
                if (newsUuid == null) {
                    statement.r(4);
                } else {
                    statement.u(4, newsUuid);
                }
                String newsType = socialMediaNews.type;
                if (newsType == null) {
                    statement.r(5);
                } else {
                    statement.u(5, newsType);
                }
                statement.m(6, socialMediaNews.createdAt);
                String newsRemoteUrl = socialMediaNews.remoteUrl;
                if (newsRemoteUrl == null) {
                    statement.r(7);
                } else {
                    statement.u(7, newsRemoteUrl);
                }
                statement.m(8, socialMediaNews.channelId);
                // The nested image fills 9 to 16. Inside it, fileUrl, both thumbnail URLs and
                // contentType have null branches, while id, height, width and size are
                // unconditional.
                EventLogo newsImage = socialMediaNews.image;
                if (newsImage != null) {
                    statement.m(9, newsImage.id);
                    String newsImageFileUrl = newsImage.fileUrl;
                    if (newsImageFileUrl == null) {
                        statement.r(10);
                    } else {
                        statement.u(10, newsImageFileUrl);
                    }
                    String newsImageThumbnail200Url = newsImage.thumbnail200Url;
                    if (newsImageThumbnail200Url == null) {
                        statement.r(11);
                    } else {
                        statement.u(11, newsImageThumbnail200Url);
                    }
                    String newsImageThumbnail750Url = newsImage.thumbnail750Url;
                    if (newsImageThumbnail750Url == null) {
                        statement.r(12);
                    } else {
                        statement.u(12, newsImageThumbnail750Url);
                    }
                    String newsImageContentType = newsImage.contentType;
                    if (newsImageContentType == null) {
                        statement.r(13);
                    } else {
                        statement.u(13, newsImageContentType);
                    }
                    statement.m(14, newsImage.height);
                    statement.m(15, newsImage.width);
                    // size goes through c, the same call case 0 uses for its unboxed Double size.
                    statement.c(16, newsImage.size);
                    return;
                }
                // With no image, all eight image indices 9 to 16 take the null route in two calls
                // of four. This covers the same range the present-image branch fills.
                a_2.A(statement, 9, 10, 11, 12);
                a_2.A(statement, 13, 14, 15, 16);
                return;
            case 8:
                SpeakerCategory speakerCategory = (SpeakerCategory) obj;
                // Case 8 binds id and order unconditionally and title with a null branch.
                // visibleOnList and visibleInDetails become 1L or 0L.
                statement.m(1, speakerCategory.id);
                String categoryTitle = speakerCategory.title;
                if (categoryTitle == null) {
                    statement.r(2);
                } else {
                    statement.u(2, categoryTitle);
                }
                statement.m(3, speakerCategory.order);
                statement.m(4, speakerCategory.visibleOnList ? 1L : 0L);
                statement.m(5, speakerCategory.visibleInDetails ? 1L : 0L);
                return;
            case 9:
                AgendaSessionTicketReservation agendaSessionTicketReservation = (AgendaSessionTicketReservation) obj;
                // Case 9 binds thirty indices in three nested groups: the reservation at 1 to 3,
                // the event with its logo at 4 to 19, and the session with its place at 20 to 30.
                statement.m(1, agendaSessionTicketReservation.id);
                String sessionReservationTicketName = agendaSessionTicketReservation.ticketName;
                if (sessionReservationTicketName == null) {
                    statement.r(2);
                } else {
                    statement.u(2, sessionReservationTicketName);
                }
                String sessionReservationToken = agendaSessionTicketReservation.reservationToken;
                if (sessionReservationToken == null) {
                    statement.r(3);
                } else {
                    statement.u(3, sessionReservationToken);
                }
                // The event fills 4 to 11. id and appId are unconditional, the four text fields
                // and timezone have null branches, and entranceWithTicket becomes 1L or 0L.
                Event sessionReservationEvent = agendaSessionTicketReservation.event;
                if (sessionReservationEvent != null) {
                    statement.m(4, sessionReservationEvent.id);
                    statement.m(5, sessionReservationEvent.appId);
                    String sessionEventTitle = sessionReservationEvent.title;
                    if (sessionEventTitle == null) {
                        statement.r(6);
                    } else {
                        statement.u(6, sessionEventTitle);
                    }
                    String sessionEventPlaceAddress = sessionReservationEvent.placeAddress;
                    if (sessionEventPlaceAddress == null) {
                        statement.r(7);
                    } else {
                        statement.u(7, sessionEventPlaceAddress);
                    }
                    String sessionEventStartDate = sessionReservationEvent.startDate;
                    if (sessionEventStartDate == null) {
                        statement.r(8);
                    } else {
                        statement.u(8, sessionEventStartDate);
                    }
                    String sessionEventEndDate = sessionReservationEvent.endDate;
                    if (sessionEventEndDate == null) {
                        statement.r(9);
                    } else {
                        statement.u(9, sessionEventEndDate);
                    }
                    String sessionEventTimezone = sessionReservationEvent.timezone;
                    if (sessionEventTimezone == null) {
                        statement.r(10);
                    } else {
                        statement.u(10, sessionEventTimezone);
                    }
                    statement.m(11, sessionReservationEvent.entranceWithTicket ? 1L : 0L);
                    // The logo lives inside the event, so its indices 12 to 19 are reached only
                    // when the event is present.
                    EventLogo sessionEventLogo = sessionReservationEvent.logo;
                    if (sessionEventLogo != null) {
                        statement.m(12, sessionEventLogo.id);
                        String sessionEventLogoFileUrl = sessionEventLogo.fileUrl;
                        if (sessionEventLogoFileUrl == null) {
                            statement.r(13);
                        } else {
                            statement.u(13, sessionEventLogoFileUrl);
                        }
                        String sessionEventLogoThumbnail200Url = sessionEventLogo.thumbnail200Url;
                        if (sessionEventLogoThumbnail200Url == null) {
                            statement.r(14);
                        } else {
                            statement.u(14, sessionEventLogoThumbnail200Url);
                        }
                        String sessionEventLogoThumbnail750Url = sessionEventLogo.thumbnail750Url;
                        if (sessionEventLogoThumbnail750Url == null) {
                            statement.r(15);
                        } else {
                            statement.u(15, sessionEventLogoThumbnail750Url);
                        }
                        String sessionEventLogoContentType = sessionEventLogo.contentType;
                        if (sessionEventLogoContentType == null) {
                            statement.r(16);
                        } else {
                            statement.u(16, sessionEventLogoContentType);
                        }
                        statement.m(17, sessionEventLogo.height);
                        statement.m(18, sessionEventLogo.width);
                        statement.c(19, sessionEventLogo.size);
                    } else {
                        // An event without a logo sends 12 to 19 through two a_2.A calls of four
                        // indices, leaving the event columns 4 to 11 as bound above.
                        a_2.A(statement, 12, 13, 14, 15);
                        a_2.A(statement, 16, 17, 18, 19);
                    }
                } else {
                    // With no event, the logo cannot be read either. All sixteen indices 4 to 19
                    // go null in four calls, covering both the event range and the logo range.
                    a_2.A(statement, 4, 5, 6, 7);
                    a_2.A(statement, 8, 9, 10, 11);
                    a_2.A(statement, 12, 13, 14, 15);
                    a_2.A(statement, 16, 17, 18, 19);
                }
                // Unlike case 10, case 9 continues after the event group. The session fills 20 to
                // 25, and its place fills 26 to 30.
                AgendaSession agendaSession = agendaSessionTicketReservation.session;
                if (agendaSession != null) {
                    statement.m(20, agendaSession.id);
                    statement.m(21, agendaSession.agendaComponentId);
                    statement.m(22, agendaSession.eventId);
                    String reservedSessionName = agendaSession.name;
                    if (reservedSessionName == null) {
                        statement.r(23);
                    } else {
                        statement.u(23, reservedSessionName);
                    }
                    // startTimestamp and endTimestamp are bound unconditionally at 24 and 25,
                    // after the nullable name at 23.
                    statement.m(24, agendaSession.startTimestamp);
                    statement.m(25, agendaSession.endTimestamp);
                    SessionPlace reservedSessionPlace = agendaSession.place;
                    if (reservedSessionPlace != null) {
                        statement.m(26, reservedSessionPlace.id);
                        String reservedSessionPlaceValue = reservedSessionPlace.value;
                        if (reservedSessionPlaceValue == null) {
                            statement.r(27);
                        } else {
                            statement.u(27, reservedSessionPlaceValue);
                        }
                        String reservedSessionPlaceHex = reservedSessionPlace.hex;
                        if (reservedSessionPlaceHex == null) {
                            statement.r(28);
                        } else {
                            statement.u(28, reservedSessionPlaceHex);
                        }
                        statement.m(29, reservedSessionPlace.eventId);
                        statement.m(30, reservedSessionPlace.order);
                        return;
                    }
                    // A session without a place nulls 26 to 29 through a_2.A and index 30 through
                    // r, five place columns in all.
                    a_2.A(statement, 26, 27, 28, 29);
                    statement.r(30);
                    return;
                }
                // With no session, eleven indices go null: 20 to 23 and 24 to 27 through a_2.A,
                // then 28, 29 and 30 one by one through r. That is 4 + 4 + 3 = 11, covering the
                // session and its place.
                a_2.A(statement, 20, 21, 22, 23);
                a_2.A(statement, 24, 25, 26, 27);
                statement.r(28);
                statement.r(29);
                statement.r(30);
                return;
            case 10:
                EventTicketReservation eventTicketReservation = (EventTicketReservation) obj;
                // Case 10 binds the same 19 indices as the first part of case 9, using identical
                // null handling for the event and its logo, and stops there.
                statement.m(1, eventTicketReservation.id);
                String eventReservationTicketName = eventTicketReservation.ticketName;
                if (eventReservationTicketName == null) {
                    statement.r(2);
                } else {
                    statement.u(2, eventReservationTicketName);
                }
                String eventReservationToken = eventTicketReservation.reservationToken;
                if (eventReservationToken == null) {
                    statement.r(3);
                } else {
                    statement.u(3, eventReservationToken);
                }
                // The event at 4 to 11 and its logo at 12 to 19 follow the same layout as case 9,
                // so a column change in one reservation table should be mirrored in both cases.
                Event reservedEvent = eventTicketReservation.event;
                if (reservedEvent != null) {
                    statement.m(4, reservedEvent.id);
                    statement.m(5, reservedEvent.appId);
                    String eventTitle = reservedEvent.title;
                    if (eventTitle == null) {
                        statement.r(6);
                    } else {
                        statement.u(6, eventTitle);
                    }
                    String eventPlaceAddress = reservedEvent.placeAddress;
                    if (eventPlaceAddress == null) {
                        statement.r(7);
                    } else {
                        statement.u(7, eventPlaceAddress);
                    }
                    String eventStartDate = reservedEvent.startDate;
                    if (eventStartDate == null) {
                        statement.r(8);
                    } else {
                        statement.u(8, eventStartDate);
                    }
                    String eventEndDate = reservedEvent.endDate;
                    if (eventEndDate == null) {
                        statement.r(9);
                    } else {
                        statement.u(9, eventEndDate);
                    }
                    String eventTimezone = reservedEvent.timezone;
                    if (eventTimezone == null) {
                        statement.r(10);
                    } else {
                        statement.u(10, eventTimezone);
                    }
                    statement.m(11, reservedEvent.entranceWithTicket ? 1L : 0L);
                    EventLogo eventLogo = reservedEvent.logo;
                    if (eventLogo != null) {
                        statement.m(12, eventLogo.id);
                        String logoFileUrl = eventLogo.fileUrl;
                        if (logoFileUrl == null) {
                            statement.r(13);
                        } else {
                            statement.u(13, logoFileUrl);
                        }
                        String logoThumbnail200Url = eventLogo.thumbnail200Url;
                        if (logoThumbnail200Url == null) {
                            statement.r(14);
                        } else {
                            statement.u(14, logoThumbnail200Url);
                        }
                        String logoThumbnail750Url = eventLogo.thumbnail750Url;
                        if (logoThumbnail750Url == null) {
                            statement.r(15);
                        } else {
                            statement.u(15, logoThumbnail750Url);
                        }
                        String logoContentType = eventLogo.contentType;
                        if (logoContentType == null) {
                            statement.r(16);
                        } else {
                            statement.u(16, logoContentType);
                        }
                        statement.m(17, eventLogo.height);
                        statement.m(18, eventLogo.width);
                        statement.c(19, eventLogo.size);
                        return;
                    }
                    // An event without a logo returns after nulling 12 to 19, since there is
                    // nothing after the logo in this table.
                    a_2.A(statement, 12, 13, 14, 15);
                    a_2.A(statement, 16, 17, 18, 19);
                    return;
                }
                // With no event, all of 4 to 19 go null. The logo range is included because the
                // logo is reached only through the event.
                a_2.A(statement, 4, 5, 6, 7);
                a_2.A(statement, 8, 9, 10, 11);
                a_2.A(statement, 12, 13, 14, 15);
                a_2.A(statement, 16, 17, 18, 19);
                return;
            case 11:
                UserSpecificFields userSpecificFields = (UserSpecificFields) obj;
                // Case 11 binds eventId unconditionally and userId with a null branch, then writes
                // the map column.
                statement.m(1, userSpecificFields.eventId);
                String specificFieldsUserId = userSpecificFields.userId;
                if (specificFieldsUserId == null) {
                    statement.r(2);
                } else {
                    statement.u(2, specificFieldsUserId);
                }
                // null check on the owner's converters instance
                ((userdao.UserSpecificFieldsDao) this.owner).converters.getClass();
                // The specificFields map is turned into one text value by Converters.fromMap and
                // bound at index 3 through bindString. Unlike the other text columns in this
                // method, it has no r branch.
                statement.bindString(3, Converters.fromMap(userSpecificFields.specificFields));
                return;
            case 12:
                ProfileTagDB profileTagDB = (ProfileTagDB) obj;
                // Case 12 binds the entity's name field to the title column at index 2. priority
                // and eventId at 3 and 4 are unconditional, and colorHex is last with a null
                // branch.
                statement.m(1, profileTagDB.id);
                String tagTitle = profileTagDB.name;
                if (tagTitle == null) {
                    statement.r(2);
                } else {
                    statement.u(2, tagTitle);
                }
                statement.m(3, profileTagDB.priority);
                statement.m(4, profileTagDB.eventId);
                String tagColorHex = profileTagDB.colorHex;
                if (tagColorHex == null) {
                    statement.r(5);
                    return;
                } else {
                    statement.u(5, tagColorHex);
                    return;
                }
            case 13:
                Venue venue = (Venue) obj;
                // Case 13 binds 22 indices. id and venuesCategoryId are unconditional, and the
                // next ten text fields, name through deepLink, each have a null branch.
                statement.m(1, venue.id);
                statement.m(2, venue.venuesCategoryId);
                String venueName = venue.name;
                if (venueName == null) {
                    statement.r(3);
                } else {
                    statement.u(3, venueName);
                }
                String websiteUrl = venue.websiteUrl;
                if (websiteUrl == null) {
                    statement.r(4);
                } else {
                    statement.u(4, websiteUrl);
                }
                String address = venue.address;
                if (address == null) {
                    statement.r(5);
                } else {
                    statement.u(5, address);
                }
                // latitude and longitude are strings here and go through u like the other text
                // columns, so any numeric formatting is whatever the venue object holds.
                String latitude = venue.latitude;
                if (latitude == null) {
                    statement.r(6);
                } else {
                    statement.u(6, latitude);
                }
                String longitude = venue.longitude;
                if (longitude == null) {
                    statement.r(7);
                } else {
                    statement.u(7, longitude);
                }
                String venueDescription = venue.description;
                if (venueDescription == null) {
                    statement.r(8);
                } else {
                    statement.u(8, venueDescription);
                }
                String pinHex = venue.pinHex;
                if (pinHex == null) {
                    statement.r(9);
                } else {
                    statement.u(9, pinHex);
                }
                String iconHex = venue.iconHex;
                if (iconHex == null) {
                    statement.r(10);
                } else {
                    statement.u(10, iconHex);
                }
                String iconBackgroundHex = venue.iconBackgroundHex;
                if (iconBackgroundHex == null) {
                    statement.r(11);
                } else {
                    statement.u(11, iconBackgroundHex);
                }
                String deepLink = venue.deepLink;
                if (deepLink == null) {
                    statement.r(12);
                } else {
                    statement.u(12, deepLink);
                }
                // The image fills 13 to 20 in the same field order as the social news image and
                // the event logos: id, fileUrl, two thumbnails, contentType, height, width, size.
                EventLogo venueImage = venue.image;
                if (venueImage != null) {
                    statement.m(13, venueImage.id);
                    String venueImageFileUrl = venueImage.fileUrl;
                    if (venueImageFileUrl == null) {
                        statement.r(14);
                    } else {
                        statement.u(14, venueImageFileUrl);
                    }
                    String venueImageThumbnail200Url = venueImage.thumbnail200Url;
                    if (venueImageThumbnail200Url == null) {
                        statement.r(15);
                    } else {
                        statement.u(15, venueImageThumbnail200Url);
                    }
                    String venueImageThumbnail750Url = venueImage.thumbnail750Url;
                    if (venueImageThumbnail750Url == null) {
                        statement.r(16);
                    } else {
                        statement.u(16, venueImageThumbnail750Url);
                    }
                    String venueImageContentType = venueImage.contentType;
                    if (venueImageContentType == null) {
                        statement.r(17);
                    } else {
                        statement.u(17, venueImageContentType);
                    }
                    statement.m(18, venueImage.height);
                    statement.m(19, venueImage.width);
                    statement.c(20, venueImage.size);
                } else {
                    // A venue without an image nulls all eight image indices in two a_2.A calls.
                    // It does not return, because the icon columns still follow.
                    a_2.A(statement, 13, 14, 15, 16);
                    a_2.A(statement, 17, 18, 19, 20);
                }
                // The icon fills 21 and 22. uuid is bound unconditionally, url has a null branch,
                // and either branch ends the case.
                VenueIcon venueIcon = venue.icon;
                if (venueIcon != null) {
                    statement.m(21, venueIcon.uuid);
                    String iconUrl = venueIcon.url;
                    if (iconUrl == null) {
                        statement.r(22);
                        return;
                    } else {
                        statement.u(22, iconUrl);
                        return;
                    }
                }
                // With no icon, the two icon columns are nulled one by one through r because there
                // are only two of them, fewer than a_2.A's four.
                statement.r(21);
                statement.r(22);
                return;
            default:
                // Reached for every type outside 0 to 13, so obj must be a VenueCategory. id,
                // componentId and order are bound unconditionally, and only name has a null
                // branch.
                VenueCategory venueCategory = (VenueCategory) obj;
                statement.m(1, venueCategory.id);
                statement.m(2, venueCategory.componentId);
                String categoryName = venueCategory.name;
                if (categoryName == null) {
                    statement.r(3);
                } else {
                    statement.u(3, categoryName);
                }
                statement.m(4, venueCategory.order);
                return;
        }
    }
}
