/*
 * Implements AdverModelDao for the adver table on top of a RoomDatabase. The constructor prepares
 * two insertion adapters that differ only in their conflict clause, one update adapter keyed on
 * keyid, and three reusable SQL statements. Every write binds its values and opens a transaction,
 * marks it successful only after the statement returns, and ends it in finally, so a throw rolls
 * the change back. Every read acquires a RoomSQLiteQuery, runs it through DBUtil.query, finds each
 * column by name and copies rows into new AdverModel objects. It then closes the cursor and
 * releases the query.
 */
package com.briviro.commons.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briviro.commons.db.model.AdverModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdverModelDao_Impl implements AdverModelDao {
    // Database that every adapter, statement and transaction in this class uses.
    private final RoomDatabase __db;

    // Backs inserts(): INSERT OR REPLACE, so a new row that clashes with an existing unique value
    // replaces the old row instead of failing.
    private final EntityInsertionAdapter<AdverModel> __insertionAdapterOfAdverModel;

    // Backs insert(): INSERT OR ABORT, so a clashing row makes the insert throw, and the
    // transaction around it is ended without being marked successful.
    private final EntityInsertionAdapter<AdverModel> __insertionAdapterOfAdverModel_1;

    // Backs update(): rewrites all nine columns of the row whose keyid equals the model's keyid.
    private final EntityDeletionOrUpdateAdapter<AdverModel> __updateAdapterOfAdverModel;

    // The three shared statements are acquired at the start of each call and released in finally,
    // so one compiled statement can be reused across calls.
    private final SharedSQLiteStatement __preparedStmtOfUpdateDataById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAdverById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    // Builds every adapter and statement up front; they hold only SQL text and binding code and
    // touch the database only when a DAO method runs.
    public AdverModelDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdverModel = new EntityInsertionAdapter<AdverModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in keyid when the bound value is 0 and the value itself
                // otherwise, so keyid 0 is written as NULL while keyid 7 is written as 7.
                return "INSERT OR REPLACE INTO `adver` (`keyid`,`id`,`photo`,`url`,`expiry_date`,`down_time`,`local_path`,`title`,`file_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdverModel value) {
                // Bind positions follow the column list, 1 for keyid through 9 for file_type;
                // keyid, downTime and fileType are bound without null checks, while each object
                // field becomes NULL when it is null.
                stmt.bindLong(1, value.keyid);
                if (value.id == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.id);
                }
                if (value.photo == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.photo);
                }
                if (value.url == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.url);
                }
                // expiryDate gets a null check because it is a boxed number; null is stored as
                // NULL and any other value as a long.
                if (value.expiryDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.expiryDate);
                }
                stmt.bindLong(6, value.downTime);
                if (value.localPath == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.localPath);
                }
                if (value.title == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.title);
                }
                stmt.bindLong(9, value.fileType);
            }
        };
        // Identical binding to the REPLACE adapter above, so a change to the column list must be
        // made in both and in the update adapter too.
        this.__insertionAdapterOfAdverModel_1 = new EntityInsertionAdapter<AdverModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `adver` (`keyid`,`id`,`photo`,`url`,`expiry_date`,`down_time`,`local_path`,`title`,`file_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdverModel value) {
                stmt.bindLong(1, value.keyid);
                if (value.id == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.id);
                }
                if (value.photo == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.photo);
                }
                if (value.url == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.url);
                }
                if (value.expiryDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.expiryDate);
                }
                stmt.bindLong(6, value.downTime);
                if (value.localPath == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.localPath);
                }
                if (value.title == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.title);
                }
                stmt.bindLong(9, value.fileType);
            }
        };
        this.__updateAdapterOfAdverModel = new EntityDeletionOrUpdateAdapter<AdverModel>(__db) {
            @Override
            public String createQuery() {
                // keyid appears twice: parameter 1 sets it and parameter 10 selects the row, both
                // from the same field, so the key never changes; with no nullif here, keyid 0
                // targets a row whose keyid is 0.
                return "UPDATE OR ABORT `adver` SET `keyid` = ?,`id` = ?,`photo` = ?,`url` = ?,`expiry_date` = ?,`down_time` = ?,`local_path` = ?,`title` = ?,`file_type` = ? WHERE `keyid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdverModel value) {
                stmt.bindLong(1, value.keyid);
                if (value.id == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.id);
                }
                if (value.photo == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.photo);
                }
                if (value.url == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.url);
                }
                if (value.expiryDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.expiryDate);
                }
                stmt.bindLong(6, value.downTime);
                if (value.localPath == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.localPath);
                }
                if (value.title == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.title);
                }
                stmt.bindLong(9, value.fileType);
                // Binds the WHERE keyid; when no row has that keyid nothing changes and update()
                // returns 0.
                stmt.bindLong(10, value.keyid);
            }
        };
        this.__preparedStmtOfUpdateDataById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter order is local_path, photo, id, which is why updateDataById binds path
                // at 1, photo at 2 and id at 3 even though its arguments arrive as id, path,
                // photo.
                String _query = "UPDATE adver SET local_path = ? , photo = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAdverById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Single parameter, the id whose rows are removed; every row with that id goes,
                // not just one.
                String _query = "DELETE FROM adver WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No parameters and no WHERE clause, so every row of the table is deleted.
                String _query = "DELETE FROM adver";
                return _query;
            }
        };
    }

    @Override
    public void inserts(List<AdverModel> data) {
        // Guards against calling this blocking method from within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The whole list is written in one transaction, so either all rows land or, if any insert
        // throws, none of them do; an empty list commits nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAdverModel.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long insert(AdverModel mAdverModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId yields the new row id as a primitive long, boxed into the Long the
            // interface returns.
            long _result = __insertionAdapterOfAdverModel_1.insertAndReturnId(mAdverModel);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(AdverModel data) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns how many rows the UPDATE changed; _total carries that count out past
            // the finally block.
            _total +=__updateAdapterOfAdverModel.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _total;
    }

    @Override
    public int updateDataById(String id, String path, String photo) {
        __db.assertNotSuspendingTransaction();
        // Values are bound before the transaction begins, and the statement goes back to its
        // shared holder only after endTransaction, even when execution throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDataById.acquire();
        if (path == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, path);
        }
        if (photo == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, photo);
        }
        // A null id is bound as NULL, and since id = NULL is never true in SQL, no row changes and
        // 0 is returned.
        if (id == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, id);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete gives the number of rows changed, which is returned once the
            // transaction is marked successful.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDataById.release(_stmt);
        }
    }

    @Override
    public int deleteAdverById(String id) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdverById.acquire();
        // As in updateDataById, a null id matches no row, so nothing is deleted and the result is
        // 0.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAdverById.release(_stmt);
        }
    }

    @Override
    public int deleteAllData() {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            // The result is the number of rows removed, 0 when the table is already empty.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    @Override
    public List<AdverModel> getAllAdvers() {
        final String _sql = "SELECT * FROM adver";
        // The second argument is the number of bind slots; this query has none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query against __db without a cancellation signal; the cursor is closed in the
        // finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved by column name once before the loop, so the mapping does not
            // depend on column order; a missing column throws instead of reading the wrong cell.
            final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
            final int _cursorIndexOfDownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "down_time");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
            // Sized to the row count; a table with no rows gives an empty list, never null.
            final List<AdverModel> _result = new ArrayList<AdverModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AdverModel _item;
                _item = new AdverModel();
                _item.keyid = _cursor.getLong(_cursorIndexOfKeyid);
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.photo = _cursor.getString(_cursorIndexOfPhoto);
                _item.url = _cursor.getString(_cursorIndexOfUrl);
                // expiry_date is tested with isNull so a NULL cell becomes a null expiryDate
                // rather than a number.
                if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                    _item.expiryDate = null;
                } else {
                    _item.expiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
                }
                _item.downTime = _cursor.getInt(_cursorIndexOfDownTime);
                _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.fileType = _cursor.getInt(_cursorIndexOfFileType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and query are freed in finally, so they are released even if mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AdverModel> getAllShowAdvers() {
        // Same mapping as getAllAdvers, but only rows whose local_path is not NULL are returned;
        // an updateDataById call with a null path drops a row from this list.
        final String _sql = "SELECT * FROM adver WHERE local_path IS NOT null";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
            final int _cursorIndexOfDownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "down_time");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
            final List<AdverModel> _result = new ArrayList<AdverModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AdverModel _item;
                _item = new AdverModel();
                _item.keyid = _cursor.getLong(_cursorIndexOfKeyid);
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.photo = _cursor.getString(_cursorIndexOfPhoto);
                _item.url = _cursor.getString(_cursorIndexOfUrl);
                if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                    _item.expiryDate = null;
                } else {
                    _item.expiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
                }
                _item.downTime = _cursor.getInt(_cursorIndexOfDownTime);
                _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.fileType = _cursor.getInt(_cursorIndexOfFileType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AdverModel getAdverById(String id) {
        final String _sql = "SELECT * FROM adver WHERE id = ?";
        // One bind slot, filled with the id or with NULL; a null id matches no row and the method
        // returns null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
            final int _cursorIndexOfDownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "down_time");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
            final AdverModel _result;
            // Only the first row is mapped, so if several rows share the id the others are
            // ignored; with no match the result is null.
            if (_cursor.moveToFirst()) {
                _result = new AdverModel();
                _result.keyid = _cursor.getLong(_cursorIndexOfKeyid);
                _result.id = _cursor.getString(_cursorIndexOfId);
                _result.photo = _cursor.getString(_cursorIndexOfPhoto);
                _result.url = _cursor.getString(_cursorIndexOfUrl);
                if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                    _result.expiryDate = null;
                } else {
                    _result.expiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
                }
                _result.downTime = _cursor.getInt(_cursorIndexOfDownTime);
                _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
                _result.title = _cursor.getString(_cursorIndexOfTitle);
                _result.fileType = _cursor.getInt(_cursorIndexOfFileType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
