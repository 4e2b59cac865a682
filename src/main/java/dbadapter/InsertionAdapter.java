/*
 * Turns exhibitor entities into SQLite rows for Room: createQuery gives the INSERT text for the
 * table that kind selects, and bind fills its placeholders from one entity, so both switches must
 * pick the same case for a given kind. Room compiles the query once per batch and calls bind for
 * each entity. Values are bound by 1-based position, in the column order of the query text. Every
 * statement is INSERT OR IGNORE, so a row that clashes with a stored key or unique constraint is
 * skipped and the stored row stays unchanged.
 */
package dbadapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import bj.ExhibitorDomainModel;
import converters.Converters;
import exhibitor.ExhibitorAttachment;
import exhibitor.ExhibitorContactPerson;
import exhibitor.ExhibitorContactUser;
import java.util.List;
import ri.EventLogo;

/**
 * Merged insertion adapter of the exhibitor DAOs; kind picks the table: 26 exhibitor_attachments,
 * 27 exhibitor_contact_persons, 28 exhibitor_contact_users, 29 (default) bravano.
 */
public final class InsertionAdapter extends EntityInsertionAdapter {
    /**
     * Set once in the constructor and read by both createQuery and bind. Any value other than 26,
     * 27 or 28 takes the default branch, not only 29.
     */
    public final int kind;
    public final Object owner;

    /**
     * database goes to Room's adapter base class, which compiles the statement from createQuery
     * against it.
     */
    public InsertionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // The placeholder count of each text equals its column count (6, 20, 27 and 39) and must
        // stay equal to the highest position its bind helper uses.
        switch (this.kind) {
            case 26:
                // Six columns, bound in this order by bindExhibitorAttachment, with
                // exhibitor_attachment_id at position 1.
                return "INSERT OR IGNORE INTO `exhibitor_attachments` (`exhibitor_attachment_id`,`exhibitorId`,`name`,`fileUrl`,`contentType`,`size`) VALUES (?,?,?,?,?,?)";
            case 27:
                // The contact person's attachment is stored flattened: its eight fields take the
                // attachment_ columns at positions 13 to 20, after the twelve columns of the
                // person itself.
                return "INSERT OR IGNORE INTO `exhibitor_contact_persons` (`id`,`exhibitorId`,`order`,`firstName`,`lastName`,`description`,`phone`,`email`,`facebookProfile`,`twitterProfile`,`googleProfile`,`linkedProfile`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 28:
                // Columns 1 to 19 hold the contact user's own fields, with tags as one text
                // column; columns 20 to 27 hold the flattened attachment.
                return "INSERT OR IGNORE INTO `exhibitor_contact_users` (`exhibitor_contact_user_id`,`exhibitorId`,`firstName`,`lastName`,`company`,`position`,`biography`,`phone`,`email`,`country`,`whatIOffer`,`whatINeed`,`facebookProfile`,`twitterProfile`,`linkedInProfile`,`youtubeProfile`,`instagramProfile`,`showContactDetails`,`tags`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // The bravano row flattens two images after its 23 own columns: the picture_
                // columns take positions 24 to 31 and the vippicture_ columns 32 to 39.
                return "INSERT OR IGNORE INTO `bravano` (`id`,`uuid`,`eventComponentId`,`vip`,`order`,`name`,`subname`,`description`,`forLoggedContact`,`phone`,`email`,`www`,`forLoggedSocialMedia`,`facebookProfile`,`twitterProfile`,`googleProfile`,`linkedProfile`,`youtubeProfile`,`instagramProfile`,`tags`,`videoCallUrl`,`promotionVideoUrl`,`soldOut`,`picture_id`,`picture_fileUrl`,`picture_thumbnail200Url`,`picture_thumbnail750Url`,`picture_contentType`,`picture_height`,`picture_width`,`picture_size`,`vippicture_id`,`vippicture_fileUrl`,`vippicture_thumbnail200Url`,`vippicture_thumbnail750Url`,`vippicture_contentType`,`vippicture_height`,`vippicture_width`,`vippicture_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Room calls this once per entity on the statement compiled from createQuery; each helper
     * binds every placeholder of its kind's query.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Each helper first casts obj to the type of its kind, so the list given to insert must
        // hold only that type; any other type throws ClassCastException before a value is bound.
        switch (this.kind) {
            case 26:
                bindExhibitorAttachment(statement, obj);
                return;
            case 27:
                bindExhibitorContactPerson(statement, obj);
                return;
            case 28:
                bindExhibitorContactUser(statement, obj);
                return;
            default:
                bindExhibitor(statement, obj);
        }
    }

    private static void bindExhibitorAttachment(SupportSQLiteStatement statement, Object obj) {
        ExhibitorAttachment exhibitorAttachment = (ExhibitorAttachment) obj;
        // id and exhibitorId are bound as numbers with no null case, so every attachment row
        // carries both.
        statement.bindLong(1, exhibitorAttachment.id);
        statement.bindLong(2, exhibitorAttachment.exhibitorId);
        String name = exhibitorAttachment.name;
        // Text fields follow one pattern throughout: a null field goes through bindNull, because
        // bindString does not accept null, and any other value is bound as text.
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
        // size is bound as a floating-point value, as are the attachment sizes in every bind
        // helper here.
        statement.bindDouble(6, exhibitorAttachment.size);
    }

    private static void bindExhibitorContactPerson(SupportSQLiteStatement statement, Object obj) {
        ExhibitorContactPerson exhibitorContactPerson = (ExhibitorContactPerson) obj;
        statement.bindLong(1, exhibitorContactPerson.id);
        statement.bindLong(2, exhibitorContactPerson.exhibitorId);
        // All three leading positions take numbers with no null case, so a contact person always
        // carries its id, exhibitor and order.
        statement.bindLong(3, exhibitorContactPerson.order);
        String firstName = exhibitorContactPerson.firstName;
        if (firstName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, firstName);
        }
        String lastName = exhibitorContactPerson.lastName;
        if (lastName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, lastName);
        }
        String description = exhibitorContactPerson.description;
        if (description == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, description);
        }
        String phone = exhibitorContactPerson.phone;
        if (phone == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, phone);
        }
        String email = exhibitorContactPerson.email;
        if (email == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, email);
        }
        String facebookProfile = exhibitorContactPerson.facebookProfile;
        if (facebookProfile == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, facebookProfile);
        }
        String twitterProfile = exhibitorContactPerson.twitterProfile;
        if (twitterProfile == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, twitterProfile);
        }
        String googleProfile = exhibitorContactPerson.googleProfile;
        if (googleProfile == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, googleProfile);
        }
        String linkedProfile = exhibitorContactPerson.linkedProfile;
        if (linkedProfile == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, linkedProfile);
        }
        // A present attachment fills positions 13 to 20 from its own fields, in the column order
        // of the query.
        EventLogo eventLogo = exhibitorContactPerson.attachment;
        if (eventLogo != null) {
            statement.bindLong(13, eventLogo.id);
            String fileUrl = eventLogo.fileUrl;
            if (fileUrl == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, fileUrl);
            }
            String thumbnail200Url = eventLogo.thumbnail200Url;
            if (thumbnail200Url == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, thumbnail200Url);
            }
            String thumbnail750Url = eventLogo.thumbnail750Url;
            if (thumbnail750Url == null) {
                statement.bindNull(16);
            } else {
                statement.bindString(16, thumbnail750Url);
            }
            String contentType = eventLogo.contentType;
            if (contentType == null) {
                statement.bindNull(17);
            } else {
                statement.bindString(17, contentType);
            }
            // height and width are bound as whole numbers and size as a double; inside a present
            // attachment none of the three has a null case.
            statement.bindLong(18, eventLogo.height);
            statement.bindLong(19, eventLogo.width);
            statement.bindDouble(20, eventLogo.size);
        } else {
            // With no attachment, none of the logo fields is read; the eight positions 13 to 20 go
            // to a_2.A in two calls of four.
            android.support.v4.media.a_2.A(statement, 13, 14, 15, 16);
            android.support.v4.media.a_2.A(statement, 17, 18, 19, 20);
        }
    }

    private static void bindExhibitorContactUser(SupportSQLiteStatement statement, Object obj) {
        ExhibitorContactUser exhibitorContactUser = (ExhibitorContactUser) obj;
        // Unlike the other kinds, the first column here is a text id, and it may be bound as NULL.
        String exhibitorContactUserId = exhibitorContactUser.exhibitorContactUserId;
        if (exhibitorContactUserId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, exhibitorContactUserId);
        }
        // exhibitorId has no null branch, so every contact user row names its exhibitor.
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
        // The boolean is stored as 1 for true and 0 for false.
        statement.bindLong(18, exhibitorContactUser.showContactDetails ? 1L : 0L);
        // tags is written as the JSON text that Converters.toJson returns, through bindString with
        // no null branch.
        statement.bindString(19, Converters.toJson(exhibitorContactUser.tags));
        // The attachment takes positions 20 to 27: the same eight fields in the same order as for
        // contact persons, shifted by seven.
        EventLogo eventLogo = exhibitorContactUser.attachment;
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
            // With no attachment, the eight positions 20 to 27 go to a_2.A in two calls of four,
            // and no logo field is read.
            android.support.v4.media.a_2.A(statement, 20, 21, 22, 23);
            android.support.v4.media.a_2.A(statement, 24, 25, 26, 27);
        }
    }

    private static void bindExhibitor(SupportSQLiteStatement sQLiteStatement, Object obj) {
        // Binds 39 positions: 23 for the exhibitor itself, then eight for picture and eight for
        // vipPicture.
        ExhibitorDomainModel exhibitorDomainModel = (ExhibitorDomainModel) obj;
        sQLiteStatement.bindLong(1, exhibitorDomainModel.id);
        String str7 = exhibitorDomainModel.uuid;
        if (str7 == null) {
            sQLiteStatement.bindNull(2);
        } else {
            sQLiteStatement.bindString(2, str7);
        }
        // eventComponentId is bound with no null case.
        sQLiteStatement.bindLong(3, exhibitorDomainModel.eventComponentId);
        // vip, forLoggedContact and forLoggedSocialMedia are each stored as 1 for true and 0 for
        // false.
        sQLiteStatement.bindLong(4, exhibitorDomainModel.vip ? 1 : 0);
        // order is widened to long and has no null case.
        sQLiteStatement.bindLong(5, (long) exhibitorDomainModel.order);
        String str8 = exhibitorDomainModel.name;
        if (str8 == null) {
            sQLiteStatement.bindNull(6);
        } else {
            sQLiteStatement.bindString(6, str8);
        }
        String str9 = exhibitorDomainModel.subname;
        if (str9 == null) {
            sQLiteStatement.bindNull(7);
        } else {
            sQLiteStatement.bindString(7, str9);
        }
        String str10 = exhibitorDomainModel.description;
        if (str10 == null) {
            sQLiteStatement.bindNull(8);
        } else {
            sQLiteStatement.bindString(8, str10);
        }
        sQLiteStatement.bindLong(9, exhibitorDomainModel.forLoggedContact ? 1 : 0);
        String str11 = exhibitorDomainModel.phone;
        if (str11 == null) {
            sQLiteStatement.bindNull(10);
        } else {
            sQLiteStatement.bindString(10, str11);
        }
        String str12 = exhibitorDomainModel.email;
        if (str12 == null) {
            sQLiteStatement.bindNull(11);
        } else {
            sQLiteStatement.bindString(11, str12);
        }
        String str13 = exhibitorDomainModel.www;
        if (str13 == null) {
            sQLiteStatement.bindNull(12);
        } else {
            sQLiteStatement.bindString(12, str13);
        }
        sQLiteStatement.bindLong(13, exhibitorDomainModel.forLoggedSocialMedia ? 1 : 0);
        String str14 = exhibitorDomainModel.facebookProfile;
        if (str14 == null) {
            sQLiteStatement.bindNull(14);
        } else {
            sQLiteStatement.bindString(14, str14);
        }
        String str15 = exhibitorDomainModel.twitterProfile;
        if (str15 == null) {
            sQLiteStatement.bindNull(15);
        } else {
            sQLiteStatement.bindString(15, str15);
        }
        String str16 = exhibitorDomainModel.googleProfile;
        if (str16 == null) {
            sQLiteStatement.bindNull(16);
        } else {
            sQLiteStatement.bindString(16, str16);
        }
        String str17 = exhibitorDomainModel.linkedProfile;
        if (str17 == null) {
            sQLiteStatement.bindNull(17);
        } else {
            sQLiteStatement.bindString(17, str17);
        }
        String str18 = exhibitorDomainModel.youtubeProfile;
        if (str18 == null) {
            sQLiteStatement.bindNull(18);
        } else {
            sQLiteStatement.bindString(18, str18);
        }
        String str19 = exhibitorDomainModel.instagramProfile;
        if (str19 == null) {
            sQLiteStatement.bindNull(19);
        } else {
            sQLiteStatement.bindString(19, str19);
        }
        List list = exhibitorDomainModel.tags;
        // tags is stored as JSON text from Converters.toJson, as for contact users.
        sQLiteStatement.bindString(20, Converters.toJson(list));
        String str20 = exhibitorDomainModel.videoCallUrl;
        if (str20 == null) {
            sQLiteStatement.bindNull(21);
        } else {
            sQLiteStatement.bindString(21, str20);
        }
        String str21 = exhibitorDomainModel.promotionVideoUrl;
        if (str21 == null) {
            sQLiteStatement.bindNull(22);
        } else {
            sQLiteStatement.bindString(22, str21);
        }
        // soldOut has three states: null stays NULL, true binds 1 and false binds 0. A missing
        // value therefore reads back as distinct from false.
        Boolean bool = exhibitorDomainModel.soldOut;
        Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            sQLiteStatement.bindNull(23);
        } else {
            sQLiteStatement.bindLong(23, (long) valueOf.intValue());
        }
        // picture fills positions 24 to 31 from its fields, in the order of the picture_ columns.
        EventLogo eventLogo = exhibitorDomainModel.picture;
        if (eventLogo != null) {
            sQLiteStatement.bindLong(24, (long) eventLogo.id);
            String str22 = eventLogo.fileUrl;
            if (str22 == null) {
                sQLiteStatement.bindNull(25);
            } else {
                sQLiteStatement.bindString(25, str22);
            }
            String str23 = eventLogo.thumbnail200Url;
            if (str23 == null) {
                sQLiteStatement.bindNull(26);
            } else {
                sQLiteStatement.bindString(26, str23);
            }
            String str24 = eventLogo.thumbnail750Url;
            if (str24 == null) {
                sQLiteStatement.bindNull(27);
            } else {
                sQLiteStatement.bindString(27, str24);
            }
            String str25 = eventLogo.contentType;
            if (str25 == null) {
                sQLiteStatement.bindNull(28);
            } else {
                sQLiteStatement.bindString(28, str25);
            }
            // For a present picture, height, width and size are always bound as numbers, never as
            // NULL.
            sQLiteStatement.bindLong(29, (long) eventLogo.height);
            sQLiteStatement.bindLong(30, (long) eventLogo.width);
            sQLiteStatement.bindDouble(31, eventLogo.size);
        } else {
            // Every position is bound explicitly, NULL included. The same compiled statement
            // serves each entity of a batch, so a position left unbound could keep the previous
            // entity's value.
            sQLiteStatement.bindNull(24);
            sQLiteStatement.bindNull(25);
            sQLiteStatement.bindNull(26);
            sQLiteStatement.bindNull(27);
            sQLiteStatement.bindNull(28);
            sQLiteStatement.bindNull(29);
            sQLiteStatement.bindNull(30);
            sQLiteStatement.bindNull(31);
        }
        // vipPicture uses the same eight-field layout eight positions further on, at 32 to 39. A
        // null vipPicture binds all eight as NULL, whether or not picture is present.
        EventLogo eventLogo2 = exhibitorDomainModel.vipPicture;
        if (eventLogo2 != null) {
            sQLiteStatement.bindLong(32, (long) eventLogo2.id);
            String str26 = eventLogo2.fileUrl;
            if (str26 == null) {
                sQLiteStatement.bindNull(33);
            } else {
                sQLiteStatement.bindString(33, str26);
            }
            String str27 = eventLogo2.thumbnail200Url;
            if (str27 == null) {
                sQLiteStatement.bindNull(34);
            } else {
                sQLiteStatement.bindString(34, str27);
            }
            String str28 = eventLogo2.thumbnail750Url;
            if (str28 == null) {
                sQLiteStatement.bindNull(35);
            } else {
                sQLiteStatement.bindString(35, str28);
            }
            String str29 = eventLogo2.contentType;
            if (str29 == null) {
                sQLiteStatement.bindNull(36);
            } else {
                sQLiteStatement.bindString(36, str29);
            }
            sQLiteStatement.bindLong(37, (long) eventLogo2.height);
            sQLiteStatement.bindLong(38, (long) eventLogo2.width);
            sQLiteStatement.bindDouble(39, eventLogo2.size);
        } else {
            sQLiteStatement.bindNull(32);
            sQLiteStatement.bindNull(33);
            sQLiteStatement.bindNull(34);
            sQLiteStatement.bindNull(35);
            sQLiteStatement.bindNull(36);
            sQLiteStatement.bindNull(37);
            sQLiteStatement.bindNull(38);
            sQLiteStatement.bindNull(39);
        }
    }
}
