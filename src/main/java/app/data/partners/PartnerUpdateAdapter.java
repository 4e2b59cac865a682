package app.data.partners;

import entities.PartnerRecord;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import ri.EventLogo;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one PartnerRecord to the statement returned by b(). The index of each value must match its
 * column's place in that SQL.
 */
public final class PartnerUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public PartnerUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There are 25 SET placeholders plus one in WHERE, 26 in all. OR ABORT makes a constraint
        // violation undo only this statement's changes.
        return "UPDATE OR ABORT `partners` SET `id` = ?,`partnersCategoryId` = ?,`order` = ?,`name` = ?,`subname` = ?,`description` = ?,`forLoggedContact` = ?,`phone` = ?,`email` = ?,`www` = ?,`forLoggedSocialMedia` = ?,`facebookProfile` = ?,`twitterProfile` = ?,`googleProfile` = ?,`linkedProfile` = ?,`youtubeProfile` = ?,`instagramProfile` = ?,`picture_id` = ?,`picture_fileUrl` = ?,`picture_thumbnail200Url` = ?,`picture_thumbnail750Url` = ?,`picture_contentType` = ?,`picture_height` = ?,`picture_width` = ?,`picture_size` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        PartnerRecord rec = (PartnerRecord) obj;
        // Indexes 1–25 follow the SET order. rec.id is bound here for the SET and again at 26 for
        // the WHERE, so a row is matched by its own id.
        stmt.bindLong(1, rec.id);
        stmt.bindLong(2, rec.partnersCategoryId);
        stmt.bindLong(3, rec.order);
        String name = rec.name;
        if (name == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, name);
        }
        String subname = rec.subname;
        if (subname == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, subname);
        }
        String description = rec.description;
        if (description == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, description);
        }
        // Flags are written as 1 or 0. The reader treats any nonzero value as true.
        stmt.bindLong(7, (long) (rec.forLoggedContact ? 1 : 0));
        String phone = rec.phone;
        if (phone == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, phone);
        }
        String email = rec.email;
        if (email == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, email);
        }
        String www = rec.www;
        if (www == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, www);
        }
        stmt.bindLong(11, (long) (rec.forLoggedSocialMedia ? 1 : 0));
        String facebookProfile = rec.facebookProfile;
        if (facebookProfile == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, facebookProfile);
        }
        String twitterProfile = rec.twitterProfile;
        if (twitterProfile == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, twitterProfile);
        }
        String googleProfile = rec.googleProfile;
        if (googleProfile == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, googleProfile);
        }
        String linkedProfile = rec.linkedProfile;
        if (linkedProfile == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, linkedProfile);
        }
        String youtubeProfile = rec.youtubeProfile;
        if (youtubeProfile == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, youtubeProfile);
        }
        String instagramProfile = rec.instagramProfile;
        if (instagramProfile == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, instagramProfile);
        }
        // A logo fills indexes 18–25. With no logo, all eight are set null, which the reader turns
        // back into a null logo. A present logo always puts its int id at 18, so it never reads
        // back as absent.
        EventLogo picture = rec.picture;
        if (picture != null) {
            stmt.bindLong(18, picture.id);
            String fileUrl = picture.fileUrl;
            if (fileUrl == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindString(19, fileUrl);
            }
            String thumbnail200Url = picture.thumbnail200Url;
            if (thumbnail200Url == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindString(20, thumbnail200Url);
            }
            String thumbnail750Url = picture.thumbnail750Url;
            if (thumbnail750Url == null) {
                stmt.bindNull(21);
            } else {
                stmt.bindString(21, thumbnail750Url);
            }
            String contentType = picture.contentType;
            if (contentType == null) {
                stmt.bindNull(22);
            } else {
                stmt.bindString(22, contentType);
            }
            stmt.bindLong(23, picture.height);
            stmt.bindLong(24, picture.width);
            // size is the only picture value passed through c. The reader fetches it with
            // getDouble.
            stmt.bindDouble(25, picture.size);
        } else {
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
        }
        stmt.bindLong(26, rec.id);
    }
}
