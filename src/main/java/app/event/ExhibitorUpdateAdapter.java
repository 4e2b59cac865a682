/*
 * Supplies the UPDATE statement for the bravano table and binds one ExhibitorDomainModel into it,
 * one position per column. Positions 1 to 39 follow the SET list in order and position 40 fills
 * the WHERE clause, so the model's id is written both as the new id and as the key being matched.
 * ExhibitorDao calls it from update and updateAll and lends it the converter used to turn tags
 * into text.
 */
package app.event;

import bj.ExhibitorDomainModel;
import h1.t_2;
import java.util.List;
import ri.EventLogo;

/**
 * Writes one ExhibitorDomainModel into the `bravano` row with the same id. Every column is
 * bound on each call, including the two flattened pictures.
 */
public final class ExhibitorUpdateAdapter extends h1.b_2 {
    /**
     * Kept to reach the DAO's converter when binding tags.
     */
    public final ExhibitorDao owner;

    public ExhibitorUpdateAdapter(ExhibitorDao exhibitorDao, t_2 queryDatabase) {
        super(queryDatabase);
        this.owner = exhibitorDao;
    }

    @Override
    public final String b() {
        // UPDATE OR ABORT makes SQLite abort the current statement on a constraint violation and
        // undo its changes, while earlier statements in the same transaction are kept.
        return "UPDATE OR ABORT `bravano` SET `id` = ?,`uuid` = ?,`eventComponentId` = ?,`vip` = ?,`order` = ?,`name` = ?,`subname` = ?,`description` = ?,`forLoggedContact` = ?,`phone` = ?,`email` = ?,`www` = ?,`forLoggedSocialMedia` = ?,`facebookProfile` = ?,`twitterProfile` = ?,`googleProfile` = ?,`linkedProfile` = ?,`youtubeProfile` = ?,`instagramProfile` = ?,`tags` = ?,`videoCallUrl` = ?,`promotionVideoUrl` = ?,`soldOut` = ?,`picture_id` = ?,`picture_fileUrl` = ?,`picture_thumbnail200Url` = ?,`picture_thumbnail750Url` = ?,`picture_contentType` = ?,`picture_height` = ?,`picture_width` = ?,`picture_size` = ?,`vippicture_id` = ?,`vippicture_fileUrl` = ?,`vippicture_thumbnail200Url` = ?,`vippicture_thumbnail750Url` = ?,`vippicture_contentType` = ?,`vippicture_height` = ?,`vippicture_width` = ?,`vippicture_size` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(n1.g_2 sQLiteStatement, Object obj) {
        ExhibitorDomainModel exhibitorDomainModel = (ExhibitorDomainModel) obj;
        sQLiteStatement.m(1, exhibitorDomainModel.id);
        String str7 = exhibitorDomainModel.uuid;
        if (str7 == null) {
            sQLiteStatement.r(2);
        } else {
            sQLiteStatement.u(2, str7);
        }
        sQLiteStatement.m(3, exhibitorDomainModel.eventComponentId);
        sQLiteStatement.m(4, exhibitorDomainModel.vip ? 1 : 0);
        sQLiteStatement.m(5, (long) exhibitorDomainModel.order);
        String str8 = exhibitorDomainModel.name;
        if (str8 == null) {
            sQLiteStatement.r(6);
        } else {
            sQLiteStatement.u(6, str8);
        }
        String str9 = exhibitorDomainModel.subname;
        if (str9 == null) {
            sQLiteStatement.r(7);
        } else {
            sQLiteStatement.u(7, str9);
        }
        String str10 = exhibitorDomainModel.description;
        if (str10 == null) {
            sQLiteStatement.r(8);
        } else {
            sQLiteStatement.u(8, str10);
        }
        sQLiteStatement.m(9, exhibitorDomainModel.forLoggedContact ? 1 : 0);
        String str11 = exhibitorDomainModel.phone;
        if (str11 == null) {
            sQLiteStatement.r(10);
        } else {
            sQLiteStatement.u(10, str11);
        }
        String str12 = exhibitorDomainModel.email;
        if (str12 == null) {
            sQLiteStatement.r(11);
        } else {
            sQLiteStatement.u(11, str12);
        }
        String str13 = exhibitorDomainModel.www;
        if (str13 == null) {
            sQLiteStatement.r(12);
        } else {
            sQLiteStatement.u(12, str13);
        }
        sQLiteStatement.m(13, exhibitorDomainModel.forLoggedSocialMedia ? 1 : 0);
        String str14 = exhibitorDomainModel.facebookProfile;
        if (str14 == null) {
            sQLiteStatement.r(14);
        } else {
            sQLiteStatement.u(14, str14);
        }
        String str15 = exhibitorDomainModel.twitterProfile;
        if (str15 == null) {
            sQLiteStatement.r(15);
        } else {
            sQLiteStatement.u(15, str15);
        }
        String str16 = exhibitorDomainModel.googleProfile;
        if (str16 == null) {
            sQLiteStatement.r(16);
        } else {
            sQLiteStatement.u(16, str16);
        }
        String str17 = exhibitorDomainModel.linkedProfile;
        if (str17 == null) {
            sQLiteStatement.r(17);
        } else {
            sQLiteStatement.u(17, str17);
        }
        String str18 = exhibitorDomainModel.youtubeProfile;
        if (str18 == null) {
            sQLiteStatement.r(18);
        } else {
            sQLiteStatement.u(18, str18);
        }
        String str19 = exhibitorDomainModel.instagramProfile;
        if (str19 == null) {
            sQLiteStatement.r(19);
        } else {
            sQLiteStatement.u(19, str19);
        }
        ExhibitorDao exhibitorDao = this.owner;
        List list = exhibitorDomainModel.tags;
        exhibitorDao.converter.getClass();
        // Unlike the string fields, tags have no null branch; the text toJson returns for the list
        // goes straight to position 20 through bindString.
        sQLiteStatement.bindString(20, converters.Converters.toJson(list));
        String str20 = exhibitorDomainModel.videoCallUrl;
        if (str20 == null) {
            sQLiteStatement.r(21);
        } else {
            sQLiteStatement.u(21, str20);
        }
        String str21 = exhibitorDomainModel.promotionVideoUrl;
        if (str21 == null) {
            sQLiteStatement.r(22);
        } else {
            sQLiteStatement.u(22, str21);
        }
        Boolean bool = exhibitorDomainModel.soldOut;
        // soldOut is a nullable Boolean, so there are three outcomes: null takes r(23), true
        // passes 1 and false passes 0.
        Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            sQLiteStatement.r(23);
        } else {
            sQLiteStatement.m(23, (long) valueOf.intValue());
        }
        EventLogo eventLogo = exhibitorDomainModel.picture;
        // The picture is flattened into positions 24 to 31; when it is null every one of the eight
        // goes through r(), so the statement gets the same 40 positions either way.
        if (eventLogo != null) {
            sQLiteStatement.m(24, (long) eventLogo.id);
            String str22 = eventLogo.fileUrl;
            if (str22 == null) {
                sQLiteStatement.r(25);
            } else {
                sQLiteStatement.u(25, str22);
            }
            String str23 = eventLogo.thumbnail200Url;
            if (str23 == null) {
                sQLiteStatement.r(26);
            } else {
                sQLiteStatement.u(26, str23);
            }
            String str24 = eventLogo.thumbnail750Url;
            if (str24 == null) {
                sQLiteStatement.r(27);
            } else {
                sQLiteStatement.u(27, str24);
            }
            String str25 = eventLogo.contentType;
            if (str25 == null) {
                sQLiteStatement.r(28);
            } else {
                sQLiteStatement.u(28, str25);
            }
            sQLiteStatement.m(29, (long) eventLogo.height);
            sQLiteStatement.m(30, (long) eventLogo.width);
            // size goes through c() rather than m(); the loaders in ExhibitorDao read the size of
            // the same EventLogo type back with getDouble.
            sQLiteStatement.c(31, eventLogo.size);
        } else {
            sQLiteStatement.r(24);
            sQLiteStatement.r(25);
            sQLiteStatement.r(26);
            sQLiteStatement.r(27);
            sQLiteStatement.r(28);
            sQLiteStatement.r(29);
            sQLiteStatement.r(30);
            sQLiteStatement.r(31);
        }
        EventLogo eventLogo2 = exhibitorDomainModel.vipPicture;
        // Same layout as picture shifted by eight: positions 32 to 39, with the id at 32 and the
        // size at 39.
        if (eventLogo2 != null) {
            sQLiteStatement.m(32, (long) eventLogo2.id);
            String str26 = eventLogo2.fileUrl;
            if (str26 == null) {
                sQLiteStatement.r(33);
            } else {
                sQLiteStatement.u(33, str26);
            }
            String str27 = eventLogo2.thumbnail200Url;
            if (str27 == null) {
                sQLiteStatement.r(34);
            } else {
                sQLiteStatement.u(34, str27);
            }
            String str28 = eventLogo2.thumbnail750Url;
            if (str28 == null) {
                sQLiteStatement.r(35);
            } else {
                sQLiteStatement.u(35, str28);
            }
            String str29 = eventLogo2.contentType;
            if (str29 == null) {
                sQLiteStatement.r(36);
            } else {
                sQLiteStatement.u(36, str29);
            }
            sQLiteStatement.m(37, (long) eventLogo2.height);
            sQLiteStatement.m(38, (long) eventLogo2.width);
            sQLiteStatement.c(39, eventLogo2.size);
        } else {
            sQLiteStatement.r(32);
            sQLiteStatement.r(33);
            sQLiteStatement.r(34);
            sQLiteStatement.r(35);
            sQLiteStatement.r(36);
            sQLiteStatement.r(37);
            sQLiteStatement.r(38);
            sQLiteStatement.r(39);
        }
        // Position 40 is the WHERE key; it takes the same model id as position 1, so the matched
        // row keeps its id.
        sQLiteStatement.m(40, exhibitorDomainModel.id);
    }
}
