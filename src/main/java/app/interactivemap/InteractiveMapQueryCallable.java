/*
 * Runs one prepared Room query and turns its cursor rows into model objects, and queryType decides
 * which shape comes back. Types 0 and 1 return a list of InteractiveMapWithItems, each pairing a
 * map row with the item list that the dao loads for that map id. Type 2 returns one ComponentDB
 * built from the first row, or throws when there are no rows. Any other type returns a plain list
 * of Exhibitor rows. Every path closes its cursor in a finally block, and finalize calls D on the
 * query whatever the type.
 */
package app.interactivemap;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import dbmodel.ComponentDB;
import app.icons.VenueIcon;

import h1.w_2;

import ri.EventLogo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.map.shape.Exhibitor;
import app.map.shape.InteractiveMapWithItems;

import s2.j_2;

public final class InteractiveMapQueryCallable implements Callable {
    /**
     * Read by call, queryMaps and finalize. 0 and 1 select the list with items, 2 selects the
     * single component, and any other value selects the plain list.
     */
    public final int queryType;

    /**
     * Supplies the database to query and, for types 0 and 1, loadLocationsByMap, which fills the
     * per-map item lists.
     */
    public final InteractiveMapDao repository;

    public final w_2 roomQuery;

    public InteractiveMapQueryCallable(final InteractiveMapDao repository, final w_2 roomQuery, final int queryType) {
        this.queryType = queryType;
        this.repository = repository;
        this.roomQuery = roomQuery;
    }

    /**
     * Both branches look up each column index once with j_2.l and reuse it for every row. Only the
     * 0/1 branch passes true as the third argument to DBUtil.query.
     */
    public final ArrayList queryMaps() {
        switch (this.queryType) {
            case 0:
            case 1:
                {
                    Cursor cursor = androidx.room.util.DBUtil.query(this.repository.database, this.roomQuery, true);
                    ArrayList list;
                    try {
                        int idIndex = j_2.l(cursor, "interactive_map_id");
                        int componentIdIndex = j_2.l(cursor, "componentId");
                        int nameIndex = j_2.l(cursor, "name");
                        int orderIndex = j_2.l(cursor, "order");
                        int imageIdIndex = j_2.l(cursor, "image_id");
                        int imageFileUrlIndex = j_2.l(cursor, "image_fileUrl");
                        int imageThumbnail200UrlIndex = j_2.l(cursor, "image_thumbnail200Url");
                        int imageThumbnail750UrlIndex = j_2.l(cursor, "image_thumbnail750Url");
                        int imageContentTypeIndex = j_2.l(cursor, "image_contentType");
                        int imageHeightIndex = j_2.l(cursor, "image_height");
                        int imageWidthIndex = j_2.l(cursor, "image_width");
                        int imageSizeIndex = j_2.l(cursor, "image_size");
                        // one item list per map id, filled by the dao
                        p.d_2 itemsByMap = new p.d_2();
                        // The first pass only collects distinct map ids. Rows ids 4, 4 and 7 leave
                        // two keys, 4 and 7, each holding one empty list.
                        while (cursor.moveToNext()) {
                            long mapId = cursor.getLong(idIndex);
                            if ((ArrayList) itemsByMap.h(mapId, null) == null) {
                                itemsByMap.k(mapId, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row, so that the next loop's first
                        // moveToNext lands on row 0 again. Without it the second pass would see no
                        // rows.
                        cursor.moveToPosition(-1);
                        this.repository.loadLocationsByMap(itemsByMap);
                        // Items must already be loaded at this point, because the loop below reads
                        // the lists that loadLocationsByMap has filled.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            Exhibitor map;
                            // A row in which all twelve columns are null becomes a null map. It is
                            // still added, paired with whatever list matches its id.
                            if (cursor.isNull(idIndex) && cursor.isNull(componentIdIndex) && cursor.isNull(nameIndex) && cursor.isNull(orderIndex)
                                    && cursor.isNull(imageIdIndex) && cursor.isNull(imageFileUrlIndex) && cursor.isNull(imageThumbnail200UrlIndex)
                                    && cursor.isNull(imageThumbnail750UrlIndex) && cursor.isNull(imageContentTypeIndex) && cursor.isNull(imageHeightIndex)
                                    && (cursor.isNull(imageWidthIndex) && cursor.isNull(imageSizeIndex))) {
                                map = null;
                            } else {
                                int id = cursor.getInt(idIndex);
                                int componentId = cursor.getInt(componentIdIndex);
                                String name = cursor.getString(nameIndex);
                                int order = cursor.getInt(orderIndex);
                                EventLogo image;
                                // An EventLogo is built if any one of the eight image columns is
                                // non-null. Only an all-null image group gives null.
                                if (cursor.isNull(imageIdIndex) && cursor.isNull(imageFileUrlIndex) && cursor.isNull(imageThumbnail200UrlIndex)
                                        && cursor.isNull(imageThumbnail750UrlIndex) && cursor.isNull(imageContentTypeIndex)
                                        && cursor.isNull(imageHeightIndex) && cursor.isNull(imageWidthIndex) && cursor.isNull(imageSizeIndex)) {
                                    image = null;
                                } else {
                                    int imageId = cursor.getInt(imageIdIndex);
                                    String fileUrl = cursor.getString(imageFileUrlIndex);
                                    String thumbnail200Url = cursor.getString(imageThumbnail200UrlIndex);
                                    String thumbnail750Url = cursor.getString(imageThumbnail750UrlIndex);
                                    String contentType = cursor.getString(imageContentTypeIndex);
                                    int height = cursor.getInt(imageHeightIndex);
                                    int width = cursor.getInt(imageWidthIndex);
                                    double size = cursor.getDouble(imageSizeIndex);
                                    image = new EventLogo(imageId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                                }
                                map = new Exhibitor(id, componentId, name, order, image);
                            }
                            // Rows that share an id get the same list object. In the 4, 4, 7
                            // example the two id-4 entries share one list. An id missing from the
                            // map gets a fresh empty list.
                            ArrayList items = (ArrayList) itemsByMap.get(cursor.getLong(idIndex), null);
                            if (items == null) {
                                items = new ArrayList<>();
                            }
                            list.add(new InteractiveMapWithItems(map, items));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            default:
                {
                    // Reads the same columns as the branch above but loads no items. It never
                    // produces a null Exhibitor, because there is no all-null row check here.
                    Cursor cursor = androidx.room.util.DBUtil.query(this.repository.database, this.roomQuery, false);
                    ArrayList list;
                    try {
                        int idIndex = j_2.l(cursor, "interactive_map_id");
                        int componentIdIndex = j_2.l(cursor, "componentId");
                        int nameIndex = j_2.l(cursor, "name");
                        int orderIndex = j_2.l(cursor, "order");
                        int imageIdIndex = j_2.l(cursor, "image_id");
                        int imageFileUrlIndex = j_2.l(cursor, "image_fileUrl");
                        int imageThumbnail200UrlIndex = j_2.l(cursor, "image_thumbnail200Url");
                        int imageThumbnail750UrlIndex = j_2.l(cursor, "image_thumbnail750Url");
                        int imageContentTypeIndex = j_2.l(cursor, "image_contentType");
                        int imageHeightIndex = j_2.l(cursor, "image_height");
                        int imageWidthIndex = j_2.l(cursor, "image_width");
                        int imageSizeIndex = j_2.l(cursor, "image_size");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            int componentId = cursor.getInt(componentIdIndex);
                            String name = cursor.getString(nameIndex);
                            int order = cursor.getInt(orderIndex);
                            EventLogo image;
                            if (cursor.isNull(imageIdIndex) && cursor.isNull(imageFileUrlIndex) && cursor.isNull(imageThumbnail200UrlIndex)
                                    && cursor.isNull(imageThumbnail750UrlIndex) && cursor.isNull(imageContentTypeIndex)
                                    && cursor.isNull(imageHeightIndex) && cursor.isNull(imageWidthIndex) && cursor.isNull(imageSizeIndex)) {
                                image = null;
                            } else {
                                int imageId = cursor.getInt(imageIdIndex);
                                String fileUrl = cursor.getString(imageFileUrlIndex);
                                String thumbnail200Url = cursor.getString(imageThumbnail200UrlIndex);
                                String thumbnail750Url = cursor.getString(imageThumbnail750UrlIndex);
                                String contentType = cursor.getString(imageContentTypeIndex);
                                int height = cursor.getInt(imageHeightIndex);
                                int width = cursor.getInt(imageWidthIndex);
                                double size = cursor.getDouble(imageSizeIndex);
                                image = new EventLogo(imageId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                            }
                            list.add(new Exhibitor(id, componentId, name, order, image));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
        }
    }

    /**
     * Types 0, 1 and anything other than 2 all go to queryMaps, which then picks the list shape
     * from the same queryType.
     */
    @Override
    public final Object call() {
        switch (queryType) {
            case 0:
            case 1:
                return queryMaps();

            case 2:
                ComponentDB componentDB = null;
                Cursor cursor = androidx.room.util.DBUtil.query(this.repository.database, this.roomQuery, false);
                try {
                    int int_components_id = j_2.l(cursor, "component_id");
                    int int_eventId = j_2.l(cursor, "eventId");
                    int int_label = j_2.l(cursor, "label");
                    int int_componentName = j_2.l(cursor, "componentName");
                    int int_order = j_2.l(cursor, "order");
                    int int_isDefault = j_2.l(cursor, "isDefault");
                    int int_isVisibleInApp = j_2.l(cursor, "isVisibleInApp");
                    int int_uuid = j_2.l(cursor, "uuid");
                    int int_additionalInfoJson = j_2.l(cursor, "additionalInfoJson");
                    int int_icon_uuid = j_2.l(cursor, "icon_uuid");
                    int int_icon_url = j_2.l(cursor, "icon_url");
                    // Only the first row is read, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        int int_componentId = cursor.getInt(int_components_id);
                        int int_str_eventId = cursor.getInt(int_eventId);
                        String str_label = cursor.getString(int_label);
                        String str_componentName = cursor.getString(int_componentName);
                        int int_orderId = cursor.getInt(int_order);
                        boolean z_isDefault = cursor.getInt(int_isDefault) != 0;
                        boolean z_isVisibleInApp = cursor.getInt(int_isVisibleInApp) != 0;
                        String str_uuid = cursor.getString(int_uuid);
                        String str_additionalInfoJson = cursor.getString(int_additionalInfoJson);
                        VenueIcon venueIcon = null;
                        // VenueIcon is null only when both icon columns are null. The icon_uuid
                        // column is read as an int and passed as VenueIcon's first argument.
                        if (cursor.isNull(int_icon_uuid) && cursor.isNull(int_icon_url)) {
                            venueIcon = null;
                        } else {
                            int int_icon_eventId = cursor.getInt(int_icon_uuid);
                            String str_icon_url = cursor.getString(int_icon_url);
                            venueIcon = new VenueIcon(int_icon_eventId, str_icon_url);
                        }
                        componentDB = new ComponentDB(int_componentId, int_str_eventId, str_label, str_componentName, int_orderId, z_isDefault, z_isVisibleInApp, str_uuid, venueIcon, str_additionalInfoJson);
                    }
                    if (componentDB != null) {
                        return componentDB;
                    }
                    // Reached only when the cursor is empty. The message includes the query's SQL
                    // from getSql, and the finally block still closes the cursor.
                    throw new EmptyResultSetException("Query returned empty result set: " + this.roomQuery.getSql());
                } finally {
                    cursor.close();
                }
            default:
                return queryMaps();
        }
    }

    /**
     * Every queryType reaches the same D call on roomQuery.
     */
    @Override
    public final void finalize() {
        switch (queryType) {
            case 0:
            case 1:
            case 2:
                this.roomQuery.D();
                return;

            default:
                this.roomQuery.D();
                return;
        }
    }
}
