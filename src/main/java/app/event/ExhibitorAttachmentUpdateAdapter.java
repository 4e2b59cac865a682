/*
 * Supplies the UPDATE statement for an ExhibitorAttachment row and binds one entity to its seven
 * placeholders; ExhibitorAttachmentDao reaches it through e() and f().
 */
package app.event;

import h1.t_2;

import exhibitor.ExhibitorAttachment;

public final class ExhibitorAttachmentUpdateAdapter extends h1.b_2 {

    public ExhibitorAttachmentUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // In SQLite, OR ABORT rolls back only this statement on a constraint conflict; the id is
        // both set and matched, so the row keeps its key.
        return "UPDATE OR ABORT `exhibitor_attachments` SET `exhibitor_attachment_id` = ?,`exhibitorId` = ?,`name` = ?,`fileUrl` = ?,`contentType` = ?,`size` = ? WHERE `exhibitor_attachment_id` = ?";
    }

    @Override
    public final void d(n1.g_2 statement, Object obj) {
        ExhibitorAttachment exhibitorAttachment = (ExhibitorAttachment) obj;
        statement.m(1, exhibitorAttachment.id);
        statement.m(2, exhibitorAttachment.exhibitorId);
        String name = exhibitorAttachment.name;
        if (name == null) {
            statement.r(3);
        } else {
            statement.u(3, name);
        }
        String fileUrl = exhibitorAttachment.fileUrl;
        if (fileUrl == null) {
            statement.r(4);
        } else {
            statement.u(4, fileUrl);
        }
        String contentType = exhibitorAttachment.contentType;
        if (contentType == null) {
            statement.r(5);
        } else {
            statement.u(5, contentType);
        }
        statement.c(6, exhibitorAttachment.size);
        // Position 7 is the WHERE placeholder, so id is bound twice.
        statement.m(7, exhibitorAttachment.id);
    }
}
