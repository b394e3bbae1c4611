/*
 * Stores and reads per-app message summary rows in the SQLite table app_message through Room,
 * mapping each row to an AppMessage object. Each write (insert, update and the two deletes) runs
 * inside a database transaction that is marked successful only after its statement finishes, so an
 * exception leaves the transaction to roll back in the finally block. Reads run a query, look up
 * every column index by name, and copy each row into a new AppMessage, turning 0/1 integers into
 * Boolean and keeping SQL NULL as null for the nullable fields. The compiled statements built in
 * the constructor are shared across calls and must be released after each use, and each query
 * object is released once its cursor is closed.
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

import com.quatano.sdk.db.model.AppMessage;

import java.util.ArrayList;
import java.util.List;

public final class AppMessageDao_Impl implements AppMessageDao {
  /**
   * Database handle behind every transaction, statement and query here; every public method first
   * calls assertNotSuspendingTransaction on it before touching the table.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and its binder; insert relies on it to return the new row id.
   */
  private final EntityInsertionAdapter<AppMessage> __insertionAdapterOfAppMessage;

  /**
   * Holds the UPDATE statement keyed by id; update relies on it to report how many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<AppMessage> __updateAdapterOfAppMessage;

  /**
   * Compiled DELETE filtered by app_id, reused by deleteByAppId through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAppId;

  /**
   * Compiled DELETE with no filter, reused by deleteALLChat to clear the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteALLChat;

  public AppMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppMessage = new EntityInsertionAdapter<AppMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0. OR ABORT makes a constraint
        // conflict abort this statement and throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `app_message` (`id`,`app_id`,`app_icon`,`app_name`,`msg`,`unread`,`send_date`,`create_date`,`is_top`,`not_disturb`,`company_id`,`company_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppMessage value) {
        // Placeholder numbers follow the column list in createQuery, so a column added or moved
        // there needs its index changed here too: 1 is id, 6 is the primitive unread, and 12 is
        // company_name.
        stmt.bindLong(1, value.id);
        // Reference-typed fields are checked one by one and bound as NULL when absent, because
        // bindString and bindLong take only non-null values.
        if (value.appId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.appId);
        }
        if (value.appIcon == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.appIcon);
        }
        if (value.appName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.appName);
        }
        if (value.msg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msg);
        }
        stmt.bindLong(6, value.unread);
        if (value.sendDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.sendDate);
        }
        if (value.createDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.createDate);
        }
        final Integer _tmp;
        // Boolean is stored as an integer with three states: true becomes 1, false becomes 0 and
        // null stays NULL, so an unset flag is never saved as false.
        _tmp = value.isTop == null ? null : (value.isTop ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.notDisturb == null ? null : (value.notDisturb ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.companyId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.companyId);
        }
        if (value.companyName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.companyName);
        }
      }
    };
    this.__updateAdapterOfAppMessage = new EntityDeletionOrUpdateAdapter<AppMessage>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id, and the row is chosen by the thirteenth
        // placeholder in WHERE id = ?, so the id written back equals the id it matched.
        return "UPDATE OR ABORT `app_message` SET `id` = ?,`app_id` = ?,`app_icon` = ?,`app_name` = ?,`msg` = ?,`unread` = ?,`send_date` = ?,`create_date` = ?,`is_top` = ?,`not_disturb` = ?,`company_id` = ?,`company_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppMessage value) {
        // Placeholders 1 to 12 are bound exactly as in the insert binder so the SET list lines up
        // with the entity fields.
        stmt.bindLong(1, value.id);
        if (value.appId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.appId);
        }
        if (value.appIcon == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.appIcon);
        }
        if (value.appName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.appName);
        }
        if (value.msg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msg);
        }
        stmt.bindLong(6, value.unread);
        if (value.sendDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.sendDate);
        }
        if (value.createDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.createDate);
        }
        final Integer _tmp;
        // Same three-state mapping as on insert: true to 1, false to 0, null to NULL.
        _tmp = value.isTop == null ? null : (value.isTop ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.notDisturb == null ? null : (value.notDisturb ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.companyId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.companyId);
        }
        if (value.companyName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.companyName);
        }
        // The WHERE placeholder uses the entity's current id; when no row has that id the UPDATE
        // changes nothing and update returns 0.
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfDeleteByAppId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single compiled statement is kept and handed out by acquire, so only the argument
        // changes between calls.
        final String _query = "DELETE FROM app_message WHERE app_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteALLChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_message";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final AppMessage entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfAppMessage.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AppMessage entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of rows the UPDATE changed, which is summed into _total and
      // returned to the caller.
      _total +=__updateAdapterOfAppMessage.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByAppId(final String appId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; release in the finally block must run on
    // every path so the statement can be handed out again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAppId.acquire();
    int _argIndex = 1;
    // A null appId is bound as NULL, and in SQL app_id = NULL is never true, so such a call
    // deletes no rows and returns 0.
    if (appId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows the DELETE removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAppId.release(_stmt);
    }
  }

  @Override
  public int deleteALLChat() {
    __db.assertNotSuspendingTransaction();
    // Removes every row in app_message and returns how many there were; on an empty table it
    // returns 0.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALLChat.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteALLChat.release(_stmt);
    }
  }

  @Override
  public List<AppMessage> getAll() {
    // Pinned rows come first (is_top 1 before 0), then newer send_date values. SQLite sorts NULL
    // below every other value, so under DESC a NULL is_top or send_date lands after the rest.
    final String _sql = "SELECT * FROM app_message ORDER BY is_top DESC,send_date DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly without being copied, and no cancellation signal is passed, so
    // the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once, before the loop; getColumnIndexOrThrow throws if the result
      // lacks a column, which keeps the mapping tied to the table's columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "not_disturb");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      // The list is given the cursor's row count as its starting size, so it does not regrow while
      // rows are added.
      final List<AppMessage> _result = new ArrayList<AppMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppMessage _item;
        _item = new AppMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.appId = _cursor.getString(_cursorIndexOfAppId);
        _item.appIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _item.appName = _cursor.getString(_cursorIndexOfAppName);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.unread = _cursor.getInt(_cursorIndexOfUnread);
        // isNull is checked first because getLong would give a number for NULL. This keeps a
        // missing date as null rather than 0.
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _item.sendDate = null;
        } else {
          _item.sendDate = _cursor.getLong(_cursorIndexOfSendDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _item.createDate = null;
        } else {
          _item.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        }
        // Any non-zero stored value reads as true, so 2 becomes true just as 1 does; NULL stays
        // null.
        _item.isTop = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNotDisturb)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNotDisturb);
        }
        _item.notDisturb = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.companyId = null;
        } else {
          _item.companyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        // companyName is a string, so it is read without an isNull check: getString already gives
        // null for a NULL column.
        _item.companyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppMessage> getAllByName(final String appName) {
    // LIKE compares against appName exactly as passed, so the caller must add wildcards for a
    // partial match, for example "%chat%". Without wildcards it matches the whole value, and
    // SQLite's default LIKE ignores case only for ASCII letters. A null appName binds NULL and
    // returns an empty list.
    final String _sql = "SELECT * FROM app_message WHERE app_name LIKE ? ORDER BY is_top DESC,send_date DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // There is one placeholder, and it is numbered from 1 as Room query arguments require.
    int _argIndex = 1;
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "not_disturb");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final List<AppMessage> _result = new ArrayList<AppMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppMessage _item;
        _item = new AppMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.appId = _cursor.getString(_cursorIndexOfAppId);
        _item.appIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _item.appName = _cursor.getString(_cursorIndexOfAppName);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.unread = _cursor.getInt(_cursorIndexOfUnread);
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _item.sendDate = null;
        } else {
          _item.sendDate = _cursor.getLong(_cursorIndexOfSendDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _item.createDate = null;
        } else {
          _item.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        }
        _item.isTop = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNotDisturb)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNotDisturb);
        }
        _item.notDisturb = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.companyId = null;
        } else {
          _item.companyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        _item.companyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppMessage getData(final String appId) {
    // A null appId binds NULL, which matches no row, so the method then returns null.
    final String _sql = "SELECT * FROM app_message WHERE app_id = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "not_disturb");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final AppMessage _result;
      // Only the first matching row is read: if several rows share the app_id the rest are
      // ignored, and if none match moveToFirst is false and the result is null.
      if(_cursor.moveToFirst()) {
        _result = new AppMessage();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.appId = _cursor.getString(_cursorIndexOfAppId);
        _result.appIcon = _cursor.getString(_cursorIndexOfAppIcon);
        _result.appName = _cursor.getString(_cursorIndexOfAppName);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.unread = _cursor.getInt(_cursorIndexOfUnread);
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _result.sendDate = null;
        } else {
          _result.sendDate = _cursor.getLong(_cursorIndexOfSendDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _result.createDate = null;
        } else {
          _result.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        }
        _result.isTop = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNotDisturb)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNotDisturb);
        }
        _result.notDisturb = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _result.companyId = null;
        } else {
          _result.companyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        // The same field mapping as the list queries is applied to this single row.
        _result.companyName = _cursor.getString(_cursorIndexOfCompanyName);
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
  public int getDataCount() {
    // COUNT(*) returns one row even when the table is empty, so the value read is 0 in that case.
    final String _sql = "SELECT COUNT(*) FROM app_message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The fallback to 0 covers a cursor with no first row, so the method returns a number and
      // never null.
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
}
