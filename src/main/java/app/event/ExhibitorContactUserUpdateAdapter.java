/*
 * Binds an ExhibitorContactUser to the 28 placeholders of an UPDATE on exhibitor_contact_users,
 * whose key is a string rather than a number. Nullable strings are split between r and u, the
 * boolean showContactDetails becomes 1 or 0, the tags are turned into JSON through Converters, and
 * the optional EventLogo attachment fills eight attachment_* columns. The row key is bound first
 * as a value and last for the WHERE clause.
 */
package app.event;

import h1.t_2;

import converters.Converters;
import exhibitor.ExhibitorContactUser;
import ri.EventLogo;

public final class ExhibitorContactUserUpdateAdapter extends h1.b_2 {
    /**
     * Back-reference to the owning DAO, used only to reach its converter field when binding tags.
     */
    public final ExhibitorContactUserDao contactUserDao;

    public ExhibitorContactUserUpdateAdapter(ExhibitorContactUserDao exhibitorContactUserDao, t_2 queryDatabase) {
        super(queryDatabase);
        this.contactUserDao = exhibitorContactUserDao;
    }

    @Override
    public final String b() {
        // Positions 1 to 17 are the user's own columns, 18 is showContactDetails, 19 is tags, 20
        // to 27 are the attachment, and 28 is the WHERE id.
        return "UPDATE OR ABORT `exhibitor_contact_users` SET `exhibitor_contact_user_id` = ?,`exhibitorId` = ?,`firstName` = ?,`lastName` = ?,`company` = ?,`position` = ?,`biography` = ?,`phone` = ?,`email` = ?,`country` = ?,`whatIOffer` = ?,`whatINeed` = ?,`facebookProfile` = ?,`twitterProfile` = ?,`linkedInProfile` = ?,`youtubeProfile` = ?,`instagramProfile` = ?,`showContactDetails` = ?,`tags` = ?,`attachment_id` = ?,`attachment_fileUrl` = ?,`attachment_thumbnail200Url` = ?,`attachment_thumbnail750Url` = ?,`attachment_contentType` = ?,`attachment_height` = ?,`attachment_width` = ?,`attachment_size` = ? WHERE `exhibitor_contact_user_id` = ?";
    }

    @Override
    public final void d(n1.g_2 statement, Object obj) {
        ExhibitorContactUser exhibitorContactUser = (ExhibitorContactUser) obj;
        // The key itself may be null, so it takes the same r/u split as the other strings.
        String exhibitorContactUserId = exhibitorContactUser.exhibitorContactUserId;
        if (exhibitorContactUserId == null) {
            statement.r(1);
        } else {
            statement.u(1, exhibitorContactUserId);
        }
        statement.m(2, exhibitorContactUser.exhibitorId);
        String firstName = exhibitorContactUser.firstName;
        if (firstName == null) {
            statement.r(3);
        } else {
            statement.u(3, firstName);
        }
        String lastName = exhibitorContactUser.lastName;
        if (lastName == null) {
            statement.r(4);
        } else {
            statement.u(4, lastName);
        }
        String company = exhibitorContactUser.company;
        if (company == null) {
            statement.r(5);
        } else {
            statement.u(5, company);
        }
        String position = exhibitorContactUser.position;
        if (position == null) {
            statement.r(6);
        } else {
            statement.u(6, position);
        }
        String biography = exhibitorContactUser.biography;
        if (biography == null) {
            statement.r(7);
        } else {
            statement.u(7, biography);
        }
        String phone = exhibitorContactUser.phone;
        if (phone == null) {
            statement.r(8);
        } else {
            statement.u(8, phone);
        }
        String email = exhibitorContactUser.email;
        if (email == null) {
            statement.r(9);
        } else {
            statement.u(9, email);
        }
        String country = exhibitorContactUser.country;
        if (country == null) {
            statement.r(10);
        } else {
            statement.u(10, country);
        }
        String whatIOffer = exhibitorContactUser.whatIOffer;
        if (whatIOffer == null) {
            statement.r(11);
        } else {
            statement.u(11, whatIOffer);
        }
        String whatINeed = exhibitorContactUser.whatINeed;
        if (whatINeed == null) {
            statement.r(12);
        } else {
            statement.u(12, whatINeed);
        }
        String facebookProfile = exhibitorContactUser.facebookProfile;
        if (facebookProfile == null) {
            statement.r(13);
        } else {
            statement.u(13, facebookProfile);
        }
        String twitterProfile = exhibitorContactUser.twitterProfile;
        if (twitterProfile == null) {
            statement.r(14);
        } else {
            statement.u(14, twitterProfile);
        }
        String linkedInProfile = exhibitorContactUser.linkedInProfile;
        if (linkedInProfile == null) {
            statement.r(15);
        } else {
            statement.u(15, linkedInProfile);
        }
        String youtubeProfile = exhibitorContactUser.youtubeProfile;
        if (youtubeProfile == null) {
            statement.r(16);
        } else {
            statement.u(16, youtubeProfile);
        }
        String instagramProfile = exhibitorContactUser.instagramProfile;
        if (instagramProfile == null) {
            statement.r(17);
        } else {
            statement.u(17, instagramProfile);
        }
        // true binds 1L and false binds 0L, so a user with showContactDetails false stores 0.
        statement.m(18, exhibitorContactUser.showContactDetails ? 1L : 0L);
        // getClass() dereferences the DAO's converter, which would throw NullPointerException if
        // it were null; the conversion itself goes through the static Converters.toJson.
        this.contactUserDao.converter.getClass();
        // Unlike the other strings, tags has no null branch: whatever Converters.toJson returns
        // goes straight to bindString.
        statement.bindString(19, Converters.toJson(exhibitorContactUser.tags));
        EventLogo eventLogo = exhibitorContactUser.attachment;
        // A present attachment fills positions 20 to 27, including its numeric height, width and
        // size.
        if (eventLogo != null) {
            statement.m(20, eventLogo.id);
            String fileUrl = eventLogo.fileUrl;
            if (fileUrl == null) {
                statement.r(21);
            } else {
                statement.u(21, fileUrl);
            }
            String thumbnail200Url = eventLogo.thumbnail200Url;
            if (thumbnail200Url == null) {
                statement.r(22);
            } else {
                statement.u(22, thumbnail200Url);
            }
            String thumbnail750Url = eventLogo.thumbnail750Url;
            if (thumbnail750Url == null) {
                statement.r(23);
            } else {
                statement.u(23, thumbnail750Url);
            }
            String contentType = eventLogo.contentType;
            if (contentType == null) {
                statement.r(24);
            } else {
                statement.u(24, contentType);
            }
            statement.m(25, eventLogo.height);
            statement.m(26, eventLogo.width);
            statement.c(27, eventLogo.size);
        } else {
            // Without an attachment, these two calls get the same eight positions, 20 to 27, four
            // per call; the SQL, both branches and the later indexes must move together if an
            // attachment column is added.
            android.support.v4.media.a_2.A(statement, 20, 21, 22, 23);
            android.support.v4.media.a_2.A(statement, 24, 25, 26, 27);
        }
        // The key is read again for position 28; with key "u1", both position 1 and position 28
        // get "u1", so the SET leaves the key unchanged.
        String whereId = exhibitorContactUser.exhibitorContactUserId;
        if (whereId == null) {
            statement.r(28);
        } else {
            statement.u(28, whereId);
        }
    }
}
