/*
 * Binds entity objects to prepared INSERT statements for one of thirty SQLite tables, with the
 * table fixed at construction by an integer index. Room's EntityInsertionAdapter compiles the SQL
 * that createQuery returns. For each entity inserted, it calls bind to fill that statement's
 * positional placeholders and then runs it. Plain fields are bound directly. Enums, maps and lists
 * are turned into column text or numbers in a few cases that also cast and null-check the owner
 * object. createQuery and bind branch on the same index, so each query's column list must line up,
 * position by position, with what the matching bind branch writes.
 */
package app.database.insertion;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;
import app.database.insert.InboxConverters;
import zi.Event;
import com.quaderel.domain.forms.model.FormDomainModel;
import usersdao.FriendInvitationConverters;
import app.friends.invitation.FriendInvitationType;
import app.friends.model.FriendDb;
import app.friends.model.FriendInvitationDb;
import app.friends.state.FriendPendingState;
import app.friends.state.FriendRequestedState;
import daos.InboxMessageConverters;
import app.inbox.model.ChatThread;
import app.inbox.model.InboxMessage;
import app.inbox.model.InboxThreadUserDomainModel;
import app.interactivemap.InteractiveMapConverters;
import tormetor.TormeTorDb;
import tormetor.TormeTorFormDb;
import tormetor.TormeTorFormFieldDb;
import app.mivitia.TormeTorDao;
import app.mivitia.TormeTorFormFieldDao;
import app.map.shape.Exhibitor;
import app.map.shape.ExhibitorLocation;
import app.map.shape.InteractiveMapLocationExhibitorRecord;
import app.map.shape.InteractiveMapShape;
import app.map.shape.ShapePoint;
import ri.EventLogo;
import app.moderator2.ExhibitorModeratorDB;
import app.moderator2.SpeakerModeratorDB;
import app.notifications.model.NotificationDomainModel2;
import entities.PartnerContactRecord;
import entities.PartnerRecord;
import entities.PartnersCategoryEntityRecord;
import app.privario.PrivaRioPhoto;
import app.quiz.dao.QuizAnswerConverters;
import app.quiz.dao.QuizQuestionConverters;
import app.quiz.model.QuizAnswerDB;
import app.quiz.model.QuizDB;
import app.quiz.model.QuizQuestionDB;
import app.quiz.model.QuizResponseRecord;
import app.quiz.model.QuizResultDB;
import ki.ResourceConverters;
import app.resources.model.ResourceCategoryRecord;
import app.resources.model.ResourceRecord;
import app.sessions.model.AgendaSessionRatingRecord;
import app.sessions.model.MySessionRecord;
import app.sessions.rating.AgendaSessionRatingResponseRecord;

import com.google.gson.Gson;
import com.quaderel.domain.forms.model.TormeTorFormFieldType;
import com.quaderel.domain.inbox.InboxMessageState;
import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;
import com.quaderel.domain.resources.ResourceType;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Insertion adapter shared by several DAOs; {@link #statementIndex} selects the table
 * and the entity type that is bound.
 */
public final class SqlInsertAdapter extends EntityInsertionAdapter {
    /**
     * Read on every createQuery and bind call. Values 0 to 28 each pick a named table. Every other
     * value, negative ones included, falls to the my_sessions default in both methods. An
     * out-of-range index therefore still yields a matching query and bind pair, and bind then
     * expects a MySessionRecord.
     */
    public final int statementIndex;
    /**
     * Holds the converters for the tables that need them. Its runtime type depends on
     * statementIndex: InboxConverters for 28, FriendInvitationConverters for 2,
     * InboxMessageConverters for 3, InteractiveMapConverters for 9, TormeTorDao for 10,
     * TormeTorFormFieldDao for 12, QuizAnswerConverters for 20, QuizQuestionConverters for 22 and
     * ResourceConverters for 26. A wrong owner only shows up at the first bind, as a
     * ClassCastException. The other indexes never read it.
     */
    public final Object this$owner;

    /**
     * Fills the seven placeholders of the forms insert (index 0) in column order. The three
     * optional text fields bind SQL NULL when missing instead of an empty string. order is widened
     * to long, so an order of 3 binds as 3L.
     */
    private final void bindForm(SupportSQLiteStatement deleteStatementBuilder, FormDomainModel formDomainModel2) {
        deleteStatementBuilder.bindLong(1, formDomainModel2.id);
        deleteStatementBuilder.bindLong(2, formDomainModel2.componentId);
        deleteStatementBuilder.bindLong(3, (long) formDomainModel2.order);
        if (formDomainModel2.title == null) {
            deleteStatementBuilder.bindNull(4);
        } else {
            deleteStatementBuilder.bindString(4, (String) formDomainModel2.title);
        }
        if (formDomainModel2.subtitle == null) {
            deleteStatementBuilder.bindNull(5);
        } else {
            deleteStatementBuilder.bindString(5, (String) formDomainModel2.subtitle);
        }
        // jsonConfig goes in as raw text. Nothing here parses or checks it, so malformed JSON is
        // stored exactly as given.
        if (formDomainModel2.jsonConfig == null) {
            deleteStatementBuilder.bindNull(6);
        } else {
            deleteStatementBuilder.bindString(6, (String) formDomainModel2.jsonConfig);
        }
        // The boolean has no column type of its own; true binds 1 and false binds 0.
        deleteStatementBuilder.bindLong(7, (long) (formDomainModel2.completed ? 1 : 0));
    }

    /**
     * Fills the five placeholders of the agenda_session_rating_responses insert (index 28). The
     * three ids bind directly as longs. The answer id list becomes JSON text for column 4. The
     * optional open question answer binds as text, or NULL when missing.
     */
    private final void bindRatingResponse(SupportSQLiteStatement deleteStatementBuilder, AgendaSessionRatingResponseRecord agendaSessionRatingResponseRecord) {
        deleteStatementBuilder.bindLong(1, agendaSessionRatingResponseRecord.agendaSessionRatingResponseId);
        deleteStatementBuilder.bindLong(2, agendaSessionRatingResponseRecord.agendaSessionId);
        deleteStatementBuilder.bindLong(3, agendaSessionRatingResponseRecord.agendaSessionRatingId);
        // The cast fails for an owner of any other class. Calling getClass() on the converters
        // field throws NullPointerException when that field is null; otherwise its result is
        // dropped. The JSON below comes from a fresh Gson instance, not from that object.
        InboxConverters inboxConverters = (InboxConverters) this.this$owner;
        inboxConverters.converters.getClass();
        // Gson writes the list as a JSON array, so a list holding 3 and 7 binds as the text [3,7]
        // and an empty list as []. A null list comes out as the text null rather than SQL NULL, so
        // this column never gets a bound NULL.
        String json = new Gson().toJson(agendaSessionRatingResponseRecord.answerIdsResponse);
        // Enforces the non-null contract on the toJson result before it reaches bindString; a null
        // result would throw here rather than bind.
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(list)");
        deleteStatementBuilder.bindString(4, json);
        if (agendaSessionRatingResponseRecord.openQuestionResponse == null) {
            deleteStatementBuilder.bindNull(5);
        } else {
            deleteStatementBuilder.bindString(5, (String) agendaSessionRatingResponseRecord.openQuestionResponse);
        }
    }

    /**
     * Stores both values without checking them against each other. The database goes to Room's
     * base class, which compiles the SQL from createQuery against it when an insert first needs a
     * statement.
     */
    public SqlInsertAdapter(Object obj, RoomDatabase queryDatabase, int i) {
        super(queryDatabase);
        this.statementIndex = i;
        this.this$owner = obj;
    }

    /**
     * Returns one fixed INSERT per index. Room compiles it once and keeps reusing the compiled
     * statement, calling bind before each execution. Every string except index 5 uses INSERT OR
     * IGNORE, so a row that violates a constraint is skipped and any existing row stays untouched.
     * The number of question marks in each string is exactly what bind must fill, for example 27
     * for notifications and 1 for my_sessions.
     */
    @Override
    public final String createQuery() {
        switch (this.statementIndex) {
            case 0:
                // Backtick quoting lets `order`, an SQL keyword, work as a column name here and in
                // several other tables below.
                return "INSERT OR IGNORE INTO `forms` (`id`,`componentId`,`order`,`title`,`subtitle`,`jsonConfig`,`completed`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                // A single-column insert; bind writes the userId text, or NULL.
                return "INSERT OR IGNORE INTO `friends` (`userId`) VALUES (?)";
            case 2:
                return "INSERT OR IGNORE INTO `friend_invitations` (`userId`,`type`) VALUES (?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `inbox_messages` (`message_id`,`message`,`tempId`,`createdAt`,`updatedAt`,`threadId`,`userId`,`state`) VALUES (?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `inbox_threads` (`thread_id`,`thread_name`,`thread_created_at`,`thread_updated_at`,`thread_read_at`,`thread_local_read_at`,`thread_is_archived`) VALUES (?,?,?,?,?,?,?)";
            case 5:
                // The only INSERT OR REPLACE here: a row that conflicts on a unique or primary key
                // constraint is deleted and the new row is written in its place, instead of the
                // new row being dropped.
                return "INSERT OR REPLACE INTO `inbox_thread_user_join` (`thread_id`,`user_id`) VALUES (?,?)";
            case 6:
                // The image_ columns, 5 to 12, hold the flattened fields of an optional embedded
                // image object. When the entity has no image, bind sets all eight of them to NULL.
                return "INSERT OR IGNORE INTO `interactive_maps` (`interactive_map_id`,`componentId`,`name`,`order`,`image_id`,`image_fileUrl`,`image_thumbnail200Url`,`image_thumbnail750Url`,`image_contentType`,`image_height`,`image_width`,`image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR IGNORE INTO `interactive_map_locations` (`interactive_map_location_id`,`interactiveMapId`,`name`) VALUES (?,?,?)";
            case 8:
                return "INSERT OR IGNORE INTO `interactive_map_location_exhibitor_join` (`interactiveMapLocationId`,`exhibitorId`) VALUES (?,?)";
            case 9:
                // Fourteen placeholders. Column 8 holds the points list as JSON text. Columns 9 to
                // 14 are three optional x/y pairs flattened into center_, size_ and radius_
                // columns.
                return "INSERT OR IGNORE INTO `interactive_map_shapes` (`interactive_map_shape_id`,`interactiveMapLocationId`,`type`,`color`,`thickness`,`angle`,`isTransparent`,`points`,`center_x`,`center_y`,`size_x`,`size_y`,`radius_x`,`radius_y`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                // Twenty-three placeholders. The last one, responses, receives a map turned into
                // text by Converters.fromMap in bind.
                return "INSERT OR IGNORE INTO `lead_scans` (`lead_scan_id`,`componentId`,`userIdentityToken`,`email`,`firstName`,`lastName`,`position`,`company`,`country`,`biography`,`phoneNumber`,`whatIOffer`,`whatINeed`,`facebookUrl`,`twitterUrl`,`linkedInUrl`,`youtubeUrl`,`instagramUrl`,`createdAtTimestamp`,`updatedAtTimestamp`,`note`,`rating`,`responses`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `lead_scan_forms` (`lead_scan_form_id`,`componentId`,`order`,`title`,`formConfig`,`isDefault`,`isDraft`,`createdAtTimestamp`,`updatedAtTimestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 12:
                // Six placeholders. The last one, type, receives the text that the field type's
                // name() returns.
                return "INSERT OR IGNORE INTO `lead_scan_form_fields` (`lead_scan_form_field_id`,`fieldId`,`tormeTorFormId`,`order`,`label`,`type`) VALUES (?,?,?,?,?,?)";
            case 13:
                return "INSERT OR IGNORE INTO `exhibitor_moderators` (`exhibitorId`,`userId`) VALUES (?,?)";
            case 14:
                return "INSERT OR IGNORE INTO `speaker_moderators` (`speakerId`,`userId`) VALUES (?,?)";
            case 15:
                // Twenty-seven placeholders. Columns 12 to 27 flatten an optional event (12 to 19)
                // that itself holds an optional logo (20 to 27), so bind fills them at three
                // levels of presence.
                return "INSERT OR IGNORE INTO `notifications` (`notification_id`,`readAt`,`type`,`subtype`,`targetType`,`targetId`,`deepLink`,`iconUrl`,`title`,`message`,`createdAtTimestamp`,`event_id`,`event_appId`,`event_title`,`event_placeAddress`,`event_startDate`,`event_endDate`,`event_timezone`,`event_entranceWithTicket`,`event_logo_id`,`event_logo_fileUrl`,`event_logo_thumbnail200Url`,`event_logo_thumbnail750Url`,`event_logo_contentType`,`event_logo_height`,`event_logo_width`,`event_logo_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR IGNORE INTO `partners_categories` (`id`,`partnersComponentId`,`level`,`order`,`name`) VALUES (?,?,?,?,?)";
            case 17:
                // The attachment_ columns, 9 to 16, use the same eight-column image layout as
                // interactive_maps, partners and photo_booth_photos, and as the event logo in
                // notifications. The same binding pattern fills all of them.
                return "INSERT OR IGNORE INTO `partner_contact_persons` (`id`,`partnerId`,`order`,`firstName`,`lastName`,`description`,`phone`,`email`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR IGNORE INTO `partners` (`id`,`partnersCategoryId`,`order`,`name`,`subname`,`description`,`forLoggedContact`,`phone`,`email`,`www`,`forLoggedSocialMedia`,`facebookProfile`,`twitterProfile`,`googleProfile`,`linkedProfile`,`youtubeProfile`,`instagramProfile`,`picture_id`,`picture_fileUrl`,`picture_thumbnail200Url`,`picture_thumbnail750Url`,`picture_contentType`,`picture_height`,`picture_width`,`picture_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR IGNORE INTO `photo_booth_photos` (`photo_booth_photo_id`,`userId`,`componentId`,`createdAtTimestamp`,`likesCounter`,`isLiked`,`isReported`,`photo_booth_id`,`photo_booth_fileUrl`,`photo_booth_thumbnail200Url`,`photo_booth_thumbnail750Url`,`photo_booth_contentType`,`photo_booth_height`,`photo_booth_width`,`photo_booth_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 20:
                // Unlike quizzes at index 21, mode here is bound as an integer code, not as text.
                return "INSERT OR IGNORE INTO `quiz_answers` (`quiz_answer_id`,`quizQuestionId`,`text`,`isCorrect`,`mode`,`order`) VALUES (?,?,?,?,?,?)";
            case 21:
                return "INSERT OR IGNORE INTO `quizzes` (`quiz_id`,`componentId`,`order`,`title`,`mode`,`visibleResults`,`questionCounter`,`isCompleted`,`isLoginRequired`,`isFilled`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 22:
                return "INSERT OR IGNORE INTO `quiz_questions` (`quiz_question_id`,`quizId`,`text`,`mode`,`order`) VALUES (?,?,?,?,?)";
            case 23:
                // No id column of its own: a row is the answer id, the question id and optional
                // text.
                return "INSERT OR IGNORE INTO `quiz_responses` (`quizAnswerId`,`quizQuestionId`,`text`) VALUES (?,?,?)";
            case 24:
                return "INSERT OR IGNORE INTO `quiz_results` (`quizId`,`score`,`totalCorrectAnswers`,`correctAnswers`,`visibleResults`) VALUES (?,?,?,?,?)";
            case 25:
                return "INSERT OR IGNORE INTO `resource_categories` (`id`,`name`,`eventComponentId`,`order`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            case 26:
                return "INSERT OR IGNORE INTO `resources` (`id`,`title`,`resourcesCategoryId`,`order`,`resourceType`,`html`,`css`,`url`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 27:
                return "INSERT OR IGNORE INTO `session_ratings` (`agendaSessionId`,`rating`,`reviews`) VALUES (?,?,?)";
            case 28:
                // answerIdsResponse is a JSON text column filled by bindRatingResponse.
                return "INSERT OR IGNORE INTO `agenda_session_rating_responses` (`agenda_session_rating_response_id`,`agendaSessionId`,`agendaSessionRatingId`,`answerIdsResponse`,`openQuestionResponse`) VALUES (?,?,?,?,?)";
            default:
                // Reached for index 29 and for every value outside 0 to 28. This matches bind's
                // default branch, which binds a MySessionRecord.
                return "INSERT OR IGNORE INTO `my_sessions` (`sessionId`) VALUES (?)";
        }
    }

    /**
     * Casts obj to the entity class for the current index and binds its fields by position. The
     * branch order differs from createQuery: indexes 20 and 23 are tested first, 16 is handled in
     * the final else, and every other index goes through the switch. Each index still reaches
     * exactly one branch. An entity of the wrong class throws ClassCastException at the cast,
     * before anything is bound. Every path binds every placeholder, explicit NULLs included. The
     * statement is reused across inserts, and a placeholder left unbound would keep the value set
     * by an earlier insert.
     */
    @Override
    public final void bind(SupportSQLiteStatement deleteStatementBuilder, Object obj) {
        int i = this.statementIndex;
        // Quiz answer, index 20. text may be NULL. isCorrect binds 1 or 0. mode binds the int from
        // getCode(), widened to long. order comes last, at column 6.
        if (i == 20) {
            QuizAnswerDB quizAnswerDB = (QuizAnswerDB) obj;
            deleteStatementBuilder.bindLong(1, quizAnswerDB.id);
            deleteStatementBuilder.bindLong(2, quizAnswerDB.quizQuestionId);
            if (quizAnswerDB.text == null) {
                deleteStatementBuilder.bindNull(3);
            } else {
                deleteStatementBuilder.bindString(3, (String) quizAnswerDB.text);
            }
            deleteStatementBuilder.bindLong(4, (long) (quizAnswerDB.isCorrect ? 1 : 0));
            ((QuizAnswerConverters) this.this$owner).converters.getClass();
            QuizQuestionModeDomainModel quizQuestionModeDomainModel = quizAnswerDB.mode;
            // A null mode throws here. Columns 1 to 4 are already bound, but the exception leaves
            // bind, so the insert is never executed.
            Intrinsics.checkNotNullParameter(quizQuestionModeDomainModel, "questionMode");
            deleteStatementBuilder.bindLong(5, (long) quizQuestionModeDomainModel.getCode());
            deleteStatementBuilder.bindLong(6, (long) quizAnswerDB.order);
        } else if (i == 23) {
            // Quiz response, index 23. The two ids are primitives and always bound, text may be
            // NULL, and no owner is involved.
            QuizResponseRecord quizResponseRecord = (QuizResponseRecord) obj;
            deleteStatementBuilder.bindLong(1, quizResponseRecord.quizAnswerId);
            deleteStatementBuilder.bindLong(2, quizResponseRecord.quizQuestionId);
            if (quizResponseRecord.text == null) {
                deleteStatementBuilder.bindNull(3);
            } else {
                deleteStatementBuilder.bindString(3, (String) quizResponseRecord.text);
            }
        } else if (i != 16) {
            switch (i) {
                case 0:
                    // Index 0 hands the whole row to bindForm after casting.
                    bindForm(deleteStatementBuilder, (FormDomainModel) obj);
                    // Each case ends in return. Without it, control would fall into the next case,
                    // which would cast the same object to a different entity class and throw.
                    return;
                case 1:
                    // The friends row has only userId, bound as text, or as NULL when missing.
                    FriendDb friendDb = (FriendDb) obj;
                    if (friendDb.userId == null) {
                        deleteStatementBuilder.bindNull(1);
                        return;
                    } else {
                        deleteStatementBuilder.bindString(1, friendDb.userId);
                        return;
                    }
                case 2:
                    FriendInvitationDb friendInvitationDb = (FriendInvitationDb) obj;
                    if (friendInvitationDb.userId == null) {
                        deleteStatementBuilder.bindNull(1);
                    } else {
                        deleteStatementBuilder.bindString(1, friendInvitationDb.userId);
                    }
                    // The cast and getClass() call only confirm the owner's class and that its
                    // converters field is non-null. The invitation type is mapped to text below by
                    // testing its runtime class.
                    FriendInvitationConverters friendInvitationConverters = (FriendInvitationConverters) this.this$owner;
                    friendInvitationConverters.converters.getClass();
                    FriendInvitationType friendInvitationType = friendInvitationDb.type;
                    // A null type throws here, after userId has been bound at column 1 but before
                    // column 2, so nothing is inserted.
                    Intrinsics.checkNotNullParameter(friendInvitationType, "invitationType");
                    String str;
                    // A FriendPendingState binds "pending" and a FriendRequestedState binds
                    // "requested". Any other FriendInvitationType implementation throws
                    // NoWhenBranchMatchedException, and the insert is not executed. A new
                    // invitation state class therefore needs its own branch here.
                    if (friendInvitationType instanceof FriendPendingState) {
                        str = "pending";
                    } else if (friendInvitationType instanceof FriendRequestedState) {
                        str = "requested";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    deleteStatementBuilder.bindString(2, str);
                    return;
                case 3:
                    // Inbox message, index 3. messageId and threadId are primitives and always
                    // bound. message, tempId, createdAt, updatedAt and userId each bind as text or
                    // NULL. createdAt and updatedAt are stored as text here, unlike the thread
                    // timestamps in index 4, which bind as longs.
                    InboxMessage inboxMessage = (InboxMessage) obj;
                    deleteStatementBuilder.bindLong(1, inboxMessage.messageId);
                    if (inboxMessage.message == null) {
                        deleteStatementBuilder.bindNull(2);
                    } else {
                        deleteStatementBuilder.bindString(2, (String) inboxMessage.message);
                    }
                    if (inboxMessage.tempId == null) {
                        deleteStatementBuilder.bindNull(3);
                    } else {
                        deleteStatementBuilder.bindString(3, (String) inboxMessage.tempId);
                    }
                    if (inboxMessage.createdAt == null) {
                        deleteStatementBuilder.bindNull(4);
                    } else {
                        deleteStatementBuilder.bindString(4, (String) inboxMessage.createdAt);
                    }
                    if (inboxMessage.updatedAt == null) {
                        deleteStatementBuilder.bindNull(5);
                    } else {
                        deleteStatementBuilder.bindString(5, (String) inboxMessage.updatedAt);
                    }
                    deleteStatementBuilder.bindLong(6, inboxMessage.threadId);
                    if (inboxMessage.userId == null) {
                        deleteStatementBuilder.bindNull(7);
                    } else {
                        deleteStatementBuilder.bindString(7, inboxMessage.userId);
                    }
                    // The state goes into column 8 as its numeric code from getCode(), not as a
                    // name. Stored rows therefore depend on the codes InboxMessageState assigns,
                    // and changing those codes changes how existing rows read.
                    InboxMessageConverters inboxMessageConverters = (InboxMessageConverters) this.this$owner;
                    inboxMessageConverters.converters.getClass();
                    InboxMessageState inboxMessageState = inboxMessage.state;
                    // A null state throws here, after columns 1 to 7 are bound; the insert does
                    // not run.
                    Intrinsics.checkNotNullParameter(inboxMessageState, "state");
                    deleteStatementBuilder.bindLong(8, inboxMessageState.getCode());
                    return;
                case 4:
                    // Chat thread, index 4. createdAt and updatedAt are primitives and always
                    // bound. readAt and localReadAt are boxed Longs: null binds NULL, and a value
                    // such as 5000L binds as 5000.
                    ChatThread chatThread = (ChatThread) obj;
                    deleteStatementBuilder.bindLong(1, chatThread.threadId);
                    if (chatThread.threadName == null) {
                        deleteStatementBuilder.bindNull(2);
                    } else {
                        deleteStatementBuilder.bindString(2, (String) chatThread.threadName);
                    }
                    deleteStatementBuilder.bindLong(3, chatThread.createdAt);
                    deleteStatementBuilder.bindLong(4, chatThread.updatedAt);
                    if (chatThread.readAt == null) {
                        deleteStatementBuilder.bindNull(5);
                    } else {
                        deleteStatementBuilder.bindLong(5, chatThread.readAt.longValue());
                    }
                    if (chatThread.localReadAt == null) {
                        deleteStatementBuilder.bindNull(6);
                    } else {
                        deleteStatementBuilder.bindLong(6, chatThread.localReadAt.longValue());
                    }
                    // isArchived binds 1 for true and 0 for false.
                    deleteStatementBuilder.bindLong(7, (long) (chatThread.isArchived ? 1 : 0));
                    return;
                case 5:
                    // Two-column join row. threadId is a primitive and always bound; userId binds
                    // as text or NULL.
                    InboxThreadUserDomainModel inboxThreadUserDomainModel = (InboxThreadUserDomainModel) obj;
                    deleteStatementBuilder.bindLong(1, inboxThreadUserDomainModel.threadId);
                    if (inboxThreadUserDomainModel.userId == null) {
                        deleteStatementBuilder.bindNull(2);
                    } else {
                        deleteStatementBuilder.bindString(2, (String) inboxThreadUserDomainModel.userId);
                    }
                    return;
                case 6:
                    // Exhibitor on an interactive map, index 6. Binds the base columns 1 to 4,
                    // then the optional image across columns 5 to 12.
                    Exhibitor exhibitor = (Exhibitor) obj;
                    deleteStatementBuilder.bindLong(1, exhibitor.id);
                    deleteStatementBuilder.bindLong(2, exhibitor.componentId);
                    if (exhibitor.name == null) {
                        deleteStatementBuilder.bindNull(3);
                    } else {
                        deleteStatementBuilder.bindString(3, (String) exhibitor.name);
                    }
                    deleteStatementBuilder.bindLong(4, (long) exhibitor.order);
                    EventLogo eventLogo = exhibitor.image;
                    // With an image, its id, four optional strings and dimensions fill 5 to 12.
                    // height and width are widened to long and size to double, so a size of 0.1f
                    // is stored as 0.10000000149011612, the float's exact value.
                    if (eventLogo != null) {
                        deleteStatementBuilder.bindLong(5, eventLogo.id);
                        if (eventLogo.fileUrl == null) {
                            deleteStatementBuilder.bindNull(6);
                        } else {
                            deleteStatementBuilder.bindString(6, eventLogo.fileUrl);
                        }
                        if (eventLogo.thumbnail200Url == null) {
                            deleteStatementBuilder.bindNull(7);
                        } else {
                            deleteStatementBuilder.bindString(7, eventLogo.thumbnail200Url);
                        }
                        if (eventLogo.thumbnail750Url == null) {
                            deleteStatementBuilder.bindNull(8);
                        } else {
                            deleteStatementBuilder.bindString(8, eventLogo.thumbnail750Url);
                        }
                        if (eventLogo.contentType == null) {
                            deleteStatementBuilder.bindNull(9);
                        } else {
                            deleteStatementBuilder.bindString(9, eventLogo.contentType);
                        }
                        deleteStatementBuilder.bindLong(10, (long) eventLogo.height);
                        deleteStatementBuilder.bindLong(11, (long) eventLogo.width);
                        deleteStatementBuilder.bindDouble(12, (double) eventLogo.size);
                        // Returning here skips the NULL block below, which is reached only when
                        // the exhibitor has no image.
                        return;
                    }
                    // No image: all eight image placeholders, 5 to 12, are bound to NULL
                    // explicitly rather than left untouched. Otherwise a reused statement could
                    // carry the previous exhibitor's image into this row.
                    deleteStatementBuilder.bindNull(5);
                    deleteStatementBuilder.bindNull(6);
                    deleteStatementBuilder.bindNull(7);
                    deleteStatementBuilder.bindNull(8);
                    deleteStatementBuilder.bindNull(9);
                    deleteStatementBuilder.bindNull(10);
                    deleteStatementBuilder.bindNull(11);
                    deleteStatementBuilder.bindNull(12);
                    return;
                case 7:
                    // Location row, index 7: location id, map id and an optional name, with no
                    // converters involved.
                    ExhibitorLocation exhibitorLocation = (ExhibitorLocation) obj;
                    deleteStatementBuilder.bindLong(1, exhibitorLocation.interactiveMapLocationId);
                    deleteStatementBuilder.bindLong(2, exhibitorLocation.interactiveMapId);
                    if (exhibitorLocation.name == null) {
                        deleteStatementBuilder.bindNull(3);
                    } else {
                        deleteStatementBuilder.bindString(3, (String) exhibitorLocation.name);
                    }
                    return;
                case 8:
                    // Pure join row of two long ids, with no nullable columns.
                    InteractiveMapLocationExhibitorRecord interactiveMapLocationExhibitorRecord = (InteractiveMapLocationExhibitorRecord) obj;
                    deleteStatementBuilder.bindLong(1, interactiveMapLocationExhibitorRecord.interactiveMapLocationId);
                    deleteStatementBuilder.bindLong(2, interactiveMapLocationExhibitorRecord.exhibitorId);
                    return;
                case 9:
                    // Interactive map shape, index 9. Columns 1 and 2 are the two ids. The shape
                    // type is converted by the static Converters.shapeTypeToString; the owner cast
                    // and getClass() only check the owner's class and that its converters field is
                    // non-null.
                    InteractiveMapShape interactiveMapShape = (InteractiveMapShape) obj;
                    deleteStatementBuilder.bindLong(1, interactiveMapShape.id);
                    deleteStatementBuilder.bindLong(2, interactiveMapShape.interactiveMapLocationId);
                    InteractiveMapConverters interactiveMapConverters = (InteractiveMapConverters) this.this$owner;
                    interactiveMapConverters.converters.getClass();
                    deleteStatementBuilder.bindString(3, Converters.shapeTypeToString(interactiveMapShape.type));
                    if (interactiveMapShape.color == null) {
                        deleteStatementBuilder.bindNull(4);
                    } else {
                        deleteStatementBuilder.bindString(4, (String) interactiveMapShape.color);
                    }
                    deleteStatementBuilder.bindLong(5, (long) interactiveMapShape.thickness);
                    // angle is a boxed Float: null binds NULL, and 45.5f binds as the double 45.5.
                    if (interactiveMapShape.angle == null) {
                        deleteStatementBuilder.bindNull(6);
                    } else {
                        deleteStatementBuilder.bindDouble(6, (double) interactiveMapShape.angle.floatValue());
                    }
                    // transparent binds 1 or 0.
                    deleteStatementBuilder.bindLong(7, (long) (interactiveMapShape.transparent ? 1 : 0));
                    InteractiveMapConverters interactiveMapConverters2 = (InteractiveMapConverters) this.this$owner;
                    interactiveMapConverters2.converters.getClass();
                    List list = interactiveMapShape.points;
                    String str2;
                    // A null points list binds an empty string, not NULL, so column 8 always holds
                    // text. A non-null list becomes its Gson JSON array, and an empty list becomes
                    // [], which differs from the empty string written for null.
                    if (list == null) {
                        str2 = "";
                    } else {
                        str2 = new Gson().toJson(list);
                        Intrinsics.checkNotNullExpressionValue(str2, "{\n            Gson().toJson(list)\n        }");
                    }
                    deleteStatementBuilder.bindString(8, str2);
                    // center, size and radius are each optional x/y pairs. Each pair binds both of
                    // its columns as doubles or both as NULL, so a pair is never half set. A
                    // center of (2, 3) fills columns 9 and 10 with 2.0 and 3.0.
                    ShapePoint shapePoint = interactiveMapShape.center;
                    if (shapePoint != null) {
                        deleteStatementBuilder.bindDouble(9, (double) shapePoint.x);
                        deleteStatementBuilder.bindDouble(10, (double) shapePoint.y);
                    } else {
                        deleteStatementBuilder.bindNull(9);
                        deleteStatementBuilder.bindNull(10);
                    }
                    ShapePoint shapePoint2 = interactiveMapShape.size;
                    if (shapePoint2 != null) {
                        deleteStatementBuilder.bindDouble(11, (double) shapePoint2.x);
                        deleteStatementBuilder.bindDouble(12, (double) shapePoint2.y);
                    } else {
                        deleteStatementBuilder.bindNull(11);
                        deleteStatementBuilder.bindNull(12);
                    }
                    ShapePoint shapePoint3 = interactiveMapShape.radius;
                    if (shapePoint3 != null) {
                        deleteStatementBuilder.bindDouble(13, (double) shapePoint3.x);
                        deleteStatementBuilder.bindDouble(14, (double) shapePoint3.y);
                    } else {
                        deleteStatementBuilder.bindNull(13);
                        deleteStatementBuilder.bindNull(14);
                    }
                    return;
                case 10:
                    // Lead scan, index 10. Twenty-three columns: the id and componentId, sixteen
                    // optional strings in columns 3 to 18, two timestamps, an optional note, the
                    // rating and the responses map.
                    TormeTorDb tormeTorDb = (TormeTorDb) obj;
                    deleteStatementBuilder.bindLong(1, tormeTorDb.id);
                    deleteStatementBuilder.bindLong(2, tormeTorDb.componentId);
                    if (tormeTorDb.userIdentityToken == null) {
                        deleteStatementBuilder.bindNull(3);
                    } else {
                        deleteStatementBuilder.bindString(3, (String) tormeTorDb.userIdentityToken);
                    }
                    if (tormeTorDb.email == null) {
                        deleteStatementBuilder.bindNull(4);
                    } else {
                        deleteStatementBuilder.bindString(4, (String) tormeTorDb.email);
                    }
                    if (tormeTorDb.firstName == null) {
                        deleteStatementBuilder.bindNull(5);
                    } else {
                        deleteStatementBuilder.bindString(5, (String) tormeTorDb.firstName);
                    }
                    if (tormeTorDb.lastName == null) {
                        deleteStatementBuilder.bindNull(6);
                    } else {
                        deleteStatementBuilder.bindString(6, (String) tormeTorDb.lastName);
                    }
                    if (tormeTorDb.position == null) {
                        deleteStatementBuilder.bindNull(7);
                    } else {
                        deleteStatementBuilder.bindString(7, (String) tormeTorDb.position);
                    }
                    if (tormeTorDb.company == null) {
                        deleteStatementBuilder.bindNull(8);
                    } else {
                        deleteStatementBuilder.bindString(8, (String) tormeTorDb.company);
                    }
                    if (tormeTorDb.country == null) {
                        deleteStatementBuilder.bindNull(9);
                    } else {
                        deleteStatementBuilder.bindString(9, (String) tormeTorDb.country);
                    }
                    if (tormeTorDb.biography == null) {
                        deleteStatementBuilder.bindNull(10);
                    } else {
                        deleteStatementBuilder.bindString(10, (String) tormeTorDb.biography);
                    }
                    if (tormeTorDb.phoneNumber == null) {
                        deleteStatementBuilder.bindNull(11);
                    } else {
                        deleteStatementBuilder.bindString(11, (String) tormeTorDb.phoneNumber);
                    }
                    if (tormeTorDb.whatIOffer == null) {
                        deleteStatementBuilder.bindNull(12);
                    } else {
                        deleteStatementBuilder.bindString(12, (String) tormeTorDb.whatIOffer);
                    }
                    if (tormeTorDb.whatINeed == null) {
                        deleteStatementBuilder.bindNull(13);
                    } else {
                        deleteStatementBuilder.bindString(13, (String) tormeTorDb.whatINeed);
                    }
                    if (tormeTorDb.facebookUrl == null) {
                        deleteStatementBuilder.bindNull(14);
                    } else {
                        deleteStatementBuilder.bindString(14, (String) tormeTorDb.facebookUrl);
                    }
                    if (tormeTorDb.twitterUrl == null) {
                        deleteStatementBuilder.bindNull(15);
                    } else {
                        deleteStatementBuilder.bindString(15, (String) tormeTorDb.twitterUrl);
                    }
                    if (tormeTorDb.linkedInUrl == null) {
                        deleteStatementBuilder.bindNull(16);
                    } else {
                        deleteStatementBuilder.bindString(16, (String) tormeTorDb.linkedInUrl);
                    }
                    if (tormeTorDb.youtubeUrl == null) {
                        deleteStatementBuilder.bindNull(17);
                    } else {
                        deleteStatementBuilder.bindString(17, (String) tormeTorDb.youtubeUrl);
                    }
                    if (tormeTorDb.instagramUrl == null) {
                        deleteStatementBuilder.bindNull(18);
                    } else {
                        deleteStatementBuilder.bindString(18, (String) tormeTorDb.instagramUrl);
                    }
                    deleteStatementBuilder.bindLong(19, tormeTorDb.createdAtTimestamp);
                    deleteStatementBuilder.bindLong(20, tormeTorDb.updatedAtTimestamp);
                    if (tormeTorDb.note == null) {
                        deleteStatementBuilder.bindNull(21);
                    } else {
                        deleteStatementBuilder.bindString(21, (String) tormeTorDb.note);
                    }
                    // rating has no NULL path; whatever number the record holds, zero included, is
                    // bound.
                    deleteStatementBuilder.bindLong(22, tormeTorDb.rating);
                    // The owner must be a TormeTorDao for index 10.
                    TormeTorDao tormeTorDao = (TormeTorDao) this.this$owner;
                    // getClass() throws if the DAO's converters field is null; its result is
                    // discarded.
                    tormeTorDao.converters.getClass();
                    java.util.Map list2 = tormeTorDb.responses;
                    // Converters.fromMap, a static call, turns the responses map into the text
                    // bound at column 23. There is no NULL branch for this column here.
                    deleteStatementBuilder.bindString(23, Converters.fromMap(list2));
                    return;
                case 11:
                    // Lead scan form, index 11. id is a boxed Integer, so a form can be bound with
                    // a NULL id, while a value such as 7 is widened to 7L. componentId and order
                    // are widened to long.
                    TormeTorFormDb tormeTorFormDb = (TormeTorFormDb) obj;
                    if (tormeTorFormDb.id == null) {
                        deleteStatementBuilder.bindNull(1);
                    } else {
                        deleteStatementBuilder.bindLong(1, (long) tormeTorFormDb.id.intValue());
                    }
                    deleteStatementBuilder.bindLong(2, (long) tormeTorFormDb.componentId);
                    deleteStatementBuilder.bindLong(3, (long) tormeTorFormDb.order);
                    if (tormeTorFormDb.title == null) {
                        deleteStatementBuilder.bindNull(4);
                    } else {
                        deleteStatementBuilder.bindString(4, (String) tormeTorFormDb.title);
                    }
                    if (tormeTorFormDb.formConfig == null) {
                        deleteStatementBuilder.bindNull(5);
                    } else {
                        deleteStatementBuilder.bindString(5, (String) tormeTorFormDb.formConfig);
                    }
                    // isDefault and isDraft each bind 1 or 0. The two timestamps that follow are
                    // primitives and always bound.
                    deleteStatementBuilder.bindLong(6, (long) (tormeTorFormDb.isDefault ? 1 : 0));
                    deleteStatementBuilder.bindLong(7, (long) (tormeTorFormDb.isDraft ? 1 : 0));
                    deleteStatementBuilder.bindLong(8, tormeTorFormDb.createdAtTimestamp);
                    deleteStatementBuilder.bindLong(9, tormeTorFormDb.updatedAtTimestamp);
                    return;
                case 12:
                    // Lead scan form field, index 12. id (a boxed Integer) and fieldId (text) may
                    // each be missing and then bind NULL.
                    TormeTorFormFieldDb tormeTorFormFieldDb = (TormeTorFormFieldDb) obj;
                    if (tormeTorFormFieldDb.id == null) {
                        deleteStatementBuilder.bindNull(1);
                    } else {
                        deleteStatementBuilder.bindLong(1, (long) tormeTorFormFieldDb.id.intValue());
                    }
                    if (tormeTorFormFieldDb.fieldId == null) {
                        deleteStatementBuilder.bindNull(2);
                    } else {
                        deleteStatementBuilder.bindString(2, (String) tormeTorFormFieldDb.fieldId);
                    }
                    // tormeTorFormId is a primitive and always bound, so every field row names a
                    // form.
                    deleteStatementBuilder.bindLong(3, tormeTorFormFieldDb.tormeTorFormId);
                    deleteStatementBuilder.bindLong(4, (long) tormeTorFormFieldDb.order);
                    if (tormeTorFormFieldDb.label == null) {
                        deleteStatementBuilder.bindNull(5);
                    } else {
                        deleteStatementBuilder.bindString(5, (String) tormeTorFormFieldDb.label);
                    }
                    // The owner must be a TormeTorFormFieldDao for index 12.
                    TormeTorFormFieldDao tormeTorFormFieldDao = (TormeTorFormFieldDao) this.this$owner;
                    // getClass() throws if the DAO's converters field is null. The field type is
                    // converted below by name(), not by that object.
                    tormeTorFormFieldDao.converters.getClass();
                    TormeTorFormFieldType tormeTorFormFieldType = tormeTorFormFieldDb.type;
                    // A null type throws here, after columns 1 to 5 are bound, so no row is
                    // written.
                    Intrinsics.checkNotNullParameter(tormeTorFormFieldType, "type");
                    // Column 6 stores the text name() returns, so a change to those names changes
                    // what new rows store and how they compare with older rows.
                    String name = tormeTorFormFieldType.name();
                    if (name == null) {
                        deleteStatementBuilder.bindNull(6);
                    } else {
                        deleteStatementBuilder.bindString(6, name);
                    }
                    return;
                case 13:
                    // exhibitorId is a primitive and always bound; userId binds as text or NULL.
                    ExhibitorModeratorDB exhibitorModeratorDB = (ExhibitorModeratorDB) obj;
                    deleteStatementBuilder.bindLong(1, exhibitorModeratorDB.exhibitorId);
                    if (exhibitorModeratorDB.userId == null) {
                        deleteStatementBuilder.bindNull(2);
                    } else {
                        deleteStatementBuilder.bindString(2, (String) exhibitorModeratorDB.userId);
                    }
                    return;
                case 14:
                    // Both columns are text here, speakerId included, unlike exhibitorId in index
                    // 13, which binds as a long.
                    SpeakerModeratorDB speakerModeratorDB = (SpeakerModeratorDB) obj;
                    if (speakerModeratorDB.speakerId == null) {
                        deleteStatementBuilder.bindNull(1);
                    } else {
                        deleteStatementBuilder.bindString(1, (String) speakerModeratorDB.speakerId);
                    }
                    if (speakerModeratorDB.userId == null) {
                        deleteStatementBuilder.bindNull(2);
                    } else {
                        deleteStatementBuilder.bindString(2, (String) speakerModeratorDB.userId);
                    }
                    return;
                case 15:
                    // Notification, index 15. Binds eleven base columns, then the optional event
                    // in 12 to 19 and its optional logo in 20 to 27. All three paths below bind
                    // all 27 placeholders.
                    NotificationDomainModel2 notificationDomainModel2 = (NotificationDomainModel2) obj;
                    deleteStatementBuilder.bindLong(1, notificationDomainModel2.id);
                    // readAt is a boxed Long: null binds NULL, otherwise its value binds as a
                    // long.
                    if (notificationDomainModel2.readAt == null) {
                        deleteStatementBuilder.bindNull(2);
                    } else {
                        deleteStatementBuilder.bindLong(2, notificationDomainModel2.readAt.longValue());
                    }
                    if (notificationDomainModel2.type == null) {
                        deleteStatementBuilder.bindNull(3);
                    } else {
                        deleteStatementBuilder.bindString(3, (String) notificationDomainModel2.type);
                    }
                    if (notificationDomainModel2.subtype == null) {
                        deleteStatementBuilder.bindNull(4);
                    } else {
                        deleteStatementBuilder.bindString(4, (String) notificationDomainModel2.subtype);
                    }
                    if (notificationDomainModel2.targetType == null) {
                        deleteStatementBuilder.bindNull(5);
                    } else {
                        deleteStatementBuilder.bindString(5, (String) notificationDomainModel2.targetType);
                    }
                    // targetId is a boxed Integer, widened to long when present and NULL when
                    // missing.
                    if (notificationDomainModel2.targetId == null) {
                        deleteStatementBuilder.bindNull(6);
                    } else {
                        deleteStatementBuilder.bindLong(6, (long) notificationDomainModel2.targetId.intValue());
                    }
                    if (notificationDomainModel2.deepLink == null) {
                        deleteStatementBuilder.bindNull(7);
                    } else {
                        deleteStatementBuilder.bindString(7, (String) notificationDomainModel2.deepLink);
                    }
                    if (notificationDomainModel2.iconUrl == null) {
                        deleteStatementBuilder.bindNull(8);
                    } else {
                        deleteStatementBuilder.bindString(8, (String) notificationDomainModel2.iconUrl);
                    }
                    if (notificationDomainModel2.title == null) {
                        deleteStatementBuilder.bindNull(9);
                    } else {
                        deleteStatementBuilder.bindString(9, (String) notificationDomainModel2.title);
                    }
                    if (notificationDomainModel2.message == null) {
                        deleteStatementBuilder.bindNull(10);
                    } else {
                        deleteStatementBuilder.bindString(10, (String) notificationDomainModel2.message);
                    }
                    // createdAtTimestamp is a primitive and always bound.
                    deleteStatementBuilder.bindLong(11, notificationDomainModel2.createdAtTimestamp);
                    Event event = notificationDomainModel2.event;
                    // With an event, its id and appId bind as numbers, its five optional strings
                    // as text or NULL, and entranceWithTicket as 1 or 0.
                    if (event != null) {
                        deleteStatementBuilder.bindLong(12, event.id);
                        deleteStatementBuilder.bindLong(13, (long) event.appId);
                        if (event.title == null) {
                            deleteStatementBuilder.bindNull(14);
                        } else {
                            deleteStatementBuilder.bindString(14, (String) event.title);
                        }
                        if (event.placeAddress == null) {
                            deleteStatementBuilder.bindNull(15);
                        } else {
                            deleteStatementBuilder.bindString(15, (String) event.placeAddress);
                        }
                        if (event.startDate == null) {
                            deleteStatementBuilder.bindNull(16);
                        } else {
                            deleteStatementBuilder.bindString(16, (String) event.startDate);
                        }
                        if (event.endDate == null) {
                            deleteStatementBuilder.bindNull(17);
                        } else {
                            deleteStatementBuilder.bindString(17, (String) event.endDate);
                        }
                        if (event.timezone == null) {
                            deleteStatementBuilder.bindNull(18);
                        } else {
                            deleteStatementBuilder.bindString(18, (String) event.timezone);
                        }
                        deleteStatementBuilder.bindLong(19, (long) (event.entranceWithTicket ? 1 : 0));
                        EventLogo eventLogo2 = event.logo;
                        // The logo sits inside the event, so this block runs only when both exist.
                        // It returns at the end and so skips both NULL blocks below.
                        if (eventLogo2 != null) {
                            deleteStatementBuilder.bindLong(20, eventLogo2.id);
                            if (eventLogo2.fileUrl == null) {
                                deleteStatementBuilder.bindNull(21);
                            } else {
                                deleteStatementBuilder.bindString(21, eventLogo2.fileUrl);
                            }
                            if (eventLogo2.thumbnail200Url == null) {
                                deleteStatementBuilder.bindNull(22);
                            } else {
                                deleteStatementBuilder.bindString(22, eventLogo2.thumbnail200Url);
                            }
                            if (eventLogo2.thumbnail750Url == null) {
                                deleteStatementBuilder.bindNull(23);
                            } else {
                                deleteStatementBuilder.bindString(23, eventLogo2.thumbnail750Url);
                            }
                            if (eventLogo2.contentType == null) {
                                deleteStatementBuilder.bindNull(24);
                            } else {
                                deleteStatementBuilder.bindString(24, eventLogo2.contentType);
                            }
                            deleteStatementBuilder.bindLong(25, (long) eventLogo2.height);
                            deleteStatementBuilder.bindLong(26, (long) eventLogo2.width);
                            deleteStatementBuilder.bindDouble(27, (double) eventLogo2.size);
                            return;
                        }
                        // Event present but logo missing: only the eight logo columns, 20 to 27,
                        // become NULL. The event columns already bound are kept.
                        deleteStatementBuilder.bindNull(20);
                        deleteStatementBuilder.bindNull(21);
                        deleteStatementBuilder.bindNull(22);
                        deleteStatementBuilder.bindNull(23);
                        deleteStatementBuilder.bindNull(24);
                        deleteStatementBuilder.bindNull(25);
                        deleteStatementBuilder.bindNull(26);
                        deleteStatementBuilder.bindNull(27);
                        return;
                    }
                    // No event: all sixteen event and logo columns, 12 through 27, become NULL,
                    // because a logo cannot be reached without its event.
                    deleteStatementBuilder.bindNull(12);
                    deleteStatementBuilder.bindNull(13);
                    deleteStatementBuilder.bindNull(14);
                    deleteStatementBuilder.bindNull(15);
                    deleteStatementBuilder.bindNull(16);
                    deleteStatementBuilder.bindNull(17);
                    deleteStatementBuilder.bindNull(18);
                    deleteStatementBuilder.bindNull(19);
                    deleteStatementBuilder.bindNull(20);
                    deleteStatementBuilder.bindNull(21);
                    deleteStatementBuilder.bindNull(22);
                    deleteStatementBuilder.bindNull(23);
                    deleteStatementBuilder.bindNull(24);
                    deleteStatementBuilder.bindNull(25);
                    deleteStatementBuilder.bindNull(26);
                    deleteStatementBuilder.bindNull(27);
                    return;
                case 17:
                    // Partner contact person, index 17. id, partnerId and order bind as numbers,
                    // then five optional strings, then the optional attachment over columns 9 to
                    // 16.
                    PartnerContactRecord partnerContactRecord = (PartnerContactRecord) obj;
                    deleteStatementBuilder.bindLong(1, partnerContactRecord.id);
                    deleteStatementBuilder.bindLong(2, partnerContactRecord.partnerId);
                    deleteStatementBuilder.bindLong(3, (long) partnerContactRecord.order);
                    if (partnerContactRecord.firstName == null) {
                        deleteStatementBuilder.bindNull(4);
                    } else {
                        deleteStatementBuilder.bindString(4, (String) partnerContactRecord.firstName);
                    }
                    if (partnerContactRecord.lastName == null) {
                        deleteStatementBuilder.bindNull(5);
                    } else {
                        deleteStatementBuilder.bindString(5, (String) partnerContactRecord.lastName);
                    }
                    if (partnerContactRecord.description == null) {
                        deleteStatementBuilder.bindNull(6);
                    } else {
                        deleteStatementBuilder.bindString(6, (String) partnerContactRecord.description);
                    }
                    if (partnerContactRecord.phone == null) {
                        deleteStatementBuilder.bindNull(7);
                    } else {
                        deleteStatementBuilder.bindString(7, (String) partnerContactRecord.phone);
                    }
                    if (partnerContactRecord.email == null) {
                        deleteStatementBuilder.bindNull(8);
                    } else {
                        deleteStatementBuilder.bindString(8, (String) partnerContactRecord.email);
                    }
                    EventLogo eventLogo3 = partnerContactRecord.attachment;
                    if (eventLogo3 != null) {
                        deleteStatementBuilder.bindLong(9, eventLogo3.id);
                        if (eventLogo3.fileUrl == null) {
                            deleteStatementBuilder.bindNull(10);
                        } else {
                            deleteStatementBuilder.bindString(10, eventLogo3.fileUrl);
                        }
                        if (eventLogo3.thumbnail200Url == null) {
                            deleteStatementBuilder.bindNull(11);
                        } else {
                            deleteStatementBuilder.bindString(11, eventLogo3.thumbnail200Url);
                        }
                        if (eventLogo3.thumbnail750Url == null) {
                            deleteStatementBuilder.bindNull(12);
                        } else {
                            deleteStatementBuilder.bindString(12, eventLogo3.thumbnail750Url);
                        }
                        if (eventLogo3.contentType == null) {
                            deleteStatementBuilder.bindNull(13);
                        } else {
                            deleteStatementBuilder.bindString(13, eventLogo3.contentType);
                        }
                        deleteStatementBuilder.bindLong(14, (long) eventLogo3.height);
                        deleteStatementBuilder.bindLong(15, (long) eventLogo3.width);
                        deleteStatementBuilder.bindDouble(16, (double) eventLogo3.size);
                        // Returning here keeps the attachment values from being overwritten by the
                        // NULL block below.
                        return;
                    }
                    // No attachment: columns 9 to 16 bind NULL.
                    deleteStatementBuilder.bindNull(9);
                    deleteStatementBuilder.bindNull(10);
                    deleteStatementBuilder.bindNull(11);
                    deleteStatementBuilder.bindNull(12);
                    deleteStatementBuilder.bindNull(13);
                    deleteStatementBuilder.bindNull(14);
                    deleteStatementBuilder.bindNull(15);
                    deleteStatementBuilder.bindNull(16);
                    return;
                case 18:
                    // Partner, index 18. Seventeen scalar columns, then the picture block at 18 to
                    // 25. forLoggedContact (7) and forLoggedSocialMedia (11) bind 1 or 0 between
                    // the text columns. Every other scalar after order is optional text.
                    PartnerRecord partnerRecord = (PartnerRecord) obj;
                    deleteStatementBuilder.bindLong(1, partnerRecord.id);
                    deleteStatementBuilder.bindLong(2, partnerRecord.partnersCategoryId);
                    deleteStatementBuilder.bindLong(3, (long) partnerRecord.order);
                    if (partnerRecord.name == null) {
                        deleteStatementBuilder.bindNull(4);
                    } else {
                        deleteStatementBuilder.bindString(4, (String) partnerRecord.name);
                    }
                    if (partnerRecord.subname == null) {
                        deleteStatementBuilder.bindNull(5);
                    } else {
                        deleteStatementBuilder.bindString(5, (String) partnerRecord.subname);
                    }
                    if (partnerRecord.description == null) {
                        deleteStatementBuilder.bindNull(6);
                    } else {
                        deleteStatementBuilder.bindString(6, (String) partnerRecord.description);
                    }
                    deleteStatementBuilder.bindLong(7, (long) (partnerRecord.forLoggedContact ? 1 : 0));
                    if (partnerRecord.phone == null) {
                        deleteStatementBuilder.bindNull(8);
                    } else {
                        deleteStatementBuilder.bindString(8, (String) partnerRecord.phone);
                    }
                    if (partnerRecord.email == null) {
                        deleteStatementBuilder.bindNull(9);
                    } else {
                        deleteStatementBuilder.bindString(9, (String) partnerRecord.email);
                    }
                    if (partnerRecord.www == null) {
                        deleteStatementBuilder.bindNull(10);
                    } else {
                        deleteStatementBuilder.bindString(10, (String) partnerRecord.www);
                    }
                    deleteStatementBuilder.bindLong(11, (long) (partnerRecord.forLoggedSocialMedia ? 1 : 0));
                    if (partnerRecord.facebookProfile == null) {
                        deleteStatementBuilder.bindNull(12);
                    } else {
                        deleteStatementBuilder.bindString(12, (String) partnerRecord.facebookProfile);
                    }
                    if (partnerRecord.twitterProfile == null) {
                        deleteStatementBuilder.bindNull(13);
                    } else {
                        deleteStatementBuilder.bindString(13, (String) partnerRecord.twitterProfile);
                    }
                    if (partnerRecord.googleProfile == null) {
                        deleteStatementBuilder.bindNull(14);
                    } else {
                        deleteStatementBuilder.bindString(14, (String) partnerRecord.googleProfile);
                    }
                    if (partnerRecord.linkedProfile == null) {
                        deleteStatementBuilder.bindNull(15);
                    } else {
                        deleteStatementBuilder.bindString(15, (String) partnerRecord.linkedProfile);
                    }
                    if (partnerRecord.youtubeProfile == null) {
                        deleteStatementBuilder.bindNull(16);
                    } else {
                        deleteStatementBuilder.bindString(16, (String) partnerRecord.youtubeProfile);
                    }
                    if (partnerRecord.instagramProfile == null) {
                        deleteStatementBuilder.bindNull(17);
                    } else {
                        deleteStatementBuilder.bindString(17, (String) partnerRecord.instagramProfile);
                    }
                    EventLogo eventLogo4 = partnerRecord.picture;
                    if (eventLogo4 != null) {
                        deleteStatementBuilder.bindLong(18, eventLogo4.id);
                        if (eventLogo4.fileUrl == null) {
                            deleteStatementBuilder.bindNull(19);
                        } else {
                            deleteStatementBuilder.bindString(19, eventLogo4.fileUrl);
                        }
                        if (eventLogo4.thumbnail200Url == null) {
                            deleteStatementBuilder.bindNull(20);
                        } else {
                            deleteStatementBuilder.bindString(20, eventLogo4.thumbnail200Url);
                        }
                        if (eventLogo4.thumbnail750Url == null) {
                            deleteStatementBuilder.bindNull(21);
                        } else {
                            deleteStatementBuilder.bindString(21, eventLogo4.thumbnail750Url);
                        }
                        if (eventLogo4.contentType == null) {
                            deleteStatementBuilder.bindNull(22);
                        } else {
                            deleteStatementBuilder.bindString(22, eventLogo4.contentType);
                        }
                        deleteStatementBuilder.bindLong(23, (long) eventLogo4.height);
                        deleteStatementBuilder.bindLong(24, (long) eventLogo4.width);
                        deleteStatementBuilder.bindDouble(25, (double) eventLogo4.size);
                        return;
                    }
                    // No picture: columns 18 to 25 bind NULL.
                    deleteStatementBuilder.bindNull(18);
                    deleteStatementBuilder.bindNull(19);
                    deleteStatementBuilder.bindNull(20);
                    deleteStatementBuilder.bindNull(21);
                    deleteStatementBuilder.bindNull(22);
                    deleteStatementBuilder.bindNull(23);
                    deleteStatementBuilder.bindNull(24);
                    deleteStatementBuilder.bindNull(25);
                    return;
                case 19:
                    // Photo booth photo, index 19. photoId, componentId and createdAtTimestamp
                    // bind as longs, likesCounter as a widened int, and isLiked and isReported as
                    // 1 or 0. The optional image attachment fills the photo_booth_ columns 8 to
                    // 15.
                    PrivaRioPhoto privaRioPhoto = (PrivaRioPhoto) obj;
                    deleteStatementBuilder.bindLong(1, privaRioPhoto.photoId);
                    if (privaRioPhoto.userId == null) {
                        deleteStatementBuilder.bindNull(2);
                    } else {
                        deleteStatementBuilder.bindString(2, (String) privaRioPhoto.userId);
                    }
                    deleteStatementBuilder.bindLong(3, privaRioPhoto.componentId);
                    deleteStatementBuilder.bindLong(4, privaRioPhoto.createdAtTimestamp);
                    deleteStatementBuilder.bindLong(5, (long) privaRioPhoto.likesCounter);
                    deleteStatementBuilder.bindLong(6, (long) (privaRioPhoto.isLiked ? 1 : 0));
                    deleteStatementBuilder.bindLong(7, (long) (privaRioPhoto.isReported ? 1 : 0));
                    EventLogo eventLogo5 = privaRioPhoto.imageAttachment;
                    if (eventLogo5 != null) {
                        deleteStatementBuilder.bindLong(8, eventLogo5.id);
                        if (eventLogo5.fileUrl == null) {
                            deleteStatementBuilder.bindNull(9);
                        } else {
                            deleteStatementBuilder.bindString(9, eventLogo5.fileUrl);
                        }
                        if (eventLogo5.thumbnail200Url == null) {
                            deleteStatementBuilder.bindNull(10);
                        } else {
                            deleteStatementBuilder.bindString(10, eventLogo5.thumbnail200Url);
                        }
                        if (eventLogo5.thumbnail750Url == null) {
                            deleteStatementBuilder.bindNull(11);
                        } else {
                            deleteStatementBuilder.bindString(11, eventLogo5.thumbnail750Url);
                        }
                        if (eventLogo5.contentType == null) {
                            deleteStatementBuilder.bindNull(12);
                        } else {
                            deleteStatementBuilder.bindString(12, eventLogo5.contentType);
                        }
                        deleteStatementBuilder.bindLong(13, (long) eventLogo5.height);
                        deleteStatementBuilder.bindLong(14, (long) eventLogo5.width);
                        deleteStatementBuilder.bindDouble(15, (double) eventLogo5.size);
                        return;
                    }
                    // Without an image attachment, the eight photo_booth_ columns are NULL.
                    deleteStatementBuilder.bindNull(8);
                    deleteStatementBuilder.bindNull(9);
                    deleteStatementBuilder.bindNull(10);
                    deleteStatementBuilder.bindNull(11);
                    deleteStatementBuilder.bindNull(12);
                    deleteStatementBuilder.bindNull(13);
                    deleteStatementBuilder.bindNull(14);
                    deleteStatementBuilder.bindNull(15);
                    return;
                case 21:
                    // Quiz, index 21. Here mode is a plain String and binds as text or NULL. In
                    // quiz questions and answers, mode is an object converted to its numeric code.
                    QuizDB quizDB = (QuizDB) obj;
                    deleteStatementBuilder.bindLong(1, quizDB.id);
                    deleteStatementBuilder.bindLong(2, quizDB.componentId);
                    deleteStatementBuilder.bindLong(3, (long) quizDB.order);
                    if (quizDB.title == null) {
                        deleteStatementBuilder.bindNull(4);
                    } else {
                        deleteStatementBuilder.bindString(4, (String) quizDB.title);
                    }
                    if (quizDB.mode == null) {
                        deleteStatementBuilder.bindNull(5);
                    } else {
                        deleteStatementBuilder.bindString(5, quizDB.mode);
                    }
                    // visibleResults, isCompleted, isLoginRequired and isFilled each bind 1 or 0.
                    // questionCounter and updatedAt are primitives and always bound.
                    deleteStatementBuilder.bindLong(6, (long) (quizDB.visibleResults ? 1 : 0));
                    deleteStatementBuilder.bindLong(7, (long) quizDB.questionCounter);
                    deleteStatementBuilder.bindLong(8, (long) (quizDB.isCompleted ? 1 : 0));
                    deleteStatementBuilder.bindLong(9, (long) (quizDB.isLoginRequired ? 1 : 0));
                    deleteStatementBuilder.bindLong(10, (long) (quizDB.isFilled ? 1 : 0));
                    deleteStatementBuilder.bindLong(11, quizDB.updatedAt);
                    return;
                case 22:
                    // Quiz question, index 22. Binds id, quizId and optional text, then the mode's
                    // numeric code at column 4 and order at column 5. Quiz answers carry mode at
                    // column 5 instead.
                    QuizQuestionDB quizQuestionDB = (QuizQuestionDB) obj;
                    deleteStatementBuilder.bindLong(1, quizQuestionDB.id);
                    deleteStatementBuilder.bindLong(2, quizQuestionDB.quizId);
                    if (quizQuestionDB.text == null) {
                        deleteStatementBuilder.bindNull(3);
                    } else {
                        deleteStatementBuilder.bindString(3, (String) quizQuestionDB.text);
                    }
                    QuizQuestionConverters quizQuestionConverters = (QuizQuestionConverters) this.this$owner;
                    quizQuestionConverters.converters.getClass();
                    QuizQuestionModeDomainModel quizQuestionModeDomainModel2 = quizQuestionDB.mode;
                    // A question without a mode throws here, after columns 1 to 3 are bound, and
                    // is not inserted.
                    Intrinsics.checkNotNullParameter(quizQuestionModeDomainModel2, "questionMode");
                    deleteStatementBuilder.bindLong(4, (long) quizQuestionModeDomainModel2.getCode());
                    deleteStatementBuilder.bindLong(5, (long) quizQuestionDB.order);
                    return;
                case 24:
                    // Quiz result, index 24. All five columns are non-null numbers: quizId, score,
                    // totalCorrectAnswers and correctAnswers, then visibleResults as 1 or 0.
                    QuizResultDB quizResultDB = (QuizResultDB) obj;
                    deleteStatementBuilder.bindLong(1, quizResultDB.quizId);
                    deleteStatementBuilder.bindLong(2, (long) quizResultDB.score);
                    deleteStatementBuilder.bindLong(3, (long) quizResultDB.totalCorrectAnswers);
                    deleteStatementBuilder.bindLong(4, (long) quizResultDB.correctAnswers);
                    deleteStatementBuilder.bindLong(5, (long) (quizResultDB.visibleResults ? 1 : 0));
                    return;
                case 25:
                    // Resource category, index 25. id, eventComponentId and order always bind as
                    // numbers. name, createdAt and updatedAt are optional text, so the timestamps
                    // here are stored as strings.
                    ResourceCategoryRecord resourceCategoryRecord = (ResourceCategoryRecord) obj;
                    deleteStatementBuilder.bindLong(1, resourceCategoryRecord.id);
                    if (resourceCategoryRecord.name == null) {
                        deleteStatementBuilder.bindNull(2);
                    } else {
                        deleteStatementBuilder.bindString(2, (String) resourceCategoryRecord.name);
                    }
                    deleteStatementBuilder.bindLong(3, resourceCategoryRecord.eventComponentId);
                    deleteStatementBuilder.bindLong(4, (long) resourceCategoryRecord.order);
                    if (resourceCategoryRecord.createdAt == null) {
                        deleteStatementBuilder.bindNull(5);
                    } else {
                        deleteStatementBuilder.bindString(5, (String) resourceCategoryRecord.createdAt);
                    }
                    if (resourceCategoryRecord.updatedAt == null) {
                        deleteStatementBuilder.bindNull(6);
                    } else {
                        deleteStatementBuilder.bindString(6, (String) resourceCategoryRecord.updatedAt);
                    }
                    return;
                case 26:
                    // Resource, index 26. Columns 1 to 4 are id, optional title, category id and
                    // order. Column 5 holds the resource type's getValue() text, then come four
                    // optional strings.
                    ResourceRecord resourceRecord = (ResourceRecord) obj;
                    deleteStatementBuilder.bindLong(1, resourceRecord.id);
                    if (resourceRecord.title == null) {
                        deleteStatementBuilder.bindNull(2);
                    } else {
                        deleteStatementBuilder.bindString(2, (String) resourceRecord.title);
                    }
                    deleteStatementBuilder.bindLong(3, resourceRecord.resourcesCategoryId);
                    deleteStatementBuilder.bindLong(4, (long) resourceRecord.order);
                    ResourceConverters resourceConverters = (ResourceConverters) this.this$owner;
                    resourceConverters.converters.getClass();
                    ResourceType resourceType = resourceRecord.resourceType;
                    // A null resourceType throws here, after columns 1 to 4 are bound. A type
                    // whose getValue() is null instead binds NULL below.
                    Intrinsics.checkNotNullParameter(resourceType, "resourceType");
                    String value = resourceType.getValue();
                    if (value == null) {
                        deleteStatementBuilder.bindNull(5);
                    } else {
                        deleteStatementBuilder.bindString(5, value);
                    }
                    if (resourceRecord.html == null) {
                        deleteStatementBuilder.bindNull(6);
                    } else {
                        deleteStatementBuilder.bindString(6, (String) resourceRecord.html);
                    }
                    if (resourceRecord.css == null) {
                        deleteStatementBuilder.bindNull(7);
                    } else {
                        deleteStatementBuilder.bindString(7, (String) resourceRecord.css);
                    }
                    if (resourceRecord.url == null) {
                        deleteStatementBuilder.bindNull(8);
                    } else {
                        deleteStatementBuilder.bindString(8, (String) resourceRecord.url);
                    }
                    if (resourceRecord.createdAt == null) {
                        deleteStatementBuilder.bindNull(9);
                    } else {
                        deleteStatementBuilder.bindString(9, (String) resourceRecord.createdAt);
                    }
                    if (resourceRecord.updatedAt == null) {
                        deleteStatementBuilder.bindNull(10);
                    } else {
                        deleteStatementBuilder.bindString(10, (String) resourceRecord.updatedAt);
                    }
                    return;
                case 27:
                    // Session rating, index 27. rating is a boxed Float: null binds NULL, and 4.5f
                    // binds as 4.5. reviews always binds as a number.
                    AgendaSessionRatingRecord agendaSessionRatingRecord = (AgendaSessionRatingRecord) obj;
                    deleteStatementBuilder.bindLong(1, agendaSessionRatingRecord.agendaSessionId);
                    if (agendaSessionRatingRecord.rating == null) {
                        deleteStatementBuilder.bindNull(2);
                    } else {
                        deleteStatementBuilder.bindDouble(2, (double) agendaSessionRatingRecord.rating.floatValue());
                    }
                    deleteStatementBuilder.bindLong(3, (long) agendaSessionRatingRecord.reviews);
                    return;
                case 28:
                    // The cast to AgendaSessionRatingResponseRecord happens here, before the
                    // helper reads the owner, so a wrong entity fails first.
                    bindRatingResponse(deleteStatementBuilder, (AgendaSessionRatingResponseRecord) obj);
                    return;
                default:
                    // Default, for index 29 and any index outside 0 to 28. Binds the single
                    // sessionId placeholder of the my_sessions insert.
                    deleteStatementBuilder.bindLong(1, ((MySessionRecord) obj).sessionId);
                    return;
            }
        } else {
            // Index 16, partners categories. id, partnersComponentId, level and order always bind
            // as numbers; name binds as text or NULL.
            PartnersCategoryEntityRecord partnersCategoryEntityRecord = (PartnersCategoryEntityRecord) obj;
            deleteStatementBuilder.bindLong(1, partnersCategoryEntityRecord.id);
            deleteStatementBuilder.bindLong(2, partnersCategoryEntityRecord.partnersComponentId);
            deleteStatementBuilder.bindLong(3, (long) partnersCategoryEntityRecord.level);
            deleteStatementBuilder.bindLong(4, (long) partnersCategoryEntityRecord.order);
            if (partnersCategoryEntityRecord.name == null) {
                deleteStatementBuilder.bindNull(5);
            } else {
                deleteStatementBuilder.bindString(5, (String) partnersCategoryEntityRecord.name);
            }
        }
    }
}
