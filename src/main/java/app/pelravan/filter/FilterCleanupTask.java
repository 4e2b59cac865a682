/*
 * Brings the stored filter groups and tags of one component in line with new filter data. It reads
 * the group ids linked to the component and deletes those that are absent from the new groups. For
 * each group that has new tags, it reads that group's stored tag ids and collects the ones absent
 * from the new tags, then deletes them all in one statement. Each delete commits in its own
 * transaction. Only after both deletes does it insert the new groups, the new tags and the
 * group-to-component links through three DAOs of the shared storage.
 */
package app.pelravan.filter;

import android.database.Cursor;

import collections.CollectionSizeUtils;
import kotlin.collections.CollectionsKt;

import com.quaderel.data.storage.pelravan.PelraVanStorage;

import matchingdata.FilterDao;
import matchingdata.MatchingComponentDao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import diff.ListDiffHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wr.Intrinsics;

import entity.BusinessMatchingFilterGroupDomainModel;
import pelravan.PelraVanFilterTagData;
import pelravan.PelraVanFiltersDomainModel;

import g.l_2;

import androidx.sqlite.db.SupportSQLiteStatement;
import persistence.QueryDatabase;
import persistence.QueryTables;

/**
 * Deletes the stored filter groups and tags of a component that are missing from the new
 * filter data, then stores the new groups, tags and group links.
 */
public final class FilterCleanupTask implements Runnable {
    public final PelraVanStorage storage;
    /**
     * Selects which stored groups are candidates for deletion, through the join table, and is
     * written into every new group link.
     */
    public final int componentId;
    /**
     * The new filter data. Its groups and tags are what remain and get inserted.
     */
    public final PelraVanFiltersDomainModel insertModel;

    public FilterCleanupTask(PelraVanStorage pelraVanStorage, int componentId, PelraVanFiltersDomainModel pelraVanFiltersDomainModel) {
        this.storage = pelraVanStorage;
        this.componentId = componentId;
        this.insertModel = pelraVanFiltersDomainModel;
    }

    @Override
    public final void run() {
        PelraVanStorage pelraVanStorage = this.storage;
        Intrinsics.checkNotNullParameter(pelraVanStorage, "this$0");
        PelraVanFiltersDomainModel filterData = this.insertModel;
        Intrinsics.checkNotNullParameter(filterData, "$insertModel");
        FilterDao filterDao = pelraVanStorage.filterDao;
        filterDao.getClass();
        // Only groups joined to this component are read, so groups that belong only to other
        // components are never deleted here. The ORDER BY changes the order of the ids, not which
        // ones are read.
        QueryTables groupQuery = QueryTables.acquire(1, "SELECT meeting_filter_groups.id FROM meeting_filter_groups INNER JOIN meeting_filter_groups_component_joins ON meeting_filter_groups_component_joins.pelraVanFilterGroupId=meeting_filter_groups.id WHERE meeting_filter_groups_component_joins.componentId=? ORDER BY `order`");
        groupQuery.bindLong(1, this.componentId);
        RoomDatabase queryDatabase = filterDao.database;
        queryDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(queryDatabase, groupQuery, false);
        ArrayList storedGroupIds;

        try {
            // Null ids are kept as null entries, so they take part in the difference and are later
            // bound as NULL.
            storedGroupIds = new ArrayList(query.getCount());

            while (query.moveToNext()) {
                boolean isNull = query.isNull(0);
                Integer num = null;
                if (!isNull) {
                    num = Integer.valueOf(query.getInt(0));
                }
                storedGroupIds.add(num);
            }
        } finally {
            // The cursor and the query are released in finally, so both are freed even if reading
            // a row throws.
            query.close();
            groupQuery.release();
        }

        // This rebuilt list is used three times: for the new ids, for the group insert and for the
        // component links.
        List<BusinessMatchingFilterGroupDomainModel> list = filterData.groups.stream().map(g -> new BusinessMatchingFilterGroupDomainModel(g.id, g.eventId, g.name, g.order, g.multiChoice, g.isRequired, g.question, g.questionVisibleInApp)).collect(java.util.stream.Collectors.toList());
        ArrayList newGroupIds = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(list, 10));
        Iterator<BusinessMatchingFilterGroupDomainModel> it = list.iterator();

        while (it.hasNext()) {
            BusinessMatchingFilterGroupDomainModel pelraVanFilterGroupDomainModel = it.next();
            newGroupIds.add(Integer.valueOf(pelraVanFilterGroupDomainModel.id));
        }

        // Stored ids absent from the new ids. Example: stored [1, 2, 3] and new [2, 3, 4] leave
        // [1] to delete, while 4 arrives with the inserts at the end.
        ArrayList<Integer> removedGroupIds = ListDiffHelper.difference(storedGroupIds, newGroupIds);
        SupportSQLiteStatement compileStatement = l_2.t(removedGroupIds,
                android.support.v4.media.a_2.r(queryDatabase, "DELETE FROM meeting_filter_groups WHERE id IN ("),
                ")", queryDatabase);
        // One placeholder is bound per removed id, in list order and starting at SQLite's first
        // index 1, so the bind order must match the list the statement was built from.
        int bindIndex = 1;

        for (Integer groupId : removedGroupIds) {
            if (groupId == null) {
                compileStatement.bindNull(bindIndex);
            } else {
                compileStatement.bindLong(bindIndex, groupId.intValue());
            }
            bindIndex++;
        }

        // The group delete commits before any tag work begins. If execute throws, endTransaction
        // in finally runs without the success mark, so the delete rolls back.
        queryDatabase.beginTransaction();

        try {
            compileStatement.execute();
            queryDatabase.setTransactionSuccessful();
        } finally {
            queryDatabase.endTransaction();
        }

        // New tags keyed by the id of their filter group
        LinkedHashMap<Integer, List<PelraVanFilterTagData>> tagsByGroup = new LinkedHashMap<>();
        List<PelraVanFilterTagData> tags = filterData.tags;
        Iterator<PelraVanFilterTagData> tagIterator = tags.iterator();

        // LinkedHashMap keeps groups in the order their first tag appears. Example: tags (group 5,
        // t1), (group 7, t2), (group 5, t3) give {5:[t1, t3], 7:[t2]}.
        while (tagIterator.hasNext()) {
            PelraVanFilterTagData tag = tagIterator.next();
            Integer groupId = tag.groupId;
            List<PelraVanFilterTagData> groupTags = tagsByGroup.get(groupId);
            if (groupTags == null) {
                groupTags = new ArrayList<>();
                tagsByGroup.put(groupId, groupTags);
            }
            groupTags.add(tag);
        }

        ArrayList<Integer> removedTagIds = new ArrayList<>();

        // Only groups that appear among the new tags are checked, so stored tags of a group with
        // no new tags are not collected here.
        for (Map.Entry<Integer, List<PelraVanFilterTagData>> entry : tagsByGroup.entrySet()) {
            // A tag with a null groupId makes this unboxing throw a NullPointerException.
            int groupId = ((Integer) entry.getKey()).intValue();
            MatchingComponentDao componentDao = pelraVanStorage.componentDao;
            componentDao.getClass();
            QueryTables tagQuery = QueryTables.acquire(1, "SELECT id FROM meeting_filter_tags WHERE pelraVanFilterGroupId=?");
            tagQuery.bindLong(1, groupId);
            RoomDatabase tagDatabase = componentDao.database;
            tagDatabase.assertNotSuspendingTransaction();
            Cursor tagCursor = DBUtil.query(tagDatabase, tagQuery, false);
            ArrayList storedTagIds;

            try {
                storedTagIds = new ArrayList(tagCursor.getCount());

                while (tagCursor.moveToNext()) {
                    boolean isNull = tagCursor.isNull(0);
                    Integer num = null;
                    if (!isNull) {
                        num = Integer.valueOf(tagCursor.getInt(0));
                    }
                    storedTagIds.add(num);
                }
            } finally {
                tagCursor.close();
                tagQuery.release();
            }

            Iterable<PelraVanFilterTagData> iterable = entry.getValue();
            ArrayList newTagIds = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(iterable, 10));

            for (PelraVanFilterTagData tag : iterable) {
                newTagIds.add(Integer.valueOf(tag.id));
            }

            // Removed ids from every group are gathered into one list, so a single delete
            // statement covers all groups.
            CollectionsKt.addAll(removedTagIds, ListDiffHelper.difference(storedTagIds, newTagIds));
        }

        MatchingComponentDao componentDao = pelraVanStorage.componentDao;
        RoomDatabase tagDatabase = componentDao.database;
        SupportSQLiteStatement compileStatement2 = l_2.t(removedTagIds,
                android.support.v4.media.a_2.r(tagDatabase, "DELETE FROM meeting_filter_tags WHERE id IN ("),
                ")", tagDatabase);
        bindIndex = 1;

        for (Integer tagId : removedTagIds) {
            if (tagId == null) {
                compileStatement2.bindNull(bindIndex);
            } else {
                compileStatement2.bindLong(bindIndex, tagId.intValue());
            }
            bindIndex++;
        }

        // Like the group delete, the tag delete runs in its own transaction and rolls back if
        // execute throws.
        tagDatabase.beginTransaction();

        try {
            compileStatement2.execute();
            tagDatabase.setTransactionSuccessful();
        } finally {
            tagDatabase.endTransaction();
        }

        // The inserts run after both deletes and outside their transactions. Each link pairs a new
        // group id with componentId.
        filterDao.insertGroups(list);
        componentDao.insertTags(tags);
        pelraVanStorage.filterGroupDao.insertAll(list.stream().map(group -> new entity.BusinessMatchingFilterGroupRef(group.id, this.componentId)).collect(java.util.stream.Collectors.toList()));
    }
}
