package app.event;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import bj.ExhibitorDomainModel;
import bj.ExhibitorWithJoinsDb;

import converters.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ri.EventLogo;

/**
 * Reads bravano rows of an ExhibitorDao query. kind 0 gives the rows (ExhibitorDomainModel), kind 1
 * gives each row with its contact users, contact persons, map locations and attachments
 * (ExhibitorWithJoinsDb), all read in one transaction through the DAO's relation loaders.
 */
public final class ExhibitorQueryCallable implements Callable {
    public final ExhibitorDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ExhibitorQueryCallable(ExhibitorDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 0) {
            return readExhibitors();
        }
        dao.database.beginTransaction();
        try {
            ArrayList<ExhibitorDomainModel> exhibitors = readExhibitors();
            LongSparseArray<ArrayList> contactUsers = new LongSparseArray<>();
            LongSparseArray<ArrayList> contactPersons = new LongSparseArray<>();
            LongSparseArray<ArrayList> locations = new LongSparseArray<>();
            LongSparseArray<ArrayList> attachments = new LongSparseArray<>();
            for (ExhibitorDomainModel exhibitor : exhibitors) {
                contactUsers.put(exhibitor.id, new ArrayList());
                contactPersons.put(exhibitor.id, new ArrayList());
                locations.put(exhibitor.id, new ArrayList());
                attachments.put(exhibitor.id, new ArrayList());
            }
            dao.loadContactUsers(contactUsers);
            dao.loadContactPersons(contactPersons);
            dao.loadInteractiveMapLocations(locations);
            dao.loadAttachments(attachments);
            ArrayList<ExhibitorWithJoinsDb> result = new ArrayList<>(exhibitors.size());
            for (ExhibitorDomainModel exhibitor : exhibitors) {
                result.add(new ExhibitorWithJoinsDb(exhibitor, contactUsers.get(exhibitor.id), contactPersons.get(exhibitor.id),
                        locations.get(exhibitor.id), attachments.get(exhibitor.id)));
            }
            dao.database.setTransactionSuccessful();
            return result;
        } finally {
            dao.database.endTransaction();
        }
    }

    private ArrayList<ExhibitorDomainModel> readExhibitors() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int eventComponentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventComponentId");
            int vipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vip");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int subnameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subname");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int forLoggedContactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "forLoggedContact");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int wwwIndex = CursorUtil.getColumnIndexOrThrow(cursor, "www");
            int forLoggedSocialMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "forLoggedSocialMedia");
            int facebookProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "facebookProfile");
            int twitterProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "twitterProfile");
            int googleProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "googleProfile");
            int linkedProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkedProfile");
            int youtubeProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeProfile");
            int instagramProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instagramProfile");
            int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            int videoCallUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoCallUrl");
            int promotionVideoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotionVideoUrl");
            int soldOutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "soldOut");
            ArrayList<ExhibitorDomainModel> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Boolean soldOut = cursor.isNull(soldOutIndex) ? null : Boolean.valueOf(cursor.getInt(soldOutIndex) != 0);
                List tags = Converters.stringToList(cursor.getString(tagsIndex));
                list.add(new ExhibitorDomainModel(cursor.getInt(idIndex), cursor.getString(uuidIndex), cursor.getInt(eventComponentIdIndex),
                        cursor.getInt(vipIndex) != 0, cursor.getInt(orderIndex), cursor.getString(nameIndex), cursor.getString(subnameIndex),
                        cursor.getString(descriptionIndex), cursor.getInt(forLoggedContactIndex) != 0, cursor.getString(phoneIndex),
                        cursor.getString(emailIndex), cursor.getString(wwwIndex), cursor.getInt(forLoggedSocialMediaIndex) != 0,
                        cursor.getString(facebookProfileIndex), cursor.getString(twitterProfileIndex), cursor.getString(googleProfileIndex),
                        cursor.getString(linkedProfileIndex), cursor.getString(youtubeProfileIndex), cursor.getString(instagramProfileIndex),
                        readPicture(cursor, "picture_"), readPicture(cursor, "vippicture_"), tags, cursor.getString(videoCallUrlIndex),
                        cursor.getString(promotionVideoUrlIndex), soldOut));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /** An embedded picture, null only when all eight of its columns are NULL. */
    private static EventLogo readPicture(Cursor cursor, String prefix) {
        int id = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "id");
        int fileUrl = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "fileUrl");
        int thumbnail200Url = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "thumbnail200Url");
        int thumbnail750Url = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "thumbnail750Url");
        int contentType = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "contentType");
        int height = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "height");
        int width = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "width");
        int size = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "size");
        if (cursor.isNull(id) && cursor.isNull(fileUrl) && cursor.isNull(thumbnail200Url) && cursor.isNull(thumbnail750Url)
                && cursor.isNull(contentType) && cursor.isNull(height) && cursor.isNull(width) && cursor.isNull(size)) {
            return null;
        }
        return new EventLogo(cursor.getInt(id), cursor.getString(fileUrl), cursor.getString(thumbnail200Url), cursor.getString(thumbnail750Url),
                cursor.getString(contentType), cursor.getInt(height), cursor.getInt(width), cursor.getDouble(size));
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
