/*
 * Binds an ExhibitorContactPerson, with its optional EventLogo attachment flattened into
 * attachment_* columns, to the 21 placeholders of an UPDATE on exhibitor_contact_persons. b()
 * gives the SQL, and d() fills the positions in the order the SQL lists its columns, ending with
 * the id for the WHERE clause.
 */
package app.event;

import h1.t_2;

import exhibitor.ExhibitorContactPerson;
import ri.EventLogo;

public final class ExhibitorContactPersonUpdateAdapter extends h1.b_2 {

    public ExhibitorContactPersonUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Positions 1 to 12 are the person's own columns, 13 to 20 are the eight attachment
        // columns, and 21 is the WHERE id; OR ABORT stops only this statement on a constraint
        // conflict.
        return "UPDATE OR ABORT `exhibitor_contact_persons` SET `id` = ?,`exhibitorId` = ?,`order` = ?,`firstName` = ?,`lastName` = ?,`description` = ?,`phone` = ?,`email` = ?,`facebookProfile` = ?,`twitterProfile` = ?,`googleProfile` = ?,`linkedProfile` = ?,`attachment_id` = ?,`attachment_fileUrl` = ?,`attachment_thumbnail200Url` = ?,`attachment_thumbnail750Url` = ?,`attachment_contentType` = ?,`attachment_height` = ?,`attachment_width` = ?,`attachment_size` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(n1.g_2 statement, Object obj) {
        ExhibitorContactPerson exhibitorContactPerson = (ExhibitorContactPerson) obj;
        statement.m(1, exhibitorContactPerson.id);
        statement.m(2, exhibitorContactPerson.exhibitorId);
        statement.m(3, exhibitorContactPerson.order);
        // Each nullable string follows one pattern: null goes to r(position), and any other value
        // goes to u(position, value), so u never receives null.
        String firstName = exhibitorContactPerson.firstName;
        if (firstName == null) {
            statement.r(4);
        } else {
            statement.u(4, firstName);
        }
        String lastName = exhibitorContactPerson.lastName;
        if (lastName == null) {
            statement.r(5);
        } else {
            statement.u(5, lastName);
        }
        String description = exhibitorContactPerson.description;
        if (description == null) {
            statement.r(6);
        } else {
            statement.u(6, description);
        }
        String phone = exhibitorContactPerson.phone;
        if (phone == null) {
            statement.r(7);
        } else {
            statement.u(7, phone);
        }
        String email = exhibitorContactPerson.email;
        if (email == null) {
            statement.r(8);
        } else {
            statement.u(8, email);
        }
        String facebookProfile = exhibitorContactPerson.facebookProfile;
        if (facebookProfile == null) {
            statement.r(9);
        } else {
            statement.u(9, facebookProfile);
        }
        String twitterProfile = exhibitorContactPerson.twitterProfile;
        if (twitterProfile == null) {
            statement.r(10);
        } else {
            statement.u(10, twitterProfile);
        }
        String googleProfile = exhibitorContactPerson.googleProfile;
        if (googleProfile == null) {
            statement.r(11);
        } else {
            statement.u(11, googleProfile);
        }
        String linkedProfile = exhibitorContactPerson.linkedProfile;
        if (linkedProfile == null) {
            statement.r(12);
        } else {
            statement.u(12, linkedProfile);
        }
        // A present attachment fills positions 13 to 20 from its own fields, and its strings are
        // again split between r and u by null.
        EventLogo eventLogo = exhibitorContactPerson.attachment;
        if (eventLogo != null) {
            statement.m(13, eventLogo.id);
            String fileUrl = eventLogo.fileUrl;
            if (fileUrl == null) {
                statement.r(14);
            } else {
                statement.u(14, fileUrl);
            }
            String thumbnail200Url = eventLogo.thumbnail200Url;
            if (thumbnail200Url == null) {
                statement.r(15);
            } else {
                statement.u(15, thumbnail200Url);
            }
            String thumbnail750Url = eventLogo.thumbnail750Url;
            if (thumbnail750Url == null) {
                statement.r(16);
            } else {
                statement.u(16, thumbnail750Url);
            }
            String contentType = eventLogo.contentType;
            if (contentType == null) {
                statement.r(17);
            } else {
                statement.u(17, contentType);
            }
            statement.m(18, eventLogo.height);
            statement.m(19, eventLogo.width);
            statement.c(20, eventLogo.size);
        } else {
            // With no attachment, these two calls receive the eight positions 13 to 20, four per
            // call, which is the same set the other branch fills; adding an attachment column
            // means updating the SQL, both branches and the final index together.
            android.support.v4.media.a_2.A(statement, 13, 14, 15, 16);
            android.support.v4.media.a_2.A(statement, 17, 18, 19, 20);
        }
        // The id repeats at 21 for the WHERE clause; for example, an entity with id 5 is bound as
        // 5 at both position 1 and position 21, so the row keeps its key.
        statement.m(21, exhibitorContactPerson.id);
    }
}
