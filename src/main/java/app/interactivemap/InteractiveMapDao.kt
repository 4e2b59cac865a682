/*
 * Reads and writes exhibitor data through a RoomDatabase. The write methods each open a
 * transaction, hand the work to an insert adapter, an update adapter or BaseDao, and commit only
 * when that call returns normally. The three load methods take a LongSparseArray from parent ids
 * to caller-owned lists, and they fill those lists rather than return anything. loadLocationsByMap
 * queries locations by map id and collects their location ids. It then has loadShapesByLocation
 * and loadBravanoByLocation fill per-location lists, and builds one LocationBravano per location
 * row around those lists. Each loader splits key sets larger than
 * RoomDatabase.MAX_BIND_PARAMETER_CNT into chunks before querying.
 */
package app.interactivemap

import android.annotation.SuppressLint
import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil.getColumnIndex
import androidx.room.util.CursorUtil.getColumnIndexOrThrow
import androidx.room.util.DBUtil
import app.database.insertion.SqlInsertAdapter
import app.map.shape.Exhibitor
import app.map.shape.ExhibitorLocation
import app.map.shape.InteractiveMapShape
import app.map.shape.LocationBravano
import app.map.shape.ShapePoint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dao.BaseDao
import converters.Converters
import ri.EventLogo
import bj.ExhibitorDomainModel
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Room-backed access for bravano plus the batched relation loaders for interactive maps. Every
 * write method runs in its own transaction on __db.
 */
class InteractiveMapDao @SuppressLint("RestrictedApi") constructor(__db: RoomDatabase) : BaseDao<Exhibitor>() {
    /**
     * The database that every query and transaction in this class runs against; it is assigned
     * once in init from the constructor argument.
     */
    private val __db: RoomDatabase
    @JvmField val database: RoomDatabase = __db

    private val __converters: Converters = Converters()

    /**
     * Performs the row inserts for insert and insertAll, which supply the surrounding transaction.
     */
    private val __insertionAdapterOfExhibitor: SqlInsertAdapter

    /**
     * Does the work of update and updateAll inside the transactions those methods open.
     */
    private val __upsertionAdapterOfExhibitor: InteractiveMapUpdateAdapter

    init {
        this.__db = __db
        // The insert adapter is built with this DAO and with the same database that insert and
        // insertAll open their transactions on.
        this.__insertionAdapterOfExhibitor = SqlInsertAdapter(this, __db, 6)
        AtomicBoolean(false)
        // Built on the same database as __db, so update and updateAll can wrap its calls in a
        // transaction there.
        this.__upsertionAdapterOfExhibitor = InteractiveMapUpdateAdapter(__db)
    }

    /**
     * Wraps the inherited BaseDao.upsertAll in one transaction, so whatever it writes for the
     * whole list commits together or, if it throws, not at all.
     */
    override fun upsertAll(bravano: MutableList<Exhibitor>) {
        __db.beginTransaction()
        try {
            super.upsertAll(bravano)
            // Success is marked only after super.upsertAll returns. If it throws, this line is
            // skipped and endTransaction in the finally block rolls the writes back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Inserts the list in one transaction and returns the ids the adapter reports, in the order
     * the adapter returns them.
     */
    override fun insertAll(list: MutableList<Exhibitor>): ArrayList<Long> {
        // Room throws here if this runs on the main thread, unless the database allows main-thread
        // queries, so a misplaced call fails before any transaction is opened.
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            // The adapter's id list is cast to List<Long> and copied into a new ArrayList, so the
            // caller gets a list it can change without touching the adapter's result.
            val _result: ArrayList<Long> = ArrayList<Long>(__insertionAdapterOfExhibitor.insertAndReturnIdsList(list) as List<Long>)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            // Runs on both the return path and the exception path. When setTransactionSuccessful
            // was not reached, the inserted rows are discarded.
            __db.endTransaction()
        }
    }

    /**
     * Single-row counterpart of insertAll: returns the id the adapter reports for this exhibitor,
     * committed in its own transaction.
     */
    override fun insert(exhibitor: Exhibitor): Long {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            val _result: Long = __insertionAdapterOfExhibitor.insertAndReturnId(exhibitor)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Hands one exhibitor to the update adapter's e method inside a transaction; the change
     * commits only if that call returns normally.
     */
    public override fun update(exhibitor: Exhibitor) {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            __upsertionAdapterOfExhibitor.e(exhibitor)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * List form of update: passes the whole list to the adapter's f method so every row is written
     * under one transaction.
     */
    public override fun updateAll(bravano: java.util.ArrayList<Exhibitor>) {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            __upsertionAdapterOfExhibitor.f(bravano)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Appends one LocationBravano to each list in _map for every interactive_map_locations row
     * whose interactiveMapId equals that list's key. The keys are map ids, and the lists belong to
     * the caller, who reads them afterwards.
     */
    fun loadLocationsByMap(_map: LongSparseArray<ArrayList<LocationBravano>>) {
        // No keys means no query, and the lists stay as they were.
        if (_map.isEmpty()) {
            return
        }
        // With too many keys for one IN clause, the keys are copied into chunks of at most
        // MAX_BIND_PARAMETER_CNT and each chunk is loaded by a recursive call. If the limit is
        // 999, 2,100 keys are loaded as chunks of 999, 999 and 102.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            var _tmpInnerMap: LongSparseArray<ArrayList<LocationBravano>> = LongSparseArray<ArrayList<LocationBravano>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var _tmpIndex: Int = 0
            var _mapIndex: Int = 0
            val _limit: Int = _map.size()
            while (_mapIndex < _limit) {
                val _tmpKey: Long = _map.keyAt(_mapIndex)
                // The chunk holds the caller's own list objects, so rows added by the recursive
                // call land in _map's lists.
                _tmpInnerMap.put(_tmpKey, _map.valueAt(_mapIndex))
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // A full chunk is loaded and then replaced by a fresh array instead of being
                    // cleared, so the next keys start in an empty chunk. Each chunk is at most the
                    // limit, so the recursive call takes the single-query path and does not split
                    // again.
                    loadLocationsByMap(_tmpInnerMap)
                    _tmpInnerMap = LongSparseArray<ArrayList<LocationBravano>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
                    _tmpIndex = 0
                }
            }
            // Loads the leftover keys when the total is not a multiple of the limit. If it is a
            // multiple, _tmpIndex was just reset to zero and nothing is left.
            if (_tmpIndex > 0) {
                loadLocationsByMap(_tmpInnerMap)
            }
            // Every key was already handled by a chunk call, so the single-query path below must
            // not run for the oversized map.
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Builds SELECT ... IN (?,?,...) with one placeholder per key. The keys are bound as
        // arguments and never spliced into the SQL text.
        _stringBuilder.append("SELECT `interactive_map_location_id`,`interactiveMapId`,`name` FROM `interactive_map_locations` WHERE `interactiveMapId` IN (")
        val _inputSize: Int = _map.size()
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _statementSql: String = _stringBuilder.toString()
        // The statement is sized for _inputSize arguments, which must equal the number of
        // placeholders appended above.
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_statementSql, _inputSize)
        var _argIndex: Int = 1
        for (i in 0 until _map.size()) {
            val _item: Long = _map.keyAt(i)
            // SQLite binding indexes start at 1, so the key at position i goes to argument i + 1.
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        // Runs the query with no cancellation signal. The cursor is closed in the finally block on
        // every path, including the early return below.
        val _cursor: Cursor = DBUtil.query(__db, _stmt, true, null)
        try {
            // If the result has no interactiveMapId column, the method returns without adding
            // anything, and the finally block still closes the cursor.
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "interactiveMapId")
            if (_itemKeyIndex == -1) {
                return
            }
            // The three column indexes are resolved once per query and reused for every row.
            // getColumnIndexOrThrow fails if any of these columns is absent.
            val _cursorIndexOfInteractiveMapLocationId: Int = getColumnIndexOrThrow(_cursor, "interactive_map_location_id")
            val _cursorIndexOfInteractiveMapId: Int = getColumnIndexOrThrow(_cursor, "interactiveMapId")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            // Both collections are keyed by location id. Each location id gets an empty list here,
            // which the two nested loaders fill later.
            val _collectionInteractiveMapShape = LongSparseArray<ArrayList<InteractiveMapShape>>()
            val _collectionExhibitor = LongSparseArray<ArrayList<ExhibitorDomainModel>>()
            // The first pass only records which location ids occur, so each nested loader can
            // fetch all of them in one batched call.
            while (_cursor.moveToNext()) {
                val _key: Long = _cursor.getLong(_cursorIndexOfInteractiveMapLocationId)
                // The null check keeps a single list per location id, even when that id appears on
                // several rows.
                if (_collectionInteractiveMapShape.get(_key) == null) {
                    _collectionInteractiveMapShape.put(_key, java.util.ArrayList<InteractiveMapShape>())
                }
                val _key_1: Long = _cursor.getLong(_cursorIndexOfInteractiveMapLocationId)
                if (_collectionExhibitor.get(_key_1) == null) {
                    _collectionExhibitor.put(_key_1, java.util.ArrayList<ExhibitorDomainModel>())
                }
            }
            // Rewinds to before the first row so the second pass can walk the same rows again
            // after the nested loads.
            _cursor.moveToPosition(-1)
            // Both nested loads fill the empty lists placed in the two collections by the first
            // pass. Those same list objects are then handed to each LocationBravano, so every
            // location's shapes and bravano come from one batched query each rather than one
            // query per location.
            loadShapesByLocation(_collectionInteractiveMapShape)
            loadBravanoByLocation(_collectionExhibitor)
            // The second pass builds the result objects now that every location's shape and
            // exhibitor lists are filled.
            while (_cursor.moveToNext()) {
                val _tmpKey_1: Long = _cursor.getLong(_itemKeyIndex)
                // Looks up the caller's list for this row's map id; rows whose map id has no list
                // are skipped.
                val _tmpRelation: ArrayList<LocationBravano>? = _map.get(_tmpKey_1)
                if (_tmpRelation != null) {
                    // The location stays null only when all three location columns are NULL.
                    // Otherwise an ExhibitorLocation is built from them, with both id columns read
                    // as Int.
                    val _tmpLocation: ExhibitorLocation?
                    if ((_cursor.isNull(_cursorIndexOfInteractiveMapLocationId) && _cursor.isNull(_cursorIndexOfInteractiveMapId) && _cursor.isNull(_cursorIndexOfName))) {
                        _tmpLocation = null
                    } else {
                        val _tmpId: Int = _cursor.getInt(_cursorIndexOfInteractiveMapLocationId)
                        val _tmpInteractiveMapId: Int = _cursor.getInt(_cursorIndexOfInteractiveMapId)
                        val _tmpName: String = _cursor.getString(_cursorIndexOfName)
                        _tmpLocation = ExhibitorLocation(
                            interactiveMapLocationId = _tmpId,
                            interactiveMapId = _tmpInteractiveMapId,
                            name = _tmpName,
                        )
                    }
                    // Falls back to a new empty list when the location id has no entry, so every
                    // LocationBravano gets non-null shape and exhibitor lists.
                    val _tmpShapesCollection: ArrayList<InteractiveMapShape> = _collectionInteractiveMapShape.get(_cursor.getLong(_cursorIndexOfInteractiveMapLocationId)) ?: java.util.ArrayList<InteractiveMapShape>()
                    val _tmpBravanoCollection: ArrayList<ExhibitorDomainModel> = _collectionExhibitor.get(_cursor.getLong(_cursorIndexOfInteractiveMapLocationId)) ?: java.util.ArrayList<ExhibitorDomainModel>()
                    // The shape and exhibitor lists passed in are the objects held in the two
                    // collections, not copies, so any later change to them shows up in this
                    // LocationBravano.
                    val _item_1: LocationBravano = LocationBravano(
                        location = _tmpLocation,
                        shapes = _tmpShapesCollection,
                        bravano = _tmpBravanoCollection,
                    )

                    // Appends to the caller's list in cursor order; entries the list already held
                    // are kept.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            // Closes the cursor on normal completion, on the early return and when an exception is
            // thrown.
            _cursor.close()
        }
    }

    /**
     * Appends to each list in _map the interactive_map_shapes rows whose interactiveMapLocationId
     * equals that list's key, each converted into an InteractiveMapShape. loadLocationsByMap calls
     * it with the location ids collected in its first pass.
     */
    fun loadShapesByLocation(_map: LongSparseArray<ArrayList<InteractiveMapShape>>) {
        val _converters: Converters = __converters
        // An empty key set returns before any query is built.
        if (_map.isEmpty()) {
            return
        }
        // Uses the same chunking as loadLocationsByMap: an oversized key set is split into chunks
        // of at most MAX_BIND_PARAMETER_CNT, and each chunk is loaded by a recursive call that
        // fills the caller's own lists.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            var _tmpInnerMap: LongSparseArray<ArrayList<InteractiveMapShape>> = LongSparseArray<ArrayList<InteractiveMapShape>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var _tmpIndex: Int = 0
            var _mapIndex: Int = 0
            val _limit: Int = _map.size()
            while (_mapIndex < _limit) {
                val _tmpKey: Long = _map.keyAt(_mapIndex)
                _tmpInnerMap.put(_tmpKey, _map.valueAt(_mapIndex))
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // Each recursive call receives at most the limit, so it takes the single-query
                    // path and does not recurse again.
                    loadShapesByLocation(_tmpInnerMap)
                    _tmpInnerMap = LongSparseArray<ArrayList<InteractiveMapShape>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
                    _tmpIndex = 0
                }
            }
            if (_tmpIndex > 0) {
                loadShapesByLocation(_tmpInnerMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Selects the shape columns filtered by location id. The IN placeholders appended next
        // must match the bound keys one for one.
        _stringBuilder.append("SELECT `interactive_map_shape_id`,`interactiveMapLocationId`,`type`,`color`,`thickness`,`angle`,`isTransparent`,`points`,`center_x`,`center_y`,`size_x`,`size_y`,`radius_x`,`radius_y` FROM `interactive_map_shapes` WHERE `interactiveMapLocationId` IN (")
        val _inputSize: Int = _map.size()
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _statementSql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_statementSql, _inputSize)
        var _argIndex: Int = 1
        for (i in 0 until _map.size()) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        // Unlike the cursor in loadLocationsByMap, this cursor is walked only once, so no rewind
        // is needed.
        val _cursor: Cursor = DBUtil.query(__db, _stmt, false, null)
        try {
            // Without an interactiveMapLocationId column no row can be matched to a list, so the
            // method returns early and the finally block closes the cursor.
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "interactiveMapLocationId")
            if (_itemKeyIndex == (-1)) {
                return
            }
            val _cursorIndexOfInteractiveMapShapeId: Int = getColumnIndexOrThrow(_cursor, "interactive_map_shape_id")
            val _cursorIndexOfInteractiveMapLocationId: Int = getColumnIndexOrThrow(_cursor, "interactiveMapLocationId")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfThickness: Int = getColumnIndexOrThrow(_cursor, "thickness")
            val _cursorIndexOfAngle: Int = getColumnIndexOrThrow(_cursor, "angle")
            val _cursorIndexOfIsTransparent: Int = getColumnIndexOrThrow(_cursor, "isTransparent")
            val _cursorIndexOfPoints: Int = getColumnIndexOrThrow(_cursor, "points")
            val _cursorIndexOfCenterX: Int = getColumnIndexOrThrow(_cursor, "center_x")
            val _cursorIndexOfCenterY: Int = getColumnIndexOrThrow(_cursor, "center_y")
            val _cursorIndexOfSizeX: Int = getColumnIndexOrThrow(_cursor, "size_x")
            val _cursorIndexOfSizeY: Int = getColumnIndexOrThrow(_cursor, "size_y")
            val _cursorIndexOfRadiusX: Int = getColumnIndexOrThrow(_cursor, "radius_x")
            val _cursorIndexOfRadiusY: Int = getColumnIndexOrThrow(_cursor, "radius_y")
            // Rows are appended in cursor order. The query has no ORDER BY, so the order of shapes
            // within a list follows the order SQLite returns.
            while (_cursor.moveToNext()) {
                val _tmpKey: Long = _cursor.getLong(_itemKeyIndex)
                // The IN filter already limits keys to those in _map, so this null check only
                // guards the lookup.
                val _tmpRelation: ArrayList<InteractiveMapShape>? = _map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _item_1: InteractiveMapShape
                    val _tmpId: Int = _cursor.getInt(_cursorIndexOfInteractiveMapShapeId)
                    val _tmpInteractiveMapLocationId: Int = _cursor.getInt(_cursorIndexOfInteractiveMapLocationId)
                    val _tmp: String = _cursor.getString(_cursorIndexOfType)
                    val _tmpType = Converters.stringToShapeType(_tmp)
                    val _tmpColor: String = _cursor.getString(_cursorIndexOfColor)
                    val _tmpThickness: Int = _cursor.getInt(_cursorIndexOfThickness)
                    // A NULL angle stays null instead of becoming a number, so callers can tell a
                    // missing angle apart from zero.
                    val _tmpAngle: Float?
                    if (_cursor.isNull(_cursorIndexOfAngle)) {
                        _tmpAngle = null
                    } else {
                        _tmpAngle = _cursor.getFloat(_cursorIndexOfAngle)
                    }
                    val _tmpIsTransparent: Boolean
                    // Stored as an integer: 0 reads as false, and any other value, such as 1,
                    // reads as true.
                    val _tmp_1: Int = _cursor.getInt(_cursorIndexOfIsTransparent)
                    _tmpIsTransparent = _tmp_1 != 0
                    // The points column holds JSON text. Text that is empty or only whitespace
                    // gives null points and is not parsed.
                    val _tmp_2: String = _cursor.getString(_cursorIndexOfPoints)
                    val _tmpPoints: List<ShapePoint>?
                    if (_tmp_2.isBlank()) {
                        _tmpPoints = null
                    } else {
                        // The anonymous TypeToken subclass keeps the List<ShapePoint> element
                        // type, which erasure would otherwise lose, so Gson builds ShapePoint
                        // objects and not generic maps.
                        val _type: Type = object : TypeToken<List<ShapePoint>?>() {
                        }.type

                        // A new Gson instance is created for each row with non-blank points.
                        // Malformed JSON makes Gson throw, which ends the loop and skips the
                        // remaining rows, while the finally block still closes the cursor.
                        _tmpPoints = Gson().fromJson<List<ShapePoint>>(_tmp_2, _type)

                    }
                    // center is null only when both center_x and center_y are NULL. If just one of
                    // them is NULL, a ShapePoint is still built from getFloat on both columns.
                    val _tmpCenter: ShapePoint?
                    if ((_cursor.isNull(_cursorIndexOfCenterX) && _cursor.isNull(_cursorIndexOfCenterY))) {
                        _tmpCenter = null
                    } else {
                        val _tmpX: Float = _cursor.getFloat(_cursorIndexOfCenterX)
                        val _tmpY: Float = _cursor.getFloat(_cursorIndexOfCenterY)
                        _tmpCenter = ShapePoint(
                            x = _tmpX,
                            y = _tmpY,
                        )
                    }
                    // Applies the same both-NULL rule as center, using size_x and size_y.
                    val _tmpSize: ShapePoint?
                    if ((_cursor.isNull(_cursorIndexOfSizeX) && _cursor.isNull(_cursorIndexOfSizeY))) {
                        _tmpSize = null
                    } else {
                        val _tmpX_1: Float = _cursor.getFloat(_cursorIndexOfSizeX)
                        val _tmpY_1: Float = _cursor.getFloat(_cursorIndexOfSizeY)
                        _tmpSize = ShapePoint(
                            x = _tmpX_1,
                            y = _tmpY_1,
                        )
                    }
                    // Applies the same both-NULL rule as center, using radius_x and radius_y.
                    val _tmpRadius: ShapePoint?
                    if ((_cursor.isNull(_cursorIndexOfRadiusX) && _cursor.isNull(_cursorIndexOfRadiusY))) {
                        _tmpRadius = null
                    } else {
                        val _tmpX_2: Float = _cursor.getFloat(_cursorIndexOfRadiusX)
                        val _tmpY_2: Float = _cursor.getFloat(_cursorIndexOfRadiusY)
                        _tmpRadius = ShapePoint(
                            x = _tmpX_2,
                            y = _tmpY_2,
                        )
                    }
                    // points comes from the parsed JSON list, and center, size and radius come
                    // from the paired columns above; interactiveMapLocationId repeats the row's
                    // key as an Int.
                    _item_1 = InteractiveMapShape(
                        id = _tmpId,
                        interactiveMapLocationId = _tmpInteractiveMapLocationId,
                        type = _tmpType,
                        color = _tmpColor,
                        thickness = _tmpThickness,
                        angle = _tmpAngle,
                        transparent = _tmpIsTransparent,
                        center = _tmpCenter,
                        size = _tmpSize,
                        radius = _tmpRadius,
                        points = _tmpPoints,
                    )
                    // When loadLocationsByMap is the caller, this is the list it later passes to
                    // the LocationBravano for this location.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            // The cursor is closed however the loop ends, including when the JSON parsing throws.
            _cursor.close()
        }
    }

    /**
     * Keys are location ids, and each value receives the bravano joined to that location
     * through interactive_map_location_exhibitor_join.
     */
    fun loadBravanoByLocation(_map: LongSparseArray<ArrayList<ExhibitorDomainModel>>) {
        // An empty key set returns with no query.
        if (_map.isEmpty()) {
            return
        }
        // Chunks an oversized key set the same way as the other two loaders. Each recursive chunk
        // call fills lists that are shared with _map.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            var _tmpInnerMap: LongSparseArray<ArrayList<ExhibitorDomainModel>> = LongSparseArray<ArrayList<ExhibitorDomainModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var _tmpIndex: Int = 0
            var _mapIndex: Int = 0
            val _limit: Int = _map.size()
            while (_mapIndex < _limit) {
                val _tmpKey: Long = _map.keyAt(_mapIndex)
                _tmpInnerMap.put(_tmpKey, _map.valueAt(_mapIndex))
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadBravanoByLocation(_tmpInnerMap)
                    _tmpInnerMap = LongSparseArray<ArrayList<ExhibitorDomainModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
                    _tmpIndex = 0
                }
            }
            if (_tmpIndex > 0) {
                loadBravanoByLocation(_tmpInnerMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The inner join drops junction rows whose exhibitorId has no matching exhibitor.
        // Locations with no joined bravano keep whatever their list already held.
        _stringBuilder.append("SELECT `bravano`.`id` AS `id`,`bravano`.`uuid` AS `uuid`,`bravano`.`eventComponentId` AS `eventComponentId`,`bravano`.`vip` AS `vip`,`bravano`.`order` AS `order`,`bravano`.`name` AS `name`,`bravano`.`subname` AS `subname`,`bravano`.`description` AS `description`,`bravano`.`forLoggedContact` AS `forLoggedContact`,`bravano`.`phone` AS `phone`,`bravano`.`email` AS `email`,`bravano`.`www` AS `www`,`bravano`.`forLoggedSocialMedia` AS `forLoggedSocialMedia`,`bravano`.`facebookProfile` AS `facebookProfile`,`bravano`.`twitterProfile` AS `twitterProfile`,`bravano`.`googleProfile` AS `googleProfile`,`bravano`.`linkedProfile` AS `linkedProfile`,`bravano`.`youtubeProfile` AS `youtubeProfile`,`bravano`.`instagramProfile` AS `instagramProfile`,`bravano`.`tags` AS `tags`,`bravano`.`videoCallUrl` AS `videoCallUrl`,`bravano`.`promotionVideoUrl` AS `promotionVideoUrl`,`bravano`.`soldOut` AS `soldOut`,`bravano`.`picture_id` AS `picture_id`,`bravano`.`picture_fileUrl` AS `picture_fileUrl`,`bravano`.`picture_thumbnail200Url` AS `picture_thumbnail200Url`,`bravano`.`picture_thumbnail750Url` AS `picture_thumbnail750Url`,`bravano`.`picture_contentType` AS `picture_contentType`,`bravano`.`picture_height` AS `picture_height`,`bravano`.`picture_width` AS `picture_width`,`bravano`.`picture_size` AS `picture_size`,`bravano`.`vippicture_id` AS `vippicture_id`,`bravano`.`vippicture_fileUrl` AS `vippicture_fileUrl`,`bravano`.`vippicture_thumbnail200Url` AS `vippicture_thumbnail200Url`,`bravano`.`vippicture_thumbnail750Url` AS `vippicture_thumbnail750Url`,`bravano`.`vippicture_contentType` AS `vippicture_contentType`,`bravano`.`vippicture_height` AS `vippicture_height`,`bravano`.`vippicture_width` AS `vippicture_width`,`bravano`.`vippicture_size` AS `vippicture_size`,_junction.`interactiveMapLocationId` FROM `interactive_map_location_exhibitor_join` AS _junction INNER JOIN `bravano` ON (_junction.`exhibitorId` = `bravano`.`id`) WHERE _junction.`interactiveMapLocationId` IN (")
        // One placeholder per location id is appended after the WHERE clause above, and the
        // closing parenthesis ends the IN list.
        val _inputSize: Int = _map.size()
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _statementSql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_statementSql, _inputSize)
        var _argIndex: Int = 1
        for (i in 0 until _map.size()) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        // The cursor is read once, forward only, with no cancellation signal.
        val _cursor: Cursor = DBUtil.query(__db, _stmt, false, null)
        try {
            // The junction key is the last selected column
            val _itemKeyIndex: Int = 39
            // The 39 bravano columns occupy indexes 0 to 38 in SELECT order, which puts the
            // junction key at 39. Adding or removing a selected column means updating that
            // constant.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
            val _cursorIndexOfEventComponentId: Int = getColumnIndexOrThrow(_cursor, "eventComponentId")
            val _cursorIndexOfVip: Int = getColumnIndexOrThrow(_cursor, "vip")
            val _cursorIndexOfOrder: Int = getColumnIndexOrThrow(_cursor, "order")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSubname: Int = getColumnIndexOrThrow(_cursor, "subname")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfForLoggedContact: Int = getColumnIndexOrThrow(_cursor, "forLoggedContact")
            val _cursorIndexOfPhone: Int = getColumnIndexOrThrow(_cursor, "phone")
            val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
            val _cursorIndexOfWww: Int = getColumnIndexOrThrow(_cursor, "www")
            val _cursorIndexOfForLoggedSocialMedia: Int = getColumnIndexOrThrow(_cursor, "forLoggedSocialMedia")
            val _cursorIndexOfFacebookProfile: Int = getColumnIndexOrThrow(_cursor, "facebookProfile")
            val _cursorIndexOfTwitterProfile: Int = getColumnIndexOrThrow(_cursor, "twitterProfile")
            val _cursorIndexOfGoogleProfile: Int = getColumnIndexOrThrow(_cursor, "googleProfile")
            val _cursorIndexOfLinkedProfile: Int = getColumnIndexOrThrow(_cursor, "linkedProfile")
            val _cursorIndexOfYoutubeProfile: Int = getColumnIndexOrThrow(_cursor, "youtubeProfile")
            val _cursorIndexOfInstagramProfile: Int = getColumnIndexOrThrow(_cursor, "instagramProfile")
            val _cursorIndexOfTags: Int = getColumnIndexOrThrow(_cursor, "tags")
            val _cursorIndexOfVideoCallUrl: Int = getColumnIndexOrThrow(_cursor, "videoCallUrl")
            val _cursorIndexOfPromotionVideoUrl: Int = getColumnIndexOrThrow(_cursor, "promotionVideoUrl")
            val _cursorIndexOfSoldOut: Int = getColumnIndexOrThrow(_cursor, "soldOut")
            val _cursorIndexOfPictureId: Int = getColumnIndexOrThrow(_cursor, "picture_id")
            val _cursorIndexOfPictureFileUrl: Int = getColumnIndexOrThrow(_cursor, "picture_fileUrl")
            val _cursorIndexOfPictureThumbnail200Url: Int = getColumnIndexOrThrow(_cursor, "picture_thumbnail200Url")
            val _cursorIndexOfPictureThumbnail750Url: Int = getColumnIndexOrThrow(_cursor, "picture_thumbnail750Url")
            val _cursorIndexOfPictureContentType: Int = getColumnIndexOrThrow(_cursor, "picture_contentType")
            val _cursorIndexOfPictureHeight: Int = getColumnIndexOrThrow(_cursor, "picture_height")
            val _cursorIndexOfPictureWidth: Int = getColumnIndexOrThrow(_cursor, "picture_width")
            val _cursorIndexOfPictureSize: Int = getColumnIndexOrThrow(_cursor, "picture_size")
            val _cursorIndexOfVipPictureId: Int = getColumnIndexOrThrow(_cursor, "vippicture_id")
            val _cursorIndexOfVipPictureFileUrl: Int = getColumnIndexOrThrow(_cursor, "vippicture_fileUrl")
            val _cursorIndexOfVipPictureThumbnail200Url: Int = getColumnIndexOrThrow(_cursor, "vippicture_thumbnail200Url")
            val _cursorIndexOfVipPictureThumbnail750Url: Int = getColumnIndexOrThrow(_cursor, "vippicture_thumbnail750Url")
            val _cursorIndexOfVipPictureContentType: Int = getColumnIndexOrThrow(_cursor, "vippicture_contentType")
            val _cursorIndexOfVipPictureHeight: Int = getColumnIndexOrThrow(_cursor, "vippicture_height")
            val _cursorIndexOfVipPictureWidth: Int = getColumnIndexOrThrow(_cursor, "vippicture_width")
            val _cursorIndexOfVipPictureSize: Int = getColumnIndexOrThrow(_cursor, "vippicture_size")
            while (_cursor.moveToNext()) {
                val _tmpKey: Long = _cursor.getLong(_itemKeyIndex)
                // Bravano are matched to locations through the junction row. An exhibitor
                // joined to several requested locations is built once per location and appended to
                // each location's list.
                val _tmpRelation: ArrayList<ExhibitorDomainModel>? = _map.get(_tmpKey)
                // The IN filter already limits junction keys to those in _map, so this null check
                // only guards the lookup.
                if (_tmpRelation != null) {
                    val _item_1: ExhibitorDomainModel
                    val _tmpId: Int = _cursor.getInt(_cursorIndexOfId)
                    // uuid, name, subname, description, phone, email, www and tags are read as
                    // non-null Strings. The social profile and video URL columns are read as
                    // String?.
                    val _tmpUuid: String = _cursor.getString(_cursorIndexOfUuid)
                    val _tmpEventComponentId: Int = _cursor.getInt(_cursorIndexOfEventComponentId)
                    val _tmpVip: Boolean
                    // vip, forLoggedContact and forLoggedSocialMedia are stored as integers, and
                    // any non-zero value reads as true.
                    val _tmp: Int = _cursor.getInt(_cursorIndexOfVip)
                    _tmpVip = _tmp != 0
                    val _tmpOrder: Int = _cursor.getInt(_cursorIndexOfOrder)
                    val _tmpName: String = _cursor.getString(_cursorIndexOfName)
                    val _tmpSubname: String = _cursor.getString(_cursorIndexOfSubname)
                    val _tmpDescription: String = _cursor.getString(_cursorIndexOfDescription)
                    val _tmpForLoggedContact: Boolean
                    val _tmp_1: Int = _cursor.getInt(_cursorIndexOfForLoggedContact)
                    _tmpForLoggedContact = _tmp_1 != 0
                    val _tmpPhone: String = _cursor.getString(_cursorIndexOfPhone)
                    val _tmpEmail: String = _cursor.getString(_cursorIndexOfEmail)
                    val _tmpWww: String = _cursor.getString(_cursorIndexOfWww)
                    val _tmpForLoggedSocialMedia: Boolean
                    val _tmp_2: Int = _cursor.getInt(_cursorIndexOfForLoggedSocialMedia)
                    _tmpForLoggedSocialMedia = _tmp_2 != 0
                    val _tmpFacebookProfile: String? = _cursor.getString(_cursorIndexOfFacebookProfile)
                    val _tmpTwitterProfile: String? = _cursor.getString(_cursorIndexOfTwitterProfile)
                    val _tmpGoogleProfile: String? = _cursor.getString(_cursorIndexOfGoogleProfile)
                    val _tmpLinkedProfile: String? = _cursor.getString(_cursorIndexOfLinkedProfile)
                    val _tmpYoutubeProfile: String? = _cursor.getString(_cursorIndexOfYoutubeProfile)
                    val _tmpInstagramProfile: String? = _cursor.getString(_cursorIndexOfInstagramProfile)
                    val _tmp_3: String = _cursor.getString(_cursorIndexOfTags)
                    val _tmpTags: List<Any> = Converters.toExhibitorTagList(_tmp_3)
                    val _tmpVideoCallUrl: String? = _cursor.getString(_cursorIndexOfVideoCallUrl)
                    val _tmpPromotionVideoUrl: String? = _cursor.getString(_cursorIndexOfPromotionVideoUrl)
                    // soldOut keeps three states: NULL gives null, 0 gives false, and any other
                    // integer, such as 1, gives true.
                    val _tmpSoldOut: Boolean?
                    val _tmp_4: Int?
                    if (_cursor.isNull(_cursorIndexOfSoldOut)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfSoldOut)
                    }
                    _tmpSoldOut = if (_tmp_4 == null) null else _tmp_4 != 0
                    // picture is null only when all eight picture_ columns are NULL. If any one of
                    // them has a value, an EventLogo is built from all eight, with size read as a
                    // Double.
                    val _tmpPicture: EventLogo?
                    if ((_cursor.isNull(_cursorIndexOfPictureId) && _cursor.isNull(_cursorIndexOfPictureFileUrl) && _cursor.isNull(_cursorIndexOfPictureThumbnail200Url) && _cursor.isNull(_cursorIndexOfPictureThumbnail750Url) && _cursor.isNull(_cursorIndexOfPictureContentType) && _cursor.isNull(_cursorIndexOfPictureHeight) && _cursor.isNull(_cursorIndexOfPictureWidth) && _cursor.isNull(_cursorIndexOfPictureSize))) {
                        _tmpPicture = null
                    } else {
                        val _tmpId_1: Int = _cursor.getInt(_cursorIndexOfPictureId)
                        val _tmpFileUrl: String = _cursor.getString(_cursorIndexOfPictureFileUrl)
                        val _tmpThumbnail200Url: String = _cursor.getString(_cursorIndexOfPictureThumbnail200Url)
                        val _tmpThumbnail750Url: String = _cursor.getString(_cursorIndexOfPictureThumbnail750Url)
                        val _tmpContentType: String = _cursor.getString(_cursorIndexOfPictureContentType)
                        val _tmpHeight: Int = _cursor.getInt(_cursorIndexOfPictureHeight)
                        val _tmpWidth: Int = _cursor.getInt(_cursorIndexOfPictureWidth)
                        val _tmpSize: Double = _cursor.getDouble(_cursorIndexOfPictureSize)
                        _tmpPicture = EventLogo(
                            id = _tmpId_1,
                            fileUrl = _tmpFileUrl,
                            thumbnail200Url = _tmpThumbnail200Url,
                            thumbnail750Url = _tmpThumbnail750Url,
                            contentType = _tmpContentType,
                            height = _tmpHeight,
                            width = _tmpWidth,
                            size = _tmpSize,
                        )
                    }
                    // Applies the same all-eight-NULL rule as picture, using the vippicture_
                    // columns.
                    val _tmpVipPicture: EventLogo?
                    if ((_cursor.isNull(_cursorIndexOfVipPictureId) && _cursor.isNull(_cursorIndexOfVipPictureFileUrl) && _cursor.isNull(_cursorIndexOfVipPictureThumbnail200Url) && _cursor.isNull(_cursorIndexOfVipPictureThumbnail750Url) && _cursor.isNull(_cursorIndexOfVipPictureContentType) && _cursor.isNull(_cursorIndexOfVipPictureHeight) && _cursor.isNull(_cursorIndexOfVipPictureWidth) && _cursor.isNull(_cursorIndexOfVipPictureSize))) {
                        _tmpVipPicture = null
                    } else {
                        val _tmpId_2: Int = _cursor.getInt(_cursorIndexOfVipPictureId)
                        val _tmpFileUrl_1: String = _cursor.getString(_cursorIndexOfVipPictureFileUrl)
                        val _tmpThumbnail200Url_1: String = _cursor.getString(_cursorIndexOfVipPictureThumbnail200Url)
                        val _tmpThumbnail750Url_1: String = _cursor.getString(_cursorIndexOfVipPictureThumbnail750Url)
                        val _tmpContentType_1: String = _cursor.getString(_cursorIndexOfVipPictureContentType)
                        val _tmpHeight_1: Int = _cursor.getInt(_cursorIndexOfVipPictureHeight)
                        val _tmpWidth_1: Int = _cursor.getInt(_cursorIndexOfVipPictureWidth)
                        val _tmpSize_1: Double = _cursor.getDouble(_cursorIndexOfVipPictureSize)
                        _tmpVipPicture = EventLogo(
                            id = _tmpId_2,
                            fileUrl = _tmpFileUrl_1,
                            thumbnail200Url = _tmpThumbnail200Url_1,
                            thumbnail750Url = _tmpThumbnail750Url_1,
                            contentType = _tmpContentType_1,
                            height = _tmpHeight_1,
                            width = _tmpWidth_1,
                            size = _tmpSize_1,
                        )
                    }
                    // The fields come from the bravano table columns. The junction key at index 39
                    // only selects which list gets the model and is not stored in it.
                    _item_1 = ExhibitorDomainModel(
                        id = _tmpId,
                        uuid = _tmpUuid,
                        eventComponentId = _tmpEventComponentId,
                        vip = _tmpVip,
                        order = _tmpOrder,
                        name = _tmpName,
                        subname = _tmpSubname,
                        description = _tmpDescription,
                        forLoggedContact = _tmpForLoggedContact,
                        phone = _tmpPhone,
                        email = _tmpEmail,
                        www = _tmpWww,
                        forLoggedSocialMedia = _tmpForLoggedSocialMedia,
                        facebookProfile = _tmpFacebookProfile,
                        twitterProfile = _tmpTwitterProfile,
                        googleProfile = _tmpGoogleProfile,
                        linkedProfile = _tmpLinkedProfile,
                        youtubeProfile = _tmpYoutubeProfile,
                        instagramProfile = _tmpInstagramProfile,
                        picture = _tmpPicture,
                        vipPicture = _tmpVipPicture,
                        tags = _tmpTags,
                        videoCallUrl = _tmpVideoCallUrl,
                        promotionVideoUrl = _tmpPromotionVideoUrl,
                        soldOut = _tmpSoldOut,
                    )

                    // Appended after whatever the list already held. With no ORDER BY, exhibitors
                    // within a list follow the row order SQLite returns.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            // Closes the cursor on normal completion and when reading a row throws.
            _cursor.close()
        }
    }
}
