/*
 * Stores and reads Group rows in the SQLite table biuo_groups through Room, binding each Group
 * field to one column and rebuilding Group objects from query cursors. Insert, update and the four
 * delete methods each run inside a transaction that commits only when the statement returns
 * without throwing, so a failing write leaves the table unchanged. The delete and write statements
 * live in shared holders that are reused across calls through acquire and release. Each read
 * borrows a pooled RoomSQLiteQuery, binds its arguments in SQL placeholder order, maps the rows,
 * and closes the cursor and releases the query in finally. Every method blocks the calling thread
 * and uses the single RoomDatabase given to the constructor.
 */
package com.quatano.sdk.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatano.sdk.db.model.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GroupDao on one RoomDatabase; the statement helpers built in the constructor are the
 * only state kept between calls, and no method needs another to have been called first.
 */
public final class GroupDao_Impl implements GroupDao {
    /**
     * Database that every adapter and statement below is bound to; each write begins and ends its
     * transaction on it.
     */
    private final RoomDatabase db;

    /**
     * Builds and binds the INSERT used by insert(); its id handling lets a new Group carry id 0.
     */
    private final EntityInsertionAdapter<Group> insertionAdapter;

    /**
     * Builds and binds the UPDATE used by update(), which finds the target row by the Group's id.
     */
    private final EntityDeletionOrUpdateAdapter<Group> updateAdapter;

    /**
     * Shared DELETE with no WHERE clause, used by deleteAllData().
     */
    private final SharedSQLiteStatement deleteAllDataStatement;

    /**
     * Shared DELETE matching one security type or a NULL security type, used by
     * deleteOrdinaryData().
     */
    private final SharedSQLiteStatement deleteOrdinaryDataStatement;

    /**
     * Shared DELETE matching one security type only, used by deleteDataBySt().
     */
    private final SharedSQLiteStatement deleteDataBySecurityTypeStatement;

    /**
     * Shared DELETE matching one group_id, used by deleteByGroupId().
     */
    private final SharedSQLiteStatement deleteByGroupIdStatement;

    /**
     * Only creates the helper objects; no SQL runs here, and each helper's createQuery supplies
     * the text when its statement is needed.
     */
    public GroupDao_Impl(RoomDatabase _db) {
        this.db = _db;
        this.insertionAdapter = new EntityInsertionAdapter<Group>(_db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict abort the statement and throw, so insert()
                // never reaches its commit. nullif(?, 0) turns a bound id of 0 into NULL, so a
                // Group still at id 0 is written with NULL and the database's own key rule
                // applies, while an id of 5 is written as 5.
                return "INSERT OR ABORT INTO `biuo_groups` (`id`,`group_id`,`head_urls`,`group_name`,`is_admin`,`security_type`,`exist_type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Group value) {
                // Placeholders follow the column order of the query above, 1 id through 7
                // exist_type; changing the column list in the SQL needs the same change in these
                // indexes.
                stmt.bindLong(1, value.id);
                // A missing text value is bound with bindNull so the column stores SQL NULL
                // instead of a string.
                if (value.getGroupId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGroupId());
                }
                if (value.headUrls == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.headUrls);
                }
                if (value.groupName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.groupName);
                }
                if (value.getIsAdmin() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIsAdmin());
                }
                // Both values go through bindLong, so security_type and exist_type never receive
                // NULL from this adapter.
                stmt.bindLong(6, value.getSecurityType());
                stmt.bindLong(7, value.getExistType());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Group>(_db) {
            @Override
            public String createQuery() {
                // Every column, id included, is rewritten, and the row is located by the WHERE id;
                // because both come from the same field, the id itself never changes through this
                // statement. OR ABORT makes any constraint violation throw and roll back.
                return "UPDATE OR ABORT `biuo_groups` SET `id` = ?,`group_id` = ?,`head_urls` = ?,`group_name` = ?,`is_admin` = ?,`security_type` = ?,`exist_type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Group value) {
                // Placeholders 1 to 7 mirror the insert binding; placeholder 8 is the WHERE id.
                stmt.bindLong(1, value.id);
                if (value.getGroupId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGroupId());
                }
                if (value.headUrls == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.headUrls);
                }
                if (value.groupName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.groupName);
                }
                if (value.getIsAdmin() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIsAdmin());
                }
                stmt.bindLong(6, value.getSecurityType());
                stmt.bindLong(7, value.getExistType());
                // A Group whose id matches no row changes nothing, and update() then returns 0.
                stmt.bindLong(8, value.id);
            }
        };
        // Removes every row regardless of security_type or exist_type.
        this.deleteAllDataStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM biuo_groups";
                return _query;
            }
        };
        this.deleteOrdinaryDataStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // The IS NULL test is needed because security_type = ? is never true for a NULL
                // column, so without it rows lacking a security type would be kept.
                final String _query = "DELETE FROM biuo_groups WHERE security_type = ? OR security_type is NULL";
                return _query;
            }
        };
        this.deleteDataBySecurityTypeStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Unlike the statement above, rows with a NULL security_type are never matched and
                // survive.
                final String _query = "DELETE FROM biuo_groups WHERE security_type = ?";
                return _query;
            }
        };
        this.deleteByGroupIdStatement = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Every row carrying the bound group_id is removed, so duplicates of one group id
                // all go together.
                final String _query = "DELETE FROM biuo_groups WHERE group_id = ?";
                return _query;
            }
        };
    }

    /**
     * Returns the row id SQLite reports for the new row. setTransactionSuccessful is reached only
     * if the insert does not throw; endTransaction in finally then commits, or rolls back when an
     * OR ABORT conflict threw.
     */
    @Override
    public Long insert(Group group) {
        Long _result = null;
        // Lets Room reject this blocking call while a suspending transaction is active, before any
        // transaction is begun.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // insertAndReturnId binds the Group, runs the INSERT and returns the new row's id.
            _result = insertionAdapter.insertAndReturnId(group);
            // Marking success before returning lets endTransaction commit; an exception above
            // skips this line and the transaction rolls back.
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the number of rows the UPDATE changed, which is 0 when no row has the Group's id.
     */
    @Override
    public int update(Group group) {
        int _total = 0;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle binds the Group, runs the UPDATE and returns how many rows it changed.
            _total += updateAdapter.handle(group);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns how many rows were deleted, which is 0 on an empty table.
     */
    @Override
    public int deleteAllData() {
        db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so later calls can reuse it; without the release every later call would
        // build a fresh statement.
        final SupportSQLiteStatement _stmt = deleteAllDataStatement.acquire();
        db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE affected.
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            deleteAllDataStatement.release(_stmt);
        }
    }

    /**
     * Deletes rows of the given security type together with rows that have none; with securityType
     * 1 it removes rows holding 1 and rows holding NULL but keeps rows holding 2. Returns the
     * deleted count.
     */
    @Override
    public int deleteOrdinaryData(final byte securityType) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteOrdinaryDataStatement.acquire();
        int _argIndex = 1;
        // The byte widens to a long, so negative bytes are stored as negative integers, and (byte)
        // -1 binds -1.
        _stmt.bindLong(_argIndex, securityType);
        db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            deleteOrdinaryDataStatement.release(_stmt);
        }
    }

    @Override
    public int deleteDataBySt(final byte securityType) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteDataBySecurityTypeStatement.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction starts, and the binding stays on the acquired
        // statement until it runs.
        _stmt.bindLong(_argIndex, securityType);
        db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            deleteDataBySecurityTypeStatement.release(_stmt);
        }
    }

    @Override
    public int deleteByGroupId(final String groupId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByGroupIdStatement.acquire();
        int _argIndex = 1;
        // A null groupId binds NULL, which group_id = ? never matches, so nothing is deleted and 0
        // is returned.
        if (groupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, groupId);
        }
        db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            deleteByGroupIdStatement.release(_stmt);
        }
    }

    @Override
    public List<Group> getAllData(final Byte securityType) {
        final String _sql = "SELECT * FROM biuo_groups WHERE security_type = ? AND exist_type = 0";
        // The query object comes from a pool and must go back, which the finally block does after
        // closing the cursor; the second argument is the number of placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // securityType is a boxed Byte here, unlike the byte taken by the deletes, so null can
        // arrive; it binds NULL, matches no row and yields an empty list.
        if (securityType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, securityType);
        }
        db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal and returns an open cursor that the finally
        // block closes.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column positions are looked up once by name, so the column order of SELECT * does
            // not matter, and a missing column throws instead of filling the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
            final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
            final int _cursorIndexOfExistType = CursorUtil.getColumnIndexOrThrow(_cursor, "exist_type");
            // The list is presized with the row count; the cursor starts before the first row, so
            // moveToNext visits each row, and an empty result gives an empty list, never null.
            final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Group _item;
                _item = new Group();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpGroupId;
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                _item.setGroupId(_tmpGroupId);
                final String _tmpHeadUrls;
                _tmpHeadUrls = _cursor.getString(_cursorIndexOfHeadUrls);
                _item.headUrls = _tmpHeadUrls;
                final String _tmpGroupName;
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.groupName = _tmpGroupName;
                final String _tmpIsAdmin;
                _tmpIsAdmin = _cursor.getString(_cursorIndexOfIsAdmin);
                _item.setIsAdmin(_tmpIsAdmin);
                final byte _tmpSecurityType;
                // security_type is read as a short and narrowed to byte, so a stored value outside
                // -128..127 wraps, and 200 comes back as -56.
                _tmpSecurityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
                _item.setSecurityType(_tmpSecurityType);
                final int _tmpExistType;
                // exist_type is read back as an int; the list queries above keep only rows where
                // it is 0.
                _tmpExistType = _cursor.getInt(_cursorIndexOfExistType);
                _item.setExistType(_tmpExistType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Group> getAllByKeyWord(String keyWord, final Byte securityType) {
        final String _sql = "SELECT * FROM biuo_groups WHERE security_type = ? AND exist_type = 0 AND group_name LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (securityType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, securityType);
        }
        // Placeholders follow the SQL order: security_type first, then the group_name pattern.
        _argIndex = 2;
        // A null keyWord makes the comparison LIKE NULL, which matches nothing, so the result is
        // empty.
        if (keyWord == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyWord);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
            final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
            final int _cursorIndexOfExistType = CursorUtil.getColumnIndexOrThrow(_cursor, "exist_type");
            final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Group _item;
                _item = new Group();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpGroupId;
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                _item.setGroupId(_tmpGroupId);
                final String _tmpHeadUrls;
                _tmpHeadUrls = _cursor.getString(_cursorIndexOfHeadUrls);
                _item.headUrls = _tmpHeadUrls;
                final String _tmpGroupName;
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.groupName = _tmpGroupName;
                final String _tmpIsAdmin;
                _tmpIsAdmin = _cursor.getString(_cursorIndexOfIsAdmin);
                _item.setIsAdmin(_tmpIsAdmin);
                final byte _tmpSecurityType;
                _tmpSecurityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
                _item.setSecurityType(_tmpSecurityType);
                final int _tmpExistType;
                _tmpExistType = _cursor.getInt(_cursorIndexOfExistType);
                _item.setExistType(_tmpExistType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Group> getDataByIsAdmin(String isAdmin, final Byte securityType) {
        final String _sql = "SELECT * FROM biuo_groups WHERE is_admin = ? AND security_type = ? AND exist_type = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (isAdmin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, isAdmin);
        }
        // security_type is the second placeholder here because is_admin comes first in the WHERE
        // clause.
        _argIndex = 2;
        if (securityType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, securityType);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
            final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
            final int _cursorIndexOfExistType = CursorUtil.getColumnIndexOrThrow(_cursor, "exist_type");
            final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Group _item;
                _item = new Group();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpGroupId;
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                _item.setGroupId(_tmpGroupId);
                final String _tmpHeadUrls;
                _tmpHeadUrls = _cursor.getString(_cursorIndexOfHeadUrls);
                _item.headUrls = _tmpHeadUrls;
                final String _tmpGroupName;
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.groupName = _tmpGroupName;
                final String _tmpIsAdmin;
                _tmpIsAdmin = _cursor.getString(_cursorIndexOfIsAdmin);
                _item.setIsAdmin(_tmpIsAdmin);
                final byte _tmpSecurityType;
                _tmpSecurityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
                _item.setSecurityType(_tmpSecurityType);
                final int _tmpExistType;
                _tmpExistType = _cursor.getInt(_cursorIndexOfExistType);
                _item.setExistType(_tmpExistType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Group> getDataByIsAdminAk(String isAdmin, String keyWord, final Byte securityType) {
        final String _sql = "SELECT * FROM biuo_groups WHERE is_admin = ? AND security_type = ? AND exist_type = 0 AND group_name LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (isAdmin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, isAdmin);
        }
        // Binding follows the SQL order is_admin, security_type, pattern, which differs from the
        // parameter order isAdmin, keyWord, securityType.
        _argIndex = 2;
        if (securityType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, securityType);
        }
        // The pattern is bound last even though keyWord is the second parameter.
        _argIndex = 3;
        if (keyWord == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyWord);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
            final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
            final int _cursorIndexOfExistType = CursorUtil.getColumnIndexOrThrow(_cursor, "exist_type");
            final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Group _item;
                _item = new Group();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpGroupId;
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                _item.setGroupId(_tmpGroupId);
                final String _tmpHeadUrls;
                _tmpHeadUrls = _cursor.getString(_cursorIndexOfHeadUrls);
                _item.headUrls = _tmpHeadUrls;
                final String _tmpGroupName;
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.groupName = _tmpGroupName;
                final String _tmpIsAdmin;
                _tmpIsAdmin = _cursor.getString(_cursorIndexOfIsAdmin);
                _item.setIsAdmin(_tmpIsAdmin);
                final byte _tmpSecurityType;
                _tmpSecurityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
                _item.setSecurityType(_tmpSecurityType);
                final int _tmpExistType;
                _tmpExistType = _cursor.getInt(_cursorIndexOfExistType);
                _item.setExistType(_tmpExistType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Group getGroup(String groupId) {
        final String _sql = "SELECT * FROM biuo_groups WHERE group_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
            final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
            final int _cursorIndexOfExistType = CursorUtil.getColumnIndexOrThrow(_cursor, "exist_type");
            final Group _result;
            // moveToFirst is false on an empty cursor, which is the null case; when several rows
            // share the id only the first is read, and without ORDER BY which one comes first is
            // not fixed.
            if (_cursor.moveToFirst()) {
                _result = new Group();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                _result.headUrls = _cursor.getString(_cursorIndexOfHeadUrls);
                _result.groupName = _cursor.getString(_cursorIndexOfGroupName);
                _result.setIsAdmin(_cursor.getString(_cursorIndexOfIsAdmin));
                _result.setSecurityType((byte) _cursor.getShort(_cursorIndexOfSecurityType));
                _result.setExistType(_cursor.getInt(_cursorIndexOfExistType));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Group> getByKeyWordL(String keyWord, int limit) {
        final String _sql = "SELECT * FROM biuo_groups WHERE group_name LIKE ? AND group_name IS NOT NULL LIMIT  ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (keyWord == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyWord);
        }
        _argIndex = 2;
        // limit is bound as a placeholder value rather than joined into the SQL text.
        _statement.bindLong(_argIndex, limit);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
            final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
            final int _cursorIndexOfExistType = CursorUtil.getColumnIndexOrThrow(_cursor, "exist_type");
            final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Group _item;
                _item = new Group();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpGroupId;
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                _item.setGroupId(_tmpGroupId);
                final String _tmpHeadUrls;
                _tmpHeadUrls = _cursor.getString(_cursorIndexOfHeadUrls);
                _item.headUrls = _tmpHeadUrls;
                final String _tmpGroupName;
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.groupName = _tmpGroupName;
                final String _tmpIsAdmin;
                _tmpIsAdmin = _cursor.getString(_cursorIndexOfIsAdmin);
                _item.setIsAdmin(_tmpIsAdmin);
                final byte _tmpSecurityType;
                _tmpSecurityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
                _item.setSecurityType(_tmpSecurityType);
                final int _tmpExistType;
                _tmpExistType = _cursor.getInt(_cursorIndexOfExistType);
                _item.setExistType(_tmpExistType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Group> getByKeyWord(String keyWord) {
        final String _sql = "SELECT * FROM biuo_groups WHERE group_name LIKE ? AND group_name IS NOT NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null keyWord matches nothing and gives an empty list.
        if (keyWord == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyWord);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_admin");
            final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
            final int _cursorIndexOfExistType = CursorUtil.getColumnIndexOrThrow(_cursor, "exist_type");
            final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Group _item;
                _item = new Group();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpGroupId;
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                _item.setGroupId(_tmpGroupId);
                final String _tmpHeadUrls;
                _tmpHeadUrls = _cursor.getString(_cursorIndexOfHeadUrls);
                _item.headUrls = _tmpHeadUrls;
                final String _tmpGroupName;
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.groupName = _tmpGroupName;
                final String _tmpIsAdmin;
                _tmpIsAdmin = _cursor.getString(_cursorIndexOfIsAdmin);
                _item.setIsAdmin(_tmpIsAdmin);
                final byte _tmpSecurityType;
                _tmpSecurityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
                _item.setSecurityType(_tmpSecurityType);
                final int _tmpExistType;
                _tmpExistType = _cursor.getInt(_cursorIndexOfExistType);
                _item.setExistType(_tmpExistType);
                _result.add(_item);
            }
            // The list is empty, never null, when nothing matches.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
