/*
 * Binds a partner contact record to a Room UPDATE of the partner_contact_persons row with the same
 * id, flattening the record's attachment into eight attachment_ columns. Parameters 1 to 8 carry
 * the contact's own fields, 9 to 16 the attachment and 17 the id used by the WHERE clause. This
 * order mirrors the placeholders in createQuery, so the two must change together.
 */
package app.data.partners;

import android.support.v4.media.a_2;

import entities.PartnerContactRecord;
import ri.EventLogo;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PartnerContactPersonUpdater extends EntityDeletionOrUpdateAdapter {
    /**
     * EntityDeletionOrUpdateAdapter uses this database to compile the statement text returned by
     * createQuery.
     */
    public PartnerContactPersonUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement deleteStatementBuilder, Object obj) {
        PartnerContactRecord partnerContactRecord = (PartnerContactRecord) obj;
        deleteStatementBuilder.bindLong(1, partnerContactRecord.id);
        deleteStatementBuilder.bindLong(2, partnerContactRecord.partnerId);
        deleteStatementBuilder.bindLong(3, partnerContactRecord.order);
        // Each nullable text column binds SQL NULL when the field is null and the string
        // otherwise, so every column gets exactly one parameter either way.
        String firstName = partnerContactRecord.firstName;
        if (firstName == null) {
            deleteStatementBuilder.bindNull(4);
        } else {
            deleteStatementBuilder.bindString(4, firstName);
        }
        String lastName = partnerContactRecord.lastName;
        if (lastName == null) {
            deleteStatementBuilder.bindNull(5);
        } else {
            deleteStatementBuilder.bindString(5, lastName);
        }
        String description = partnerContactRecord.description;
        if (description == null) {
            deleteStatementBuilder.bindNull(6);
        } else {
            deleteStatementBuilder.bindString(6, description);
        }
        String phone = partnerContactRecord.phone;
        if (phone == null) {
            deleteStatementBuilder.bindNull(7);
        } else {
            deleteStatementBuilder.bindString(7, phone);
        }
        String email = partnerContactRecord.email;
        if (email == null) {
            deleteStatementBuilder.bindNull(8);
        } else {
            deleteStatementBuilder.bindString(8, email);
        }
        EventLogo eventLogo = partnerContactRecord.attachment;
        if (eventLogo != null) {
            // With an attachment present, its id, height and width are bound as integers and its
            // size as a double. Its four strings follow the same null rule as the contact fields.
            deleteStatementBuilder.bindLong(9, eventLogo.id);
            String fileUrl = eventLogo.fileUrl;
            if (fileUrl == null) {
                deleteStatementBuilder.bindNull(10);
            } else {
                deleteStatementBuilder.bindString(10, fileUrl);
            }
            String thumbnail200Url = eventLogo.thumbnail200Url;
            if (thumbnail200Url == null) {
                deleteStatementBuilder.bindNull(11);
            } else {
                deleteStatementBuilder.bindString(11, thumbnail200Url);
            }
            String thumbnail750Url = eventLogo.thumbnail750Url;
            if (thumbnail750Url == null) {
                deleteStatementBuilder.bindNull(12);
            } else {
                deleteStatementBuilder.bindString(12, thumbnail750Url);
            }
            String contentType = eventLogo.contentType;
            if (contentType == null) {
                deleteStatementBuilder.bindNull(13);
            } else {
                deleteStatementBuilder.bindString(13, contentType);
            }
            deleteStatementBuilder.bindLong(14, eventLogo.height);
            deleteStatementBuilder.bindLong(15, eventLogo.width);
            deleteStatementBuilder.bindDouble(16, eventLogo.size);
        } else {
            // No attachment: all attachment columns are bound to NULL
            a_2.A(deleteStatementBuilder, 9, 10, 11, 12);
            a_2.A(deleteStatementBuilder, 13, 14, 15, 16);
        }
        // The WHERE parameter repeats the record's id, and column id is also set to that same id,
        // so this update rewrites a row in place and cannot move it to another id.
        deleteStatementBuilder.bindLong(17, partnerContactRecord.id);
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes a constraint failure abort the statement. A record with no
        // matching id updates zero rows without an error.
        return "UPDATE OR ABORT `partner_contact_persons` SET `id` = ?,`partnerId` = ?,`order` = ?,`firstName` = ?,`lastName` = ?,`description` = ?,`phone` = ?,`email` = ?,`attachment_id` = ?,`attachment_fileUrl` = ?,`attachment_thumbnail200Url` = ?,`attachment_thumbnail750Url` = ?,`attachment_contentType` = ?,`attachment_height` = ?,`attachment_width` = ?,`attachment_size` = ? WHERE `id` = ?";
    }
}
