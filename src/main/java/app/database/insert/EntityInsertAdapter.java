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
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import ri.EventLogo;
import androidx.sqlite.db.SupportSQLiteStatement;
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
public final class EntityInsertAdapter extends EntityInsertionAdapter {

    /**
     * Selects both the SQL from b() and the binding branch in d(), so the two switches must stay
     * in step. Values 0 to 13 each name one table, and any other value, negative ones included,
     * falls to the venues_categories default in both methods.
     */
    public final int type;
    /**
     * Read only when type is 11, where it is cast to EventConverters. For every other type it is
     * stored but never used, so any object, or null, passes there.
     */
    public final Object owner;

    public EntityInsertAdapter(Object owner, RoomDatabase database, int type) {
        // The database is handed to the base class. type and owner are fixed once construction
        // finishes.
        super(database);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        switch (this.type) {
            case 0:
                return "INSERT OR IGNORE INTO `session_attachments` (`session_attachment_id`,`agendaSessionId`,`name`,`fileUrl`,`contentType`,`size`) VALUES (?,?,?,?,?,?)";
            case 1:
                // Only this table uses OR REPLACE. A row that clashes with an existing key
                // replaces it, so the latest attendance record is kept. The other tables use OR
                // IGNORE, which keeps the stored row and silently drops the new one.
                return "INSERT OR REPLACE INTO `sessions_attendances` (`agendaSessionId`,`actionType`,`eventId`,`updatedAt`,`userId`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `sessions` (`session_id`,`agendaComponentId`,`eventId`,`agendaSessionParentId`,`name`,`description`,`timeStart`,`timeEnd`,`order`,`registration`,`registrationLimit`,`nfc`,`sessionDiscussionEnabled`,`qrCode`,`eventDayId`,`agendaRatingOn`,`videoCallUrl`,`path_id`,`path_value`,`path_hex`,`path_eventId`,`path_order`,`place_id`,`place_value`,`place_hex`,`place_eventId`,`place_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `session_discussion_posts` (`postId`,`sessionId`,`userId`,`message`,`createdAtTimestamp`,`likesCount`,`isLiked`) VALUES (?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `session_speaker_join` (`speakerId`,`sessionId`,`speakerCategoryId`,`componentId`,`order`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR IGNORE INTO `session_tickets` (`session_ticket_id`,`agendaSessionId`,`name`,`description`,`price`,`quantity`,`ticketsLeft`,`currency`) VALUES (?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR IGNORE INTO `social_media_channel` (`social_media_channel_id`,`componentId`,`channelType`,`name`) VALUES (?,?,?,?)";
            case 7:
                return "INSERT OR IGNORE INTO `social_media_news` (`social_media_news_id`,`title`,`message`,`uuid`,`type`,`createdAt`,`remoteUrl`,`channelId`,`image_id`,`image_fileUrl`,`image_thumbnail200Url`,`image_thumbnail750Url`,`image_contentType`,`image_height`,`image_width`,`image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR IGNORE INTO `speaker_categories` (`id`,`title`,`order`,`visibleOnList`,`visibleInDetails`) VALUES (?,?,?,?,?)";
            case 9:
                return "INSERT OR IGNORE INTO `agenda_session_ticket_reservations` (`agenda_session_ticket_reservation_id`,`ticketName`,`reservationToken`,`event_id`,`event_appId`,`event_title`,`event_placeAddress`,`event_startDate`,`event_endDate`,`event_timezone`,`event_entranceWithTicket`,`event_logo_id`,`event_logo_fileUrl`,`event_logo_thumbnail200Url`,`event_logo_thumbnail750Url`,`event_logo_contentType`,`event_logo_height`,`event_logo_width`,`event_logo_size`,`session_id`,`session_agendaComponentId`,`session_eventId`,`session_name`,`session_startTimestamp`,`session_endTimestamp`,`session_place_id`,`session_place_value`,`session_place_hex`,`session_place_eventId`,`session_place_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR IGNORE INTO `event_ticket_reservations` (`event_ticket_reservation_id`,`ticketName`,`reservationToken`,`event_id`,`event_appId`,`event_title`,`event_placeAddress`,`event_startDate`,`event_endDate`,`event_timezone`,`event_entranceWithTicket`,`event_logo_id`,`event_logo_fileUrl`,`event_logo_thumbnail200Url`,`event_logo_thumbnail750Url`,`event_logo_contentType`,`event_logo_height`,`event_logo_width`,`event_logo_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `user_specific_fields` (`eventId`,`userId`,`specificFields`) VALUES (?,?,?)";
            case 12:
                return "INSERT OR IGNORE INTO `user_tags` (`user_tag_id`,`title`,`priority`,`eventId`,`colorHex`) VALUES (?,?,?,?,?)";
            case 13:
                return "INSERT OR IGNORE INTO `venues` (`venue_id`,`venuesCategoryId`,`venue_name`,`websiteUrl`,`address`,`latitude`,`longitude`,`description`,`pinHex`,`iconHex`,`iconBackgroundHex`,`deepLink`,`image_id`,`image_fileUrl`,`image_thumbnail200Url`,`image_thumbnail750Url`,`image_contentType`,`image_height`,`image_width`,`image_size`,`icon_uuid`,`icon_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // The default handles every type not listed above, matching the default branch in d().
            default:
                return "INSERT OR IGNORE INTO `venues_categories` (`venues_category_id`,`componentId`,`name`,`order`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.type) {
            case 0:
                // The attachment row takes six columns. The first two are primitives and always
                // get a value, and the last four may each be null.
                AgendaSessionLinkDomainModel agendaSessionLinkDomainModel = (AgendaSessionLinkDomainModel) obj;
                statement.bindLong(1, agendaSessionLinkDomainModel.id);
                statement.bindLong(2, agendaSessionLinkDomainModel.agendaSessionId);
                String attachmentName = agendaSessionLinkDomainModel.name;
                if (attachmentName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, attachmentName);
                }
                String attachmentFileUrl = agendaSessionLinkDomainModel.fileUrl;
                if (attachmentFileUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, attachmentFileUrl);
                }
                String attachmentContentType = agendaSessionLinkDomainModel.contentType;
                if (attachmentContentType == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, attachmentContentType);
                }
                Double attachmentSize = agendaSessionLinkDomainModel.size;
                // size is a boxed Double, so an unknown size is stored as null rather than 0.
                if (attachmentSize == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindDouble(6, attachmentSize.doubleValue());
                    return;
                }
            case 1:
                // Attendance binds five columns. agendaSessionId and eventId are always set, and
                // the three strings may be null.
                SessionAttendance sessionAttendance = (SessionAttendance) obj;
                statement.bindLong(1, sessionAttendance.agendaSessionId);
                String actionType = sessionAttendance.actionType;
                if (actionType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, actionType);
                }
                statement.bindLong(3, sessionAttendance.eventId);
                String updatedAt = sessionAttendance.updatedAt;
                if (updatedAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, updatedAt);
                }
                String attendanceUserId = sessionAttendance.userId;
                if (attendanceUserId == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindString(5, attendanceUserId);
                    return;
                }
            case 2:
                // The session row takes 27 columns: 17 plain fields, then path and place with five
                // columns each.
                AgendaSessionDomainModel agendaSessionDomainModel = (AgendaSessionDomainModel) obj;
                statement.bindLong(1, agendaSessionDomainModel.id);
                statement.bindLong(2, agendaSessionDomainModel.agendaComponentId);
                statement.bindLong(3, agendaSessionDomainModel.eventId);
                Integer parentId = agendaSessionDomainModel.agendaSessionParentId;
                // The parent id is a nullable Integer, so a session without one keeps null in the
                // column instead of 0.
                if (parentId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, parentId.intValue());
                }
                String sessionName = agendaSessionDomainModel.name;
                if (sessionName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, sessionName);
                }
                String sessionDescription = agendaSessionDomainModel.description;
                if (sessionDescription == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, sessionDescription);
                }
                statement.bindLong(7, agendaSessionDomainModel.timeStart);
                statement.bindLong(8, agendaSessionDomainModel.timeEnd);
                statement.bindLong(9, agendaSessionDomainModel.order);
                Boolean registration = agendaSessionDomainModel.registration;
                // Keeps three states: true becomes 1, false becomes 0, and a null Boolean stays
                // null instead of being read as false.
                Integer registrationValue = registration == null ? null : Integer.valueOf(registration.booleanValue() ? 1 : 0);
                if (registrationValue == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, registrationValue.intValue());
                }
                Integer registrationLimit = agendaSessionDomainModel.registrationLimit;
                // A null limit stays null in the column and is not turned into 0.
                if (registrationLimit == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, registrationLimit.intValue());
                }
                // These are primitive booleans, so the column always gets 1 or 0 and never null.
                // The same encoding is used for the other flags in this method.
                statement.bindLong(12, agendaSessionDomainModel.nfc ? 1L : 0L);
                statement.bindLong(13, agendaSessionDomainModel.sessionDiscussionEnabled ? 1L : 0L);
                String qrCode = agendaSessionDomainModel.qrCode;
                if (qrCode == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, qrCode);
                }
                statement.bindLong(15, agendaSessionDomainModel.eventDayId);
                statement.bindLong(16, agendaSessionDomainModel.agendaRatingOn ? 1L : 0L);
                String videoCallUrl = agendaSessionDomainModel.videoCallUrl;
                if (videoCallUrl == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, videoCallUrl);
                }
                SessionPlace path = agendaSessionDomainModel.path;
                // The path fills the five path_ columns, 18 to 22. When path is null all five are
                // cleared together, so a row never carries part of a path.
                if (path != null) {
                    statement.bindLong(18, path.id);
                    String pathValue = path.value;
                    if (pathValue == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, pathValue);
                    }
                    String pathHex = path.hex;
                    if (pathHex == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, pathHex);
                    }
                    statement.bindLong(21, path.eventId);
                    statement.bindLong(22, path.order);
                } else {
                    // binds NULL to the four given indices
                    a_2.A(statement, 18, 19, 20, 21);
                    // The helper call above takes exactly four indices, so the fifth path column
                    // is cleared separately here.
                    statement.bindNull(22);
                }
                SessionPlace place = agendaSessionDomainModel.place;
                // The place mirrors path in columns 23 to 27. The return inside this branch is the
                // only thing that keeps the clearing calls below from running.
                if (place != null) {
                    statement.bindLong(23, place.id);
                    String placeValue = place.value;
                    if (placeValue == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, placeValue);
                    }
                    String placeHex = place.hex;
                    if (placeHex == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, placeHex);
                    }
                    statement.bindLong(26, place.eventId);
                    statement.bindLong(27, place.order);
                    return;
                }
                // Reached only when place is null. It clears all five place_ columns, the last one
                // on its own.
                a_2.A(statement, 23, 24, 25, 26);
                statement.bindNull(27);
                return;
            case 3:
                // A discussion post always gets values for its ids, timestamp, like count and
                // liked flag. Only userId and message may be null.
                DiscussionPostData discussionPostData = (DiscussionPostData) obj;
                statement.bindLong(1, discussionPostData.postId);
                statement.bindLong(2, discussionPostData.sessionId);
                String postUserId = discussionPostData.userId;
                if (postUserId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, postUserId);
                }
                String postMessage = discussionPostData.message;
                if (postMessage == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, postMessage);
                }
                statement.bindLong(5, discussionPostData.createdAtTimestamp);
                statement.bindLong(6, discussionPostData.likesCount);
                statement.bindLong(7, discussionPostData.isLiked ? 1L : 0L);
                return;
            case 4:
                SessionSpeakerJoin sessionSpeakerJoin = (SessionSpeakerJoin) obj;
                // speakerId is the only nullable column in this join row. The session, category,
                // component and order columns always get values.
                String speakerId = sessionSpeakerJoin.speakerId;
                if (speakerId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, speakerId);
                }
                statement.bindLong(2, sessionSpeakerJoin.sessionId);
                statement.bindLong(3, sessionSpeakerJoin.speakerCategoryId);
                statement.bindLong(4, sessionSpeakerJoin.componentId);
                statement.bindLong(5, sessionSpeakerJoin.order);
                return;
            case 5:
                // The ticket's price, quantity and ticketsLeft are always set. The name,
                // description and currency may be null.
                AgendaSessionTicketDomainModel agendaSessionTicketDomainModel = (AgendaSessionTicketDomainModel) obj;
                statement.bindLong(1, agendaSessionTicketDomainModel.id);
                statement.bindLong(2, agendaSessionTicketDomainModel.agendaSessionId);
                String sessionTicketName = agendaSessionTicketDomainModel.name;
                if (sessionTicketName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, sessionTicketName);
                }
                String sessionTicketDescription = agendaSessionTicketDomainModel.description;
                if (sessionTicketDescription == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, sessionTicketDescription);
                }
                statement.bindLong(5, agendaSessionTicketDomainModel.price);
                statement.bindLong(6, agendaSessionTicketDomainModel.quantity);
                statement.bindLong(7, agendaSessionTicketDomainModel.ticketsLeft);
                String sessionTicketCurrency = agendaSessionTicketDomainModel.currency;
                if (sessionTicketCurrency == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindString(8, sessionTicketCurrency);
                    return;
                }
            case 6:
                SocialMediaChannel socialMediaChannel = (SocialMediaChannel) obj;
                statement.bindLong(1, socialMediaChannel.id);
                statement.bindLong(2, socialMediaChannel.componentId);
                String channelType = socialMediaChannel.channelType;
                if (channelType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, channelType);
                }
                String channelName = socialMediaChannel.name;
                if (channelName == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, channelName);
                    return;
                }
            case 7:
                SocialMediaNews socialMediaNews = (SocialMediaNews) obj;
                statement.bindLong(1, socialMediaNews.id);
                String newsTitle = socialMediaNews.title;
                if (newsTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, newsTitle);
                }
                String newsMessage = socialMediaNews.message;
                if (newsMessage == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, newsMessage);
                }
                String newsUuid = socialMediaNews.uuid;
                if (newsUuid == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, newsUuid);
                }
                String newsType = socialMediaNews.type;
                if (newsType == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, newsType);
                }
                statement.bindLong(6, socialMediaNews.createdAt);
                String newsRemoteUrl = socialMediaNews.remoteUrl;
                if (newsRemoteUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, newsRemoteUrl);
                }
                statement.bindLong(8, socialMediaNews.channelId);
                EventLogo newsImage = socialMediaNews.image;
                // The image takes the last eight columns, 9 to 16. It returns early when present,
                // and otherwise all eight are cleared by the two helper calls below.
                if (newsImage != null) {
                    statement.bindLong(9, newsImage.id);
                    String newsImageFileUrl = newsImage.fileUrl;
                    if (newsImageFileUrl == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, newsImageFileUrl);
                    }
                    String newsImageThumbnail200Url = newsImage.thumbnail200Url;
                    if (newsImageThumbnail200Url == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, newsImageThumbnail200Url);
                    }
                    String newsImageThumbnail750Url = newsImage.thumbnail750Url;
                    if (newsImageThumbnail750Url == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, newsImageThumbnail750Url);
                    }
                    String newsImageContentType = newsImage.contentType;
                    if (newsImageContentType == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, newsImageContentType);
                    }
                    statement.bindLong(14, newsImage.height);
                    statement.bindLong(15, newsImage.width);
                    statement.bindDouble(16, newsImage.size);
                    return;
                }
                a_2.A(statement, 9, 10, 11, 12);
                a_2.A(statement, 13, 14, 15, 16);
                return;
            case 8:
                // visibleOnList and visibleInDetails are stored as 1 or 0, never null.
                SpeakerCategory speakerCategory = (SpeakerCategory) obj;
                statement.bindLong(1, speakerCategory.id);
                String categoryTitle = speakerCategory.title;
                if (categoryTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, categoryTitle);
                }
                statement.bindLong(3, speakerCategory.order);
                statement.bindLong(4, speakerCategory.visibleOnList ? 1L : 0L);
                statement.bindLong(5, speakerCategory.visibleInDetails ? 1L : 0L);
                return;
            case 9:
                // A session ticket reservation takes 30 columns: three of its own, sixteen for the
                // event and its logo, then eleven for the session and its place.
                AgendaSessionTicketReservation agendaSessionTicketReservation = (AgendaSessionTicketReservation) obj;
                statement.bindLong(1, agendaSessionTicketReservation.id);
                String sessionReservationTicketName = agendaSessionTicketReservation.ticketName;
                if (sessionReservationTicketName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sessionReservationTicketName);
                }
                String sessionReservationToken = agendaSessionTicketReservation.reservationToken;
                if (sessionReservationToken == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, sessionReservationToken);
                }
                Event sessionReservationEvent = agendaSessionTicketReservation.event;
                // The event fills columns 4 to 19. Its logo is nested inside it and takes 12 to
                // 19, so the logo columns depend on both the event and the logo being present.
                if (sessionReservationEvent != null) {
                    statement.bindLong(4, sessionReservationEvent.id);
                    statement.bindLong(5, sessionReservationEvent.appId);
                    String sessionEventTitle = sessionReservationEvent.title;
                    if (sessionEventTitle == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, sessionEventTitle);
                    }
                    String sessionEventPlaceAddress = sessionReservationEvent.placeAddress;
                    if (sessionEventPlaceAddress == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, sessionEventPlaceAddress);
                    }
                    String sessionEventStartDate = sessionReservationEvent.startDate;
                    if (sessionEventStartDate == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, sessionEventStartDate);
                    }
                    String sessionEventEndDate = sessionReservationEvent.endDate;
                    if (sessionEventEndDate == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, sessionEventEndDate);
                    }
                    String sessionEventTimezone = sessionReservationEvent.timezone;
                    if (sessionEventTimezone == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, sessionEventTimezone);
                    }
                    statement.bindLong(11, sessionReservationEvent.entranceWithTicket ? 1L : 0L);
                    EventLogo sessionEventLogo = sessionReservationEvent.logo;
                    // The logo takes the last eight event columns, 12 to 19. When it is absent
                    // they are cleared in two groups of four.
                    if (sessionEventLogo != null) {
                        statement.bindLong(12, sessionEventLogo.id);
                        String sessionEventLogoFileUrl = sessionEventLogo.fileUrl;
                        if (sessionEventLogoFileUrl == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, sessionEventLogoFileUrl);
                        }
                        String sessionEventLogoThumbnail200Url = sessionEventLogo.thumbnail200Url;
                        if (sessionEventLogoThumbnail200Url == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, sessionEventLogoThumbnail200Url);
                        }
                        String sessionEventLogoThumbnail750Url = sessionEventLogo.thumbnail750Url;
                        if (sessionEventLogoThumbnail750Url == null) {
                            statement.bindNull(15);
                        } else {
                            statement.bindString(15, sessionEventLogoThumbnail750Url);
                        }
                        String sessionEventLogoContentType = sessionEventLogo.contentType;
                        if (sessionEventLogoContentType == null) {
                            statement.bindNull(16);
                        } else {
                            statement.bindString(16, sessionEventLogoContentType);
                        }
                        statement.bindLong(17, sessionEventLogo.height);
                        statement.bindLong(18, sessionEventLogo.width);
                        statement.bindDouble(19, sessionEventLogo.size);
                    } else {
                        a_2.A(statement, 12, 13, 14, 15);
                        a_2.A(statement, 16, 17, 18, 19);
                    }
                } else {
                    // With no event, all sixteen columns from 4 to 19 are cleared, the logo's
                    // included. A missing event and an event with no logo therefore both leave 12
                    // to 19 empty.
                    a_2.A(statement, 4, 5, 6, 7);
                    a_2.A(statement, 8, 9, 10, 11);
                    a_2.A(statement, 12, 13, 14, 15);
                    a_2.A(statement, 16, 17, 18, 19);
                }
                AgendaSession agendaSession = agendaSessionTicketReservation.session;
                // The reserved session fills columns 20 to 30. Its place is nested inside it and
                // takes 26 to 30, so a missing place clears only those five columns.
                if (agendaSession != null) {
                    statement.bindLong(20, agendaSession.id);
                    statement.bindLong(21, agendaSession.agendaComponentId);
                    statement.bindLong(22, agendaSession.eventId);
                    String reservedSessionName = agendaSession.name;
                    if (reservedSessionName == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, reservedSessionName);
                    }
                    statement.bindLong(24, agendaSession.startTimestamp);
                    statement.bindLong(25, agendaSession.endTimestamp);
                    SessionPlace reservedSessionPlace = agendaSession.place;
                    if (reservedSessionPlace != null) {
                        statement.bindLong(26, reservedSessionPlace.id);
                        String reservedSessionPlaceValue = reservedSessionPlace.value;
                        if (reservedSessionPlaceValue == null) {
                            statement.bindNull(27);
                        } else {
                            statement.bindString(27, reservedSessionPlaceValue);
                        }
                        String reservedSessionPlaceHex = reservedSessionPlace.hex;
                        if (reservedSessionPlaceHex == null) {
                            statement.bindNull(28);
                        } else {
                            statement.bindString(28, reservedSessionPlaceHex);
                        }
                        statement.bindLong(29, reservedSessionPlace.eventId);
                        statement.bindLong(30, reservedSessionPlace.order);
                        return;
                    }
                    a_2.A(statement, 26, 27, 28, 29);
                    statement.bindNull(30);
                    return;
                }
                // With no session, all eleven session columns from 20 to 30 are cleared, including
                // the nested place. The helper covers 20 to 27 in two groups of four, and the last
                // three are handled one at a time.
                a_2.A(statement, 20, 21, 22, 23);
                a_2.A(statement, 24, 25, 26, 27);
                statement.bindNull(28);
                statement.bindNull(29);
                statement.bindNull(30);
                return;
            case 10:
                // An event ticket reservation takes 19 columns: three of its own plus the sixteen
                // event and logo columns.
                EventTicketReservation eventTicketReservation = (EventTicketReservation) obj;
                statement.bindLong(1, eventTicketReservation.id);
                String eventReservationTicketName = eventTicketReservation.ticketName;
                if (eventReservationTicketName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, eventReservationTicketName);
                }
                String eventReservationToken = eventTicketReservation.reservationToken;
                if (eventReservationToken == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, eventReservationToken);
                }
                Event reservedEvent = eventTicketReservation.event;
                // This case has the same event and logo layout as type 9, columns 4 to 19, but
                // without the session block, so 19 is the last index.
                if (reservedEvent != null) {
                    statement.bindLong(4, reservedEvent.id);
                    statement.bindLong(5, reservedEvent.appId);
                    String eventTitle = reservedEvent.title;
                    if (eventTitle == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, eventTitle);
                    }
                    String eventPlaceAddress = reservedEvent.placeAddress;
                    if (eventPlaceAddress == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, eventPlaceAddress);
                    }
                    String eventStartDate = reservedEvent.startDate;
                    if (eventStartDate == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, eventStartDate);
                    }
                    String eventEndDate = reservedEvent.endDate;
                    if (eventEndDate == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, eventEndDate);
                    }
                    String eventTimezone = reservedEvent.timezone;
                    if (eventTimezone == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, eventTimezone);
                    }
                    statement.bindLong(11, reservedEvent.entranceWithTicket ? 1L : 0L);
                    EventLogo eventLogo = reservedEvent.logo;
                    if (eventLogo != null) {
                        statement.bindLong(12, eventLogo.id);
                        String logoFileUrl = eventLogo.fileUrl;
                        if (logoFileUrl == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, logoFileUrl);
                        }
                        String logoThumbnail200Url = eventLogo.thumbnail200Url;
                        if (logoThumbnail200Url == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, logoThumbnail200Url);
                        }
                        String logoThumbnail750Url = eventLogo.thumbnail750Url;
                        if (logoThumbnail750Url == null) {
                            statement.bindNull(15);
                        } else {
                            statement.bindString(15, logoThumbnail750Url);
                        }
                        String logoContentType = eventLogo.contentType;
                        if (logoContentType == null) {
                            statement.bindNull(16);
                        } else {
                            statement.bindString(16, logoContentType);
                        }
                        statement.bindLong(17, eventLogo.height);
                        statement.bindLong(18, eventLogo.width);
                        statement.bindDouble(19, eventLogo.size);
                        return;
                    }
                    // Reached only when the event exists but has no logo, so just columns 12 to 19
                    // are cleared.
                    a_2.A(statement, 12, 13, 14, 15);
                    a_2.A(statement, 16, 17, 18, 19);
                    return;
                }
                // With no event, all sixteen columns from 4 to 19 are cleared, the logo's
                // included.
                a_2.A(statement, 4, 5, 6, 7);
                a_2.A(statement, 8, 9, 10, 11);
                a_2.A(statement, 12, 13, 14, 15);
                a_2.A(statement, 16, 17, 18, 19);
                return;
            case 11:
                // For type 11, owner must be an EventConverters whose converters field is
                // non-null. Otherwise the cast or the getClass call throws before column 3 is
                // written, and the row is never inserted.
                UserSpecificFields userSpecificFields = (UserSpecificFields) obj;
                statement.bindLong(1, userSpecificFields.eventId);
                String specificFieldsUserId = userSpecificFields.userId;
                if (specificFieldsUserId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, specificFieldsUserId);
                }
                // null check on the owner's converters instance
                ((userdao.UserSpecificFieldsDao) this.owner).converters.getClass();
                // The specific fields are written as the output of Converters.fromSpecificFields,
                // so this column holds the converted form and not the field object itself.
                statement.bindString(3, Converters.fromMap(userSpecificFields.specificFields));
                return;
            case 12:
                ProfileTagDB profileTagDB = (ProfileTagDB) obj;
                statement.bindLong(1, profileTagDB.id);
                String tagTitle = profileTagDB.name;
                if (tagTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tagTitle);
                }
                statement.bindLong(3, profileTagDB.priority);
                statement.bindLong(4, profileTagDB.eventId);
                String tagColorHex = profileTagDB.colorHex;
                if (tagColorHex == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindString(5, tagColorHex);
                    return;
                }
            case 13:
                Venue venue = (Venue) obj;
                // The venue's own twelve columns come first, and every string among them may be
                // null. The image and icon blocks follow from index 13.
                statement.bindLong(1, venue.id);
                statement.bindLong(2, venue.venuesCategoryId);
                String venueName = venue.name;
                if (venueName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, venueName);
                }
                String websiteUrl = venue.websiteUrl;
                if (websiteUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, websiteUrl);
                }
                String address = venue.address;
                if (address == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, address);
                }
                String latitude = venue.latitude;
                if (latitude == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, latitude);
                }
                String longitude = venue.longitude;
                if (longitude == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, longitude);
                }
                String venueDescription = venue.description;
                if (venueDescription == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, venueDescription);
                }
                String pinHex = venue.pinHex;
                if (pinHex == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, pinHex);
                }
                String iconHex = venue.iconHex;
                if (iconHex == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, iconHex);
                }
                String iconBackgroundHex = venue.iconBackgroundHex;
                if (iconBackgroundHex == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, iconBackgroundHex);
                }
                String deepLink = venue.deepLink;
                if (deepLink == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, deepLink);
                }
                EventLogo venueImage = venue.image;
                // The image fills the eight image_ columns, 13 to 20. When it is null they are
                // cleared in two groups of four.
                if (venueImage != null) {
                    statement.bindLong(13, venueImage.id);
                    String venueImageFileUrl = venueImage.fileUrl;
                    if (venueImageFileUrl == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, venueImageFileUrl);
                    }
                    String venueImageThumbnail200Url = venueImage.thumbnail200Url;
                    if (venueImageThumbnail200Url == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, venueImageThumbnail200Url);
                    }
                    String venueImageThumbnail750Url = venueImage.thumbnail750Url;
                    if (venueImageThumbnail750Url == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, venueImageThumbnail750Url);
                    }
                    String venueImageContentType = venueImage.contentType;
                    if (venueImageContentType == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, venueImageContentType);
                    }
                    statement.bindLong(18, venueImage.height);
                    statement.bindLong(19, venueImage.width);
                    statement.bindDouble(20, venueImage.size);
                } else {
                    a_2.A(statement, 13, 14, 15, 16);
                    a_2.A(statement, 17, 18, 19, 20);
                }
                VenueIcon venueIcon = venue.icon;
                // The icon takes the last two columns, 21 and 22. Both branches below return, so
                // the two trailing clears run only when icon itself is null.
                if (venueIcon != null) {
                    statement.bindLong(21, venueIcon.uuid);
                    String iconUrl = venueIcon.url;
                    if (iconUrl == null) {
                        statement.bindNull(22);
                        return;
                    } else {
                        statement.bindString(22, iconUrl);
                        return;
                    }
                }
                // With no icon, both icon_uuid and icon_url are left empty.
                statement.bindNull(21);
                statement.bindNull(22);
                return;
            default:
                // Any type outside 0 to 13 lands here, so obj must be a VenueCategory. This
                // matches the venues_categories statement that b() returns for the same value.
                VenueCategory venueCategory = (VenueCategory) obj;
                statement.bindLong(1, venueCategory.id);
                statement.bindLong(2, venueCategory.componentId);
                String categoryName = venueCategory.name;
                if (categoryName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, categoryName);
                }
                statement.bindLong(4, venueCategory.order);
                return;
        }
    }
}
