/*
 * Stores exhibitor domain models through adapter and superclass calls, and fills caller-supplied
 * per-exhibitor lists with attachments, contact persons, contact users and interactive map
 * locations. Each write wraps one call between c() and h(), and reaches l() only on a normal
 * return; update, updateAll, insert and insertAll also call b() first. The four load methods share
 * one shape. Each takes a LongSparseArray keyed by exhibitor id whose values are ArrayLists,
 * splits it recursively into chunks of at most 999 keys, and builds an IN query with one
 * placeholder per key. It then appends each mapped row to the list under that row's exhibitor id,
 * so results arrive only through lists already in the map.
 */
package app.event;

import android.database.Cursor;

import exhibitor.ExhibitorAttachment;
import exhibitor.ExhibitorContactPerson;
import exhibitor.ExhibitorContactUser;
import bj.ExhibitorDomainModel;
import dbadapter.InsertionAdapter;
import g.l_2;
import app.map.shape.ExhibitorLocation;
import h1.t_2;
import androidx.room.RoomSQLiteQuery;
import ri.EventLogo;
import dao.BaseDao;
import s2.j_2;
import converters.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes bravano and their child rows. Every write follows the same order: c() first,
 * l() only after the adapter call returns normally, and h() in finally so it runs even when the
 * call throws.
 */
public final class ExhibitorDao extends BaseDao {
    /**
     * Shared with ExhibitorUpdateAdapter through its owner field; the conversions used on it are
     * static calls, so the instance is only dereferenced.
     */
    public final Converters converter = new Converters();
    public final t_2 database;
    /**
     * Used only by insert and insertAll.
     */
    public final InsertionAdapter insertAdapter;
    /**
     * Used only by update and updateAll; it receives this DAO so it can reach converter when
     * binding tags.
     */
    public final ExhibitorUpdateAdapter updateAdapter;

    /**
     * Both adapters are built on the same database object this DAO keeps, so their statements run
     * on the database whose c(), l() and h() the write methods call.
     */
    public ExhibitorDao(t_2 queryDatabase) {
        this.database = queryDatabase;
        this.insertAdapter = new InsertionAdapter(this, queryDatabase, 29);
        new AtomicBoolean(false);
        this.updateAdapter = new ExhibitorUpdateAdapter(this, queryDatabase);
        new AtomicBoolean(false);
    }

    @Override
    public final void update(Object obj) {
        ExhibitorDomainModel exhibitorDomainModel = (ExhibitorDomainModel) obj;
        t_2 queryDatabase = this.database;
        // b() runs before c() here; the finally block pairs h() with c() whether e() returns or
        // throws, and a throw from e() skips l().
        queryDatabase.b();
        queryDatabase.c();
        try {
            this.updateAdapter.e(exhibitorDomainModel);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            this.updateAdapter.f(arrayList);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }

    @Override
    public final void upsert(Object obj) {
        ExhibitorDomainModel exhibitorDomainModel = (ExhibitorDomainModel) obj;
        t_2 queryDatabase = this.database;
        queryDatabase.c();
        try {
            super.upsert(exhibitorDomainModel);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }

    @Override
    public final void upsertAll(List list) {
        t_2 queryDatabase = this.database;
        queryDatabase.c();
        try {
            super.upsertAll(list);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }

    /**
     * Each value in longSparseMap must be an ArrayList; matching ExhibitorAttachment rows are
     * appended, so existing entries stay and an id with no rows keeps its list unchanged. An empty
     * map returns without any query.
     */
    public final void loadAttachments(androidx.collection.LongSparseArray longSparseMap) {
        if (!longSparseMap.isEmpty()) {
            // Large key sets are queried in chunks of 999 bind arguments.
            if (longSparseMap.size() > 999) {
                // The chunk map holds the caller's own ArrayList objects, so rows found by a
                // recursive call land in the original lists. With 2500 keys the loop sends chunks
                // of 999 and 999, and the 502 left over go through the i2 > 0 branch.
                p.d_2 longSparseMap2 = new p.d_2(999);
                int size = longSparseMap.size();
                int i = 0;
                int i2 = 0;
                while (i < size) {
                    longSparseMap2.put(longSparseMap.keyAt(i), (ArrayList) longSparseMap.valueAt(i));
                    i++;
                    i2++;
                    if (i2 == 999) {
                        loadAttachments(longSparseMap2);
                        longSparseMap2 = new p.d_2(999);
                        i2 = 0;
                    }
                }
                // i2 counts keys added since the last recursive call; with exactly 1998 keys it is
                // 0 here and nothing more is sent.
                if (i2 > 0) {
                    loadAttachments(longSparseMap2);
                    return;
                }
                return;
            }
            StringBuilder m10 = l_2.m("SELECT `exhibitor_attachment_id`,`exhibitorId`,`name`,`fileUrl`,`contentType`,`size` FROM `exhibitor_attachments` WHERE `exhibitorId` IN (");
            // The returned value goes to acquire as the query's argument count; the + 0 leaves it
            // unchanged.
            int placeholderCount = l_2.c(longSparseMap, m10, ")") + 0;
            RoomSQLiteQuery b10 = RoomSQLiteQuery.acquire(m10.toString(), placeholderCount);
            int i10 = 1;
            // i10 starts at 1, the first bind position, and is replaced by each call's return
            // value before the next key is bound.
            for (int i11 = 0; i11 < longSparseMap.size(); i11++) {
                i10 = l_2.b(longSparseMap, i11, b10, i10, i10, 1);
            }
            Cursor query = androidx.room.util.DBUtil.query(this.database, b10, false);
            try {
                // If the exhibitorId column is not found (-1), no row could be matched to a list,
                // so no rows are read and the cursor is just closed.
                int k10 = j_2.k(query, "exhibitorId");
                if (k10 != -1) {
                    int l10 = j_2.l(query, "exhibitor_attachment_id");
                    int l11 = j_2.l(query, "exhibitorId");
                    int l12 = j_2.l(query, "name");
                    int l13 = j_2.l(query, "fileUrl");
                    int l14 = j_2.l(query, "contentType");
                    int l15 = j_2.l(query, "size");
                    while (query.moveToNext()) {
                        // A row whose exhibitorId is not a key in the map finds no list and is
                        // dropped.
                        ArrayList arrayList = (ArrayList) longSparseMap.get(query.getLong(k10), null);
                        if (arrayList != null) {
                            arrayList.add(new ExhibitorAttachment(query.getInt(l10), query.getInt(l11), query.getString(l12), query.getString(l13), query.getString(l14), query.getDouble(l15)));
                        }
                    }
                }
            } finally {
                // Closing in finally releases the cursor even when mapping a row throws.
                query.close();
            }
        }
    }

    /**
     * Same chunking, binding and lookup as loadAttachments, applied to exhibitor_contact_persons
     * and producing ExhibitorContactPerson objects that may carry an embedded EventLogo.
     */
    public final void loadContactPersons(androidx.collection.LongSparseArray longSparseMap) {
        if (!longSparseMap.isEmpty()) {
            // Large key sets are queried in chunks of 999 bind arguments.
            if (longSparseMap.size() > 999) {
                p.d_2 longSparseMap2 = new p.d_2(999);
                int size = longSparseMap.size();
                int i = 0;
                int i2 = 0;
                while (i < size) {
                    longSparseMap2.put(longSparseMap.keyAt(i), (ArrayList) longSparseMap.valueAt(i));
                    i++;
                    i2++;
                    if (i2 == 999) {
                        loadContactPersons(longSparseMap2);
                        longSparseMap2 = new p.d_2(999);
                        i2 = 0;
                    }
                }
                if (i2 > 0) {
                    loadContactPersons(longSparseMap2);
                    return;
                }
                return;
            }
            StringBuilder m10 = l_2.m("SELECT `id`,`exhibitorId`,`order`,`firstName`,`lastName`,`description`,`phone`,`email`,`facebookProfile`,`twitterProfile`,`googleProfile`,`linkedProfile`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size` FROM `exhibitor_contact_persons` WHERE `exhibitorId` IN (");
            int placeholderCount = l_2.c(longSparseMap, m10, ")") + 0;
            RoomSQLiteQuery b10 = RoomSQLiteQuery.acquire(m10.toString(), placeholderCount);
            int i10 = 1;
            for (int i11 = 0; i11 < longSparseMap.size(); i11++) {
                i10 = l_2.b(longSparseMap, i11, b10, i10, i10, 1);
            }
            Cursor query = androidx.room.util.DBUtil.query(this.database, b10, false);
            try {
                int k10 = j_2.k(query, "exhibitorId");
                if (k10 != -1) {
                    int l10 = j_2.l(query, "id");
                    int l11 = j_2.l(query, "exhibitorId");
                    int l12 = j_2.l(query, "order");
                    int l13 = j_2.l(query, "firstName");
                    int l14 = j_2.l(query, "lastName");
                    int l15 = j_2.l(query, "description");
                    int l16 = j_2.l(query, "phone");
                    int l17 = j_2.l(query, "email");
                    int l18 = j_2.l(query, "facebookProfile");
                    int l19 = j_2.l(query, "twitterProfile");
                    int l20 = j_2.l(query, "googleProfile");
                    int l21 = j_2.l(query, "linkedProfile");
                    int l22 = j_2.l(query, "attachment_id");
                    int l23 = j_2.l(query, "attachment_fileUrl");
                    int l24 = j_2.l(query, "attachment_thumbnail200Url");
                    int l25 = j_2.l(query, "attachment_thumbnail750Url");
                    int l26 = j_2.l(query, "attachment_contentType");
                    int l27 = j_2.l(query, "attachment_height");
                    int l28 = j_2.l(query, "attachment_width");
                    int l29 = j_2.l(query, "attachment_size");
                    while (query.moveToNext()) {
                        ArrayList arrayList2 = (ArrayList) longSparseMap.get(query.getLong(k10), null);
                        if (arrayList2 != null) {
                            EventLogo eventLogo;
                            // The embedded attachment is null only when all eight attachment_
                            // columns are NULL; a single non-null column, such as only
                            // attachment_fileUrl, is enough to build an EventLogo from all eight.
                            if (query.isNull(l22) && query.isNull(l23) && query.isNull(l24) && query.isNull(l25) && query.isNull(l26) && query.isNull(l27) && query.isNull(l28) && query.isNull(l29)) {
                                eventLogo = null;
                            } else {
                                eventLogo = new EventLogo(query.getInt(l22), query.getString(l23), query.getString(l24), query.getString(l25), query.getString(l26), query.getInt(l27), query.getInt(l28), query.getDouble(l29));
                            }
                            arrayList2.add(new ExhibitorContactPerson(query.getInt(l10), query.getInt(l11), query.getInt(l12), query.getString(l13), query.getString(l14), query.getString(l15), query.getString(l16), query.getString(l17), query.getString(l18), query.getString(l19), query.getString(l20), query.getString(l21), eventLogo));
                        }
                    }
                }
            } finally {
                query.close();
            }
        }
    }

    /**
     * Same chunking and lookup as loadAttachments; longSparseMap2 is just another reference to the
     * argument, and i holds the chunk size 999 used for both the limit and new chunk maps.
     */
    public final void loadContactUsers(androidx.collection.LongSparseArray longSparseMap) {
        androidx.collection.LongSparseArray longSparseMap2 = longSparseMap;
        if (!longSparseMap.isEmpty()) {
            int i = 999;
            // Large key sets are queried in chunks of 999 bind arguments.
            if (longSparseMap.size() > 999) {
                p.d_2 longSparseMap3 = new p.d_2(999);
                int size = longSparseMap.size();
                int i2 = 0;
                int i10 = 0;
                while (i2 < size) {
                    longSparseMap3.put(longSparseMap2.keyAt(i2), (ArrayList) longSparseMap2.valueAt(i2));
                    i2++;
                    i10++;
                    if (i10 == i) {
                        loadContactUsers(longSparseMap3);
                        longSparseMap3 = new p.d_2(i);
                        i10 = 0;
                    }
                }
                if (i10 > 0) {
                    loadContactUsers(longSparseMap3);
                    return;
                }
                return;
            }
            StringBuilder m10 = l_2.m("SELECT `exhibitor_contact_user_id`,`exhibitorId`,`firstName`,`lastName`,`company`,`position`,`biography`,`phone`,`email`,`country`,`whatIOffer`,`whatINeed`,`facebookProfile`,`twitterProfile`,`linkedInProfile`,`youtubeProfile`,`instagramProfile`,`showContactDetails`,`tags`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size` FROM `exhibitor_contact_users` WHERE `exhibitorId` IN (");
            int placeholderCount = l_2.c(longSparseMap2, m10, ")") + 0;
            RoomSQLiteQuery b10 = RoomSQLiteQuery.acquire(m10.toString(), placeholderCount);
            int i11 = 1;
            for (int i12 = 0; i12 < longSparseMap.size(); i12++) {
                i11 = l_2.b(longSparseMap2, i12, b10, i11, i11, 1);
            }
            Cursor query = androidx.room.util.DBUtil.query(this.database, b10, false);
            try {
                int k10 = j_2.k(query, "exhibitorId");
                if (k10 != -1) {
                    int l10 = j_2.l(query, "exhibitor_contact_user_id");
                    int l11 = j_2.l(query, "exhibitorId");
                    int l12 = j_2.l(query, "firstName");
                    int l13 = j_2.l(query, "lastName");
                    int l14 = j_2.l(query, "company");
                    int l15 = j_2.l(query, "position");
                    int l16 = j_2.l(query, "biography");
                    int l17 = j_2.l(query, "phone");
                    int l18 = j_2.l(query, "email");
                    int l19 = j_2.l(query, "country");
                    int l20 = j_2.l(query, "whatIOffer");
                    int l21 = j_2.l(query, "whatINeed");
                    int l22 = j_2.l(query, "facebookProfile");
                    int l23 = j_2.l(query, "twitterProfile");
                    int l24 = j_2.l(query, "linkedInProfile");
                    int l25 = j_2.l(query, "youtubeProfile");
                    int l26 = j_2.l(query, "instagramProfile");
                    int l27 = j_2.l(query, "showContactDetails");
                    int l28 = j_2.l(query, "tags");
                    int l29 = j_2.l(query, "attachment_id");
                    int l30 = j_2.l(query, "attachment_fileUrl");
                    int l31 = j_2.l(query, "attachment_thumbnail200Url");
                    int l32 = j_2.l(query, "attachment_thumbnail750Url");
                    int l33 = j_2.l(query, "attachment_contentType");
                    int l34 = j_2.l(query, "attachment_height");
                    int l35 = j_2.l(query, "attachment_width");
                    int l36 = j_2.l(query, "attachment_size");
                    while (query.moveToNext()) {
                        ArrayList arrayList = (ArrayList) longSparseMap2.get(query.getLong(k10), null);
                        if (arrayList != null) {
                            String string = query.getString(l10);
                            int i13 = query.getInt(l11);
                            String string2 = query.getString(l12);
                            String string3 = query.getString(l13);
                            String string4 = query.getString(l14);
                            String string5 = query.getString(l15);
                            String string6 = query.getString(l16);
                            String string7 = query.getString(l17);
                            String string8 = query.getString(l18);
                            String string9 = query.getString(l19);
                            String string10 = query.getString(l20);
                            String string11 = query.getString(l21);
                            String string12 = query.getString(l22);
                            String string13 = query.getString(l23);
                            String string14 = query.getString(l24);
                            String string15 = query.getString(l25);
                            String string16 = query.getString(l26);
                            // showContactDetails is stored as an integer; any non-zero value, not
                            // only 1, reads as true.
                            boolean z1 = query.getInt(l27) != 0;
                            String string17 = query.getString(l28);
                            // getClass() only dereferences the converter field; the tag conversion
                            // is a static call on the text read from the tags column.
                            this.converter.getClass();
                            List tags = Converters.toExhibitorTagList(string17);
                            EventLogo eventLogo;
                            // Same all-NULL rule as for contact persons: one non-null attachment_
                            // column yields an EventLogo.
                            if (query.isNull(l29) && query.isNull(l30) && query.isNull(l31) && query.isNull(l32) && query.isNull(l33) && query.isNull(l34) && query.isNull(l35) && query.isNull(l36)) {
                                eventLogo = null;
                            } else {
                                eventLogo = new EventLogo(query.getInt(l29), query.getString(l30), query.getString(l31), query.getString(l32), query.getString(l33), query.getInt(l34), query.getInt(l35), query.getDouble(l36));
                            }
                            // Argument order differs from the select list: showContactDetails,
                            // then the EventLogo, then the converted tags come last.
                            arrayList.add(new ExhibitorContactUser(string, i13, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, z1, eventLogo, tags));
                        }
                    }
                }
            } finally {
                query.close();
            }
        }
    }

    /**
     * Reads through the join table, so each appended ExhibitorLocation is a location linked to
     * that exhibitor; the chunking and binding steps match loadAttachments.
     */
    public final void loadInteractiveMapLocations(androidx.collection.LongSparseArray longSparseMap) {
        if (!longSparseMap.isEmpty()) {
            // Large key sets are queried in chunks of 999 bind arguments.
            if (longSparseMap.size() > 999) {
                p.d_2 longSparseMap2 = new p.d_2(999);
                int size = longSparseMap.size();
                int i = 0;
                int i2 = 0;
                while (i < size) {
                    longSparseMap2.put(longSparseMap.keyAt(i), (ArrayList) longSparseMap.valueAt(i));
                    i++;
                    i2++;
                    if (i2 == 999) {
                        loadInteractiveMapLocations(longSparseMap2);
                        longSparseMap2 = new p.d_2(999);
                        i2 = 0;
                    }
                }
                if (i2 > 0) {
                    loadInteractiveMapLocations(longSparseMap2);
                    return;
                }
                return;
            }
            StringBuilder m10 = l_2.m("SELECT `interactive_map_locations`.`interactive_map_location_id` AS `interactive_map_location_id`,`interactive_map_locations`.`interactiveMapId` AS `interactiveMapId`,`interactive_map_locations`.`name` AS `name`,_junction.`exhibitorId` FROM `interactive_map_location_exhibitor_join` AS _junction INNER JOIN `interactive_map_locations` ON (_junction.`interactiveMapLocationId` = `interactive_map_locations`.`interactive_map_location_id`) WHERE _junction.`exhibitorId` IN (");
            int placeholderCount = l_2.c(longSparseMap, m10, ")") + 0;
            RoomSQLiteQuery b10 = RoomSQLiteQuery.acquire(m10.toString(), placeholderCount);
            int i10 = 1;
            for (int i11 = 0; i11 < longSparseMap.size(); i11++) {
                i10 = l_2.b(longSparseMap, i11, b10, i10, i10, 1);
            }
            Cursor query = androidx.room.util.DBUtil.query(this.database, b10, false);
            try {
                int l10 = j_2.l(query, "interactive_map_location_id");
                int l11 = j_2.l(query, "interactiveMapId");
                int l12 = j_2.l(query, "name");
                // The junction's exhibitorId is read by fixed index, not by name, so reordering
                // the select list means changing that index. A location joined to several
                // requested bravano comes back once per exhibitor, and each copy becomes a
                // separate ExhibitorLocation.
                while (query.moveToNext()) {
                    // Column 3 holds the junction's exhibitorId.
                    ArrayList arrayList = (ArrayList) longSparseMap.get(query.getLong(3), null);
                    if (arrayList != null) {
                        arrayList.add(new ExhibitorLocation(query.getInt(l10), query.getInt(l11), query.getString(l12)));
                    }
                }
            } finally {
                query.close();
            }
        }
    }

    /**
     * The id is taken before l() runs; h() still runs in finally after the return statement has
     * produced its value.
     */
    @Override
    public final long insert(Object obj) {
        long insertAndReturnId;
        ExhibitorDomainModel exhibitorDomainModel = (ExhibitorDomainModel) obj;
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            insertAndReturnId = this.insertAdapter.insertAndReturnId(exhibitorDomainModel);
            queryDatabase.l();
            return insertAndReturnId;
        } finally {
            queryDatabase.h();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        ArrayList insertAndReturnIdsArrayList;
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            insertAndReturnIdsArrayList = (ArrayList) this.insertAdapter.insertAndReturnIdsList(list);
            queryDatabase.l();
            return insertAndReturnIdsArrayList;
        } finally {
            queryDatabase.h();
        }
    }
}
