/*
 * Supplies the UPDATE OR ABORT statement for the partners table and fills its 26 placeholders from
 * a PartnerRecord. Positions 1 to 25 follow the SET list column by column, with the embedded
 * EventLogo in 18 to 25. Position 26 is the WHERE `id` key, so rec.id is written twice. Each
 * nullable string, and a missing picture, calls r() with the slot index in place of u(). The
 * picture_* layout matches the columns that PartnerQueryCallable reads back.
 */
package app.data.partners;

import entities.PartnerRecord;

import h1.b_2;
import h1.t_2;

import ri.EventLogo;

import n1.g_2;

public final class PartnerUpdateAdapter extends b_2 {
    public PartnerUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // With OR ABORT, a constraint violation aborts only this statement and undoes its own
        // changes. Setting `id` to the same value used in WHERE leaves the key unchanged.
        return "UPDATE OR ABORT `partners` SET `id` = ?,`partnersCategoryId` = ?,`order` = ?,`name` = ?,`subname` = ?,`description` = ?,`forLoggedContact` = ?,`phone` = ?,`email` = ?,`www` = ?,`forLoggedSocialMedia` = ?,`facebookProfile` = ?,`twitterProfile` = ?,`googleProfile` = ?,`linkedProfile` = ?,`youtubeProfile` = ?,`instagramProfile` = ?,`picture_id` = ?,`picture_fileUrl` = ?,`picture_thumbnail200Url` = ?,`picture_thumbnail750Url` = ?,`picture_contentType` = ?,`picture_height` = ?,`picture_width` = ?,`picture_size` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(g_2 stmt, Object obj) {
        PartnerRecord rec = (PartnerRecord) obj;
        // Integers go through m, strings through u when non-null, and the double size through c;
        // each index must match that column's place in the SQL above.
        stmt.m(1, rec.id);
        stmt.m(2, rec.partnersCategoryId);
        stmt.m(3, rec.order);
        String name = rec.name;
        if (name == null) {
            stmt.r(4);
        } else {
            stmt.u(4, name);
        }
        String subname = rec.subname;
        if (subname == null) {
            stmt.r(5);
        } else {
            stmt.u(5, subname);
        }
        String description = rec.description;
        if (description == null) {
            stmt.r(6);
        } else {
            stmt.u(6, description);
        }
        // Booleans are written as 1 or 0, which PartnerQueryCallable reads back with a != 0 test.
        stmt.m(7, (long) (rec.forLoggedContact ? 1 : 0));
        String phone = rec.phone;
        if (phone == null) {
            stmt.r(8);
        } else {
            stmt.u(8, phone);
        }
        String email = rec.email;
        if (email == null) {
            stmt.r(9);
        } else {
            stmt.u(9, email);
        }
        String www = rec.www;
        if (www == null) {
            stmt.r(10);
        } else {
            stmt.u(10, www);
        }
        stmt.m(11, (long) (rec.forLoggedSocialMedia ? 1 : 0));
        String facebookProfile = rec.facebookProfile;
        if (facebookProfile == null) {
            stmt.r(12);
        } else {
            stmt.u(12, facebookProfile);
        }
        String twitterProfile = rec.twitterProfile;
        if (twitterProfile == null) {
            stmt.r(13);
        } else {
            stmt.u(13, twitterProfile);
        }
        String googleProfile = rec.googleProfile;
        if (googleProfile == null) {
            stmt.r(14);
        } else {
            stmt.u(14, googleProfile);
        }
        String linkedProfile = rec.linkedProfile;
        if (linkedProfile == null) {
            stmt.r(15);
        } else {
            stmt.u(15, linkedProfile);
        }
        String youtubeProfile = rec.youtubeProfile;
        if (youtubeProfile == null) {
            stmt.r(16);
        } else {
            stmt.u(16, youtubeProfile);
        }
        String instagramProfile = rec.instagramProfile;
        if (instagramProfile == null) {
            stmt.r(17);
        } else {
            stmt.u(17, instagramProfile);
        }
        EventLogo picture = rec.picture;
        // A null picture calls r for all eight slots, 18 through 25, which is exactly the all-NULL
        // case that PartnerQueryCallable reads back as a null logo. A non-null picture always
        // writes id, height, width and size, and only its four strings can take the r path.
        if (picture != null) {
            stmt.m(18, picture.id);
            String fileUrl = picture.fileUrl;
            if (fileUrl == null) {
                stmt.r(19);
            } else {
                stmt.u(19, fileUrl);
            }
            String thumbnail200Url = picture.thumbnail200Url;
            if (thumbnail200Url == null) {
                stmt.r(20);
            } else {
                stmt.u(20, thumbnail200Url);
            }
            String thumbnail750Url = picture.thumbnail750Url;
            if (thumbnail750Url == null) {
                stmt.r(21);
            } else {
                stmt.u(21, thumbnail750Url);
            }
            String contentType = picture.contentType;
            if (contentType == null) {
                stmt.r(22);
            } else {
                stmt.u(22, contentType);
            }
            stmt.m(23, picture.height);
            stmt.m(24, picture.width);
            // size is the only value written with c, matching getDouble on the read side.
            stmt.c(25, picture.size);
        } else {
            stmt.r(18);
            stmt.r(19);
            stmt.r(20);
            stmt.r(21);
            stmt.r(22);
            stmt.r(23);
            stmt.r(24);
            stmt.r(25);
        }
        // Slot 26 fills the WHERE key with the same rec.id as slot 1, so a record only ever
        // updates the row with its own id. A record with no matching row changes nothing.
        stmt.m(26, rec.id);
    }
}
