/*
 * Maps GroupUser objects to and from the biuo_groups_user table through Room. Entity writes go
 * through the insertion and update adapters built in the constructor, and fixed-SQL writes go
 * through shared statements run by __update. Reads go through __queryList, __queryOne or
 * __queryCount, which share __sql, __argCount and __bindArgs to expand IN lists and bind arguments
 * by position. Each write runs in its own transaction that commits only when the statement
 * finishes without throwing. Every cursor and query object is released in a finally block.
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

import com.quatano.sdk.db.model.GroupUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Room DAO implementation for the biuo_groups_user table, written like the generated ones.
 */
@SuppressWarnings("unchecked")
public final class GroupUserDao_Impl implements GroupUserDao {
  /**
   * Database that every statement and transaction of this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a whole GroupUser row; with INSERT OR ABORT a constraint conflict throws instead of
   * replacing the existing row.
   */
  private final EntityInsertionAdapter<GroupUser> __insertionAdapterOfGroupUser;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<GroupUser> __updateAdapterOfGroupUser;

  /**
   * Fixed-SQL write statements built once here and reused across calls through acquire and release
   * in __update.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataByGid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDataByGidUid;

  private final SharedSQLiteStatement __preparedStmtOfChangeNickNameAndUrl;


  /**
   * Builds every adapter and shared statement up front; the SQL of each is compiled when the
   * statement is first acquired.
   */
  public GroupUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupUser = new EntityInsertionAdapter<GroupUser>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid; any other id is
        // inserted as given.
        return "INSERT OR ABORT INTO `biuo_groups_user` (`id`,`group_id`,`user_id`,`head_url`,`nick_name`,`alias`,`publickey`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupUser value) {
        // Placeholder 1 is the id; __bindArgs fills placeholders 2 to 7 with the six text fields
        // in column order.
        stmt.bindLong(1, value.id);
        __bindArgs(stmt, 2, value.groupId, value.userId, value.headUrl, value.nickName, value.alias, value.publicKey);
      }
    };
    this.__updateAdapterOfGroupUser = new EntityDeletionOrUpdateAdapter<GroupUser>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `biuo_groups_user` SET `id` = ?,`group_id` = ?,`user_id` = ?,`head_url` = ?,`nick_name` = ?,`alias` = ?,`publickey` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupUser value) {
        // Indices 1 to 7 set the columns and index 8 is the WHERE id, so an entity whose id
        // matches no row updates nothing.
        stmt.bindLong(1, value.id);
        __bindArgs(stmt, 2, value.groupId, value.userId, value.headUrl, value.nickName, value.alias, value.publicKey);
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteDataByGid = __shared("DELETE FROM biuo_groups_user WHERE group_id = ?");
    this.__preparedStmtOfDeleteDataByGidUid = __shared("DELETE FROM biuo_groups_user WHERE group_id = ? AND user_id = ?");
    this.__preparedStmtOfChangeNickNameAndUrl = __shared("UPDATE biuo_groups_user SET nick_name = ?,head_url = ? WHERE user_id = ?");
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
   * Binds each argument from _argIndex on: null as NULL, String as text, a number as long, and a
   * List or Byte[] as one argument per element. Returns the next free index.
   */
  private static int __bindArgs(SupportSQLiteProgram _statement, int _argIndex, Object... _args) {
    for (Object _arg : _args) {
      // A List or Byte[] is flattened and bound recursively, and the returned index continues
      // after its last element; e.g. ("g", {1,2}) starting at 1 binds "g" at 1, 1 at 2 and 2 at 3,
      // then returns 4.
      if (_arg instanceof List || _arg instanceof Byte[]) {
        List<?> _items = _arg instanceof List ? (List<?>) _arg : Arrays.asList((Byte[]) _arg);
        _argIndex = __bindArgs(_statement, _argIndex, _items.toArray());
        continue;
      }
      if (_arg == null) {
        _statement.bindNull(_argIndex);
      } else if (_arg instanceof String) {
        _statement.bindString(_argIndex, (String) _arg);
      } else {
        // Every other non-null value must be a Number such as Byte, Integer or Long, which is
        // widened to long; any other type throws ClassCastException.
        _statement.bindLong(_argIndex, ((Number) _arg).longValue());
      }
      _argIndex++;
    }
    return _argIndex;
  }

  /** Number of placeholders the arguments take (a List or array counts per element). */
  private static int __argCount(Object... _args) {
    int _count = 0;
    for (Object _arg : _args) {
      // Must agree with __bindArgs, since RoomSQLiteQuery.acquire sizes its argument slots from
      // this count.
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
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    int _from = 0;
    for (Object _arg : _args) {
      if (_arg instanceof List || _arg instanceof Byte[]) {
        // Each List or array argument consumes the next "(?*)" in order, so the SQL must hold one
        // marker per such argument. Example: "... IN (?*)" with a 3-element array copies up to and
        // including "(", adds "?,?,?", closes with ")" and resumes 4 characters later, past the
        // marker. An empty list yields "()".
        int _at = _sql.indexOf("(?*)", _from);
        _stringBuilder.append(_sql, _from, _at + 1);
        StringUtil.appendPlaceholders(_stringBuilder, __argCount(_arg));
        _stringBuilder.append(")");
        _from = _at + 4;
      }
    }
    // Copies the rest of the SQL; with no List or array argument the string comes back unchanged.
    _stringBuilder.append(_sql.substring(_from));
    return _stringBuilder.toString();
  }

  /**
   * Runs one shared write statement with its arguments bound from index 1 and returns the number
   * of rows it changed.
   */
  private int __update(SharedSQLiteStatement _shared, Object... _args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _shared.acquire();
    __bindArgs(_stmt, 1, _args);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Reached only when the statement did not throw, so endTransaction commits on success and
      // rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Hands the statement back to its shared slot for the next call, also after a failure.
      _shared.release(_stmt);
    }
  }

  /**
   * Expands any IN lists, binds every argument, runs the query and converts each row with the
   * entity converter.
   */
  private List<GroupUser> __queryList(String _query, Object... _args) {
    final String _sql = __sql(_query, _args);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, __argCount(_args));
    __bindArgs(_statement, 1, _args);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized by the row count up front; no rows gives an empty list, never null.
      final List<GroupUser> _result = new ArrayList<GroupUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuatanoSdkDbModelGroupUser(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the RoomSQLiteQuery to Room's pool, so it must not be touched afterwards.
      _statement.release();
    }
  }

  /** First row of the query, or null when there is none. */
  private GroupUser __queryOne(String _query, Object... _args) {
    // Reads and converts every matching row before taking the first, so a query without LIMIT
    // still converts all of its rows.
    final List<GroupUser> _list = __queryList(_query, _args);
    return _list.isEmpty() ? null : _list.get(0);
  }

  private int __queryCount(String _query, Object... _args) {
    final String _sql = __sql(_query, _args);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, __argCount(_args));
    __bindArgs(_statement, 1, _args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reads column 0 of the first row, where COUNT(1) puts its value; a query with no row gives
      // 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks columns up by name, so SELECT * column order does not matter. getColumnIndexOrThrow
   * throws when a column is absent from the cursor, so a query selecting fewer columns cannot use
   * this converter, which is why getUserPubkey reads its cursor directly.
   */
  private GroupUser __entityCursorConverter_comQuatanoSdkDbModelGroupUser(Cursor _cursor) {
    final GroupUser _item = new GroupUser();
    _item.id = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    _item.groupId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "group_id"));
    _item.userId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "user_id"));
    _item.headUrl = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "head_url"));
    _item.nickName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name"));
    _item.alias = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "alias"));
    _item.publicKey = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "publickey"));
    return _item;
  }

  private static Byte __byte(Cursor _cursor, String _column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
    return _cursor.isNull(_index) ? null : (byte) _cursor.getShort(_index);
  }

  private static Long __long(Cursor _cursor, String _column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
    return _cursor.isNull(_index) ? null : _cursor.getLong(_index);
  }

  @Override
  public Long insert(final GroupUser groupUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the rowid of the new row, the one SQLite assigned when the id was 0; a conflict
      // throws, and endTransaction then rolls back.
      final Long _result = __insertionAdapterOfGroupUser.insertAndReturnId(groupUser);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GroupUser groupUser) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows changed, 0 when no row has groupUser.id.
      _total += __updateAdapterOfGroupUser.handle(groupUser);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void inserts(final List<GroupUser> groupUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so if any insert throws none of them are kept.
      __insertionAdapterOfGroupUser.insert(groupUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDataByGid(final String groupId) {
    // Returns the number of member rows removed, 0 for a group with no rows.
    return __update(__preparedStmtOfDeleteDataByGid, groupId);
  }

  @Override
  public int deleteDataByGidUid(final String groupId, final String userId) {
    return __update(__preparedStmtOfDeleteDataByGidUid, groupId, userId);
  }

  /**
   * Sets nickname and avatar on every group-member row of that user, in all groups. The phone
   * argument has no column here.
   */
  @Override
  public int changeNickNameAndUrl(final String nickName, final String phone, final long userId, final String headUrl) {
    // Arguments follow the SET then WHERE placeholder order; userId is bound as its decimal text,
    // e.g. 1024 as "1024".
    return __update(__preparedStmtOfChangeNickNameAndUrl, nickName, headUrl, String.valueOf(userId));
  }

  @Override
  public List<GroupUser> getAllData() {
    return __queryList("SELECT * FROM biuo_groups_user");
  }

  @Override
  public List<GroupUser> getUserByGroupId(final String groupId) {
    return __queryList("SELECT * FROM biuo_groups_user WHERE group_id = ?", groupId);
  }

  @Override
  public GroupUser getUserByGIdUid(final String groupId, final String userId) {
    return __queryOne("SELECT * FROM biuo_groups_user WHERE group_id = ? AND user_id = ?", groupId, userId);
  }

  /** keyWord is the caller's LIKE pattern, matched against nickname and alias. */
  @Override
  public List<GroupUser> getByGidKeyWordL(final String groupId, final String keyWord, final int limit) {
    // keyWord is bound twice, once per LIKE, and the int limit is bound as a long; e.g. ("g1",
    // "%an%", 20) binds "g1", "%an%", "%an%", 20 at indices 1 to 4.
    return __queryList("SELECT * FROM biuo_groups_user WHERE group_id = ? AND (nick_name LIKE ? OR alias LIKE ?) LIMIT ?", groupId, keyWord, keyWord, limit);
  }

  @Override
  public List<GroupUser> getByGidKey(final String groupId, final String keyWord) {
    return __queryList("SELECT * FROM biuo_groups_user WHERE group_id = ? AND (nick_name LIKE ? OR alias LIKE ?)", groupId, keyWord, keyWord);
  }

  /** The public key of every member row of that user, whatever the group. */
  @Override
  public List<String> getUserPubkey(final String userId) {
    // One fixed placeholder, so the slot count is 1 and no IN expansion is needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT publickey FROM biuo_groups_user WHERE user_id = ?", 1);
    __bindArgs(_statement, 1, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Only publickey is selected, so column 0 is read directly; a user in three groups yields
        // three entries, which may be equal.
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
