package app.event;

import androidx.room.RoomDatabase;

import converters.Converters;
import exhibitor.ExhibitorContactUser;
import ri.EventLogo;

/**
 * Holds the owning DAO so binding can reach its tag converter.
 */
public final class ExhibitorContactUserUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final ExhibitorContactUserDao contactUserDao;

    public ExhibitorContactUserUpdateAdapter(ExhibitorContactUserDao exhibitorContactUserDao, RoomDatabase queryDatabase) {
        super(queryDatabase);
        this.contactUserDao = exhibitorContactUserDao;
    }

    @Override
    public final String createQuery() {
        // 28 placeholders: 27 SET columns, with the attachment at 20–27, then the WHERE key at 28.
        return "UPDATE OR ABORT `exhibitor_contact_users` SET `exhibitor_contact_user_id` = ?,`exhibitorId` = ?,`firstName` = ?,`lastName` = ?,`company` = ?,`position` = ?,`biography` = ?,`phone` = ?,`email` = ?,`country` = ?,`whatIOffer` = ?,`whatINeed` = ?,`facebookProfile` = ?,`twitterProfile` = ?,`linkedInProfile` = ?,`youtubeProfile` = ?,`instagramProfile` = ?,`showContactDetails` = ?,`tags` = ?,`attachment_id` = ?,`attachment_fileUrl` = ?,`attachment_thumbnail200Url` = ?,`attachment_thumbnail750Url` = ?,`attachment_contentType` = ?,`attachment_height` = ?,`attachment_width` = ?,`attachment_size` = ? WHERE `exhibitor_contact_user_id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        ExhibitorContactUser exhibitorContactUser = (ExhibitorContactUser) obj;
        // Unlike the other exhibitor tables, this key is a String and may be null, so it has a
        // null branch both here and at 28.
        String exhibitorContactUserId = exhibitorContactUser.exhibitorContactUserId;
        if (exhibitorContactUserId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, exhibitorContactUserId);
        }
        statement.bindLong(2, exhibitorContactUser.exhibitorId);
        String firstName = exhibitorContactUser.firstName;
        if (firstName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, firstName);
        }
        String lastName = exhibitorContactUser.lastName;
        if (lastName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, lastName);
        }
        String company = exhibitorContactUser.company;
        if (company == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, company);
        }
        String position = exhibitorContactUser.position;
        if (position == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, position);
        }
        String biography = exhibitorContactUser.biography;
        if (biography == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, biography);
        }
        String phone = exhibitorContactUser.phone;
        if (phone == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, phone);
        }
        String email = exhibitorContactUser.email;
        if (email == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, email);
        }
        String country = exhibitorContactUser.country;
        if (country == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, country);
        }
        String whatIOffer = exhibitorContactUser.whatIOffer;
        if (whatIOffer == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, whatIOffer);
        }
        String whatINeed = exhibitorContactUser.whatINeed;
        if (whatINeed == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, whatINeed);
        }
        String facebookProfile = exhibitorContactUser.facebookProfile;
        if (facebookProfile == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, facebookProfile);
        }
        String twitterProfile = exhibitorContactUser.twitterProfile;
        if (twitterProfile == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, twitterProfile);
        }
        String linkedInProfile = exhibitorContactUser.linkedInProfile;
        if (linkedInProfile == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, linkedInProfile);
        }
        String youtubeProfile = exhibitorContactUser.youtubeProfile;
        if (youtubeProfile == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, youtubeProfile);
        }
        String instagramProfile = exhibitorContactUser.instagramProfile;
        if (instagramProfile == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, instagramProfile);
        }
        // The boolean is stored as 1 or 0, the usual integer encoding for SQLite.
        statement.bindLong(18, exhibitorContactUser.showContactDetails ? 1L : 0L);
        this.contactUserDao.converter.getClass();
        // Tags have no null branch. Whatever Converters.tagsToString returns for them is bound at
        // 19 through u.
        statement.bindString(19, Converters.toJson(exhibitorContactUser.tags));
        EventLogo eventLogo = exhibitorContactUser.attachment;
        // The attachment's eight fields map to indices 20–27 in the same order as in the contact
        // person table.
        if (eventLogo != null) {
            statement.bindLong(20, eventLogo.id);
            String fileUrl = eventLogo.fileUrl;
            if (fileUrl == null) {
                statement.bindNull(21);
            } else {
                statement.bindString(21, fileUrl);
            }
            String thumbnail200Url = eventLogo.thumbnail200Url;
            if (thumbnail200Url == null) {
                statement.bindNull(22);
            } else {
                statement.bindString(22, thumbnail200Url);
            }
            String thumbnail750Url = eventLogo.thumbnail750Url;
            if (thumbnail750Url == null) {
                statement.bindNull(23);
            } else {
                statement.bindString(23, thumbnail750Url);
            }
            String contentType = eventLogo.contentType;
            if (contentType == null) {
                statement.bindNull(24);
            } else {
                statement.bindString(24, contentType);
            }
            statement.bindLong(25, eventLogo.height);
            statement.bindLong(26, eventLogo.width);
            statement.bindDouble(27, eventLogo.size);
        } else {
            // With no attachment, the helper calls take 20–23 and 24–27, so every attachment
            // placeholder is still covered.
            android.support.v4.media.a_2.A(statement, 20, 21, 22, 23);
            android.support.v4.media.a_2.A(statement, 24, 25, 26, 27);
        }
        // The key is read again for the WHERE placeholder at 28 and must match the value bound at
        // 1.
        String whereId = exhibitorContactUser.exhibitorContactUserId;
        if (whereId == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, whereId);
        }
    }
}
