/*
 * Implements FriendDao over Room. Inserts and full-row updates go through Room entity adapters;
 * every single-statement update or delete reuses a SharedSQLiteStatement through __update, which
 * binds, executes and releases it inside a transaction. Queries pass through one pipeline: __sql
 * expands any list arguments, a RoomSQLiteQuery is acquired with __argCount placeholders,
 * __bindArgs binds the values and the cursor converter maps each row into a Friend. Every public
 * method asserts it is not inside a suspending transaction and runs synchronously on the calling
 * thread.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatano.sdk.db.model.Friend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Room DAO implementation for the biuo_friends table, written like the generated ones. FriendDao's
 * query texts name columns of an older table; these statements use the biuo_friends columns
 * (nick_name for show_nickname, head_url for user_logo, remark for remark_name, nick_name order
 * for primary_name).
 */
@SuppressWarnings("unchecked")
public final class FriendDao_Impl implements FriendDao {
  private final RoomDatabase __db;

  /**
   * Its SQL binds id through nullif(?, 0), so a Friend whose id is 0 gets a new rowid from SQLite,
   * while a nonzero id is inserted as given and a clash aborts the insert.
   */
  private final EntityInsertionAdapter<Friend> __insertionAdapterOfFriend;

  private final EntityDeletionOrUpdateAdapter<Friend> __updateAdapterOfFriend;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfChangeNickName;

  private final SharedSQLiteStatement __preparedStmtOfChangeNickNameAndUrl;

  private final SharedSQLiteStatement __preparedStmtOfSetBlackForFriends;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnCommon;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;


  public FriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriend = new EntityInsertionAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `biuo_friends` (`id`,`user_id`,`head_url`,`account`,`phone_num`,`nick_name`,`remark`,`is_common`,`is_black`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        stmt.bindLong(1, value.id);
        // Placeholders 2 to 9 are filled in the column order of the INSERT, so the argument order
        // here must follow that list.
        __bindArgs(stmt, 2, value.userId, value.headUrl, value.account, value.phoneNum, value.nickName, value.remark, value.isCommon, value.isBlack);
      }
    };
    this.__updateAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `biuo_friends` SET `id` = ?,`user_id` = ?,`head_url` = ?,`account` = ?,`phone_num` = ?,`nick_name` = ?,`remark` = ?,`is_common` = ?,`is_black` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        stmt.bindLong(1, value.id);
        __bindArgs(stmt, 2, value.userId, value.headUrl, value.account, value.phoneNum, value.nickName, value.remark, value.isCommon, value.isBlack);
        // The tenth placeholder is the WHERE id, so the row to update is chosen by id and id is
        // rewritten to the same value.
        stmt.bindLong(10, value.id);
      }
    };
    // Each shared statement is compiled lazily and reused; __update acquires and releases it
    // around every call.
    this.__preparedStmtOfDeleteByUserId = __shared("DELETE FROM biuo_friends WHERE user_id = ?");
    this.__preparedStmtOfChangeNickName = __shared("UPDATE biuo_friends SET nick_name = ? WHERE user_id = ?");
    this.__preparedStmtOfChangeNickNameAndUrl = __shared("UPDATE biuo_friends SET nick_name = ?,head_url = ? WHERE user_id = ?");
    this.__preparedStmtOfSetBlackForFriends = __shared("UPDATE biuo_friends SET is_black = ? WHERE user_id = ?");
    // Bound with 0 then 1 by updateUnCommon, this turns every is_common = 1 row into 0.
    this.__preparedStmtOfUpdateUnCommon = __shared("UPDATE biuo_friends SET is_common = ? WHERE is_common = ?");
    this.__preparedStmtOfDeleteAllData = __shared("DELETE FROM biuo_friends");
  }

  private SharedSQLiteStatement __shared(final String _query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _query;
      }
    };
  }

  /**
   * Binds each argument from _argIndex on: null as NULL, a Boolean as 1 or 0, String as text, a
   * number as long, and a List or Byte[] as one argument per element. Returns the next free index.
   */
  private static int __bindArgs(SupportSQLiteProgram _statement, int _argIndex, Object... _args) {
    // Example: starting at index 1 with ("a", [3, 4], true) binds 1 = "a", 2 = 3, 3 = 4, 4 = 1 and
    // returns 5. List elements are bound by recursion, so nested lists flatten too.
    for (Object _arg : _args) {
      if (_arg instanceof List || _arg instanceof Byte[]) {
        List<?> _items = _arg instanceof List ? (List<?>) _arg : Arrays.asList((Byte[]) _arg);
        _argIndex = __bindArgs(_statement, _argIndex, _items.toArray());
        continue;
      }
      if (_arg == null) {
        _statement.bindNull(_argIndex);
      } else if (_arg instanceof Boolean) {
        _statement.bindLong(_argIndex, (Boolean) _arg ? 1 : 0);
      } else if (_arg instanceof String) {
        _statement.bindString(_argIndex, (String) _arg);
      } else {
        // Byte, Integer and Long all reach here; a value that is not a Number, Boolean, String,
        // List or Byte[] fails the cast with ClassCastException.
        _statement.bindLong(_argIndex, ((Number) _arg).longValue());
      }
      _argIndex++;
    }
    return _argIndex;
  }

  /** Number of placeholders the arguments take (a List or array counts per element). */
  private static int __argCount(Object... _args) {
    // Counts one level only: a list adds its size, so the count matches __bindArgs when list
    // elements are plain values.
    int _count = 0;
    for (Object _arg : _args) {
      if (_arg instanceof List) {
        _count += ((List<?>) _arg).size();
      } else if (_arg instanceof Byte[]) {
        _count += ((Byte[]) _arg).length;
      } else {
        _count++;
      }
    }
    return _count;
  }

  /** Replaces each "(?*)" in the SQL with as many placeholders as the IN list holds. */
  private static String __sql(String _sql, Object... _args) {
    // For each list argument in order, copies the SQL up to and including the "(" of the next
    // "(?*)", appends that many placeholders and ")", then skips the four marker characters.
    // Example: "id IN (?*)" with a three-element list becomes "id IN (?,?,?)". Every list argument
    // needs its own marker, in order; with no list arguments the SQL comes back unchanged.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    int _from = 0;
    for (Object _arg : _args) {
      if (_arg instanceof List || _arg instanceof Byte[]) {
        int _at = _sql.indexOf("(?*)", _from);
        _stringBuilder.append(_sql, _from, _at + 1);
        StringUtil.appendPlaceholders(_stringBuilder, __argCount(_arg));
        _stringBuilder.append(")");
        _from = _at + 4;
      }
    }
    _stringBuilder.append(_sql.substring(_from));
    return _stringBuilder.toString();
  }

  private int __update(SharedSQLiteStatement _shared, Object... _args) {
    __db.assertNotSuspendingTransaction();
    // Binding starts at 1 on every call; the release in the finally returns the cached statement
    // for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = _shared.acquire();
    __bindArgs(_stmt, 1, _args);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Reached only when the statement did not throw; otherwise endTransaction rolls the change
      // back. The result is the number of rows changed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      _shared.release(_stmt);
    }
  }

  private List<Friend> __queryList(String _query, Object... _args) {
    final String _sql = __sql(_query, _args);
    // The placeholder count given to acquire comes from __argCount, so it must match the "?" marks
    // left after __sql's expansion.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, __argCount(_args));
    __bindArgs(_statement, 1, _args);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the query released in the finally, also when the converter throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuatanoSdkDbModelFriend(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** First row of the query, or null when there is none. */
  private Friend __queryOne(String _query, Object... _args) {
    // Reads the whole result and keeps the first row, so duplicate user_id rows still yield a
    // single Friend.
    final List<Friend> _list = __queryList(_query, _args);
    return _list.isEmpty() ? null : _list.get(0);
  }

  private int __queryCount(String _query, Object... _args) {
    final String _sql = __sql(_query, _args);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, __argCount(_args));
    __bindArgs(_statement, 1, _args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns the first column of the first row, or 0 when the query gives no rows.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * getColumnIndexOrThrow throws if a column is missing from the result. user_id and is_common
   * keep NULL as null, any nonzero is_common reads true, and is_black is read as an int, so a NULL
   * there reads as false.
   */
  private Friend __entityCursorConverter_comQuatanoSdkDbModelFriend(Cursor _cursor) {
    final Friend _item = new Friend();
    _item.id = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    _item.userId = __long(_cursor, "user_id");
    _item.headUrl = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "head_url"));
    _item.account = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "account"));
    _item.phoneNum = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "phone_num"));
    _item.nickName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name"));
    _item.remark = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "remark"));
    final Long _tmp = __long(_cursor, "is_common");
    _item.isCommon = _tmp == null ? null : _tmp != 0;
    _item.isBlack = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_black")) != 0;
    return _item;
  }

  private static Byte __byte(Cursor _cursor, String _column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
    // Reads a short and narrows it to a byte, so values outside -128 to 127 wrap; 200 reads as
    // -56.
    return _cursor.isNull(_index) ? null : (byte) _cursor.getShort(_index);
  }

  private static Long __long(Cursor _cursor, String _column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
    return _cursor.isNull(_index) ? null : _cursor.getLong(_index);
  }

  @Override
  public Long insert(final Friend friend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid from the insert; the transaction commits only if the insert did not
      // throw.
      final Long _result = __insertionAdapterOfFriend.insertAndReturnId(friend);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Friend friend) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows whose id matched, so 0 means no row with this id exists.
      _total += __updateAdapterOfFriend.handle(friend);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByUserId(final Long user_id) {
    // A null user_id binds NULL, and user_id = NULL matches no rows, so nothing is deleted and 0
    // is returned.
    return __update(__preparedStmtOfDeleteByUserId, user_id);
  }

  @Override
  public int changeNickName(final String show_nickname, final long user_id) {
    return __update(__preparedStmtOfChangeNickName, show_nickname, user_id);
  }

  /** Sets nickname and avatar (user_logo); primary_name has no column here. */
  @Override
  public int changeNickNameAndUrl(final String show_nickname, final String user_logo, final long user_id, final String primary_name) {
    // Arguments bind in SET order, nickname first and avatar second, then the user id for the
    // WHERE.
    return __update(__preparedStmtOfChangeNickNameAndUrl, show_nickname, user_logo, user_id);
  }

  @Override
  public int setBlackForFriends(final int is_black, final long user_id) {
    // The int is stored as given; the converter reads any nonzero is_black back as true.
    return __update(__preparedStmtOfSetBlackForFriends, is_black, user_id);
  }

  @Override
  public List<Friend> getAllByKeyWord(final String show_nickname) {
    // The keyword is passed twice because each LIKE has its own placeholder; a null keyword makes
    // both LIKEs NULL, so no rows are returned. SQLite's LIKE ignores ASCII case.
    return __queryList("SELECT * FROM biuo_friends WHERE nick_name LIKE '%' || ? || '%'  OR remark LIKE '%' || ? || '%' ORDER BY nick_name ASC ", show_nickname, show_nickname);
  }

  @Override
  public List<Friend> getByKeyWordL(final String show_nickname, final int count) {
    // count binds the third placeholder, after both keyword copies.
    return __queryList("SELECT * FROM biuo_friends WHERE nick_name LIKE '%' || ? || '%' OR remark LIKE '%' || ? || '%'  ORDER BY nick_name ASC limit ?", show_nickname, show_nickname, count);
  }

  @Override
  public Friend getFriendData(final Long user_Id) {
    // Returns null when no row matches, including for a null id.
    return __queryOne("SELECT * FROM biuo_friends WHERE user_id = ?", user_Id);
  }

  @Override
  public List<Friend> getAllFriends() {
    return __queryList("SELECT * FROM biuo_friends ORDER BY nick_name ASC");
  }

  @Override
  public List<Friend> getCommonFriends() {
    return __queryList("SELECT * FROM biuo_friends WHERE is_common = ? ORDER BY nick_name ASC", 1);
  }

  @Override
  public List<Friend> getAllFriendsForBlack() {
    // Rows whose is_common is NULL match neither this query nor getCommonFriends, since NULL = ?
    // is never true.
    return __queryList("SELECT * FROM biuo_friends WHERE is_common = ? and is_black = ? ORDER BY nick_name ASC", 0, 1);
  }

  @Override
  public int updateUnCommon() {
    // Returns how many rows were switched from common to not common.
    return __update(__preparedStmtOfUpdateUnCommon, 0, 1);
  }

  @Override
  public int deleteAllData() {
    // Removes every friend row and returns how many were deleted.
    return __update(__preparedStmtOfDeleteAllData);
  }
}
