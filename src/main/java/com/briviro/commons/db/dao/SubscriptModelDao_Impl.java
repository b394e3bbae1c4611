/*
 * Runs SubscriptModelDao's queries on the subscript table through a RoomDatabase. The constructor
 * prepares an insert adapter, an update adapter and two reusable DELETE statements; each method
 * binds its arguments by position, runs the statement and then releases it. Writes run in their
 * own transaction so a batch commits as one. Reads turn each cursor row into a new SubscriptModel
 * and read id through an isNull check so that NULL stays null.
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

import com.briviro.commons.db.model.SubscriptModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of SubscriptModelDao over the subscript table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptModelDao_Impl implements SubscriptModelDao {
  // Every statement, cursor and transaction in this class goes through this database.
  private final RoomDatabase __db;

  // These four helpers are created once in the constructor and reused by every call.
  private final EntityInsertionAdapter<SubscriptModel> __insertionAdapterOfSubscriptModel;
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;
  private final EntityDeletionOrUpdateAdapter<SubscriptModel> __updateAdapterOfSubscriptModel;

  public SubscriptModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptModel = new EntityInsertionAdapter<SubscriptModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a keyid of 0 into NULL, so SQLite assigns a new key: keyid 0 inserts
        // a fresh row, while keyid 7 replaces the row whose keyid is 7. Two models with the same
        // id and keyid 0 therefore become two rows.
        return "INSERT OR REPLACE INTO `subscript` (`keyid`,`id`,`name`,`logo`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptModel value) {
        stmt.bindLong(1, value.keyid);
        // The nullable fields bind an explicit NULL when unset; the bind calls need a value.
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.logo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.logo);
        }
      }
    };
    this.__preparedStmtOfDeleteDataById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A SharedSQLiteStatement compiles its SQL once and hands the same statement out to later
        // callers.
        final String _query = "DELETE FROM subscript WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscript";
        return _query;
      }
    };
    this.__updateAdapterOfSubscriptModel = new EntityDeletionOrUpdateAdapter<SubscriptModel>(__db) {
      @Override
      public String createQuery() {
        // The row is found by keyid, which is also written back unchanged. OR ABORT cancels just
        // this statement on a constraint failure.
        return "UPDATE OR ABORT `subscript` SET `keyid` = ?,`id` = ?,`name` = ?,`logo` = ? WHERE `keyid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptModel value) {
        stmt.bindLong(1, value.keyid);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.logo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.logo);
        }
        // The fifth parameter feeds the WHERE clause from the same keyid.
        stmt.bindLong(5, value.keyid);
      }
    };
  }

  @Override
  public List<SubscriptModel> getAllDatas() {
    final String _sql = "SELECT * FROM subscript";
    // Borrows a pooled query object with no arguments; it goes back to the pool in the finally
    // block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is used as returned, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once per query; a column missing from the table
      // throws here rather than reading wrong data.
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      // The list is sized to the row count, so an empty table gives an empty list, never null.
      final List<SubscriptModel> _result = new ArrayList<SubscriptModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubscriptModel _item;
        _item = new SubscriptModel();
        _item.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        // A NULL id maps to a null Long; reading it with getLong alone would not keep it distinct
        // from a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void inserts(final List<SubscriptModel> datas) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row throws, endTransaction rolls back
    // the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscriptModel.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insert(final SubscriptModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the stored row, which is the keyid: a new value for keyid 0, or the
      // same value when an existing keyid is replaced.
      long _result = __insertionAdapterOfSubscriptModel.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDataById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataById.acquire();
    int _argIndex;
    _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row in SQL, so the call returns 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is handed back only after the transaction ends, so the next caller can reuse
      // it.
      __preparedStmtOfDeleteDataById.release(_stmt);
    }
  }

  @Override
  public int deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public SubscriptModel getDataById(final Long id) {
    final String _sql = "SELECT * FROM subscript WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // A null id binds NULL, so the query finds nothing and the method returns null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final SubscriptModel _result;
      // Only the first matching row is read; when several rows share an id, the others are
      // ignored.
      if (_cursor.moveToFirst()) {
        _result = new SubscriptModel();
        _result.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.logo = _cursor.getString(_cursorIndexOfLogo);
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
  public int update(final SubscriptModel data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 when no row has the model's keyid.
      _total +=__updateAdapterOfSubscriptModel.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubscriptModel> getByKeyWordL(final String keyWords, final int limit) {
    final String _sql = "SELECT * FROM subscript WHERE name LIKE ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (keyWords == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The pattern is bound as given, so the caller adds any wildcards: "%news%" matches names
      // containing "news", while "news" matches only that whole name, ignoring ASCII case in
      // SQLite. A null pattern matches nothing.
      _statement.bindString(_argIndex, keyWords);
    }
    _argIndex = 2;
    // SQLite treats a negative LIMIT as no limit, so -1 returns every match; 0 returns none.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final List<SubscriptModel> _result = new ArrayList<SubscriptModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubscriptModel _item;
        _item = new SubscriptModel();
        _item.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubscriptModel> getAllByKeyWord(final String keyWords) {
    // Same LIKE binding and row mapping as getByKeyWordL, without the LIMIT clause.
    final String _sql = "SELECT * FROM subscript WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (keyWords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWords);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final List<SubscriptModel> _result = new ArrayList<SubscriptModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubscriptModel _item;
        _item = new SubscriptModel();
        _item.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
