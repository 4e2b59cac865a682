/*
 * Writes speaker rows to SQLite through Room. Each anonymous EntityInsertionAdapter pairs an
 * INSERT OR REPLACE statement with a bind method that fills its ? placeholders by 1-based
 * position, in the order of the column list, so the two must change together. insertSpeaker and
 * insertSpeakers open a transaction on database, run the speaker adapter and commit only if it
 * returns. The static bindString helper, used by both adapters, turns null strings into SQL NULL.
 */
package app.speakers.query;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;

import java.util.List;

import qj.SpeakerDetailsDomainModel;
import qj.SpeakerSummaryDomainModel;

import ri.EventLogo;

/**
 * Room DAO of speakers and speaker_details: rows are read through SpeakerQueryCallable and written
 * through the two insertion adapters (INSERT OR REPLACE, so a reloaded speaker overwrites its row).
 */
public final class SpeakerDatabaseHolder {
    public final RoomDatabase database;
    /** The same database; SpeakerQueryCallable reads it under this name. */
    public final RoomDatabase db;
    public final Converters converters = new Converters();
    public final EntityInsertionAdapter speakerInsertionAdapter;
    public final EntityInsertionAdapter speakerDetailsInsertionAdapter;

    public SpeakerDatabaseHolder(RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.speakerInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // There are 17 columns and 17 placeholders. bind sets index n for the nth column:
                // attachment_id is the tenth column, so it gets image.id at index 10.
                return "INSERT OR REPLACE INTO `speakers` (`speaker_id`,`speakerComponentId`,`uuid`,`order`,`firstName`,`lastName`,`vip`,`position`,`company`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                // The adapter receives Object, so anything other than a SpeakerSummaryDomainModel
                // fails here with ClassCastException.
                SpeakerSummaryDomainModel speaker = (SpeakerSummaryDomainModel) obj;
                bindString(statement, 1, speaker.id);
                statement.bindLong(2, speaker.speakerComponentId);
                bindString(statement, 3, speaker.uuid);
                statement.bindLong(4, speaker.order);
                bindString(statement, 5, speaker.firstName);
                bindString(statement, 6, speaker.lastName);
                // SQLite has no boolean type, so isVip is stored as 1 or 0.
                statement.bindLong(7, speaker.isVip ? 1L : 0L);
                bindString(statement, 8, speaker.position);
                bindString(statement, 9, speaker.company);
                EventLogo image = speaker.profileImage;
                // With no profile image, all eight attachment columns, indices 10 through 17
                // inclusive, are bound to NULL.
                if (image != null) {
                    statement.bindLong(10, image.id);
                    bindString(statement, 11, image.fileUrl);
                    bindString(statement, 12, image.thumbnail200Url);
                    bindString(statement, 13, image.thumbnail750Url);
                    bindString(statement, 14, image.contentType);
                    statement.bindLong(15, image.height);
                    statement.bindLong(16, image.width);
                    // size is the only attachment value bound as a floating-point number.
                    statement.bindDouble(17, image.size);
                } else {
                    for (int i = 10; i <= 17; i++) {
                        statement.bindNull(i);
                    }
                }
            }
        };
        this.speakerDetailsInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // There are 14 columns and 14 placeholders. speakerId comes first and takes
                // details.id.
                return "INSERT OR REPLACE INTO `speaker_details` (`speakerId`,`description`,`country`,`showPublicData`,`phone`,`email`,`biography`,`phoneNumber`,`facebookProfile`,`linkedInProfile`,`twitterProfile`,`youtubeProfile`,`instagramProfile`,`tags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                SpeakerDetailsDomainModel details = (SpeakerDetailsDomainModel) obj;
                bindString(statement, 1, details.id);
                bindString(statement, 2, details.description);
                bindString(statement, 3, details.country);
                // publicDataOn is stored in showPublicData as 1 or 0.
                statement.bindLong(4, details.publicDataOn ? 1L : 0L);
                bindString(statement, 5, details.phone);
                bindString(statement, 6, details.email);
                bindString(statement, 7, details.biography);
                // There are two phone columns: phone takes details.phone and phoneNumber takes
                // details.tel.
                bindString(statement, 8, details.tel);
                bindString(statement, 9, details.facebookUrl);
                bindString(statement, 10, details.linkedIn);
                bindString(statement, 11, details.twitterUrl);
                bindString(statement, 12, details.youtubeUrl);
                bindString(statement, 13, details.instagramUrl);
                // The same converter SpeakerQueryCallable reads the column back with (stringToList).
                bindString(statement, 14, Converters.toJson(details.speakerUrls));
            }
        };
    }

    /**
     * SupportSQLiteStatement.bindString does not take null, so every nullable String must be bound
     * through this helper.
     */
    static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public final void insertSpeaker(SpeakerSummaryDomainModel speaker) {
        RoomDatabase database = this.database;
        // Checks that the caller is not inside a suspending Room transaction before a new one
        // opens.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.speakerInsertionAdapter.insert(speaker);
            database.setTransactionSuccessful();
        } finally {
            // This runs even when the insert throws. setTransactionSuccessful was then skipped, so
            // the row is rolled back and the exception propagates.
            database.endTransaction();
        }
    }

    /**
     * The whole list goes in one transaction, so if any row throws, no speaker of the list is
     * kept. An empty list writes no row.
     */
    public final void insertSpeakers(List speakers) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.speakerInsertionAdapter.insert(speakers);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
