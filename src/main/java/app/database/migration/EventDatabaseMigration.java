/*
 * Defines Room schema migrations for an event database, with one class covering many steps chosen
 * by the version field. The one-argument constructor takes its start version from a fixed table
 * and always targets start plus one, while the three-argument one takes both ends directly. When
 * Room runs the migration, migrate switches on version and executes that step's SQL. Each case
 * ends in return, so no step falls into the next. hasColumn backs the one step that must tolerate
 * a column already being present.
 */
package app.database.migration;

import g.l_2;
import android.database.Cursor;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import wr.g_2;

public final class EventDatabaseMigration extends Migration {
    /**
     * Selects the step that migrate runs; it is separate from the Room start and end versions,
     * which the constructors set.
     */
    public final int version;

    /**
     * Lets a caller pair any step with explicit from and to versions; nothing here checks them
     * against startVersionFor.
     */
    public EventDatabaseMigration(int from, int to, int version) {
        super(from, to);
        this.version = version;
    }

    public EventDatabaseMigration(int version) {
        // Both ends come from startVersionFor, so version 16 yields a migration from 90 to 91 and
        // version 17 one from 67 to 68.
        super(startVersionFor(version), startVersionFor(version) + 1);
        this.version = version;
    }

    // Each preset migration moves the schema up by exactly one version from this start.
    private static int startVersionFor(int version) {
        // The mapping does not rise with version: 8 through 15 give 78 to 85, 16 and 18 give 90
        // and 91, 17 gives 67, 19 gives 68, and 20 through 26 give 70 to 76.
        switch (version) {
            case 8:
                return 78;
            case 9:
                return 79;
            case 10:
                return 80;
            case 11:
                return 81;
            case 12:
                return 82;
            case 13:
                return 83;
            case 14:
                return 84;
            case 15:
                return 85;
            case 16:
                return 90;
            case 17:
                return 67;
            case 18:
                return 91;
            case 19:
                return 68;
            case 20:
                return 70;
            case 21:
                return 71;
            case 22:
                return 72;
            case 23:
                return 73;
            case 24:
                return 74;
            case 25:
                return 75;
            case 26:
                return 76;
            default:
                // Every other version, including 0 to 7, values above 26 and negatives, starts at
                // 77, so version 3 gives a migration from 77 to 78.
                return 77;
        }
    }

    /**
     * Matches the column name by exact, case-sensitive String.equals against each row's name.
     */
    private static boolean hasColumn(SupportSQLiteDatabase db, String table, String column) {
        Cursor cursor = db.query("PRAGMA table_info(" + table + ")");
        try {
            // The index is looked up once before the loop and reused for every row.
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                if (column.equals(cursor.getString(nameIndex))) {
                    // Returning inside try still runs finally, so the cursor is closed on every
                    // path, including a thrown exception.
                    return true;
                }
            }
            return false;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs only the SQL for the step chosen by version, whatever start and end versions the
     * instance was built with.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        switch (version){
            case 0:
                // The statements are in dependency order: the table is created before rows are
                // copied in, and alarmInfo is dropped only after its rows are copied out with
                // alarm_id renamed to system_id. INSERT OR IGNORE skips a workspec row that would
                // break a uniqueness rule on worktag instead of failing.
                l_2.z(db,
                        "CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                        "INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo",
                        "DROP TABLE IF EXISTS alarmInfo",
                        "INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec");
                return;
            case 1:
                // Only rows meeting all three conditions change: for example a row with state 0,
                // schedule_requested_at -1 and interval 900000 becomes 0, while the same row with
                // interval 0 is untouched.
                db.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0");
                return;
            case 2:
                // SQLite adds a NOT NULL column only with a non-null default, so existing rows get
                // -1.
                db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
                db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
                return;
            case 3:
                // Rows here follow their WorkSpec row through ON UPDATE and ON DELETE CASCADE when
                // foreign keys are enforced.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                return;
            case 4:
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)");
                return;
            case 5:
                db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
                return;
            case 6:
                db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
                return;
            case 7:
                // From this step on, g_2.i receives the database and the label "database" before
                // any SQL runs.
                g_2.i(db, "database");
                db.execSQL("CREATE TABLE IF NOT EXISTS event_addons (id INTEGER PRIMARY KEY NOT NULL,eventTicketReservationId INTEGER NOT NULL,price INTEGER NOT NULL,name TEXT NOT NULL,description TEXT NOT NULL,currency TEXT NOT NULL,FOREIGN KEY(eventTicketReservationId) REFERENCES event_ticket_reservations (event_ticket_reservation_id) ON DELETE CASCADE)");
                // Unlike the table statement, these CREATE INDEX statements have no IF NOT EXISTS,
                // so the step expects the indexes not to exist yet.
                db.execSQL("CREATE INDEX index_event_addons_id ON event_addons (id)");
                db.execSQL("CREATE INDEX index_event_addons_eventTicketReservationId ON event_addons (eventTicketReservationId)");
                return;
            case 8:
                g_2.i(db, "database");
                // Existing check-in users get the text '[]' for groupTags, while ticketName stays
                // NULL because it is nullable.
                db.execSQL("ALTER TABLE check_in_users ADD COLUMN `groupTags` TEXT NOT NULL DEFAULT '[]'");
                db.execSQL("ALTER TABLE check_in_users ADD COLUMN `ticketName` TEXT");
                return;
            case 9:
                g_2.i(db, "database");
                // Tables are created parent first, because meeting_filter_tags and the join table
                // reference meeting_filter_groups and each index needs its table.
                db.execSQL("CREATE TABLE IF NOT EXISTS meeting_filter_groups (id INTEGER PRIMARY KEY NOT NULL,eventId INTEGER NOT NULL,name TEXT NOT NULL,`order` INTEGER NOT NULL,multiChoice INTEGER NOT NULL,FOREIGN KEY(eventId) REFERENCES events (event_id) ON DELETE CASCADE)");
                db.execSQL("CREATE INDEX index_meeting_filter_groups_eventId ON meeting_filter_groups (eventId)");
                db.execSQL("CREATE TABLE IF NOT EXISTS meeting_filter_tags (id INTEGER PRIMARY KEY NOT NULL,pelraVanFilterGroupId INTEGER NOT NULL,value TEXT NOT NULL,`order` INTEGER NOT NULL,hex TEXT NOT NULL,FOREIGN KEY(pelraVanFilterGroupId) REFERENCES meeting_filter_groups (id) ON DELETE CASCADE)");
                db.execSQL("CREATE INDEX index_meeting_filter_tags_pelraVanFilterGroupId ON meeting_filter_tags (pelraVanFilterGroupId)");
                db.execSQL("CREATE TABLE IF NOT EXISTS meeting_filter_groups_component_joins (id INTEGER PRIMARY KEY NOT NULL,pelraVanFilterGroupId INTEGER NOT NULL,componentId INTEGER NOT NULL,FOREIGN KEY(pelraVanFilterGroupId) REFERENCES meeting_filter_groups (id) ON DELETE CASCADE,FOREIGN KEY(componentId) REFERENCES components (component_id) ON DELETE CASCADE)");
                db.execSQL("CREATE INDEX index_meeting_filter_groups_component_joins_pelraVanFilterGroupId ON meeting_filter_groups_component_joins (pelraVanFilterGroupId)");
                db.execSQL("CREATE INDEX index_meeting_filter_groups_component_joins_componentId ON meeting_filter_groups_component_joins (componentId)");
                return;
            case 10:
                g_2.i(db, "database");
                // The join table is recreated without its id column and keyed by the
                // pelraVanFilterGroupId and componentId pair instead, so any rows it held are not
                // carried over and a pair can no longer repeat.
                db.execSQL("DROP TABLE IF EXISTS meeting_filter_groups_component_joins");
                db.execSQL("CREATE TABLE IF NOT EXISTS meeting_filter_groups_component_joins (pelraVanFilterGroupId INTEGER NOT NULL,componentId INTEGER NOT NULL,PRIMARY KEY(pelraVanFilterGroupId, componentId),FOREIGN KEY(pelraVanFilterGroupId) REFERENCES meeting_filter_groups (id) ON DELETE CASCADE,FOREIGN KEY(componentId) REFERENCES components (component_id) ON DELETE CASCADE)");
                // Dropping the table also removed its indexes, so recreating them under the same
                // names does not clash.
                db.execSQL("CREATE INDEX index_meeting_filter_groups_component_joins_pelraVanFilterGroupId ON meeting_filter_groups_component_joins (pelraVanFilterGroupId)");
                db.execSQL("CREATE INDEX index_meeting_filter_groups_component_joins_componentId ON meeting_filter_groups_component_joins (componentId)");
                db.execSQL("ALTER TABLE meeting_filter_tags ADD COLUMN `selected` INTEGER NOT NULL DEFAULT 0");
                return;
            case 11:
                g_2.i(db, "database");
                db.execSQL("ALTER TABLE users ADD COLUMN `pelraVanFilterTags` TEXT NOT NULL DEFAULT '[]'");
                return;
            case 12:
                g_2.i(db, "database");
                db.execSQL("ALTER TABLE meeting_filter_groups ADD COLUMN required INTEGER NOT NULL DEFAULT 0");
                // Defaults give existing groups required 0 and an empty question, and existing
                // tags groupOrder 0.
                db.execSQL("ALTER TABLE meeting_filter_groups ADD COLUMN question TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE meeting_filter_tags ADD COLUMN groupOrder INTEGER NOT NULL DEFAULT 0");
                return;
            case 13:
                g_2.i(db, "database");
                // Existing tags receive eventId 0; the statement does not copy it from the group's
                // eventId.
                db.execSQL("ALTER TABLE meeting_filter_tags ADD COLUMN eventId INTEGER NOT NULL DEFAULT 0");
                return;
            case 14:
                g_2.i(db, "database");
                db.execSQL("ALTER TABLE meeting_filter_groups ADD COLUMN questionVisible INTEGER NOT NULL DEFAULT 1");
                return;
            case 15:
                g_2.i(db, "database");
                // ALTER TABLE ADD COLUMN fails when the column already exists, so
                // printerDeviceName is added only when hasColumn reports it missing; the two
                // visibility columns after it are added unconditionally.
                if (!hasColumn(db, "event_badge_configs", "printerDeviceName")) {
                    db.execSQL("ALTER TABLE event_badge_configs ADD COLUMN printerDeviceName TEXT NOT NULL DEFAULT ''");
                }
                db.execSQL("ALTER TABLE event_badge_configs ADD COLUMN userFirstNameVisible INTEGER NOT NULL DEFAULT 1");
                db.execSQL("ALTER TABLE event_badge_configs ADD COLUMN userLastNameVisible INTEGER NOT NULL DEFAULT 1");
                return;
            case 16:
                g_2.i(db, "database");
                // Optional profile fields are nullable, while identity, email, names, note, rating
                // and both timestamps are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS lead_scans (lead_scan_id INTEGER PRIMARY KEY NOT NULL, componentId INTEGER NOT NULL, userIdentityToken TEXT NOT NULL, email TEXT NOT NULL, firstName TEXT NOT NULL, lastName TEXT NOT NULL, position TEXT, company TEXT, country TEXT, biography TEXT, phoneNumber TEXT, whatIOffer TEXT, whatINeed TEXT, facebookUrl TEXT, twitterUrl TEXT, linkedInUrl TEXT, youtubeUrl TEXT, instagramUrl TEXT, note TEXT NOT NULL, rating INTEGER NOT NULL, createdAtTimestamp INTEGER NOT NULL, updatedAtTimestamp INTEGER NOT NULL, FOREIGN KEY (componentId) REFERENCES components(component_id) ON DELETE CASCADE)");
                db.execSQL("CREATE INDEX index_lead_scans_lead_scan_id ON lead_scans (lead_scan_id)");
                db.execSQL("CREATE INDEX index_lead_scans_componentId ON lead_scans (componentId)");
                return;
            case 17:
                g_2.i(db, "database");
                // All eight columns are nullable without defaults, so existing events read NULL
                // for every mobile_side_menu field.
                db.execSQL("ALTER TABLE events ADD COLUMN mobile_side_menu_id INTEGER");
                db.execSQL("ALTER TABLE events ADD COLUMN mobile_side_menu_fileUrl TEXT");
                db.execSQL("ALTER TABLE events ADD COLUMN mobile_side_menu_thumbnail200Url TEXT");
                db.execSQL("ALTER TABLE events ADD COLUMN mobile_side_menu_thumbnail750Url TEXT");
                db.execSQL("ALTER TABLE events ADD COLUMN mobile_side_menu_contentType TEXT");
                db.execSQL("ALTER TABLE events ADD COLUMN mobile_side_menu_height INTEGER");
                db.execSQL("ALTER TABLE events ADD COLUMN mobile_side_menu_width INTEGER");
                db.execSQL("ALTER TABLE events ADD COLUMN mobile_side_menu_size REAL");
                return;
            case 18:
                g_2.i(db, "database");
                // lead_scan_forms is created before lead_scan_form_fields because the fields table
                // references it through tormeTorFormId.
                db.execSQL("CREATE TABLE IF NOT EXISTS lead_scan_forms (lead_scan_form_id INTEGER PRIMARY KEY, componentId INTEGER NOT NULL, title TEXT NOT NULL, formConfig TEXT NOT NULL, `order` INTEGER NOT NULL, isDefault INTEGER NOT NULL, isDraft INTEGER NOT NULL, createdAtTimestamp INTEGER NOT NULL, updatedAtTimestamp INTEGER NOT NULL, FOREIGN KEY (componentId) REFERENCES components(component_id) ON DELETE CASCADE)");
                db.execSQL("CREATE TABLE IF NOT EXISTS lead_scan_form_fields (lead_scan_form_field_id INTEGER PRIMARY KEY, fieldId TEXT NOT NULL, tormeTorFormId INTEGER NOT NULL, label TEXT NOT NULL, type TEXT NOT NULL, `order` INTEGER NOT NULL, FOREIGN KEY (tormeTorFormId) REFERENCES lead_scan_forms(lead_scan_form_id) ON DELETE CASCADE)");
                // Existing scans receive the text '{}' so the NOT NULL responses column accepts
                // them.
                db.execSQL("ALTER TABLE lead_scans ADD COLUMN responses TEXT NOT NULL DEFAULT '{}'");
                db.execSQL("CREATE INDEX index_lead_scan_forms_lead_scan_form_id ON lead_scan_forms (lead_scan_form_id)");
                db.execSQL("CREATE INDEX index_lead_scan_forms_componentId ON lead_scan_forms (componentId)");
                db.execSQL("CREATE INDEX index_lead_scan_form_fields_lead_scan_form_field_id ON lead_scan_form_fields (lead_scan_form_field_id)");
                db.execSQL("CREATE INDEX index_lead_scan_form_fields_tormeTorFormId ON lead_scan_form_fields (tormeTorFormId)");
                return;
            case 19:
                g_2.i(db, "database");
                // Existing events get the default '#ffffff'.
                db.execSQL("ALTER TABLE events ADD COLUMN sideMenuBackgroundColor TEXT NOT NULL DEFAULT '#ffffff'");
                return;
            case 20:
                g_2.i(db, "database");
                // These two CREATE TABLE statements have no IF NOT EXISTS, unlike the join table
                // below, so the step expects neither table to exist. The picture_ columns are
                // nullable, so a row may have no picture.
                db.execSQL("CREATE TABLE event_coupon_categories (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `redeemedByExhibitorCount` INTEGER NOT NULL, `picture_id` INTEGER, `picture_fileUrl` TEXT,`picture_thumbnail200Url` TEXT,`picture_thumbnail750Url` TEXT,`picture_contentType` TEXT,`picture_height` INTEGER,`picture_width` INTEGER,`picture_size` REAL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE event_coupons (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `expiresAt` TEXT NOT NULL, `isUsed` INTEGER NOT NULL, `picture_id` INTEGER, `picture_fileUrl` TEXT,`picture_thumbnail200Url` TEXT,`picture_thumbnail750Url` TEXT,`picture_contentType` TEXT,`picture_height` INTEGER,`picture_width` INTEGER,`picture_size` REAL, PRIMARY KEY(`id`))");
                // Deleting a category cascades to its join rows, while links to bravano use ON
                // DELETE NO ACTION.
                db.execSQL("CREATE TABLE IF NOT EXISTS event_coupon_category_exhibitor_join (eventCouponCategoryId INTEGER NOT NULL,exhibitorId INTEGER NOT NULL,PRIMARY KEY(eventCouponCategoryId, exhibitorId),FOREIGN KEY(eventCouponCategoryId) REFERENCES event_coupon_categories (id) ON DELETE CASCADE,FOREIGN KEY(exhibitorId) REFERENCES bravano (id) ON DELETE NO ACTION)");
                db.execSQL("CREATE INDEX index_event_coupon_category_exhibitor_join_eventCouponCategoryId ON event_coupon_category_exhibitor_join (eventCouponCategoryId)");
                db.execSQL("CREATE INDEX index_event_coupon_category_exhibitor_join_exhibitorId ON event_coupon_category_exhibitor_join (exhibitorId)");
                return;
            case 21:
                g_2.i(db, "database");
                // Both moderator tables key on the user and target pair, so the same link cannot
                // be stored twice.
                db.execSQL("CREATE TABLE IF NOT EXISTS exhibitor_moderators (exhibitorId INTEGER NOT NULL,userId TEXT NOT NULL,PRIMARY KEY(userId, exhibitorId),FOREIGN KEY(exhibitorId) REFERENCES bravano (id) ON DELETE NO ACTION,FOREIGN KEY(userId) REFERENCES users (id) ON DELETE NO ACTION)");
                db.execSQL("CREATE INDEX index_exhibitor_moderators_exhibitorId ON exhibitor_moderators (exhibitorId)");
                db.execSQL("CREATE INDEX index_exhibitor_moderators_userId ON exhibitor_moderators (userId)");
                db.execSQL("CREATE TABLE IF NOT EXISTS speaker_moderators (speakerId TEXT NOT NULL,userId TEXT NOT NULL,PRIMARY KEY(userId, speakerId),FOREIGN KEY(speakerId) REFERENCES speakers (speaker_id) ON DELETE NO ACTION,FOREIGN KEY(userId) REFERENCES users (id) ON DELETE NO ACTION)");
                db.execSQL("CREATE INDEX index_speaker_moderators_speakerId ON speaker_moderators (speakerId)");
                db.execSQL("CREATE INDEX index_speaker_moderators_userId ON speaker_moderators (userId)");
                return;
            case 22:
                g_2.i(db, "database");
                // This column is nullable with DEFAULT NULL, so existing bravano read as
                // unknown rather than 0.
                db.execSQL("ALTER TABLE bravano ADD COLUMN `soldOut` INTEGER DEFAULT NULL");
                return;
            case 23:
                g_2.i(db, "database");
                // Existing coupons get an empty qrCode string.
                db.execSQL("ALTER TABLE event_coupons ADD COLUMN `qrCode` TEXT NOT NULL DEFAULT ''");
                return;
            case 24:
                g_2.i(db, "database");
                // Steps 15, 25 and the default add columns to this table, so it must exist before
                // they run; with the one-argument constructor this step moves from 74 to 75, step
                // 25 from 75 to 76 and step 26 from 76 to 77.
                db.execSQL("CREATE TABLE IF NOT EXISTS event_badge_configs (event_badge_config_id INTEGER PRIMARY KEY NOT NULL,eventId INTEGER NOT NULL,printerDeviceName TEXT NOT NULL,printerLabelSize TEXT NOT NULL,automaticPrinting INTEGER NOT NULL,topText TEXT,topTextFontSize INTEGER NOT NULL,topTextFontStyle TEXT NOT NULL,bottomText TEXT,bottomTextSize INTEGER NOT NULL,bottomTextStyle TEXT NOT NULL,userNameFontSize INTEGER NOT NULL,userNameFontStyle TEXT NOT NULL,userPositionFontSize INTEGER NOT NULL,userPositionFontStyle TEXT NOT NULL,userCompanyFontSize INTEGER NOT NULL,userCompanyFontStyle TEXT NOT NULL,qrCodeSize INTEGER NOT NULL,updatedAt TEXT NOT NULL,FOREIGN KEY(eventId) REFERENCES events (event_id) ON DELETE CASCADE)");
                db.execSQL("CREATE INDEX index_event_badge_configs_event_badge_config_id ON event_badge_configs (event_badge_config_id)");
                db.execSQL("CREATE INDEX index_event_badge_configs_eventId ON event_badge_configs (eventId)");
                return;
            case 25:
                g_2.i(db, "database");
                // isEnabled starts at 0 for existing configs, while the two visibility flags start
                // at 1.
                db.execSQL("ALTER TABLE event_badge_configs ADD COLUMN `isEnabled` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE event_badge_configs ADD COLUMN `userPositionVisible` INTEGER NOT NULL DEFAULT 1");
                db.execSQL("ALTER TABLE event_badge_configs ADD COLUMN `userCompanyVisible` INTEGER NOT NULL DEFAULT 1");
                return;
            default:
                // This branch runs for version 26 and for any value not matched above, including
                // negatives and values above 26.
                g_2.i(db, "database");
                db.execSQL("ALTER TABLE event_badge_configs ADD COLUMN `qrCodeVisible` INTEGER NOT NULL DEFAULT 1");
                return;
        }
    }
}
