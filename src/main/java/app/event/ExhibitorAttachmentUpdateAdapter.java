package app.event;

import androidx.room.RoomDatabase;

import exhibitor.ExhibitorAttachment;

public final class ExhibitorAttachmentUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    public ExhibitorAttachmentUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Seven placeholders: six SET columns, then the WHERE key. UPDATE OR ABORT backs out this
        // statement's changes on a constraint violation.
        return "UPDATE OR ABORT `exhibitor_attachments` SET `exhibitor_attachment_id` = ?,`exhibitorId` = ?,`name` = ?,`fileUrl` = ?,`contentType` = ?,`size` = ? WHERE `exhibitor_attachment_id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        ExhibitorAttachment exhibitorAttachment = (ExhibitorAttachment) obj;
        // The id is bound here and again at 7, so the key column is rewritten to its own value.
        statement.bindLong(1, exhibitorAttachment.id);
        statement.bindLong(2, exhibitorAttachment.exhibitorId);
        String name = exhibitorAttachment.name;
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        String fileUrl = exhibitorAttachment.fileUrl;
        if (fileUrl == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, fileUrl);
        }
        String contentType = exhibitorAttachment.contentType;
        if (contentType == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, contentType);
        }
        statement.bindDouble(6, exhibitorAttachment.size);
        // Index 7 is the WHERE placeholder and must stay in step with the SQL text if columns are
        // added.
        statement.bindLong(7, exhibitorAttachment.id);
    }
}
