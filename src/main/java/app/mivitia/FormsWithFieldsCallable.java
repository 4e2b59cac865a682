/*
 * Runs a forms query and returns each result row as a TormeTorFormWithFieldsDb, pairing the form's
 * columns with a list of its fields. One cursor is walked twice. The first pass collects every
 * distinct non-null lead_scan_form_id as a key to an empty list, and dao.loadFieldsForForms then
 * receives that map. The second pass turns each row into a TormeTorFormDb and attaches the list
 * stored under its id. call() is the Callable entry point, finalize() releases the query, and
 * every kind takes the same path because all switch branches hold the same code.
 */
package app.mivitia;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import tormetor.TormeTorFormDb;
import tormetor.TormeTorFormWithFieldsDb;
import androidx.collection.LongSparseArray;
import s2.CursorColumnUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import persistence.QueryTables;

public final class FormsWithFieldsCallable implements Callable {
    /**
     * Chooses the switch branch in loadFormsWithFields, call and finalize; all branches of each
     * switch are identical, so no value of kind changes what runs or what is returned.
     */
    public final int kind;
    /**
     * Supplies the database the query runs on and the loadFieldsForForms step between the two
     * passes.
     */
    public final TormeTorFormDao dao;
    /**
     * Kept for the life of the callable, so call() can run it again each time, and released only
     * in finalize().
     */
    public final QueryTables query;

    public FormsWithFieldsCallable(TormeTorFormDao dao, QueryTables query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns one item per cursor row, in the order the cursor yields them, never null and
     * possibly empty; rows that repeat a form id get the same fields list object.
     */
    public final ArrayList<TormeTorFormWithFieldsDb> loadFormsWithFields() {
        switch (kind) {
            case 0: {
                // Opened before the try block, so if the query itself fails no cursor exists and
                // the finally block is not reached.
                Cursor _cursor = DBUtil.query(dao.database, query, true);
                try {
                    // Each column index is looked up once by name and reused for every row of both
                    // passes; the names have to match the columns the query returns.
                    int _cursorIndexOfId = CursorColumnUtil.getColumnIndex(_cursor, "lead_scan_form_id");
                    int _cursorIndexOfComponentId = CursorColumnUtil.getColumnIndex(_cursor, "componentId");
                    int _cursorIndexOfFormOrder = CursorColumnUtil.getColumnIndex(_cursor, "order");
                    int _cursorIndexOfTitle = CursorColumnUtil.getColumnIndex(_cursor, "title");
                    int _cursorIndexOfFormConfig = CursorColumnUtil.getColumnIndex(_cursor, "formConfig");
                    int _cursorIndexOfIsDefault = CursorColumnUtil.getColumnIndex(_cursor, "isDefault");
                    int _cursorIndexOfIsDraft = CursorColumnUtil.getColumnIndex(_cursor, "isDraft");
                    int _cursorIndexOfCreatedAtTimestamp = CursorColumnUtil.getColumnIndex(_cursor, "createdAtTimestamp");
                    int _cursorIndexOfUpdatedAtTimestamp = CursorColumnUtil.getColumnIndex(_cursor, "updatedAtTimestamp");
                    // Maps form id to its fields list. The key type is long, which is why ids are
                    // read with getLong for every lookup here, while the form itself stores the id
                    // as an Integer.
                    final LongSparseArray _collectionFields = new LongSparseArray();
                    // The first pass only creates keys. Example: rows with ids 5, 5, 9 and null
                    // leave two keys, 5 and 9, each holding one empty list; the second 5 finds the
                    // list already there, and the null row is skipped.
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _key = _cursor.getLong(_cursorIndexOfId);
                            ArrayList _collection_1 = (ArrayList) _collectionFields.get(_key, null);
                            if (_collection_1 == null) {
                                _collection_1 = new ArrayList();
                                _collectionFields.put(_key, _collection_1);
                            }
                        }
                    }
                    // After the first loop the cursor sits past the last row, where moveToNext()
                    // returns false; moving to -1 puts it before the first row so the second loop
                    // sees every row again.
                    _cursor.moveToPosition(-1);
                    // Called once for all forms rather than once per row. The second pass reads
                    // back whichever list each key holds after this returns, so anything this call
                    // puts into those lists is what the items carry.
                    dao.loadFieldsForForms(_collectionFields);
                    // Sized to the row count because the second loop adds exactly one item per
                    // row, all-null rows included.
                    final ArrayList<TormeTorFormWithFieldsDb> _result = new ArrayList<TormeTorFormWithFieldsDb>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TormeTorFormDb _tmpForm;
                        // A form is built unless all nine columns are null. Such a row still
                        // produces an item, with a null form and an empty fields list, since its
                        // null id also skips the map lookup.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfComponentId) && _cursor.isNull(_cursorIndexOfFormOrder) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormConfig) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfCreatedAtTimestamp) && _cursor.isNull(_cursorIndexOfUpdatedAtTimestamp)) {
                            _tmpForm = null;
                        } else {
                            final Integer _tmpId;
                            // Only the id is read as nullable; the remaining columns are read as
                            // plain values in this branch whether or not they hold NULL.
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            final int _tmpComponentId;
                            _tmpComponentId = _cursor.getInt(_cursorIndexOfComponentId);
                            final int _tmpOrder;
                            _tmpOrder = _cursor.getInt(_cursorIndexOfFormOrder);
                            final String _tmpTitle;
                            // title and formConfig stay as Strings; formConfig is passed on as
                            // read, without parsing.
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpFormConfig;
                            _tmpFormConfig = _cursor.getString(_cursorIndexOfFormConfig);
                            final boolean _tmpIsDefault;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                            // Any non-zero integer counts as true: a stored 1 or 2 gives true, and
                            // only 0 gives false. The update adapter writes 1 or 0.
                            _tmpIsDefault = _tmp != 0;
                            final boolean _tmpIsDraft;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraft);
                            _tmpIsDraft = _tmp_1 != 0;
                            final long _tmpCreatedAtTimestamp;
                            _tmpCreatedAtTimestamp = _cursor.getLong(_cursorIndexOfCreatedAtTimestamp);
                            final long _tmpUpdatedAtTimestamp;
                            _tmpUpdatedAtTimestamp = _cursor.getLong(_cursorIndexOfUpdatedAtTimestamp);
                            // Arguments follow the column order above: id, componentId, order,
                            // title, formConfig, isDefault, isDraft, createdAtTimestamp,
                            // updatedAtTimestamp. Swapping two of the same type would still
                            // compile and would silently misplace data.
                            _tmpForm = new TormeTorFormDb(_tmpId,_tmpComponentId,_tmpOrder,_tmpTitle,_tmpFormConfig,_tmpIsDefault,_tmpIsDraft,_tmpCreatedAtTimestamp,_tmpUpdatedAtTimestamp);
                        }
                        ArrayList _tmpFieldsCollection = null;
                        // Reads the same id column again, this time as a long, to match the keys
                        // the first pass stored.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _key_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpFieldsCollection = (ArrayList) _collectionFields.get(_key_1, null);
                        }
                        final ArrayList _tmpFields;
                        // Falls back to a fresh empty list when there is no id or no entry, so no
                        // item ever has a null fields list.
                        if (_tmpFieldsCollection == null) {
                            _tmpFields = new ArrayList();
                        } else {
                            _tmpFields = _tmpFieldsCollection;
                        }
                        final TormeTorFormWithFieldsDb _item;
                        // The item pairs this form, possibly null, with its list; the list is not
                        // copied, so it is the same object held in the map.
                        _item = new TormeTorFormWithFieldsDb(_tmpForm,_tmpFields);
                        _result.add(_item);
                    }
                    // Returned from inside try, so the finally block still closes the cursor
                    // before the caller gets the list.
                    return _result;
                } finally {
                    // Runs on the normal return and on any exception from reading rows or from
                    // loadFieldsForForms, so the cursor is always closed once opened.
                    _cursor.close();
                }
            }
            // Same steps as case 0, line for line, including the two passes and the all-null
            // check.
            case 1: {
                Cursor _cursor = DBUtil.query(dao.database, query, true);
                try {
                    // Same nine column names as case 0; changing the query's columns means
                    // changing all five branches.
                    int _cursorIndexOfId = CursorColumnUtil.getColumnIndex(_cursor, "lead_scan_form_id");
                    int _cursorIndexOfComponentId = CursorColumnUtil.getColumnIndex(_cursor, "componentId");
                    int _cursorIndexOfFormOrder = CursorColumnUtil.getColumnIndex(_cursor, "order");
                    int _cursorIndexOfTitle = CursorColumnUtil.getColumnIndex(_cursor, "title");
                    int _cursorIndexOfFormConfig = CursorColumnUtil.getColumnIndex(_cursor, "formConfig");
                    int _cursorIndexOfIsDefault = CursorColumnUtil.getColumnIndex(_cursor, "isDefault");
                    int _cursorIndexOfIsDraft = CursorColumnUtil.getColumnIndex(_cursor, "isDraft");
                    int _cursorIndexOfCreatedAtTimestamp = CursorColumnUtil.getColumnIndex(_cursor, "createdAtTimestamp");
                    int _cursorIndexOfUpdatedAtTimestamp = CursorColumnUtil.getColumnIndex(_cursor, "updatedAtTimestamp");
                    final LongSparseArray _collectionFields = new LongSparseArray();
                    // This loop reads nothing but the id column; the other columns are read only
                    // in the second pass.
                    while (_cursor.moveToNext()) {
                        // Only SQL NULL ids are skipped; an id of 0 is stored as an ordinary key.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _key = _cursor.getLong(_cursorIndexOfId);
                            ArrayList _collection_1 = (ArrayList) _collectionFields.get(_key, null);
                            if (_collection_1 == null) {
                                _collection_1 = new ArrayList();
                                _collectionFields.put(_key, _collection_1);
                            }
                        }
                    }
                    _cursor.moveToPosition(-1);
                    dao.loadFieldsForForms(_collectionFields);
                    final ArrayList<TormeTorFormWithFieldsDb> _result = new ArrayList<TormeTorFormWithFieldsDb>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TormeTorFormDb _tmpForm;
                        // Example: a row whose id is NULL but whose title is set fails this test,
                        // so a form is built with a null id, and its fields list is a new empty
                        // one.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfComponentId) && _cursor.isNull(_cursorIndexOfFormOrder) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormConfig) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfCreatedAtTimestamp) && _cursor.isNull(_cursorIndexOfUpdatedAtTimestamp)) {
                            _tmpForm = null;
                        } else {
                            final Integer _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            final int _tmpComponentId;
                            _tmpComponentId = _cursor.getInt(_cursorIndexOfComponentId);
                            final int _tmpOrder;
                            _tmpOrder = _cursor.getInt(_cursorIndexOfFormOrder);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpFormConfig;
                            _tmpFormConfig = _cursor.getString(_cursorIndexOfFormConfig);
                            final boolean _tmpIsDefault;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                            _tmpIsDefault = _tmp != 0;
                            final boolean _tmpIsDraft;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraft);
                            _tmpIsDraft = _tmp_1 != 0;
                            final long _tmpCreatedAtTimestamp;
                            _tmpCreatedAtTimestamp = _cursor.getLong(_cursorIndexOfCreatedAtTimestamp);
                            final long _tmpUpdatedAtTimestamp;
                            _tmpUpdatedAtTimestamp = _cursor.getLong(_cursorIndexOfUpdatedAtTimestamp);
                            _tmpForm = new TormeTorFormDb(_tmpId,_tmpComponentId,_tmpOrder,_tmpTitle,_tmpFormConfig,_tmpIsDefault,_tmpIsDraft,_tmpCreatedAtTimestamp,_tmpUpdatedAtTimestamp);
                        }
                        ArrayList _tmpFieldsCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _key_1 = _cursor.getLong(_cursorIndexOfId);
                            // Example: if rows 1 and 3 both carry id 12, both items receive the
                            // one list stored under 12, so a change made through one item is
                            // visible through the other.
                            _tmpFieldsCollection = (ArrayList) _collectionFields.get(_key_1, null);
                        }
                        final ArrayList _tmpFields;
                        if (_tmpFieldsCollection == null) {
                            // A new list is made for each null-id row, so two such rows never
                            // share a fields list.
                            _tmpFields = new ArrayList();
                        } else {
                            _tmpFields = _tmpFieldsCollection;
                        }
                        final TormeTorFormWithFieldsDb _item;
                        _item = new TormeTorFormWithFieldsDb(_tmpForm,_tmpFields);
                        _result.add(_item);
                    }
                    // With no rows both loops do nothing, loadFieldsForForms gets an empty map,
                    // and an empty list is returned.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Identical to case 0; only the branch label differs.
            case 2: {
                // Every call opens a new cursor from the same query, so two calls can return
                // different rows if the table changed between them.
                Cursor _cursor = DBUtil.query(dao.database, query, true);
                try {
                    // Index lookups happen after the query runs, since they read the cursor's own
                    // column names.
                    int _cursorIndexOfId = CursorColumnUtil.getColumnIndex(_cursor, "lead_scan_form_id");
                    int _cursorIndexOfComponentId = CursorColumnUtil.getColumnIndex(_cursor, "componentId");
                    int _cursorIndexOfFormOrder = CursorColumnUtil.getColumnIndex(_cursor, "order");
                    int _cursorIndexOfTitle = CursorColumnUtil.getColumnIndex(_cursor, "title");
                    int _cursorIndexOfFormConfig = CursorColumnUtil.getColumnIndex(_cursor, "formConfig");
                    int _cursorIndexOfIsDefault = CursorColumnUtil.getColumnIndex(_cursor, "isDefault");
                    int _cursorIndexOfIsDraft = CursorColumnUtil.getColumnIndex(_cursor, "isDraft");
                    int _cursorIndexOfCreatedAtTimestamp = CursorColumnUtil.getColumnIndex(_cursor, "createdAtTimestamp");
                    int _cursorIndexOfUpdatedAtTimestamp = CursorColumnUtil.getColumnIndex(_cursor, "updatedAtTimestamp");
                    final LongSparseArray _collectionFields = new LongSparseArray();
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _key = _cursor.getLong(_cursorIndexOfId);
                            ArrayList _collection_1 = (ArrayList) _collectionFields.get(_key, null);
                            if (_collection_1 == null) {
                                _collection_1 = new ArrayList();
                                _collectionFields.put(_key, _collection_1);
                            }
                        }
                    }
                    // Without this rewind the second loop would start past the end and return an
                    // empty list even when rows exist.
                    _cursor.moveToPosition(-1);
                    dao.loadFieldsForForms(_collectionFields);
                    final ArrayList<TormeTorFormWithFieldsDb> _result = new ArrayList<TormeTorFormWithFieldsDb>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TormeTorFormDb _tmpForm;
                        // The && chain stops at the first non-null column, so a row with a
                        // non-null id costs a single isNull check here.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfComponentId) && _cursor.isNull(_cursorIndexOfFormOrder) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormConfig) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfCreatedAtTimestamp) && _cursor.isNull(_cursorIndexOfUpdatedAtTimestamp)) {
                            _tmpForm = null;
                        } else {
                            final Integer _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            final int _tmpComponentId;
                            _tmpComponentId = _cursor.getInt(_cursorIndexOfComponentId);
                            final int _tmpOrder;
                            _tmpOrder = _cursor.getInt(_cursorIndexOfFormOrder);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpFormConfig;
                            _tmpFormConfig = _cursor.getString(_cursorIndexOfFormConfig);
                            final boolean _tmpIsDefault;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                            _tmpIsDefault = _tmp != 0;
                            final boolean _tmpIsDraft;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraft);
                            // isDraft is decoded with the same non-zero rule as isDefault.
                            _tmpIsDraft = _tmp_1 != 0;
                            final long _tmpCreatedAtTimestamp;
                            _tmpCreatedAtTimestamp = _cursor.getLong(_cursorIndexOfCreatedAtTimestamp);
                            final long _tmpUpdatedAtTimestamp;
                            _tmpUpdatedAtTimestamp = _cursor.getLong(_cursorIndexOfUpdatedAtTimestamp);
                            _tmpForm = new TormeTorFormDb(_tmpId,_tmpComponentId,_tmpOrder,_tmpTitle,_tmpFormConfig,_tmpIsDefault,_tmpIsDraft,_tmpCreatedAtTimestamp,_tmpUpdatedAtTimestamp);
                        }
                        ArrayList _tmpFieldsCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _key_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpFieldsCollection = (ArrayList) _collectionFields.get(_key_1, null);
                        }
                        final ArrayList _tmpFields;
                        if (_tmpFieldsCollection == null) {
                            _tmpFields = new ArrayList();
                        } else {
                            _tmpFields = _tmpFieldsCollection;
                        }
                        final TormeTorFormWithFieldsDb _item;
                        _item = new TormeTorFormWithFieldsDb(_tmpForm,_tmpFields);
                        _result.add(_item);
                    }
                    // The forms hold values already read out of the cursor, so closing it in the
                    // finally block after this return does not affect them.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Identical to case 0 as well.
            case 3: {
                Cursor _cursor = DBUtil.query(dao.database, query, true);
                try {
                    int _cursorIndexOfId = CursorColumnUtil.getColumnIndex(_cursor, "lead_scan_form_id");
                    int _cursorIndexOfComponentId = CursorColumnUtil.getColumnIndex(_cursor, "componentId");
                    int _cursorIndexOfFormOrder = CursorColumnUtil.getColumnIndex(_cursor, "order");
                    int _cursorIndexOfTitle = CursorColumnUtil.getColumnIndex(_cursor, "title");
                    int _cursorIndexOfFormConfig = CursorColumnUtil.getColumnIndex(_cursor, "formConfig");
                    int _cursorIndexOfIsDefault = CursorColumnUtil.getColumnIndex(_cursor, "isDefault");
                    int _cursorIndexOfIsDraft = CursorColumnUtil.getColumnIndex(_cursor, "isDraft");
                    int _cursorIndexOfCreatedAtTimestamp = CursorColumnUtil.getColumnIndex(_cursor, "createdAtTimestamp");
                    int _cursorIndexOfUpdatedAtTimestamp = CursorColumnUtil.getColumnIndex(_cursor, "updatedAtTimestamp");
                    // A fresh map is made for each call, so lists from an earlier call() are never
                    // reused.
                    final LongSparseArray _collectionFields = new LongSparseArray();
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _key = _cursor.getLong(_cursorIndexOfId);
                            ArrayList _collection_1 = (ArrayList) _collectionFields.get(_key, null);
                            if (_collection_1 == null) {
                                _collection_1 = new ArrayList();
                                _collectionFields.put(_key, _collection_1);
                            }
                        }
                    }
                    _cursor.moveToPosition(-1);
                    // Each call passes its own new map, so fields loaded by one call never carry
                    // over into another.
                    dao.loadFieldsForForms(_collectionFields);
                    // Example: a cursor of 4 rows, two of them sharing id 3 and the others
                    // distinct and non-null, gives 4 items but only 3 keys.
                    final ArrayList<TormeTorFormWithFieldsDb> _result = new ArrayList<TormeTorFormWithFieldsDb>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TormeTorFormDb _tmpForm;
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfComponentId) && _cursor.isNull(_cursorIndexOfFormOrder) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormConfig) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfCreatedAtTimestamp) && _cursor.isNull(_cursorIndexOfUpdatedAtTimestamp)) {
                            _tmpForm = null;
                        } else {
                            final Integer _tmpId;
                            // isNull is checked first so that a NULL id becomes a null Integer
                            // rather than a number read by getInt.
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            final int _tmpComponentId;
                            _tmpComponentId = _cursor.getInt(_cursorIndexOfComponentId);
                            final int _tmpOrder;
                            _tmpOrder = _cursor.getInt(_cursorIndexOfFormOrder);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpFormConfig;
                            _tmpFormConfig = _cursor.getString(_cursorIndexOfFormConfig);
                            final boolean _tmpIsDefault;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                            _tmpIsDefault = _tmp != 0;
                            final boolean _tmpIsDraft;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraft);
                            _tmpIsDraft = _tmp_1 != 0;
                            final long _tmpCreatedAtTimestamp;
                            _tmpCreatedAtTimestamp = _cursor.getLong(_cursorIndexOfCreatedAtTimestamp);
                            final long _tmpUpdatedAtTimestamp;
                            _tmpUpdatedAtTimestamp = _cursor.getLong(_cursorIndexOfUpdatedAtTimestamp);
                            _tmpForm = new TormeTorFormDb(_tmpId,_tmpComponentId,_tmpOrder,_tmpTitle,_tmpFormConfig,_tmpIsDefault,_tmpIsDraft,_tmpCreatedAtTimestamp,_tmpUpdatedAtTimestamp);
                        }
                        ArrayList _tmpFieldsCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _key_1 = _cursor.getLong(_cursorIndexOfId);
                            // get with a null default returns null on a miss, which the next check
                            // turns into an empty list.
                            _tmpFieldsCollection = (ArrayList) _collectionFields.get(_key_1, null);
                        }
                        final ArrayList _tmpFields;
                        if (_tmpFieldsCollection == null) {
                            _tmpFields = new ArrayList();
                        } else {
                            _tmpFields = _tmpFieldsCollection;
                        }
                        final TormeTorFormWithFieldsDb _item;
                        _item = new TormeTorFormWithFieldsDb(_tmpForm,_tmpFields);
                        // Items are appended in cursor order, so any ordering in the query carries
                        // through to the result.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Any kind outside 0 to 3, negatives included, lands here and runs the same code as
            // case 0.
            default: {
                Cursor _cursor = DBUtil.query(dao.database, query, true);
                try {
                    int _cursorIndexOfId = CursorColumnUtil.getColumnIndex(_cursor, "lead_scan_form_id");
                    int _cursorIndexOfComponentId = CursorColumnUtil.getColumnIndex(_cursor, "componentId");
                    int _cursorIndexOfFormOrder = CursorColumnUtil.getColumnIndex(_cursor, "order");
                    int _cursorIndexOfTitle = CursorColumnUtil.getColumnIndex(_cursor, "title");
                    int _cursorIndexOfFormConfig = CursorColumnUtil.getColumnIndex(_cursor, "formConfig");
                    int _cursorIndexOfIsDefault = CursorColumnUtil.getColumnIndex(_cursor, "isDefault");
                    int _cursorIndexOfIsDraft = CursorColumnUtil.getColumnIndex(_cursor, "isDraft");
                    int _cursorIndexOfCreatedAtTimestamp = CursorColumnUtil.getColumnIndex(_cursor, "createdAtTimestamp");
                    int _cursorIndexOfUpdatedAtTimestamp = CursorColumnUtil.getColumnIndex(_cursor, "updatedAtTimestamp");
                    final LongSparseArray _collectionFields = new LongSparseArray();
                    while (_cursor.moveToNext()) {
                        // Rows with a NULL id get no key, so their items never share a list.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _key = _cursor.getLong(_cursorIndexOfId);
                            ArrayList _collection_1 = (ArrayList) _collectionFields.get(_key, null);
                            if (_collection_1 == null) {
                                _collection_1 = new ArrayList();
                                _collectionFields.put(_key, _collection_1);
                            }
                        }
                    }
                    _cursor.moveToPosition(-1);
                    // This call runs synchronously inside the same try, so an exception from it
                    // propagates out of call() after the cursor is closed.
                    dao.loadFieldsForForms(_collectionFields);
                    final ArrayList<TormeTorFormWithFieldsDb> _result = new ArrayList<TormeTorFormWithFieldsDb>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TormeTorFormDb _tmpForm;
                        // When every column is NULL the item is still added, so callers have to
                        // allow a null form in the result.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfComponentId) && _cursor.isNull(_cursorIndexOfFormOrder) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormConfig) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfCreatedAtTimestamp) && _cursor.isNull(_cursorIndexOfUpdatedAtTimestamp)) {
                            _tmpForm = null;
                        } else {
                            final Integer _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            final int _tmpComponentId;
                            _tmpComponentId = _cursor.getInt(_cursorIndexOfComponentId);
                            final int _tmpOrder;
                            _tmpOrder = _cursor.getInt(_cursorIndexOfFormOrder);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpFormConfig;
                            _tmpFormConfig = _cursor.getString(_cursorIndexOfFormConfig);
                            final boolean _tmpIsDefault;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                            _tmpIsDefault = _tmp != 0;
                            final boolean _tmpIsDraft;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDraft);
                            _tmpIsDraft = _tmp_1 != 0;
                            final long _tmpCreatedAtTimestamp;
                            // Timestamps are carried over as raw longs; nothing here converts or
                            // checks them.
                            _tmpCreatedAtTimestamp = _cursor.getLong(_cursorIndexOfCreatedAtTimestamp);
                            final long _tmpUpdatedAtTimestamp;
                            _tmpUpdatedAtTimestamp = _cursor.getLong(_cursorIndexOfUpdatedAtTimestamp);
                            // The id passed here may be null, while componentId and order are
                            // always plain ints.
                            _tmpForm = new TormeTorFormDb(_tmpId,_tmpComponentId,_tmpOrder,_tmpTitle,_tmpFormConfig,_tmpIsDefault,_tmpIsDraft,_tmpCreatedAtTimestamp,_tmpUpdatedAtTimestamp);
                        }
                        ArrayList _tmpFieldsCollection = null;
                        // Only non-null ids are looked up, mirroring the first pass, which never
                        // made a key for a NULL id.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _key_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpFieldsCollection = (ArrayList) _collectionFields.get(_key_1, null);
                        }
                        final ArrayList _tmpFields;
                        if (_tmpFieldsCollection == null) {
                            _tmpFields = new ArrayList();
                        } else {
                            _tmpFields = _tmpFieldsCollection;
                        }
                        final TormeTorFormWithFieldsDb _item;
                        _item = new TormeTorFormWithFieldsDb(_tmpForm,_tmpFields);
                        // One add per row, matching the capacity chosen from getCount().
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }
    }

    /**
     * Every kind returns the ArrayList of TormeTorFormWithFieldsDb built by loadFormsWithFields.
     * Each call runs the query again.
     */
    @Override
    public final Object call() {
        // Each branch delegates to loadFormsWithFields, whose switch on the same kind picks an
        // identical branch again.
        switch (kind) {
            case 0:
                return loadFormsWithFields();
            case 1:
                return loadFormsWithFields();
            case 2:
                return loadFormsWithFields();
            case 3:
                return loadFormsWithFields();
            default:
                return loadFormsWithFields();
        }
    }

    @Override
    public final void finalize() {
        // Every kind releases the query. The JVM runs finalize at most once, when this callable is
        // unreachable, so no later call() on this instance can use the released query.
        switch (kind) {
            case 0:
                query.release();
                break;
            case 1:
                query.release();
                break;
            case 2:
                query.release();
                break;
            case 3:
                query.release();
                break;
            default:
                query.release();
                break;
        }
    }
}
