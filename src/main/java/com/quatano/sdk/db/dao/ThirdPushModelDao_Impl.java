/*
 * Maps ThirdPushModel objects to and from rows of the third_push table through Room. The
 * constructor builds one insert adapter, one update adapter and three reusable statements over the
 * same RoomDatabase. The write methods run each of those inside a transaction that is committed
 * only when the statement returns without throwing. The read methods bind their arguments to a
 * pooled RoomSQLiteQuery, walk the cursor and copy the fifteen columns into new ThirdPushModel
 * objects, turning SQL NULL into null fields. Cursors, pooled queries and shared statements are
 * all given back in finally blocks, so they return to Room even when a query throws.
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

import com.quatano.sdk.db.model.ThirdPushModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method runs synchronously on the calling thread. Before any SQL runs, each method asks
 * Room to confirm it is not inside a suspending transaction. The adapters and statements are
 * created once in the constructor and reused by every later call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThirdPushModelDao_Impl implements ThirdPushModelDao {
  // The database that every adapter and statement below is tied to; it supplies the transactions
  // and runs the queries.
  private final RoomDatabase __db;

  // Writes one whole row with INSERT OR ABORT; only insert uses it.
  private final EntityInsertionAdapter<ThirdPushModel> __insertionAdapterOfThirdPushModel;

  // Rewrites all fifteen columns of the row whose pid matches; only update uses it.
  private final EntityDeletionOrUpdateAdapter<ThirdPushModel> __updateAdapterOfThirdPushModel;

  // Compiled once and reused: acquire hands out the statement and release gives it back, so each
  // use must pair the two calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  // Reusable DELETE keyed on the id column, used by deleteById.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable UPDATE of read_flag keyed on id; its first placeholder is the new flag and its second
  // is the id.
  private final SharedSQLiteStatement __preparedStmtOfSetReadFlagById;

  // Only builds the adapters and statements; no SQL runs until a method acquires one of them.
  public ThirdPushModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThirdPushModel = new EntityInsertionAdapter<ThirdPushModel>(__db) {
      @Override
      public String createQuery() {
        // The fifteen column names, the fifteen placeholders and the bind positions below must
        // stay in the same order. nullif(?, 0) turns a pid of 0 into NULL before it reaches the
        // table, so an object whose pid was never set does not insert the literal key 0; any other
        // pid is stored as given. OR ABORT makes a constraint conflict throw instead of replacing
        // the existing row.
        return "INSERT OR ABORT INTO `third_push` (`pid`,`id`,`app_id`,`app_icon`,`app_name`,`company_name`,`company_icon`,`company_id`,`create_time`,`uid`,`content`,`c_decrypt`,`mt`,`read_flag`,`msg_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThirdPushModel value) {
        // pid is a primitive long, so it is always bound as a number; the nullif in the query
        // handles the 0 case.
        stmt.bindLong(1, value.pid);
        // Each boxed or String field is bound as SQL NULL when it is null, because the typed bind
        // methods need a real value; the same pattern repeats for every nullable column.
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.appId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.appId);
        }
        if (value.appIcon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.appIcon);
        }
        if (value.appName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.appName);
        }
        if (value.companyName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.companyName);
        }
        if (value.companyIcon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.companyIcon);
        }
        if (value.companyId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.companyId);
        }
        if (value.createTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.createTime);
        }
        if (value.uid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.uid);
        }
        // Field c is stored in the content column, so searching the SQL for the field name finds
        // nothing; every reader maps content back into c.
        if (value.c == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.c);
        }
        if (value.cDecrypt == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.cDecrypt);
        }
        if (value.mt == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.mt);
        }
        // readFlag and msgType are bytes widened to long for binding, so a negative byte such as
        // -1 is stored as -1, not 255.
        if (value.readFlag == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.readFlag);
        }
        if (value.msgType == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.msgType);
        }
      }
    };
    this.__updateAdapterOfThirdPushModel = new EntityDeletionOrUpdateAdapter<ThirdPushModel>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on pid, so the SET list writes pid back to the value it already
        // has. An object whose pid matches no row changes nothing.
        return "UPDATE OR ABORT `third_push` SET `pid` = ?,`id` = ?,`app_id` = ?,`app_icon` = ?,`app_name` = ?,`company_name` = ?,`company_icon` = ?,`company_id` = ?,`create_time` = ?,`uid` = ?,`content` = ?,`c_decrypt` = ?,`mt` = ?,`read_flag` = ?,`msg_type` = ? WHERE `pid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThirdPushModel value) {
        stmt.bindLong(1, value.pid);
        // Same null handling and positions 2 to 15 as the insert adapter, so both column lists
        // must be edited together.
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.appId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.appId);
        }
        if (value.appIcon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.appIcon);
        }
        if (value.appName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.appName);
        }
        if (value.companyName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.companyName);
        }
        if (value.companyIcon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.companyIcon);
        }
        if (value.companyId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.companyId);
        }
        if (value.createTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.createTime);
        }
        if (value.uid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.uid);
        }
        if (value.c == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.c);
        }
        if (value.cDecrypt == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.cDecrypt);
        }
        if (value.mt == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.mt);
        }
        if (value.readFlag == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.readFlag);
        }
        if (value.msgType == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.msgType);
        }
        // The sixteenth placeholder is the WHERE pid. Binding it from the same field as position 1
        // keeps the row key unchanged.
        stmt.bindLong(16, value.pid);
      }
    };
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on app_id, so deleteByChatId removes every row carrying the given app_id, for
        // all uid values.
        final String _query = "DELETE FROM third_push WHERE app_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed on id, not on pid, so the count it returns is the number of rows that share that
        // id.
        final String _query = "DELETE FROM third_push WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetReadFlagById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new read_flag fills the first placeholder and the id fills the second;
        // setReadFlagById binds them in that order.
        final String _query = "UPDATE third_push SET read_flag = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts one model inside its own transaction and returns the new row's rowid. If the insert
  // throws, for example on a constraint conflict under OR ABORT, setTransactionSuccessful is
  // skipped and endTransaction rolls the work back before the exception propagates.
  @Override
  public Long insert(final ThirdPushModel thirdPushModel) {
    // Throws if the caller is inside a suspending Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfThirdPushModel.insertAndReturnId(thirdPushModel);
      // Marks the work for commit. It must come after the statement succeeds and before
      // endTransaction runs in finally.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose pid equals the model's pid and returns how many rows changed: 1 on a
  // match, 0 when no row has that pid. _total starts at 0 and takes the count that handle reports.
  @Override
  public int update(final ThirdPushModel thirdPushModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the model through the adapter above and runs the UPDATE, returning the number
      // of changed rows.
      _total += __updateAdapterOfThirdPushModel.handle(thirdPushModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose app_id equals appId and returns how many were removed. A null appId is
  // bound as NULL, and because app_id = NULL is never true in SQL, that call deletes nothing and
  // returns 0.
  @Override
  public int deleteByChatId(final String appId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after
    // endTransaction, so it goes back to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId.acquire();
    int _argIndex = 1;
    if (appId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByChatId.release(_stmt);
    }
  }

  // Deletes every row whose id equals the argument and returns the count. As with deleteByChatId,
  // a null id matches no row and gives 0.
  @Override
  public int deleteById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Sets read_flag on every row with the given id and returns the number of rows changed. readFlag
  // is bound first because it fills the SET placeholder, and id fills the WHERE one. A null id
  // updates nothing.
  @Override
  public int setReadFlagById(final Long id, final byte readFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetReadFlagById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readFlag);
    _argIndex = 2;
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
      __preparedStmtOfSetReadFlagById.release(_stmt);
    }
  }

  // Returns every row for one uid and app_id, oldest create_time first. SQLite sorts NULL below
  // any number, so rows without a create_time come at the start. A null appId matches nothing and
  // gives an empty list. No transaction is opened for this single SELECT.
  @Override
  public List<ThirdPushModel> getAll(final long uid, final String appId) {
    final String _sql = "SELECT * FROM third_push WHERE uid = ? AND app_id = ? ORDER BY create_time";
    // Takes a pooled query sized for two arguments; release in finally returns it to the pool once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name instead of being assumed from SELECT *. A
      // missing column throws before any row is read.
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCompanyIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "company_icon");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCDecrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "c_decrypt");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      // The capacity is the row count, so the list does not grow while it fills. An empty result
      // gives an empty list, never null.
      final List<ThirdPushModel> _result = new ArrayList<ThirdPushModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThirdPushModel _item;
        _item = new ThirdPushModel();
        // pid is read without a NULL check; getLong would give 0 for a NULL value.
        _item.pid = _cursor.getLong(_cursorIndexOfPid);
        // Numeric columns are checked with isNull first because getLong returns 0 for SQL NULL,
        // which would hide the difference between absent and zero.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        // getString returns null for a NULL column, so string fields need no separate check.
        _item.appId = _cursor.getString(_cursorIndexOfAppId);
        _item.appIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _item.appName = _cursor.getString(_cursorIndexOfAppName);
        _item.companyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.companyIcon = _cursor.getString(_cursorIndexOfCompanyIcon);
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.companyId = null;
        } else {
          _item.companyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _item.uid = null;
        } else {
          _item.uid = _cursor.getLong(_cursorIndexOfUid);
        }
        _item.c = _cursor.getString(_cursorIndexOfC);
        _item.cDecrypt = _cursor.getString(_cursorIndexOfCDecrypt);
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.mt = null;
        } else {
          _item.mt = _cursor.getLong(_cursorIndexOfMt);
        }
        if (_cursor.isNull(_cursorIndexOfReadFlag)) {
          _item.readFlag = null;
        } else {
          final byte _tmp;
          // The value is read as a short and cast to byte, which keeps only the low eight bits. A
          // stored 1 stays 1, but a stored 200 becomes -56 (200 - 256).
          _tmp = (byte) _cursor.getShort(_cursorIndexOfReadFlag);
          _item.readFlag = _tmp;
        }
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item.msgType = null;
        } else {
          final byte _tmp_1;
          // msg_type is narrowed from short to byte in the same way as read_flag.
          _tmp_1 = (byte) _cursor.getShort(_cursorIndexOfMsgType);
          _item.msgType = _tmp_1;
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows that match uid, company_id and read_flag together. uid is bound as text, while
  // companyId and readFlag are bound as integers. A null uid matches no row, so the count is 0.
  @Override
  public int getAllCount(String uid, long companyId, byte readFlag) {
    final String _sql = "SELECT COUNT(1) FROM third_push WHERE uid = ? AND company_id = ? AND read_flag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, readFlag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(1) yields exactly one row, so the else branch is only a fallback. The count is in
      // column 0.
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

  // Counts rows with the given read_flag across the whole table, for every uid and app_id. It runs
  // the same SQL as getCount, so the two return the same number for the same flag.
  @Override
  public int getAllCount(byte readFlag) {
    final String _sql = "SELECT COUNT(1) FROM third_push WHERE read_flag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, readFlag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Returns the row with the largest create_time for appId, or null when that app_id has no rows.
  // Under DESC, SQLite puts rows with a NULL create_time last, so such a row is returned only when
  // no row for that app_id has a time. When two rows share the top create_time, SQLite picks which
  // one comes back.
  @Override
  public ThirdPushModel getLaseEffectiveData(final String appId) {
    final String _sql = "SELECT * FROM third_push WHERE app_id = ? ORDER BY create_time DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCompanyIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "company_icon");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCDecrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "c_decrypt");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final ThirdPushModel _result;
      // moveToFirst is false only on an empty result, which is the single case that returns null.
      if(_cursor.moveToFirst()) {
        _result = new ThirdPushModel();
        _result.pid = _cursor.getLong(_cursorIndexOfPid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.appId = _cursor.getString(_cursorIndexOfAppId);
        _result.appIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _result.appName = _cursor.getString(_cursorIndexOfAppName);
        _result.companyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.companyIcon = _cursor.getString(_cursorIndexOfCompanyIcon);
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _result.companyId = null;
        } else {
          _result.companyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.createTime = null;
        } else {
          _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _result.uid = null;
        } else {
          _result.uid = _cursor.getLong(_cursorIndexOfUid);
        }
        _result.c = _cursor.getString(_cursorIndexOfC);
        _result.cDecrypt = _cursor.getString(_cursorIndexOfCDecrypt);
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _result.mt = null;
        } else {
          _result.mt = _cursor.getLong(_cursorIndexOfMt);
        }
        if (_cursor.isNull(_cursorIndexOfReadFlag)) {
          _result.readFlag = null;
        } else {
          final byte _tmp;
          _tmp = (byte) _cursor.getShort(_cursorIndexOfReadFlag);
          _result.readFlag = _tmp;
        }
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _result.msgType = null;
        } else {
          final byte _tmp_1;
          _tmp_1 = (byte) _cursor.getShort(_cursorIndexOfMsgType);
          _result.msgType = _tmp_1;
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL as getLaseEffectiveData and maps the row the same way, so for the same appId
  // both return equal results. Changing the query of one does not change the other.
  @Override
  public ThirdPushModel getLaseOneData(final String appId) {
    final String _sql = "SELECT * FROM third_push WHERE app_id = ? ORDER BY create_time DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCompanyIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "company_icon");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCDecrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "c_decrypt");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final ThirdPushModel _result;
      // Each field is copied exactly as in getLaseEffectiveData, so a new column must be added to
      // all six row mappers in this class.
      if(_cursor.moveToFirst()) {
        _result = new ThirdPushModel();
        _result.pid = _cursor.getLong(_cursorIndexOfPid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.appId = _cursor.getString(_cursorIndexOfAppId);
        _result.appIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _result.appName = _cursor.getString(_cursorIndexOfAppName);
        _result.companyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.companyIcon = _cursor.getString(_cursorIndexOfCompanyIcon);
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _result.companyId = null;
        } else {
          _result.companyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.createTime = null;
        } else {
          _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _result.uid = null;
        } else {
          _result.uid = _cursor.getLong(_cursorIndexOfUid);
        }
        _result.c = _cursor.getString(_cursorIndexOfC);
        _result.cDecrypt = _cursor.getString(_cursorIndexOfCDecrypt);
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _result.mt = null;
        } else {
          _result.mt = _cursor.getLong(_cursorIndexOfMt);
        }
        if (_cursor.isNull(_cursorIndexOfReadFlag)) {
          _result.readFlag = null;
        } else {
          final byte _tmp;
          _tmp = (byte) _cursor.getShort(_cursorIndexOfReadFlag);
          _result.readFlag = _tmp;
        }
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _result.msgType = null;
        } else {
          final byte _tmp_1;
          _tmp_1 = (byte) _cursor.getShort(_cursorIndexOfMsgType);
          _result.msgType = _tmp_1;
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getLaseOneData but with no filter: returns the row with the latest create_time across all
  // apps and uids, or null when the table is empty.
  @Override
  public ThirdPushModel getAllLaseData() {
    final String _sql = "SELECT * FROM third_push ORDER BY create_time DESC LIMIT 1 ";
    // The query has no placeholders, so it is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCompanyIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "company_icon");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCDecrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "c_decrypt");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final ThirdPushModel _result;
      if(_cursor.moveToFirst()) {
        _result = new ThirdPushModel();
        _result.pid = _cursor.getLong(_cursorIndexOfPid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.appId = _cursor.getString(_cursorIndexOfAppId);
        _result.appIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _result.appName = _cursor.getString(_cursorIndexOfAppName);
        _result.companyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.companyIcon = _cursor.getString(_cursorIndexOfCompanyIcon);
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _result.companyId = null;
        } else {
          _result.companyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.createTime = null;
        } else {
          _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _result.uid = null;
        } else {
          _result.uid = _cursor.getLong(_cursorIndexOfUid);
        }
        _result.c = _cursor.getString(_cursorIndexOfC);
        _result.cDecrypt = _cursor.getString(_cursorIndexOfCDecrypt);
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _result.mt = null;
        } else {
          _result.mt = _cursor.getLong(_cursorIndexOfMt);
        }
        if (_cursor.isNull(_cursorIndexOfReadFlag)) {
          _result.readFlag = null;
        } else {
          final byte _tmp;
          _tmp = (byte) _cursor.getShort(_cursorIndexOfReadFlag);
          _result.readFlag = _tmp;
        }
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _result.msgType = null;
        } else {
          final byte _tmp_1;
          _tmp_1 = (byte) _cursor.getShort(_cursorIndexOfMsgType);
          _result.msgType = _tmp_1;
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows for one app_id that have the given read_flag. A null appId matches nothing, so the
  // result is 0.
  @Override
  public int getCountByAppId(String appId, byte readFlag) {
    final String _sql = "SELECT COUNT(1) FROM third_push WHERE app_id = ? AND read_flag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, readFlag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Counts rows with the given flag across the whole table. The byte is widened for binding, so -1
  // here matches a stored -1, the same value setReadFlagById or insert would write for byte -1.
  @Override
  public int getCount(byte readFlag) {
    final String _sql = "SELECT COUNT(1) FROM third_push WHERE read_flag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, readFlag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Returns the first page of at most 15 rows for uid and app_id, highest pid first, with fewer
  // when fewer rows exist. The last element's pid is the value to pass to getThDataByID for the
  // next page.
  @Override
  public List<ThirdPushModel> getThDataByIdNull(final long uid, final String appId) {
    final String _sql = " SELECT * FROM third_push WHERE uid = ? AND app_id = ? ORDER BY pid DESC  LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCompanyIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "company_icon");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCDecrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "c_decrypt");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      // Rows are mapped exactly as in getAll; the LIMIT keeps the list to 15 or fewer.
      final List<ThirdPushModel> _result = new ArrayList<ThirdPushModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThirdPushModel _item;
        _item = new ThirdPushModel();
        _item.pid = _cursor.getLong(_cursorIndexOfPid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.appId = _cursor.getString(_cursorIndexOfAppId);
        _item.appIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _item.appName = _cursor.getString(_cursorIndexOfAppName);
        _item.companyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.companyIcon = _cursor.getString(_cursorIndexOfCompanyIcon);
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.companyId = null;
        } else {
          _item.companyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _item.uid = null;
        } else {
          _item.uid = _cursor.getLong(_cursorIndexOfUid);
        }
        _item.c = _cursor.getString(_cursorIndexOfC);
        _item.cDecrypt = _cursor.getString(_cursorIndexOfCDecrypt);
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.mt = null;
        } else {
          _item.mt = _cursor.getLong(_cursorIndexOfMt);
        }
        if (_cursor.isNull(_cursorIndexOfReadFlag)) {
          _item.readFlag = null;
        } else {
          final byte _tmp;
          _tmp = (byte) _cursor.getShort(_cursorIndexOfReadFlag);
          _item.readFlag = _tmp;
        }
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item.msgType = null;
        } else {
          final byte _tmp_1;
          _tmp_1 = (byte) _cursor.getShort(_cursorIndexOfMsgType);
          _item.msgType = _tmp_1;
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the next page after a known pid: at most 15 rows for uid and app_id whose pid is
  // strictly below the given one, highest first. With pids 1 to 40, the first page from
  // getThDataByIdNull holds 40 down to 26. Passing 26 here gives 25 down to 11, passing 11 gives
  // 10 down to 1, and passing 1 gives an empty list.
  @Override
  public List<ThirdPushModel> getThDataByID(final long uid, final String appId, final long pid) {
    // The strict < keeps the row whose pid was passed out of this page, so consecutive pages never
    // repeat a row.
    final String _sql = "SELECT * FROM third_push WHERE uid = ? AND app_id = ? AND pid <  ? ORDER BY pid DESC  LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    _argIndex = 3;
    // pid fills the third placeholder, after uid and app_id, in the same order as the WHERE
    // clause.
    _statement.bindLong(_argIndex, pid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCompanyIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "company_icon");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCDecrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "c_decrypt");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      // Sized from the cursor's count, which the LIMIT caps at 15, so an exhausted history yields
      // an empty list rather than null.
      final List<ThirdPushModel> _result = new ArrayList<ThirdPushModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThirdPushModel _item;
        _item = new ThirdPushModel();
        _item.pid = _cursor.getLong(_cursorIndexOfPid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.appId = _cursor.getString(_cursorIndexOfAppId);
        _item.appIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _item.appName = _cursor.getString(_cursorIndexOfAppName);
        _item.companyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.companyIcon = _cursor.getString(_cursorIndexOfCompanyIcon);
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.companyId = null;
        } else {
          _item.companyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _item.uid = null;
        } else {
          _item.uid = _cursor.getLong(_cursorIndexOfUid);
        }
        _item.c = _cursor.getString(_cursorIndexOfC);
        _item.cDecrypt = _cursor.getString(_cursorIndexOfCDecrypt);
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.mt = null;
        } else {
          _item.mt = _cursor.getLong(_cursorIndexOfMt);
        }
        if (_cursor.isNull(_cursorIndexOfReadFlag)) {
          _item.readFlag = null;
        } else {
          final byte _tmp;
          _tmp = (byte) _cursor.getShort(_cursorIndexOfReadFlag);
          _item.readFlag = _tmp;
        }
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item.msgType = null;
        } else {
          final byte _tmp_1;
          _tmp_1 = (byte) _cursor.getShort(_cursorIndexOfMsgType);
          _item.msgType = _tmp_1;
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
