/*
 * Runs one Room database job on a worker thread, chosen by the integer taskType fixed at
 * construction. call() switches on that type: types 9, 19 and 22 are handled inline, integer
 * queries go to loadInteger, and list queries go to loadList, which maps some types inline and
 * hands the rest to private loaders. Each branch casts owner to the DAO it expects, runs input as
 * the query (or, for type 22, binds it into a delete) against that DAO's database field, turns
 * cursor rows into record objects, and closes the cursor in a finally block. Every failure leaves
 * call() unchanged through rethrow. When the task is garbage collected, finalize releases the
 * input query for the query types.
 */
package app.tasks;

import android.database.Cursor;
import android.os.Binder;
import android.util.Log;

import androidx.core.os.OperationCanceledException;
import androidx.room.EmptyResultSetException;

import com.google.gson.Gson;
import com.quaderel.domain.forms.model.TormeTorFormFieldType;
import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import sessiondb.AttachmentsDao;
import app.database.insert.InboxConverters;
import sessiondb.AttendancesDao;
import app.agenda.SessionRatingDao;
import agenda.AgendaSessionLinkDomainModel;
import app.sessions.model.AgendaSessionRatingRecord;
import attendance.SessionAttendance;
import dao.CheckInUserDao;
import app.db.CheckInUserDB;
import androidx.collection.LongSparseArray;
import usersdao.CommentSource;
import moderatordb.ExhibitorModeratorDao;
import moderatordb.SpeakerModeratorDao;
import converters.Converters;
import coupondao.EventCouponCategoryDao;
import coupondao.EventCouponDao;
import app.couponmodel.EventCouponCategoryRecord;
import app.couponmodel.EventCouponRecord;
import androidx.room.util.CursorUtil;
import app.data.partners.PartnerCategoryDao;
import androidx.room.util.DBUtil;
import eventdata.UnavailabilityData;
import dao.EventDao;
import app.event.ExhibitorContactUserDao;
import exhibitor.ExhibitorContactUser;
import bj.ExhibitorDomainModel;
import kotlin.jvm.internal.Intrinsics;
import app.mivitia.TormeTorFormFieldDao;
import tormetor.TormeTorFormFieldDb;
import ri.EventLogo;
import entities.PartnerContactRecord;
import userdao.UserSpecificFieldsDao;
import usertags.UserTagDao;
import tagdb.ProfileTagDB;
import users.UserSpecificFields;
import app.quiz.dao.QuizAnswerConverters;
import app.quiz.dao.QuizResponseDao;
import app.quiz.dao.QuizQuestionConverters;
import app.quiz.dao.QuizResultDao;
import app.quiz.model.QuizResponseRecord;
import app.quiz.model.QuizQuestionDB;
import app.quiz.model.QuizQuestionWithContentDB;
import app.quiz.model.QuizResultDB;
import app.sessions.rating.AgendaSessionRatingResponseRecord;
import app.ratingtypes.AnswerIdListType;
import androidx.room.RoomSQLiteQuery;
import mi.SocialMediaNewsDao;
import mi.SocialMediaChannelDao;
import socialmedia.SocialMediaChannel;
import speakers.SpeakerCategory;
import app.speakermodel.SpeakerOrder;
import qj.SpeakerSummaryDomainModel;
import app.speakermodel.SpeakerWithCategory;
import app.speakers.SpeakerDao;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.typetokens.TypeTokenHolder;
import s2.CursorColumnUtil;
import persistence.QueryTables;

/**
 * Callable whose work is chosen by {@code taskType}: database queries, cached crash report handling,
 * measurement lookups and a loader's background run.
 */
public final class DatabaseQueryTask implements Callable {
    /**
     * Selects the branch in call, loadList, loadInteger and finalize, so one number has to mean
     * the same owner type and input type in all four or a ClassCastException follows. For example,
     * type 22 expects an AttendancesDao owner and a String input, and finalize sends 22 to
     * Object's finalize instead of casting that String.
     */
    public final int taskType;
    /**
     * The DAO the work runs against. Each branch casts it to the DAO type it expects and uses its
     * database field; some branches also reach its converters or a prepared statement.
     */
    public final Object owner;
    /**
     * Cast by each branch to SupportSQLiteQuery or RoomSQLiteQuery to run the query, to
     * RoomSQLiteQuery when an empty-result message needs the SQL text, and to QueryTables in
     * finalize. Type 22 uses it instead as the String bound into its delete statement.
     */
    public Object input;

    /**
     * Stores the three values as given and checks nothing. A type, owner and input that don't
     * belong together only fail with a ClassCastException once call or finalize runs.
     */
    public DatabaseQueryTask(int taskType, Object owner, Object input) {
        this.taskType = taskType;
        this.owner = owner;
        this.input = input;
    }

    /**
     * Type 13 maps each row to a SpeakerSummaryDomainModel with an optional embedded attachment.
     * Columns are found by name before the loop, so the query's column order doesn't matter, only
     * its column names.
     */
    private ArrayList loadSpeakers() {
        // The cursor is opened before the try, so the finally only ever closes a cursor that
        // exists. If the query itself throws, there is nothing to close and the exception goes
        // straight up.
        Cursor cursor = DBUtil.query(((SpeakerModeratorDao) this.owner).database, (androidx.sqlite.db.SupportSQLiteQuery) input, false);
        ArrayList list;
        try {
            int speakerIdIndex = CursorColumnUtil.getColumnIndex(cursor, "speaker_id");
            int speakerComponentIdIndex = CursorColumnUtil.getColumnIndex(cursor, "speakerComponentId");
            int uuidIndex = CursorColumnUtil.getColumnIndex(cursor, "uuid");
            int orderIndex = CursorColumnUtil.getColumnIndex(cursor, "order");
            int firstNameIndex = CursorColumnUtil.getColumnIndex(cursor, "firstName");
            int lastNameIndex = CursorColumnUtil.getColumnIndex(cursor, "lastName");
            int vipIndex = CursorColumnUtil.getColumnIndex(cursor, "vip");
            int positionIndex = CursorColumnUtil.getColumnIndex(cursor, "position");
            int companyIndex = CursorColumnUtil.getColumnIndex(cursor, "company");
            int attachmentIdIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_id");
            int attachmentFileUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_fileUrl");
            int attachmentThumbnail200UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_thumbnail200Url");
            int attachmentThumbnail750UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_thumbnail750Url");
            int attachmentContentTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_contentType");
            int attachmentHeightIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_height");
            int attachmentWidthIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_width");
            int attachmentSizeIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_size");
            // getCount only sizes the list up front. The loop still appends one element per row,
            // so the final size equals the row count.
            list = new ArrayList<>(cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0. An
            // empty result skips the loop and returns an empty list, never null.
            while (cursor.moveToNext()) {
                String speakerId = cursor.getString(speakerIdIndex);
                int speakerComponentId = cursor.getInt(speakerComponentIdIndex);
                String uuid = cursor.getString(uuidIndex);
                int order = cursor.getInt(orderIndex);
                String firstName = cursor.getString(firstNameIndex);
                String lastName = cursor.getString(lastNameIndex);
                // SQLite stores this flag as an integer. Any nonzero value, such as 1 or 2, reads
                // as true, and only 0 reads as false.
                boolean vip = cursor.getInt(vipIndex) != 0;
                String position = cursor.getString(positionIndex);
                String company = cursor.getString(companyIndex);
                EventLogo attachment;
                // The embedded attachment is null only when all eight attachment_ columns are
                // NULL, as in a row with no joined attachment. If even one column is set, for
                // example only attachment_fileUrl, an EventLogo is still built from whatever the
                // other columns hold.
                if (cursor.isNull(attachmentIdIndex) && cursor.isNull(attachmentFileUrlIndex) && cursor.isNull(attachmentThumbnail200UrlIndex) && cursor.isNull(attachmentThumbnail750UrlIndex)
                        && (cursor.isNull(attachmentContentTypeIndex) && (cursor.isNull(attachmentHeightIndex) && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex))))) {
                    attachment = null;
                } else {
                    int attachmentId = cursor.getInt(attachmentIdIndex);
                    String attachmentFileUrl = cursor.getString(attachmentFileUrlIndex);
                    String attachmentThumbnail200Url = cursor.getString(attachmentThumbnail200UrlIndex);
                    String attachmentThumbnail750Url = cursor.getString(attachmentThumbnail750UrlIndex);
                    String attachmentContentType = cursor.getString(attachmentContentTypeIndex);
                    int attachmentHeight = cursor.getInt(attachmentHeightIndex);
                    int attachmentWidth = cursor.getInt(attachmentWidthIndex);
                    // Size is read as a double, while height and width are ints.
                    double attachmentSize = cursor.getDouble(attachmentSizeIndex);
                    // EventLogo takes id, file URL, both thumbnail URLs, content type, height,
                    // width and size, the same order as the reads above. The same constructor call
                    // is repeated for every embedded image in this class.
                    attachment = new EventLogo(attachmentId, attachmentFileUrl, attachmentThumbnail200Url, attachmentThumbnail750Url, attachmentContentType, attachmentHeight, attachmentWidth, attachmentSize);
                }
                // The attachment is the last constructor argument, after the nine speaker fields
                // in read order.
                list.add(new SpeakerSummaryDomainModel(speakerId, speakerComponentId, uuid, order, firstName, lastName, vip, position, company, attachment));
            }
        } finally {
            // Closing in finally releases the cursor even when a read, a conversion or a
            // constructor throws partway through the rows.
            cursor.close();
        }
        return list;
    }

    /**
     * Type 14 maps partner contact rows to PartnerContactRecord. The attachment uses the same
     * eight-column all-NULL rule as the speaker loader.
     */
    private ArrayList loadPartnerContacts() {
        Cursor cursor = DBUtil.query(((PartnerCategoryDao) this.owner).database, (androidx.sqlite.db.SupportSQLiteQuery) input, false);
        ArrayList list;
        try {
            // Unlike the speakers' string id, the contact id and partnerId are read as ints.
            int idIndex = CursorColumnUtil.getColumnIndex(cursor, "id");
            int partnerIdIndex = CursorColumnUtil.getColumnIndex(cursor, "partnerId");
            int orderIndex = CursorColumnUtil.getColumnIndex(cursor, "order");
            int firstNameIndex = CursorColumnUtil.getColumnIndex(cursor, "firstName");
            int lastNameIndex = CursorColumnUtil.getColumnIndex(cursor, "lastName");
            int descriptionIndex = CursorColumnUtil.getColumnIndex(cursor, "description");
            int phoneIndex = CursorColumnUtil.getColumnIndex(cursor, "phone");
            int emailIndex = CursorColumnUtil.getColumnIndex(cursor, "email");
            int attachmentIdIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_id");
            int attachmentFileUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_fileUrl");
            int attachmentThumbnail200UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_thumbnail200Url");
            int attachmentThumbnail750UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_thumbnail750Url");
            int attachmentContentTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_contentType");
            int attachmentHeightIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_height");
            int attachmentWidthIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_width");
            int attachmentSizeIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_size");
            list = new ArrayList<>(cursor.getCount());
            // An empty cursor returns an empty list.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int partnerId = cursor.getInt(partnerIdIndex);
                int order = cursor.getInt(orderIndex);
                String firstName = cursor.getString(firstNameIndex);
                String lastName = cursor.getString(lastNameIndex);
                String description = cursor.getString(descriptionIndex);
                String phone = cursor.getString(phoneIndex);
                String email = cursor.getString(emailIndex);
                EventLogo attachment;
                // A contact with no joined attachment has all eight attachment_ columns NULL and
                // gets a null attachment.
                if (cursor.isNull(attachmentIdIndex) && cursor.isNull(attachmentFileUrlIndex) && cursor.isNull(attachmentThumbnail200UrlIndex) && cursor.isNull(attachmentThumbnail750UrlIndex)
                        && cursor.isNull(attachmentContentTypeIndex) && (cursor.isNull(attachmentHeightIndex) && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex)))) {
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
                // The constructor takes id, partnerId, order, the two names, description, phone,
                // email and then the attachment, matching the read order.
                list.add(new PartnerContactRecord(id, partnerId, order, firstName, lastName, description, phone, email, attachment));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Type 16 reads quiz questions together with their answers and responses. The main query, the
     * two relation loads and the mapping all run inside one transaction, so the related rows come
     * from the same database state as the questions they belong to.
     */
    private ArrayList loadQuizQuestions() {
        Object dao = this.owner;
        QuizQuestionConverters converters = (QuizQuestionConverters) dao;
        // beginTransaction comes before the outer try, so the endTransaction in its finally only
        // runs for a transaction that was actually started.
        converters.database.beginTransaction();
        ArrayList list;
        try {
            // Unlike the other loaders, this one passes true as DBUtil.query's last argument. The
            // cursor is walked twice below, once to collect ids and once to map rows.
            Cursor cursor = DBUtil.query(((QuizQuestionConverters) dao).database, (androidx.sqlite.db.SupportSQLiteQuery) this.input, true);
            try {
                // quiz_question_id is the id column that both maps are keyed by and that each
                // row's lists are later looked up with.
                int questionIdIndex = CursorColumnUtil.getColumnIndex(cursor, "quiz_question_id");
                int quizIdIndex = CursorColumnUtil.getColumnIndex(cursor, "quizId");
                int textIndex = CursorColumnUtil.getColumnIndex(cursor, "text");
                int modeIndex = CursorColumnUtil.getColumnIndex(cursor, "mode");
                int orderIndex = CursorColumnUtil.getColumnIndex(cursor, "order");
                // Maps a question id to one ArrayList shared by every row with that id. For
                // example, rows with ids 7, 7 and 9 leave two keys, 7 and 9, and both rows for 7
                // later receive the same list object.
                LongSparseArray answersByQuestion = new LongSparseArray();
                // Filled the same way as the answer map, for responses.
                LongSparseArray responsesByQuestion = new LongSparseArray();
                // First pass: one empty list per question id, filled by the relation loaders below.
                while (cursor.moveToNext()) {
                    // The id is read again for the second map instead of being reused. Both reads
                    // hit the same column of the same row, so both maps end up with the same keys.
                    long questionId = cursor.getLong(questionIdIndex);
                    // The null check keeps the first list stored for an id, so a repeated id
                    // doesn't replace a list with a new empty one.
                    if ((ArrayList) answersByQuestion.get(questionId, null) == null) {
                        answersByQuestion.put(questionId, new ArrayList<>());
                    }
                    // Same read as above, used as the response map's key.
                    long questionId1 = cursor.getLong(questionIdIndex);
                    if ((ArrayList) responsesByQuestion.get(questionId1, null) == null) {
                        responsesByQuestion.put(questionId1, new ArrayList<>());
                    }
                }
                // Position -1 is before the first row, so the next moveToNext lands on row 0 and
                // the second loop sees every row again. Without this reset the second loop would
                // start past the end and return an empty list.
                cursor.moveToPosition(-1);
                ((QuizQuestionConverters) dao).loadAnswersForQuestions(answersByQuestion);
                ((QuizQuestionConverters) dao).loadResponsesForQuestions(responsesByQuestion);
                // The result has one entry per cursor row, not one per distinct id, so duplicate
                // ids give duplicate entries that share the same answer and response lists.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    QuizQuestionDB question;
                    // The question is null only when all five question columns are NULL. Any
                    // single non-NULL column leads to a full QuizQuestionDB being built.
                    if (!cursor.isNull(questionIdIndex) || !cursor.isNull(quizIdIndex) || !cursor.isNull(textIndex) || !cursor.isNull(modeIndex)
                            || !cursor.isNull(orderIndex)) {
                        int id = cursor.getInt(questionIdIndex);
                        int quizId = cursor.getInt(quizIdIndex);
                        String text = cursor.getString(textIndex);
                        int mode = cursor.getInt(modeIndex);
                        ((QuizQuestionConverters) dao).converters.getClass();
                        // The stored mode integer is compared with each enum constant's getCode in
                        // declaration order, and the first match is used.
                        QuizQuestionModeDomainModel[] models = QuizQuestionModeDomainModel.values();
                        int length = models.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                // A mode that matches no constant aborts the whole load. The
                                // exception passes through both finally blocks, which close the
                                // cursor and end the transaction without setTransactionSuccessful
                                // having been called.
                                throw new IllegalStateException("Unknown quizQuestion question mode");
                            }
                            QuizQuestionModeDomainModel model = models[i];
                            // For example, a stored mode of 2 selects the constant whose getCode
                            // returns 2. The order column is read only after a match.
                            if (model.getCode() == mode) {
                                int order = cursor.getInt(orderIndex);
                                question = new QuizQuestionDB(id, quizId, text, model, order);
                                break;
                            }
                            i++;
                        }
                    } else {
                        question = null;
                    }
                    // Falls back to a fresh empty list when the id has no entry, so
                    // QuizQuestionWithContentDB never receives a null answers list.
                    ArrayList answers = (ArrayList) answersByQuestion.get(cursor.getLong(questionIdIndex), null);
                    if (answers == null) {
                        answers = new ArrayList<>();
                    }
                    // The same fallback applies to responses.
                    ArrayList responses = (ArrayList) responsesByQuestion.get(cursor.getLong(questionIdIndex), null);
                    if (responses == null) {
                        responses = new ArrayList<>();
                    }
                    // A row whose question columns were all NULL still adds an entry, with a null
                    // question and its looked-up lists.
                    list.add(new QuizQuestionWithContentDB(question, answers, responses));
                }
                ((QuizQuestionConverters) dao).database.setTransactionSuccessful();
            } finally {
                // The cursor is closed before the transaction ends, because this finally is nested
                // inside the one that ends it.
                cursor.close();
            }
        } finally {
            // endTransaction runs last and commits only if setTransactionSuccessful was reached.
            // Any exception from the query, a relation load or the mode lookup leaves the
            // transaction not marked successful.
            converters.database.endTransaction();
        }
        return list;
    }

    /**
     * Type 18 maps quiz result rows to QuizResultDB. Its constructor takes visibleResults first,
     * ahead of quizId, so the argument order differs from the read order.
     */
    private ArrayList loadQuizResults() {
        Cursor cursor = DBUtil.query(((QuizResultDao) owner).database, (androidx.sqlite.db.SupportSQLiteQuery) input, false);
        ArrayList list;
        try {
            int quizIdIndex = CursorColumnUtil.getColumnIndex(cursor, "quizId");
            int scoreIndex = CursorColumnUtil.getColumnIndex(cursor, "score");
            int totalCorrectAnswersIndex = CursorColumnUtil.getColumnIndex(cursor, "totalCorrectAnswers");
            int correctAnswersIndex = CursorColumnUtil.getColumnIndex(cursor, "correctAnswers");
            int visibleResultsIndex = CursorColumnUtil.getColumnIndex(cursor, "visibleResults");
            // An empty result returns an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int quizId = cursor.getInt(quizIdIndex);
                int score = cursor.getInt(scoreIndex);
                int totalCorrectAnswers = cursor.getInt(totalCorrectAnswersIndex);
                int correctAnswers = cursor.getInt(correctAnswersIndex);
                // A nonzero value means the results are visible: 1 gives true and 0 gives false.
                boolean visibleResults = cursor.getInt(visibleResultsIndex) != 0;
                list.add(new QuizResultDB(visibleResults, quizId, score, totalCorrectAnswers, correctAnswers));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Type 20 maps session rating responses and decodes the list of chosen answer ids from JSON
     * text stored in one column.
     */
    private ArrayList loadSessionRatings() {
        Object dao;
        // Both locals hold the same owner. The second is used only to reach the converters inside
        // the loop.
        Object dao1 = dao = this.owner;
        // RoomSQLiteQuery is a kind of SupportSQLiteQuery, so this cast accepts fewer inputs than
        // the SupportSQLiteQuery casts in some other loaders. Any other query type fails here.
        Cursor cursor = DBUtil.query(((InboxConverters) dao).database, (RoomSQLiteQuery) this.input, false);
        ArrayList list;
        try {
            // agenda_session_rating_response_id is the response's own id column. The session id
            // and rating id are separate columns.
            int responseIdIndex = CursorColumnUtil.getColumnIndex(cursor, "agenda_session_rating_response_id");
            int agendaSessionIdIndex = CursorColumnUtil.getColumnIndex(cursor, "agendaSessionId");
            int agendaSessionRatingIdIndex = CursorColumnUtil.getColumnIndex(cursor, "agendaSessionRatingId");
            int answerIdsResponseIndex = CursorColumnUtil.getColumnIndex(cursor, "answerIdsResponse");
            int openQuestionResponseIndex = CursorColumnUtil.getColumnIndex(cursor, "openQuestionResponse");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int responseId = cursor.getInt(responseIdIndex);
                int agendaSessionId = cursor.getInt(agendaSessionIdIndex);
                int agendaSessionRatingId = cursor.getInt(agendaSessionRatingIdIndex);
                String answerIdsResponse = cursor.getString(answerIdsResponseIndex);
                ((InboxConverters) dao1).converters.getClass();
                // A NULL answerIdsResponse column makes this check throw, which aborts the load.
                // The cursor is still closed by the finally.
                Intrinsics.checkNotNullParameter(answerIdsResponse, "value");
                // The type token carries the generic list type Gson needs, which a raw List.class
                // could not express.
                TypeTokenHolder typeToken = new AnswerIdListType();
                // A new Gson is created for each row. For example, the text [3,5] gives a
                // two-element list, while malformed JSON throws from fromJson and ends the whole
                // load.
                List answerIds = (List) new Gson().fromJson(answerIdsResponse, typeToken.type);
                String openQuestionResponse = cursor.getString(openQuestionResponseIndex);
                // openQuestionResponse goes before the answer ids in the constructor, although it
                // is read after them.
                list.add(new AgendaSessionRatingResponseRecord(responseId, agendaSessionId, agendaSessionRatingId, openQuestionResponse, answerIds));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Type 21 maps session attachment rows to AgendaSessionLinkDomainModel. Size is the only
     * nullable numeric field.
     */
    private ArrayList loadSessionAttachments() {
        Cursor cursor = DBUtil.query(((AttachmentsDao) this.owner).database, (RoomSQLiteQuery) input, false);
        ArrayList list;
        try {
            // The id column is session_attachment_id, not a plain id, so a query aliasing it
            // differently would not match.
            int sessionAttachmentIdIndex = CursorColumnUtil.getColumnIndex(cursor, "session_attachment_id");
            int agendaSessionIdIndex = CursorColumnUtil.getColumnIndex(cursor, "agendaSessionId");
            int nameIndex = CursorColumnUtil.getColumnIndex(cursor, "name");
            int fileUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "fileUrl");
            int contentTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "contentType");
            int sizeIndex = CursorColumnUtil.getColumnIndex(cursor, "size");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int sessionAttachmentId = cursor.getInt(sessionAttachmentIdIndex);
                int agendaSessionId = cursor.getInt(agendaSessionIdIndex);
                String name = cursor.getString(nameIndex);
                String fileUrl = cursor.getString(fileUrlIndex);
                String contentType = cursor.getString(contentTypeIndex);
                // isNull is checked first, because getDouble has no way to express NULL. For
                // example, NULL gives null and 2048.0 gives Double 2048.0.
                Double size = cursor.isNull(sizeIndex) ? null : Double.valueOf(cursor.getDouble(sizeIndex));
                list.add(new AgendaSessionLinkDomainModel(sessionAttachmentId, agendaSessionId, name, fileUrl, contentType, size));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Type 23 maps attendance change rows to SessionAttendance.
     */
    private ArrayList loadSessionChanges() {
        Cursor cursor = DBUtil.query(((AttendancesDao) owner).database, (RoomSQLiteQuery) input, false);
        ArrayList list;
        try {
            int agendaSessionIdIndex = CursorColumnUtil.getColumnIndex(cursor, "agendaSessionId");
            int actionTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "actionType");
            int eventIdIndex = CursorColumnUtil.getColumnIndex(cursor, "eventId");
            int updatedAtIndex = CursorColumnUtil.getColumnIndex(cursor, "updatedAt");
            int userIdIndex = CursorColumnUtil.getColumnIndex(cursor, "userId");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int agendaSessionId = cursor.getInt(agendaSessionIdIndex);
                // actionType stays raw text, and no mapping to a fixed set of actions happens
                // here.
                String actionType = cursor.getString(actionTypeIndex);
                int eventId = cursor.getInt(eventIdIndex);
                // updatedAt is also kept as text, with no date parsing in this loader.
                String updatedAt = cursor.getString(updatedAtIndex);
                String userId = cursor.getString(userIdIndex);
                // eventId goes before actionType in the constructor, which differs from the read
                // order.
                list.add(new SessionAttendance(agendaSessionId, eventId, actionType, updatedAt, userId));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Type 24 maps social media channel rows, four plain columns each, to SocialMediaChannel.
     */
    private ArrayList loadSocialMediaChannels() {
        Cursor cursor = DBUtil.query(((SocialMediaChannelDao) owner).database, (RoomSQLiteQuery) input, false);
        ArrayList list;
        try {
            // The id column is social_media_channel_id.
            int socialMediaChannelIdIndex = CursorColumnUtil.getColumnIndex(cursor, "social_media_channel_id");
            int componentIdIndex = CursorColumnUtil.getColumnIndex(cursor, "componentId");
            int channelTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "channelType");
            int nameIndex = CursorColumnUtil.getColumnIndex(cursor, "name");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int socialMediaChannelId = cursor.getInt(socialMediaChannelIdIndex);
                int componentId = cursor.getInt(componentIdIndex);
                String channelType = cursor.getString(channelTypeIndex);
                String name = cursor.getString(nameIndex);
                // Arguments follow the read order: id, componentId, channelType, name.
                list.add(new SocialMediaChannel(socialMediaChannelId, componentId, channelType, name));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Type 25 reads only column 0 of each row, by position rather than by name, so the query has
     * to put the wanted value first. Each NULL becomes a null element: rows 4, NULL, 9 give [4,
     * null, 9].
     */
    private ArrayList loadOptionalIntegers() {
        Cursor cursor = DBUtil.query(((SocialMediaNewsDao) owner).database, (androidx.sqlite.db.SupportSQLiteQuery) input, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Type 26 maps joined rows into SpeakerWithCategory: a speaker summary, a speaker category
     * from the sc_ columns and an order from ssj_speakerOrder. Each of the three parts is null on
     * its own when its columns are all NULL.
     */
    private ArrayList loadSpeakersWithComponents() {
        Cursor cursor = DBUtil.query(((SpeakerDao) this.owner).database, (androidx.sqlite.db.SupportSQLiteQuery) input, false);
        ArrayList list;
        try {
            int speakerIdIndex = CursorColumnUtil.getColumnIndex(cursor, "speaker_id");
            int speakerComponentIdIndex = CursorColumnUtil.getColumnIndex(cursor, "speakerComponentId");
            int uuidIndex = CursorColumnUtil.getColumnIndex(cursor, "uuid");
            int orderIndex = CursorColumnUtil.getColumnIndex(cursor, "order");
            int firstNameIndex = CursorColumnUtil.getColumnIndex(cursor, "firstName");
            int lastNameIndex = CursorColumnUtil.getColumnIndex(cursor, "lastName");
            int vipIndex = CursorColumnUtil.getColumnIndex(cursor, "vip");
            int positionIndex = CursorColumnUtil.getColumnIndex(cursor, "position");
            int companyIndex = CursorColumnUtil.getColumnIndex(cursor, "company");
            int attachmentIdIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_id");
            int attachmentFileUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_fileUrl");
            int attachmentThumbnail200UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_thumbnail200Url");
            int attachmentThumbnail750UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_thumbnail750Url");
            int attachmentContentTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_contentType");
            int attachmentHeightIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_height");
            int attachmentWidthIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_width");
            int attachmentSizeIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_size");
            // The category columns carry the sc_ prefix, and the speaker order comes from
            // ssj_speakerOrder, so the query's aliases must use those names.
            int scIdIndex = CursorColumnUtil.getColumnIndex(cursor, "sc_id");
            int scTitleIndex = CursorColumnUtil.getColumnIndex(cursor, "sc_title");
            int scOrderIndex = CursorColumnUtil.getColumnIndex(cursor, "sc_order");
            int scVisibleInDetailsIndex = CursorColumnUtil.getColumnIndex(cursor, "sc_visibleInDetails");
            int scVisibleOnListIndex = CursorColumnUtil.getColumnIndex(cursor, "sc_visibleOnList");
            int ssjSpeakerOrderIndex = CursorColumnUtil.getColumnIndex(cursor, "ssj_speakerOrder");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SpeakerSummaryDomainModel summary;
                // The summary is null only when all seventeen speaker and attachment columns are
                // NULL. A row that holds only a category therefore still produces an entry, with a
                // null summary.
                if (cursor.isNull(speakerIdIndex) && cursor.isNull(speakerComponentIdIndex) && cursor.isNull(uuidIndex) && cursor.isNull(orderIndex)
                        && cursor.isNull(firstNameIndex) && cursor.isNull(lastNameIndex) && cursor.isNull(vipIndex) && cursor.isNull(positionIndex)
                        && cursor.isNull(companyIndex) && cursor.isNull(attachmentIdIndex) && cursor.isNull(attachmentFileUrlIndex) && cursor.isNull(attachmentThumbnail200UrlIndex)
                        && cursor.isNull(attachmentThumbnail750UrlIndex)
                        && (cursor.isNull(attachmentContentTypeIndex) && (cursor.isNull(attachmentHeightIndex) && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex))))) {
                    summary = null;
                } else {
                    String speakerId = cursor.getString(speakerIdIndex);
                    int speakerComponentId = cursor.getInt(speakerComponentIdIndex);
                    String uuid = cursor.getString(uuidIndex);
                    int order = cursor.getInt(orderIndex);
                    String firstName = cursor.getString(firstNameIndex);
                    String lastName = cursor.getString(lastNameIndex);
                    boolean vip = cursor.getInt(vipIndex) != 0;
                    String position = cursor.getString(positionIndex);
                    String company = cursor.getString(companyIndex);
                    EventLogo attachment;
                    // Inside a summary that exists, the attachment is checked again, on its own
                    // eight columns alone.
                    if (cursor.isNull(attachmentIdIndex) && cursor.isNull(attachmentFileUrlIndex) && cursor.isNull(attachmentThumbnail200UrlIndex) && cursor.isNull(attachmentThumbnail750UrlIndex)
                            && cursor.isNull(attachmentContentTypeIndex) && (cursor.isNull(attachmentHeightIndex) && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex)))) {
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
                    summary = new SpeakerSummaryDomainModel(speakerId, speakerComponentId, uuid, order, firstName, lastName, vip, position, company, attachment);
                }
                SpeakerCategory category;
                // The category is null only when all five sc_ columns are NULL.
                if (cursor.isNull(scIdIndex) && (cursor.isNull(scTitleIndex) && (cursor.isNull(scOrderIndex) && (cursor.isNull(scVisibleInDetailsIndex) && cursor.isNull(scVisibleOnListIndex))))) {
                    category = null;
                } else {
                    int scId = cursor.getInt(scIdIndex);
                    String scTitle = cursor.getString(scTitleIndex);
                    int scOrder = cursor.getInt(scOrderIndex);
                    boolean visibleInDetails = cursor.getInt(scVisibleInDetailsIndex) != 0;
                    boolean visibleOnList = cursor.getInt(scVisibleOnListIndex) != 0;
                    // Arguments follow the constructor's order: id, order, title, then
                    // visibleOnList before visibleInDetails, which is the reverse of how the two
                    // flags were read.
                    category = new SpeakerCategory(scId, scOrder, scTitle, visibleOnList, visibleInDetails);
                }
                SpeakerOrder speakerOrder;
                // The order wrapper is built only for a non-NULL value, so a stored 0 gives
                // SpeakerOrder(0) while NULL gives null.
                if (!cursor.isNull(ssjSpeakerOrderIndex)) {
                    int ssjSpeakerOrder = cursor.getInt(ssjSpeakerOrderIndex);
                    speakerOrder = new SpeakerOrder(ssjSpeakerOrder);
                } else {
                    speakerOrder = null;
                }
                // Each row gives one entry, even when all three parts are null.
                list.add(new SpeakerWithCategory(summary, category, speakerOrder));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Type 27 maps rows to UserSpecificFields and turns the specificFields text into a Map through
     * Converters.toMap.
     */
    private ArrayList loadSpecificFields() {
        Object dao;
        // Both locals hold the same owner. The second is used only to reach the converters.
        Object dao1 = dao = this.owner;
        Cursor cursor = DBUtil.query(((UserSpecificFieldsDao) dao).database, (RoomSQLiteQuery) this.input, false);
        ArrayList list;
        try {
            int eventIdIndex = CursorColumnUtil.getColumnIndex(cursor, "eventId");
            int userIdIndex = CursorColumnUtil.getColumnIndex(cursor, "userId");
            int specificFieldsIndex = CursorColumnUtil.getColumnIndex(cursor, "specificFields");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int eventId = cursor.getInt(eventIdIndex);
                String userId = cursor.getString(userIdIndex);
                String specificFields = cursor.getString(specificFieldsIndex);
                ((UserSpecificFieldsDao) dao1).converters.getClass();
                // The conversion runs once per row, and any exception it throws aborts the load
                // after the finally closes the cursor.
                Map map = Converters.toMap(specificFields);
                list.add(new UserSpecificFields(eventId, userId, map));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Reached through loadList's default branch, so it serves type 28 and every other type
     * loadList doesn't list. ProfileTagDB takes colorHex before eventId, unlike the read order.
     */
    private ArrayList loadUserTags() {
        Cursor cursor = DBUtil.query(((UserTagDao) owner).database, (RoomSQLiteQuery) input, false);
        ArrayList list;
        try {
            int userTagIdIndex = CursorColumnUtil.getColumnIndex(cursor, "user_tag_id");
            int titleIndex = CursorColumnUtil.getColumnIndex(cursor, "title");
            int priorityIndex = CursorColumnUtil.getColumnIndex(cursor, "priority");
            int eventIdIndex = CursorColumnUtil.getColumnIndex(cursor, "eventId");
            int colorHexIndex = CursorColumnUtil.getColumnIndex(cursor, "colorHex");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int userTagId = cursor.getInt(userTagIdIndex);
                String title = cursor.getString(titleIndex);
                int priority = cursor.getInt(priorityIndex);
                int eventId = cursor.getInt(eventIdIndex);
                String colorHex = cursor.getString(colorHexIndex);
                list.add(new ProfileTagDB(userTagId, title, priority, colorHex, eventId));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Serves types 10 and 15, which differ only in how an empty result is handled: type 10 returns
     * null, and every other type throws.
     */
    public final Integer loadInteger() {
        int type = taskType;
        // Stays null unless the first row has a non-NULL value in column 0.
        Integer result = null;
        switch (type) {
            case 10:
                {
                    Cursor cursor = DBUtil.query(((CommentSource) owner).database, (androidx.sqlite.db.SupportSQLiteQuery) input, false);
                    try {
                        // Only column 0 of the first row is read. A single row holding 0 returns
                        // Integer 0, while no rows or a NULL value returns null.
                        return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : result;
                    } finally {
                        cursor.close();
                    }
                }
            // Every type except 10 lands here, and call sends only type 15.
            default:
                {
                    Cursor cursor = DBUtil.query(((QuizAnswerConverters) owner).database, (RoomSQLiteQuery) input, false);
                    try {
                        // Further rows are ignored, and column 0 is read by position.
                        if (cursor.moveToFirst() && !cursor.isNull(0)) {
                            result = cursor.getInt(0);
                        }
                        if (result == null) {
                            // No row, or a NULL first value, throws EmptyResultSetException with
                            // the query's SQL in the message. The finally still closes the cursor.
                            throw new EmptyResultSetException("Query returned empty result set: " + ((RoomSQLiteQuery) input).getSql());
                        }
                    } finally {
                        cursor.close();
                    }
                    return result;
                }
        }
    }

    /**
     * Dispatches the list-returning types. Types 5 to 8, 11, 12 and 17 are mapped inline, the
     * others go to private loaders, and any type not listed falls to loadUserTags. Every path
     * returns a new list, empty when there are no rows.
     */
    public final ArrayList loadList() {
        int type = taskType;
        // This local shadows the field, and both refer to the same object.
        Object owner = this.owner;
        switch (type) {
            // Type 5: check-in users, with a converted group tag list and an optional attachment.
            case 5:
                {
                    Object dao;
                    // Both locals hold the owner. The second is used only to reach the converters.
                    Object dao1 = dao = owner;
                    Cursor cursor = DBUtil.query(((CheckInUserDao) dao).database, (RoomSQLiteQuery) this.input, false);
                    ArrayList list;
                    try {
                        int idIndex = CursorColumnUtil.getColumnIndex(cursor, "id");
                        int firstNameIndex = CursorColumnUtil.getColumnIndex(cursor, "firstName");
                        int lastNameIndex = CursorColumnUtil.getColumnIndex(cursor, "lastName");
                        int qrCodeIndex = CursorColumnUtil.getColumnIndex(cursor, "qrCode");
                        int positionIndex = CursorColumnUtil.getColumnIndex(cursor, "position");
                        int companyIndex = CursorColumnUtil.getColumnIndex(cursor, "company");
                        int checkedInIndex = CursorColumnUtil.getColumnIndex(cursor, "checkedIn");
                        int groupTagsIndex = CursorColumnUtil.getColumnIndex(cursor, "groupTags");
                        int ticketNameIndex = CursorColumnUtil.getColumnIndex(cursor, "ticketName");
                        int attachmentIdIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_id");
                        int attachmentFileUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_fileUrl");
                        int attachmentThumbnail200UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_thumbnail200Url");
                        int attachmentThumbnail750UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_thumbnail750Url");
                        int attachmentContentTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_contentType");
                        int attachmentHeightIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_height");
                        int attachmentWidthIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_width");
                        int attachmentSizeIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_size");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // The user id is read as a string.
                            String id = cursor.getString(idIndex);
                            String firstName = cursor.getString(firstNameIndex);
                            String lastName = cursor.getString(lastNameIndex);
                            String qrCode = cursor.getString(qrCodeIndex);
                            String position = cursor.getString(positionIndex);
                            String company = cursor.getString(companyIndex);
                            // Any nonzero value means checked in.
                            boolean checkedIn = cursor.getInt(checkedInIndex) != 0;
                            String groupTags = cursor.getString(groupTagsIndex);
                            ((CheckInUserDao) dao1).converters.getClass();
                            // groupTags is stored as one string and expanded into a list by
                            // Converters.stringToList.
                            List groupTagList = Converters.stringToList(groupTags);
                            String ticketName = cursor.getString(ticketNameIndex);
                            EventLogo attachment;
                            // The attachment is null only when all eight attachment_ columns are
                            // NULL.
                            if (cursor.isNull(attachmentIdIndex) && cursor.isNull(attachmentFileUrlIndex) && cursor.isNull(attachmentThumbnail200UrlIndex) && cursor.isNull(attachmentThumbnail750UrlIndex)
                                    && (cursor.isNull(attachmentContentTypeIndex)
                                    && (cursor.isNull(attachmentHeightIndex) && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex))))) {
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
                            // The attachment goes before checkedIn, and groupTagList before
                            // ticketName, so the constructor order differs from the read order.
                            list.add(new CheckInUserDB(id, firstName, lastName, qrCode, position, company, attachment, checkedIn, groupTagList, ticketName));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Type 6: unavailability windows, each with a start and an end timestamp.
            case 6:
                {
                    Cursor cursor = DBUtil.query(((EventDao) owner).database, (RoomSQLiteQuery) this.input, false);
                    ArrayList list;
                    try {
                        int unavailabilityIdIndex = CursorColumnUtil.getColumnIndex(cursor, "unavailability_id");
                        int eventIdIndex = CursorColumnUtil.getColumnIndex(cursor, "eventId");
                        int fromTimestampIndex = CursorColumnUtil.getColumnIndex(cursor, "fromTimestamp");
                        int toTimestampIndex = CursorColumnUtil.getColumnIndex(cursor, "toTimestamp");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int unavailabilityId = cursor.getInt(unavailabilityIdIndex);
                            int eventId = cursor.getInt(eventIdIndex);
                            // Both timestamps are read with getLong, which keeps the full 64-bit
                            // value.
                            long fromTimestamp = cursor.getLong(fromTimestampIndex);
                            long toTimestamp = cursor.getLong(toTimestampIndex);
                            // No check that fromTimestamp comes before toTimestamp is made here,
                            // and the values are passed as stored.
                            list.add(new UnavailabilityData(unavailabilityId, eventId, fromTimestamp, toTimestamp));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Type 7: coupon categories. Their image uses picture_ prefixed columns instead of
            // attachment_.
            case 7:
                {
                    Cursor cursor = DBUtil.query(((EventCouponCategoryDao) owner).database, (RoomSQLiteQuery) this.input, false);
                    ArrayList list;
                    try {
                        int idIndex = CursorColumnUtil.getColumnIndex(cursor, "id");
                        int eventIdIndex = CursorColumnUtil.getColumnIndex(cursor, "eventId");
                        int nameIndex = CursorColumnUtil.getColumnIndex(cursor, "name");
                        int descriptionIndex = CursorColumnUtil.getColumnIndex(cursor, "description");
                        int redeemedByExhibitorCountIndex = CursorColumnUtil.getColumnIndex(cursor, "redeemedByExhibitorCount");
                        int pictureIdIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_id");
                        int pictureFileUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_fileUrl");
                        int pictureThumbnail200UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_thumbnail200Url");
                        int pictureThumbnail750UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_thumbnail750Url");
                        int pictureContentTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_contentType");
                        int pictureHeightIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_height");
                        int pictureWidthIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_width");
                        int pictureSizeIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_size");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            int eventId = cursor.getInt(eventIdIndex);
                            String name = cursor.getString(nameIndex);
                            String description = cursor.getString(descriptionIndex);
                            // redeemedByExhibitorCount is read as a plain int count.
                            int redeemedByExhibitorCount = cursor.getInt(redeemedByExhibitorCountIndex);
                            EventLogo picture;
                            // The picture is null only when all eight picture_ columns are NULL.
                            if (cursor.isNull(pictureIdIndex) && cursor.isNull(pictureFileUrlIndex) && cursor.isNull(pictureThumbnail200UrlIndex) && cursor.isNull(pictureThumbnail750UrlIndex)
                                    && cursor.isNull(pictureContentTypeIndex) && cursor.isNull(pictureHeightIndex) && cursor.isNull(pictureWidthIndex)
                                    && cursor.isNull(pictureSizeIndex)) {
                                picture = null;
                            } else {
                                int pictureId = cursor.getInt(pictureIdIndex);
                                String pictureFileUrl = cursor.getString(pictureFileUrlIndex);
                                String pictureThumbnail200Url = cursor.getString(pictureThumbnail200UrlIndex);
                                String pictureThumbnail750Url = cursor.getString(pictureThumbnail750UrlIndex);
                                String pictureContentType = cursor.getString(pictureContentTypeIndex);
                                int pictureHeight = cursor.getInt(pictureHeightIndex);
                                int pictureWidth = cursor.getInt(pictureWidthIndex);
                                double pictureSize = cursor.getDouble(pictureSizeIndex);
                                picture = new EventLogo(pictureId, pictureFileUrl, pictureThumbnail200Url, pictureThumbnail750Url, pictureContentType, pictureHeight, pictureWidth, pictureSize);
                            }
                            // The picture goes before description in the constructor.
                            list.add(new EventCouponCategoryRecord(id, eventId, name, picture, description, redeemedByExhibitorCount));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Type 8: coupons, with the same picture_ image as type 7 plus expiry text, a used
            // flag and a QR code.
            case 8:
                {
                    Cursor cursor = DBUtil.query(((EventCouponDao) owner).database, (RoomSQLiteQuery) this.input, false);
                    ArrayList list;
                    try {
                        int idIndex = CursorColumnUtil.getColumnIndex(cursor, "id");
                        int eventIdIndex = CursorColumnUtil.getColumnIndex(cursor, "eventId");
                        int nameIndex = CursorColumnUtil.getColumnIndex(cursor, "name");
                        int descriptionIndex = CursorColumnUtil.getColumnIndex(cursor, "description");
                        int expiresAtIndex = CursorColumnUtil.getColumnIndex(cursor, "expiresAt");
                        int isUsedIndex = CursorColumnUtil.getColumnIndex(cursor, "isUsed");
                        int qrCodeIndex = CursorColumnUtil.getColumnIndex(cursor, "qrCode");
                        int pictureIdIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_id");
                        int pictureFileUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_fileUrl");
                        int pictureThumbnail200UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_thumbnail200Url");
                        int pictureThumbnail750UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_thumbnail750Url");
                        int pictureContentTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_contentType");
                        int pictureHeightIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_height");
                        int pictureWidthIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_width");
                        int pictureSizeIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_size");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            int eventId = cursor.getInt(eventIdIndex);
                            String name = cursor.getString(nameIndex);
                            String description = cursor.getString(descriptionIndex);
                            // expiresAt stays text, and no date parsing happens here.
                            String expiresAt = cursor.getString(expiresAtIndex);
                            // Any nonzero value marks the coupon as used.
                            boolean isUsed = cursor.getInt(isUsedIndex) != 0;
                            String qrCode = cursor.getString(qrCodeIndex);
                            EventLogo picture;
                            if (cursor.isNull(pictureIdIndex) && cursor.isNull(pictureFileUrlIndex) && cursor.isNull(pictureThumbnail200UrlIndex) && cursor.isNull(pictureThumbnail750UrlIndex)
                                    && cursor.isNull(pictureContentTypeIndex) && cursor.isNull(pictureHeightIndex)
                                    && (cursor.isNull(pictureWidthIndex) && cursor.isNull(pictureSizeIndex))) {
                                picture = null;
                            } else {
                                int pictureId = cursor.getInt(pictureIdIndex);
                                String pictureFileUrl = cursor.getString(pictureFileUrlIndex);
                                String pictureThumbnail200Url = cursor.getString(pictureThumbnail200UrlIndex);
                                String pictureThumbnail750Url = cursor.getString(pictureThumbnail750UrlIndex);
                                String pictureContentType = cursor.getString(pictureContentTypeIndex);
                                int pictureHeight = cursor.getInt(pictureHeightIndex);
                                int pictureWidth = cursor.getInt(pictureWidthIndex);
                                double pictureSize = cursor.getDouble(pictureSizeIndex);
                                picture = new EventLogo(pictureId, pictureFileUrl, pictureThumbnail200Url, pictureThumbnail750Url, pictureContentType, pictureHeight, pictureWidth, pictureSize);
                            }
                            // The picture goes before description, then expiresAt, isUsed and
                            // qrCode.
                            list.add(new EventCouponRecord(id, eventId, name, picture, description, expiresAt, isUsed, qrCode));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Type 11: form fields whose id may be NULL and whose stored type text is converted to
            // TormeTorFormFieldType.
            case 11:
                {
                    Object dao;
                    Object dao1 = dao = owner;
                    Cursor cursor = DBUtil.query(((TormeTorFormFieldDao) dao).database, (RoomSQLiteQuery) this.input, false);
                    ArrayList list;
                    try {
                        // This lookup uses the column name lead_scan_form_field_id, while the form
                        // id below uses tormeTorFormId, and both names must match the query's
                        // columns.
                        int tormeTorFormFieldIdIndex = CursorColumnUtil.getColumnIndex(cursor, "lead_scan_form_field_id");
                        int fieldIdIndex = CursorColumnUtil.getColumnIndex(cursor, "fieldId");
                        int tormeTorFormIdIndex = CursorColumnUtil.getColumnIndex(cursor, "tormeTorFormId");
                        int orderIndex = CursorColumnUtil.getColumnIndex(cursor, "order");
                        int labelIndex = CursorColumnUtil.getColumnIndex(cursor, "label");
                        int typeIndex = CursorColumnUtil.getColumnIndex(cursor, "type");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A NULL id gives a null Integer instead of a number, so a field
                            // without a stored id stays distinct from one with id 0.
                            Integer id = cursor.isNull(tormeTorFormFieldIdIndex) ? null : Integer.valueOf(cursor.getInt(tormeTorFormFieldIdIndex));
                            String fieldId = cursor.getString(fieldIdIndex);
                            int tormeTorFormId = cursor.getInt(tormeTorFormIdIndex);
                            int order = cursor.getInt(orderIndex);
                            String label = cursor.getString(labelIndex);
                            // The raw type text is passed to Converters.toTormeTorFormFieldType,
                            // and what happens with text it doesn't recognise is decided there.
                            String typeValue = cursor.getString(typeIndex);
                            ((TormeTorFormFieldDao) dao1).converters.getClass();
                            // The stored type text is parsed into a TormeTorFormFieldType by
                            // DbConverters.parseFieldType.
                            TormeTorFormFieldType fieldType = Converters.toTormeTorFormFieldType(typeValue);
                            // The id may be null here, and the converted type goes last.
                            list.add(new TormeTorFormFieldDb(id, fieldId, tormeTorFormId, order, label, fieldType));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Type 12: exhibitors, with two independent optional images (picture_ and
            // vippicture_), a converted tag list and a soldOut flag that can be null.
            case 12:
                {
                    // This branch casts input to SupportSQLiteQuery, which accepts more query
                    // types than the RoomSQLiteQuery cast used by types 5 to 8 and 11.
                    Cursor cursor = DBUtil.query(((ExhibitorModeratorDao) owner).database, (androidx.sqlite.db.SupportSQLiteQuery) this.input, false);
                    ArrayList list;
                    try {
                        int idIndex = CursorColumnUtil.getColumnIndex(cursor, "id");
                        int uuidIndex = CursorColumnUtil.getColumnIndex(cursor, "uuid");
                        int eventComponentIdIndex = CursorColumnUtil.getColumnIndex(cursor, "eventComponentId");
                        int vipIndex = CursorColumnUtil.getColumnIndex(cursor, "vip");
                        int orderIndex = CursorColumnUtil.getColumnIndex(cursor, "order");
                        int nameIndex = CursorColumnUtil.getColumnIndex(cursor, "name");
                        int subnameIndex = CursorColumnUtil.getColumnIndex(cursor, "subname");
                        int descriptionIndex = CursorColumnUtil.getColumnIndex(cursor, "description");
                        int forLoggedContactIndex = CursorColumnUtil.getColumnIndex(cursor, "forLoggedContact");
                        int phoneIndex = CursorColumnUtil.getColumnIndex(cursor, "phone");
                        int emailIndex = CursorColumnUtil.getColumnIndex(cursor, "email");
                        int wwwIndex = CursorColumnUtil.getColumnIndex(cursor, "www");
                        int forLoggedSocialMediaIndex = CursorColumnUtil.getColumnIndex(cursor, "forLoggedSocialMedia");
                        int facebookProfileIndex = CursorColumnUtil.getColumnIndex(cursor, "facebookProfile");
                        int twitterProfileIndex = CursorColumnUtil.getColumnIndex(cursor, "twitterProfile");
                        int googleProfileIndex = CursorColumnUtil.getColumnIndex(cursor, "googleProfile");
                        int linkedProfileIndex = CursorColumnUtil.getColumnIndex(cursor, "linkedProfile");
                        int youtubeProfileIndex = CursorColumnUtil.getColumnIndex(cursor, "youtubeProfile");
                        int instagramProfileIndex = CursorColumnUtil.getColumnIndex(cursor, "instagramProfile");
                        int tagsIndex = CursorColumnUtil.getColumnIndex(cursor, "tags");
                        int videoCallUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "videoCallUrl");
                        int promotionVideoUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "promotionVideoUrl");
                        int soldOutIndex = CursorColumnUtil.getColumnIndex(cursor, "soldOut");
                        int pictureIdIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_id");
                        int pictureFileUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_fileUrl");
                        int pictureThumbnail200UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_thumbnail200Url");
                        int pictureThumbnail750UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_thumbnail750Url");
                        int pictureContentTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_contentType");
                        int pictureHeightIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_height");
                        int pictureWidthIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_width");
                        int pictureSizeIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_size");
                        // The VIP image columns use the prefix vippicture_, with no separator
                        // between vip and picture.
                        int vipPictureIdIndex = CursorColumnUtil.getColumnIndex(cursor, "vippicture_id");
                        int vipPictureFileUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "vippicture_fileUrl");
                        int vipPictureThumbnail200UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "vippicture_thumbnail200Url");
                        int vipPictureThumbnail750UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "vippicture_thumbnail750Url");
                        int vipPictureContentTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "vippicture_contentType");
                        int vipPictureHeightIndex = CursorColumnUtil.getColumnIndex(cursor, "vippicture_height");
                        int vipPictureWidthIndex = CursorColumnUtil.getColumnIndex(cursor, "vippicture_width");
                        int vipPictureSizeIndex = CursorColumnUtil.getColumnIndex(cursor, "vippicture_size");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            String uuid = cursor.getString(uuidIndex);
                            int eventComponentId = cursor.getInt(eventComponentIdIndex);
                            boolean vip = cursor.getInt(vipIndex) != 0;
                            int order = cursor.getInt(orderIndex);
                            String name = cursor.getString(nameIndex);
                            String subname = cursor.getString(subnameIndex);
                            String description = cursor.getString(descriptionIndex);
                            boolean forLoggedContact;
                            // Any nonzero value sets the flag, and 0 clears it.
                            if (cursor.getInt(forLoggedContactIndex) != 0) {
                                forLoggedContact = true;
                            } else {
                                forLoggedContact = false;
                            }
                            String phone = cursor.getString(phoneIndex);
                            String email = cursor.getString(emailIndex);
                            String www = cursor.getString(wwwIndex);
                            boolean forLoggedSocialMedia;
                            // Same nonzero rule for the social media visibility flag.
                            if (cursor.getInt(forLoggedSocialMediaIndex) != 0) {
                                forLoggedSocialMedia = true;
                            } else {
                                forLoggedSocialMedia = false;
                            }
                            String facebookProfile = cursor.getString(facebookProfileIndex);
                            String twitterProfile = cursor.getString(twitterProfileIndex);
                            String googleProfile = cursor.getString(googleProfileIndex);
                            String linkedProfile = cursor.getString(linkedProfileIndex);
                            String youtubeProfile = cursor.getString(youtubeProfileIndex);
                            String instagramProfile = cursor.getString(instagramProfileIndex);
                            String tags = cursor.getString(tagsIndex);
                            ((ExhibitorModeratorDao) owner).converters.getClass();
                            // The tags text becomes a list through Converters.toExhibitorTagList,
                            // a different converter from the stringToList used for check-in users.
                            List tagList = Converters.toExhibitorTagList(tags);
                            String videoCallUrl = cursor.getString(videoCallUrlIndex);
                            String promotionVideoUrl = cursor.getString(promotionVideoUrlIndex);
                            Integer soldOutValue;
                            // soldOut has three states: NULL gives null, 0 gives false, and any
                            // other number gives true. A stored 1 becomes Boolean.TRUE.
                            if (cursor.isNull(soldOutIndex)) {
                                soldOutValue = null;
                            } else {
                                soldOutValue = cursor.getInt(soldOutIndex);
                            }
                            Boolean soldOut = soldOutValue == null ? null : Boolean.valueOf(soldOutValue.intValue() != 0);
                            EventLogo picture;
                            // The main picture and the VIP picture are checked separately, so
                            // either one can be null while the other is set.
                            if (cursor.isNull(pictureIdIndex) && cursor.isNull(pictureFileUrlIndex) && cursor.isNull(pictureThumbnail200UrlIndex) && cursor.isNull(pictureThumbnail750UrlIndex)
                                    && cursor.isNull(pictureContentTypeIndex) && cursor.isNull(pictureHeightIndex)
                                    && (cursor.isNull(pictureWidthIndex) && cursor.isNull(pictureSizeIndex))) {
                                picture = null;
                            } else {
                                int pictureId = cursor.getInt(pictureIdIndex);
                                String pictureFileUrl = cursor.getString(pictureFileUrlIndex);
                                String pictureThumbnail200Url = cursor.getString(pictureThumbnail200UrlIndex);
                                String pictureThumbnail750Url = cursor.getString(pictureThumbnail750UrlIndex);
                                String pictureContentType = cursor.getString(pictureContentTypeIndex);
                                int pictureHeight = cursor.getInt(pictureHeightIndex);
                                int pictureWidth = cursor.getInt(pictureWidthIndex);
                                double pictureSize = cursor.getDouble(pictureSizeIndex);
                                picture = new EventLogo(pictureId, pictureFileUrl, pictureThumbnail200Url, pictureThumbnail750Url, pictureContentType, pictureHeight, pictureWidth, pictureSize);
                            }
                            EventLogo vipPicture;
                            // The VIP picture is null only when all eight vippicture_ columns are
                            // NULL.
                            if (cursor.isNull(vipPictureIdIndex) && cursor.isNull(vipPictureFileUrlIndex) && (cursor.isNull(vipPictureThumbnail200UrlIndex) && (cursor.isNull(vipPictureThumbnail750UrlIndex)
                                    && (cursor.isNull(vipPictureContentTypeIndex)
                                    && (cursor.isNull(vipPictureHeightIndex) && (cursor.isNull(vipPictureWidthIndex) && cursor.isNull(vipPictureSizeIndex))))))) {
                                vipPicture = null;
                            } else {
                                int vipPictureId = cursor.getInt(vipPictureIdIndex);
                                String vipPictureFileUrl = cursor.getString(vipPictureFileUrlIndex);
                                String vipPictureThumbnail200Url = cursor.getString(vipPictureThumbnail200UrlIndex);
                                String vipPictureThumbnail750Url = cursor.getString(vipPictureThumbnail750UrlIndex);
                                String vipPictureContentType = cursor.getString(vipPictureContentTypeIndex);
                                int vipPictureHeight = cursor.getInt(vipPictureHeightIndex);
                                int vipPictureWidth = cursor.getInt(vipPictureWidthIndex);
                                double vipPictureSize = cursor.getDouble(vipPictureSizeIndex);
                                vipPicture = new EventLogo(vipPictureId, vipPictureFileUrl, vipPictureThumbnail200Url, vipPictureThumbnail750Url, vipPictureContentType, vipPictureHeight, vipPictureWidth, vipPictureSize);
                            }
                            // After the profile links come picture, vipPicture, the tag list, the
                            // two video URLs and soldOut, which may be null.
                            list.add(new ExhibitorDomainModel(id, uuid, eventComponentId, vip, order, name, subname, description, forLoggedContact, phone, email,
                                    www, forLoggedSocialMedia, facebookProfile, twitterProfile, googleProfile, linkedProfile, youtubeProfile, instagramProfile, picture, vipPicture,
                                    tagList, videoCallUrl, promotionVideoUrl, soldOut));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            case 13:
                // Types 13, 14, 16, 18 and 20 to 27 go to the private loaders, which open and
                // close their own cursors.
                return loadSpeakers();
            case 14:
                return loadPartnerContacts();
            case 16:
                return loadQuizQuestions();
            // Type 17: quiz responses, three plain columns passed in read order.
            case 17:
                {
                    Cursor cursor = DBUtil.query(((QuizResponseDao) owner).database, (androidx.sqlite.db.SupportSQLiteQuery) this.input, false);
                    ArrayList list;
                    try {
                        int quizAnswerIdIndex = CursorColumnUtil.getColumnIndex(cursor, "quizAnswerId");
                        int quizQuestionIdIndex = CursorColumnUtil.getColumnIndex(cursor, "quizQuestionId");
                        int textIndex = CursorColumnUtil.getColumnIndex(cursor, "text");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int quizAnswerId = cursor.getInt(quizAnswerIdIndex);
                            int quizQuestionId = cursor.getInt(quizQuestionIdIndex);
                            String text = cursor.getString(textIndex);
                            list.add(new QuizResponseRecord(quizAnswerId, quizQuestionId, text));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            case 18:
                return loadQuizResults();
            case 20:
                return loadSessionRatings();
            case 21:
                return loadSessionAttachments();
            case 23:
                return loadSessionChanges();
            case 24:
                return loadSocialMediaChannels();
            case 25:
                return loadOptionalIntegers();
            case 26:
                return loadSpeakersWithComponents();
            case 27:
                return loadSpecificFields();
            // Type 28 and every type not listed above end up here.
            default:
                return loadUserTags();
        }
    }

    /**
     * Type 3 deletes or sends cached crash reports, depending on the Boolean input. Any other type
     * that reaches this method goes to CrashReportTaskFactory with a CrashTaskArgument input.
     * Disabled: types 0-4 are library code (crash reports, measurement, loader) R8 merged in; no app caller uses them.
    public final PendingResult handleCachedCrashReports() {
        int type = taskType;
        Object owner = this.owner;
        switch (type) {
            case 3:
                {
                    PendingResult task;
                    // The Boolean input chooses the branch: false deletes the cached reports and
                    // true sends them. The input must not be null, because the unboxing would
                    // throw.
                    if (!(Boolean) this.input) {
                        // Level 2 is Log.VERBOSE. The message is written only when the tag is
                        // loggable at that level.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                        }
                        CachedReportsRequest request = (CachedReportsRequest) owner;
                        com.google.firebase.crashlytics.internal.common.a_2 crashlyticsCore = (com.google.firebase.crashlytics.internal.common.a_2) request.core;
                        CrashFileFilter filter = com.google.firebase.crashlytics.internal.common.a_2.r;
                        // File.listFiles returns null when the directory can't be listed. It is
                        // replaced with an empty array so the loop below runs zero times instead
                        // of throwing.
                        File[] files = crashlyticsCore.f.b().listFiles(filter);
                        int i = 0;
                        if (files == null) {
                            files = new File[0];
                        }
                        int length = files.length;
                        for (; i < length; i++) {
                            files[i].delete();
                        }
                        // Report files held by the store are deleted after the filtered files.
                        for (File file : (ArrayList<File>) ((ReportFileStore) ((com.google.firebase.crashlytics.internal.common.a_2) request.core).m.d)
                                .listReportFiles()) {
                            file.delete();
                        }
                        ((com.google.firebase.crashlytics.internal.common.a_2) request.core).q.d(null);
                        // The deletion runs synchronously on this thread, so the returned task is
                        // already completed with null.
                        task = TaskResults.completed(null);
                    } else {
                        // Level 3 is Log.DEBUG.
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                        }
                        boolean booleanValue = (Boolean) this.input;
                        CachedReportsRequest request = (CachedReportsRequest) owner;
                        DataCollectionGate dataCollection = ((com.google.firebase.crashlytics.internal.common.a_2) request.core).b;
                        if (!booleanValue) {
                            dataCollection.getClass();
                            throw new IllegalStateException("An invalid data collection token was used.");
                        }
                        // The data collection approval task is completed before the send is
                        // chained onto pendingResult.
                        dataCollection.approvalTask.complete(null);
                        Executor executor = ((com.google.firebase.crashlytics.internal.common.a_2) request.core).d.a;
                        // The continuation is scheduled on the same executor it is handed, and
                        // runs only after pendingResult completes.
                        task = ((ChainableResult) request.pendingResult).continueWith(executor, new h3_2(this, executor, 26));
                    }
                    return task;
                }
            default:
                // Type 4 lands here, as does any other type that is routed to this method.
                return CrashReportTaskFactory.create((CrashReportTaskFactory) owner, (CrashTaskArgument) this.input);
        }
    }
    */

    @Override
    public final Object call() {
        // Any Throwable, checked or not, is caught here and thrown again unchanged through
        // rethrow. call therefore declares no exception, while database errors and
        // EmptyResultSetException still reach the caller with their own type.
        try {
            int type = taskType;
            // Used only by type 19. It stays null when the rating column is NULL.
            Float rating = null;
            // The result of type 19, left null when the query returns no row.
            Object ratingRecord = null;
            // Types 9, 19 and 22 are handled inline. Integer types go to loadInteger, list types
            // to loadList, and unlisted types reach loadList through the default.
            switch (type) {
                /* Types 0-4 (library code, see handleCachedCrashReports) are disabled and fall to the default.
                case 0:
                    {
                        Object owner = this.owner;
                        AddInboxThreadFragmentModule module = (AddInboxThreadFragmentModule) owner;
                        // The task is marked as started before any work. The flag is therefore
                        // already set even when the loader throws at once.
                        module.taskInvoked.set(true);
                        Object result = null;
                        Throwable failure;
                        // Labeled block: both failure points jump out of it to the failure path
                        // below, while the success path returns from inside it. Either way
                        // postResult runs exactly once, here on success or in the finally below on
                        // failure.
                        run: {
                            try {
                                // Priority 10 is Android's THREAD_PRIORITY_BACKGROUND, which
                                // lowers this worker below the UI thread for the load. Nothing
                                // here restores it, so the thread keeps the lowered priority after
                                // call() returns.
                                android.os.Process.setThreadPriority(10);
                                AddInboxThreadFragmentModule module1 = (AddInboxThreadFragmentModule) owner;
                                Object[] rawParams = (Object[]) this.input;
                                module1.getClass();
                                Void[] params = (Void[]) rawParams;
                                try {
                                    result = module1.loader.loadInBackground();
                                } catch (OperationCanceledException cancellation) {
                                    // An OperationCanceledException is swallowed, giving a null
                                    // result, only when the cancelled flag was already set.
                                    // Without the flag it counts as a real failure and is rethrown
                                    // into the failure path.
                                    if (!module1.cancelled.get()) {
                                        throw cancellation;
                                    }
                                    result = null;
                                }
                            } catch (Throwable error) {
                                failure = error;
                                break run;
                            }
                            try {
                                // Pending Binder commands of this thread are flushed to the kernel
                                // driver before the result is handed on. A failure here is handled
                                // the same way as a loader failure.
                                Binder.flushPendingCommands();
                            } catch (Throwable error) {
                                failure = error;
                                break run;
                            }
                            // The result is posted first and then returned, so the receiver and
                            // the caller of call() see the same value.
                            module.postResult(result);
                            return result;
                        }
                        // Failure path: cancelled is set before the rethrow. The finally still
                        // posts whatever result holds, so the receiver always hears back. That
                        // value is null if the loader never returned, or the loaded value if only
                        // the flush failed.
                        try {
                            ((AddInboxThreadFragmentModule) owner).cancelled.set(true);
                            throw failure;
                        } finally {
                            // This postResult and the one on the success path are mutually
                            // exclusive, because the success path returns before reaching this
                            // block.
                            module.postResult(result);
                        }
                    }
                case 1:
                    {
                        MeasurementServiceStub service = (MeasurementServiceStub) this.owner;
                        // ensureReady runs before the store is read, and requireInitialized then
                        // checks that store before the query. The input is the app id string
                        // passed to queryForApp.
                        service.engine.ensureReady();
                        MeasurementStore database = service.engine.store;
                        MeasurementEngine.requireInitialized(database);
                        return database.queryForApp((String) this.input);
                    }
                case 2:
                    {
                        MeasurementEngine analytics = (MeasurementEngine) this.owner;
                        String appId = ((zzp) this.input).a;
                        // An empty app id is rejected before it is used to look up consent.
                        Checks.checkNotEmpty(appId);
                        String instanceId;
                        // Both the consent stored for appId and the consent parsed from the input
                        // must allow analytics storage. If either denies it, a warning is logged
                        // and null is returned instead of the instance id. If the stored consent
                        // already denies, the input's consent is not parsed at all.
                        if (analytics.getConsent(appId).isAnalyticsStorageAllowed() && ConsentSettings.parse(((zzp) this.input).Q).isAnalyticsStorageAllowed()) {
                            instanceId = analytics.getAppInfo((zzp) this.input).getAppInstanceId();
                        } else {
                            analytics.logger().warning.log("Analytics storage consent denied. Returning null app instance id");
                            instanceId = null;
                        }
                        return instanceId;
                    }
                case 3:
                    return handleCachedCrashReports();
                case 4:
                    return handleCachedCrashReports();
                */
                case 5:
                    // loadList switches on taskType again to pick the mapper, so the two switches
                    // must agree on each type.
                    return loadList();
                case 6:
                    return loadList();
                case 7:
                    return loadList();
                case 8:
                    return loadList();
                // Type 9: a single exhibitor contact. Only the first row is read, and an empty
                // result throws.
                case 9:
                    {
                        // The query runs with a SupportSQLiteQuery cast, but the empty-result
                        // message below casts input to RoomSQLiteQuery, so that path needs a
                        // RoomSQLiteQuery input.
                        Cursor cursor = DBUtil.query(((ExhibitorContactUserDao) this.owner).database, (androidx.sqlite.db.SupportSQLiteQuery) this.input, false);
                        ExhibitorContactUser exhibitorContact;
                        try {
                            // The id column is exhibitor_contact_user_id, and the id is read as a
                            // string.
                            int exhibitorContactUserIdIndex = CursorColumnUtil.getColumnIndex(cursor, "exhibitor_contact_user_id");
                            int exhibitorIdIndex = CursorColumnUtil.getColumnIndex(cursor, "exhibitorId");
                            int firstNameIndex = CursorColumnUtil.getColumnIndex(cursor, "firstName");
                            int lastNameIndex = CursorColumnUtil.getColumnIndex(cursor, "lastName");
                            int companyIndex = CursorColumnUtil.getColumnIndex(cursor, "company");
                            int positionIndex = CursorColumnUtil.getColumnIndex(cursor, "position");
                            int biographyIndex = CursorColumnUtil.getColumnIndex(cursor, "biography");
                            int phoneIndex = CursorColumnUtil.getColumnIndex(cursor, "phone");
                            int emailIndex = CursorColumnUtil.getColumnIndex(cursor, "email");
                            int countryIndex = CursorColumnUtil.getColumnIndex(cursor, "country");
                            int whatIOfferIndex = CursorColumnUtil.getColumnIndex(cursor, "whatIOffer");
                            int whatINeedIndex = CursorColumnUtil.getColumnIndex(cursor, "whatINeed");
                            int facebookProfileIndex = CursorColumnUtil.getColumnIndex(cursor, "facebookProfile");
                            int twitterProfileIndex = CursorColumnUtil.getColumnIndex(cursor, "twitterProfile");
                            int linkedInProfileIndex = CursorColumnUtil.getColumnIndex(cursor, "linkedInProfile");
                            int youtubeProfileIndex = CursorColumnUtil.getColumnIndex(cursor, "youtubeProfile");
                            int instagramProfileIndex = CursorColumnUtil.getColumnIndex(cursor, "instagramProfile");
                            int showContactDetailsIndex = CursorColumnUtil.getColumnIndex(cursor, "showContactDetails");
                            int tagsIndex = CursorColumnUtil.getColumnIndex(cursor, "tags");
                            int attachmentIdIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_id");
                            int attachmentFileUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_fileUrl");
                            int attachmentThumbnail200UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_thumbnail200Url");
                            int attachmentThumbnail750UrlIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_thumbnail750Url");
                            int attachmentContentTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_contentType");
                            int attachmentHeightIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_height");
                            int attachmentWidthIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_width");
                            int attachmentSizeIndex = CursorColumnUtil.getColumnIndex(cursor, "attachment_size");
                            // moveToFirst returns false for an empty cursor. Any rows after the
                            // first are ignored.
                            if (cursor.moveToFirst()) {
                                String exhibitorContactUserId = cursor.getString(exhibitorContactUserIdIndex);
                                int exhibitorId = cursor.getInt(exhibitorIdIndex);
                                String firstName = cursor.getString(firstNameIndex);
                                String lastName = cursor.getString(lastNameIndex);
                                String company = cursor.getString(companyIndex);
                                String position = cursor.getString(positionIndex);
                                String biography = cursor.getString(biographyIndex);
                                String phone = cursor.getString(phoneIndex);
                                String email = cursor.getString(emailIndex);
                                String country = cursor.getString(countryIndex);
                                String whatIOffer = cursor.getString(whatIOfferIndex);
                                String whatINeed = cursor.getString(whatINeedIndex);
                                String facebookProfile = cursor.getString(facebookProfileIndex);
                                String twitterProfile = cursor.getString(twitterProfileIndex);
                                String linkedInProfile = cursor.getString(linkedInProfileIndex);
                                String youtubeProfile = cursor.getString(youtubeProfileIndex);
                                String instagramProfile = cursor.getString(instagramProfileIndex);
                                boolean showContactDetails;
                                // Any nonzero value means contact details are shown.
                                if (cursor.getInt(showContactDetailsIndex) != 0) {
                                    showContactDetails = true;
                                } else {
                                    showContactDetails = false;
                                }
                                String tags = cursor.getString(tagsIndex);
                                ((ExhibitorContactUserDao) this.owner).converter.getClass();
                                // The same stringToList conversion as the check-in users' group
                                // tags.
                                List tagList = Converters.stringToList(tags);
                                EventLogo attachment;
                                // The attachment is null only when all eight attachment_ columns
                                // are NULL.
                                if (cursor.isNull(attachmentIdIndex) && (cursor.isNull(attachmentFileUrlIndex) && (cursor.isNull(attachmentThumbnail200UrlIndex)
                                        && (cursor.isNull(attachmentThumbnail750UrlIndex) && (cursor.isNull(attachmentContentTypeIndex)
                                        && (cursor.isNull(attachmentHeightIndex) && (cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex)))))))) {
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
                                // The attachment goes before tagList at the end of the
                                // constructor, the reverse of the read order.
                                exhibitorContact = new ExhibitorContactUser(exhibitorContactUserId, exhibitorId, firstName, lastName, company, position, biography, phone,
                                        email, country, whatIOffer, whatINeed, facebookProfile, twitterProfile, linkedInProfile, youtubeProfile,
                                        instagramProfile, showContactDetails, attachment, tagList);
                            } else {
                                exhibitorContact = null;
                            }
                            // The value can only be null when the cursor had no row, because a
                            // constructor call never returns null.
                            if (exhibitorContact == null) {
                                // The SQL text goes into the message, and the cursor is still
                                // closed by the finally.
                                throw new EmptyResultSetException("Query returned empty result set: " + ((RoomSQLiteQuery) this.input).getSql());
                            }
                        } finally {
                            cursor.close();
                        }
                        // Never null at this point, because the empty case threw above.
                        return exhibitorContact;
                    }
                // Type 10 returns null on an empty result.
                case 10:
                    return loadInteger();
                case 11:
                    return loadList();
                case 12:
                    return loadList();
                case 13:
                    return loadList();
                case 14:
                    return loadList();
                // Type 15 throws EmptyResultSetException on an empty result.
                case 15:
                    return loadInteger();
                case 16:
                    return loadList();
                case 17:
                    return loadList();
                case 18:
                    return loadList();
                // Type 19: one rating summary for a session. An empty result returns null instead
                // of throwing.
                case 19:
                    {
                        Cursor cursor = DBUtil.query(((SessionRatingDao) this.owner).database, (RoomSQLiteQuery) this.input, false);
                        try {
                            int agendaSessionIdIndex = CursorColumnUtil.getColumnIndex(cursor, "agendaSessionId");
                            int ratingIndex = CursorColumnUtil.getColumnIndex(cursor, "rating");
                            int reviewsIndex = CursorColumnUtil.getColumnIndex(cursor, "reviews");
                            // Only the first row is used.
                            if (cursor.moveToFirst()) {
                                int agendaSessionId = cursor.getInt(agendaSessionIdIndex);
                                // A NULL average rating becomes a null Float.
                                if (!cursor.isNull(ratingIndex)) {
                                    rating = cursor.getFloat(ratingIndex);
                                    ratingRecord = rating;
                                }
                                int reviews = cursor.getInt(reviewsIndex);
                                // The record replaces whatever ratingRecord held, so whenever a
                                // row exists the method returns the record.
                                ratingRecord = new AgendaSessionRatingRecord(agendaSessionId, rating, reviews);
                            }
                        } finally {
                            cursor.close();
                        }
                        return ratingRecord;
                    }
                case 20:
                    return loadList();
                case 21:
                    return loadList();
                // Type 22 deletes through the DAO's shared prepared statement, binds input as its
                // single argument and returns null.
                case 22:
                    {
                        Object dao;
                        Object dao1 = dao = this.owner;
                        AttendancesDao attendanceDao = (AttendancesDao) dao;
                        // acquire lends out the DAO's statement, which has to be handed back
                        // through release, as the finally below does.
                        SupportSQLiteStatement statement = attendanceDao.deleteStatement.acquire();
                        String argument = (String) this.input;
                        // A null input binds SQL NULL to parameter 1, because bindString is not
                        // called with null.
                        if (argument == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, argument);
                        }
                        // The transaction starts after binding, so a binding error is thrown
                        // before any transaction is open.
                        attendanceDao.database.beginTransaction();
                        try {
                            // The count of deleted rows returned here is discarded.
                            statement.executeUpdateDelete();
                            ((AttendancesDao) dao1).database.setTransactionSuccessful();
                        } finally {
                            // endTransaction runs before release, and both run even if the delete
                            // throws. If setTransactionSuccessful was not reached, the delete is
                            // not committed.
                            attendanceDao.database.endTransaction();
                            attendanceDao.deleteStatement.release(statement);
                        }
                        // Callers get null whether zero or many rows were deleted.
                        return null;
                    }
                case 23:
                    return loadList();
                case 24:
                    return loadList();
                case 25:
                    return loadList();
                case 26:
                    return loadList();
                case 27:
                    return loadList();
                // Type 28 and every unlisted type go to loadList, which maps them as user tags.
                default:
                    return loadList();
            }
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword only tells the compiler that this path ends
            // here.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // When the garbage collector finalizes the task, types 5 to 21 and 23 to 28 release their
        // input as a QueryTables. Type 22, whose input is a String, and any other type go to
        // Object's finalize instead.
        switch (taskType) {
            // Each query type returns right after its release, so Object's finalize is skipped for
            // them.
            case 5:
                ((QueryTables) input).release();
                return;
            case 6:
                ((QueryTables) input).release();
                return;
            case 7:
                ((QueryTables) input).release();
                return;
            case 8:
                ((QueryTables) input).release();
                return;
            case 9:
                ((QueryTables) input).release();
                return;
            case 10:
                ((QueryTables) input).release();
                return;
            case 11:
                ((QueryTables) input).release();
                return;
            case 12:
                ((QueryTables) input).release();
                return;
            case 13:
                ((QueryTables) input).release();
                return;
            case 14:
                ((QueryTables) input).release();
                return;
            case 15:
                ((QueryTables) input).release();
                return;
            case 16:
                ((QueryTables) input).release();
                return;
            case 17:
                ((QueryTables) input).release();
                return;
            case 18:
                ((QueryTables) input).release();
                return;
            case 19:
                ((QueryTables) input).release();
                return;
            case 20:
                ((QueryTables) input).release();
                return;
            case 21:
                ((QueryTables) input).release();
                return;
            case 23:
                ((QueryTables) input).release();
                return;
            case 24:
                ((QueryTables) input).release();
                return;
            case 25:
                ((QueryTables) input).release();
                return;
            case 26:
                ((QueryTables) input).release();
                return;
            case 27:
                ((QueryTables) input).release();
                return;
            // Type 28 is released here although neither call nor loadList names it, because it
            // reaches loadUserTags through their default branches.
            case 28:
                ((QueryTables) input).release();
                return;
            // Type 22 lands here, so its String input is never cast to QueryTables.
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Used for the loader run only. input starts null; the field is not final, so it can be
     * assigned after construction.
     * Disabled with the loader branch (type 0).
    public DatabaseQueryTask(AddInboxThreadFragmentModule task) {
        taskType = 0;
        owner = task;
    }
    */

    // Rethrows any throwable unchecked so call() needs no throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException where this is called, so a
        // checked exception passes through without being wrapped and keeps its own type and stack
        // trace.
        throw (T) thrown;
    }
}
