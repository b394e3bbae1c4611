/*
 * Implements the red-dot DAO against a RoomDatabase by binding SQL statements by hand. Each write
 * (insert, deleteByType) runs in its own transaction, which commits only when the statement
 * returns without throwing. Each read binds a pooled query, maps the cursor, and then closes and
 * releases both in finally. The insertion adapter and the delete statement are built once in the
 * constructor and reused by every call on this instance.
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

import com.briviro.commons.db.model.SysRedDotModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of SysRedDotDao over the sys_red_dot table: one row per unread item.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SysRedDotDao_Impl implements SysRedDotDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE SQL and binds one model's four columns into it; insert reuses it.
  private final EntityInsertionAdapter<SysRedDotModel> __insertionAdapterOfSysRedDotModel;
  // acquire returns the cached compiled DELETE, or a new one if that one is already in use, and
  // each acquire must be followed by release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public SysRedDotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSysRedDotModel = new EntityInsertionAdapter<SysRedDotModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a keyid of 0 into NULL and writes any other keyid as given, so with OR
        // REPLACE a model carrying an existing keyid overwrites that row.
        return "INSERT OR REPLACE INTO `sys_red_dot` (`keyid`,`type`,`type_id`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SysRedDotModel value) {
        // keyid is bound without a null check; a value of 0 reaches the table as NULL through the
        // nullif in the SQL.
        stmt.bindLong(1, value.keyid);
        // A null string field is stored as SQL NULL, not as an empty string.
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.typeId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.typeId);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sys_red_dot WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final SysRedDotModel model) {
    // Fails at once if called while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row; under REPLACE this is the id of the
      // new row, even though an older conflicting row was deleted.
      long _result = __insertionAdapterOfSysRedDotModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the insert throws, setTransactionSuccessful never runs, so ending the transaction rolls
      // the write back.
      __db.endTransaction();
    }
  }

  @Override
  public SysRedDotModel getByTypeAValue(final String type, final String typeId) {
    final String _sql = "SELECT * FROM sys_red_dot WHERE type = ? AND type_id = ?";
    // Takes a pooled query with two argument slots; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    // A null argument binds NULL, and type = NULL is never true in SQL, so a null type or typeId
    // finds no row and the method returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final SysRedDotModel _result;
      // Only the first matching row is mapped; further rows with the same type and type_id are
      // ignored, and no match yields null.
      if (_cursor.moveToFirst()) {
        _result = new SysRedDotModel();
        _result.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.typeId = _cursor.getString(_cursorIndexOfTypeId);
        _result.name = _cursor.getString(_cursorIndexOfName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released so the pooled object is not reused while
      // rows are still being read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountByType(final String type) {
    final String _sql = "SELECT COUNT(1) FROM sys_red_dot WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row, so the 0 fallback only covers an empty cursor; for example,
      // three rows of type "a" return 3, and a null type returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteByType(final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex;
    _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when no row has the type or the type is
      // null.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, whether or not the delete threw, so
      // the next call can acquire it again.
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }
}
