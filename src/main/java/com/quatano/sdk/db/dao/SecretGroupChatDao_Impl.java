/*
 * Stores and reads SecretGroupChat messages in the secret_group_chat table through Room. The
 * constructor builds the insert and update adapters, which share one column order through COLUMNS
 * and __bindEntity, plus one shared statement per fixed-SQL write that __update runs. Every read
 * goes through __queryList, __queryOne or __queryCount. The history reads page through a group in
 * windows of 15 rows by id, and the count, team and search reads narrow by read flag, user or
 * message type. The helpers behave like those in GroupUserDao_Impl.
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

import com.quatano.sdk.db.model.SecretGroupChat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Room DAO implementation for the secret_group_chat table, written like GroupChatDao_Impl. Writes
 * run in their own transaction; reads map every row through __entityCursorConverter. Each query
 * binds its arguments in the order of the placeholders in its SQL; a List or array argument fills
 * an IN (...) list.
 */
@SuppressWarnings("unchecked")
public final class SecretGroupChatDao_Impl implements SecretGroupChatDao {
  /**
   * Column order for both adapters: 18 columns matching bind indices 1 to 18 in __bindEntity.
   * Adding a column means changing COLUMNS, both SQL strings, __bindEntity and the converter
   * together.
   */
  private static final String COLUMNS = "`id`,`group_id`,`user_id`,`head_url`,`nick_name`,`msg`,`msg_id`,`msg_type`,`msg_state`,`local_path`,`is_read`,`is_send`,`send_date`,`create_date`,`msg_flag`,`quote_msg`,`at_array`,`read_date`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SecretGroupChat> __insertionAdapterOfSecretGroupChat;

  private final EntityDeletionOrUpdateAdapter<SecretGroupChat> __updateAdapterOfSecretGroupChat;

  /**
   * Fixed-SQL writes, each compiled on first acquire and reused by __update.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgIdRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadDateByMsgId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMsgFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMsgId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGidUid;

  private final SharedSQLiteStatement __preparedStmtOfCheckAndModify;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTobeSendData;

  public SecretGroupChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSecretGroupChat = new EntityInsertionAdapter<SecretGroupChat>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the id of a new row whose id is still 0.
        return "INSERT OR ABORT INTO `secret_group_chat` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecretGroupChat value) {
        __bindEntity(stmt, value);
      }
    };
    this.__updateAdapterOfSecretGroupChat = new EntityDeletionOrUpdateAdapter<SecretGroupChat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `secret_group_chat` SET `id` = ?,`group_id` = ?,`user_id` = ?,`head_url` = ?,`nick_name` = ?,`msg` = ?,`msg_id` = ?,`msg_type` = ?,`msg_state` = ?,`local_path` = ?,`is_read` = ?,`is_send` = ?,`send_date` = ?,`create_date` = ?,`msg_flag` = ?,`quote_msg` = ?,`at_array` = ?,`read_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecretGroupChat value) {
        __bindEntity(stmt, value);
        // The 19th parameter repeats the id for the WHERE clause.
        stmt.bindLong(19, value.id);
      }
    };
    // In each of these statements the SET value precedes the WHERE value, so callers pass the new
    // value first, e.g. isRead before groupId.
    this.__preparedStmtOfUpdateAllRead = __shared("UPDATE secret_group_chat SET is_read = ? WHERE group_id = ?");
    this.__preparedStmtOfUpdateMsgIdRead = __shared("UPDATE secret_group_chat SET is_read = ? WHERE msg_id = ?");
    this.__preparedStmtOfUpdateReadDateByMsgId = __shared("UPDATE secret_group_chat SET read_date = ? WHERE msg_id = ?");
    this.__preparedStmtOfDeleteByGroupId = __shared("DELETE FROM secret_group_chat WHERE group_id = ?");
    this.__preparedStmtOfDeleteByMsgFlag = __shared("DELETE FROM secret_group_chat WHERE msg_flag = ?");
    this.__preparedStmtOfDeleteByMsgId = __shared("DELETE FROM secret_group_chat WHERE msg_id = ?");
    this.__preparedStmtOfDeleteByGidUid = __shared("DELETE FROM secret_group_chat WHERE group_id = ? AND user_id = ?");
    // Same as GroupChatDao: a row still SENDING (1) becomes FAILED (2).
    this.__preparedStmtOfCheckAndModify = __shared("UPDATE secret_group_chat SET is_send = 2 WHERE msg_flag = ? AND is_send = 1 ");
    this.__preparedStmtOfDeleteTobeSendData = __shared("DELETE FROM secret_group_chat WHERE group_id = ? AND is_send = ?");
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
   * Binds id at 1 and the 17 other fields at 2 to 18 in COLUMNS order. A null boxed field such as
   * msgType or sendDate binds NULL, and Byte and Long values bind as long.
   */
  private static void __bindEntity(SupportSQLiteStatement stmt, SecretGroupChat value) {
    stmt.bindLong(1, value.id);
    __bindArgs(stmt, 2, value.groupId, value.userId, value.headUrl, value.nickName, value.msg, value.msgId,
        value.msgType, value.msgState, value.localPath, value.isRead, value.isSend, value.sendDate,
        value.createDate, value.msgFlag, value.quoteMsg, value.atArray, value.readDate);
  }

  /**
   * Binds each argument from _argIndex on: null as NULL, String as text, a number as long, and a
   * List or Byte[] as one argument per element. Returns the next free index.
   */
  private static int __bindArgs(SupportSQLiteProgram _statement, int _argIndex, Object... _args) {
    for (Object _arg : _args) {
      // An array or list argument is spread over consecutive indices by recursion, and the index
      // after its last element is carried on to the next argument.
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
        // Every other non-null value must be a Number; a Byte such as msgType is widened to long,
        // and any other type throws ClassCastException.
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
      // Must match __bindArgs, since each acquire call sizes its argument slots with this count.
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
        // Example: getTeamCountByGroupId with types {1, 2} turns "msg_type IN (?*)" into "msg_type
        // IN (?,?)". __argCount gives 1 + 1 + 2 = 4, so groupId binds at 1, isRead at 2 and the
        // types at 3 and 4.
        int _at = _sql.indexOf("(?*)", _from);
        _stringBuilder.append(_sql, _from, _at + 1);
        StringUtil.appendPlaceholders(_stringBuilder, __argCount(_arg));
        _stringBuilder.append(")");
        _from = _at + 4;
      }
    }
    // Appends the SQL after the last marker; with no List or array argument the string comes back
    // unchanged.
    _stringBuilder.append(_sql.substring(_from));
    return _stringBuilder.toString();
  }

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
      // Returns the statement to its shared slot for the next call, also after a failure.
      _shared.release(_stmt);
    }
  }

  private List<SecretGroupChat> __queryList(String _query, Object... _args) {
    final String _sql = __sql(_query, _args);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, __argCount(_args));
    __bindArgs(_statement, 1, _args);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No rows gives an empty list, never null.
      final List<SecretGroupChat> _result = new ArrayList<SecretGroupChat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comQuatanoSdkDbModelSecretGroupChat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** First row of the query, or null when there is none. */
  private SecretGroupChat __queryOne(String _query, Object... _args) {
    // Converts every matching row before taking the first; the single-row queries with LIMIT 1
    // read only one.
    final List<SecretGroupChat> _list = __queryList(_query, _args);
    return _list.isEmpty() ? null : _list.get(0);
  }

  private int __queryCount(String _query, Object... _args) {
    final String _sql = __sql(_query, _args);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, __argCount(_args));
    __bindArgs(_statement, 1, _args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(1) puts its value in column 0 of the only row; no row gives 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Text columns are read directly, while nullable byte and long columns go through __byte and
   * __long so that NULL stays null instead of becoming 0.
   */
  private SecretGroupChat __entityCursorConverter_comQuatanoSdkDbModelSecretGroupChat(Cursor _cursor) {
    final SecretGroupChat _item = new SecretGroupChat();
    _item.id = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    _item.groupId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "group_id"));
    _item.userId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "user_id"));
    _item.headUrl = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "head_url"));
    _item.nickName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name"));
    _item.msg = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "msg"));
    _item.msgId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id"));
    _item.msgType = __byte(_cursor, "msg_type");
    _item.msgState = __byte(_cursor, "msg_state");
    _item.localPath = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "local_path"));
    _item.isRead = __byte(_cursor, "is_read");
    _item.isSend = __byte(_cursor, "is_send");
    _item.sendDate = __long(_cursor, "send_date");
    _item.createDate = __long(_cursor, "create_date");
    _item.msgFlag = __long(_cursor, "msg_flag");
    _item.quoteMsg = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg"));
    _item.atArray = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "at_array"));
    _item.readDate = __long(_cursor, "read_date");
    return _item;
  }

  private static Byte __byte(Cursor _cursor, String _column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
    // Reads a short and narrows it to byte, so a stored value outside -128..127 wraps; e.g. 300
    // becomes 44.
    return _cursor.isNull(_index) ? null : (byte) _cursor.getShort(_index);
  }

  private static Long __long(Cursor _cursor, String _column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, _column);
    return _cursor.isNull(_index) ? null : _cursor.getLong(_index);
  }

  @Override
  public Long insert(final SecretGroupChat secretGroupChat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row; with id 0 that is the id SQLite assigned.
      final Long _result = __insertionAdapterOfSecretGroupChat.insertAndReturnId(secretGroupChat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SecretGroupChat secretGroupChat) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // 0 when no row has secretGroupChat.id.
      _total += __updateAdapterOfSecretGroupChat.handle(secretGroupChat);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAllRead(final String groupId, final byte isRead) {
    return __update(__preparedStmtOfUpdateAllRead, isRead, groupId);
  }

  @Override
  public int updateMsgIdRead(final String msgId, final byte isRead) {
    return __update(__preparedStmtOfUpdateMsgIdRead, isRead, msgId);
  }

  @Override
  public int updateReadDateByMsgId(final String msgId, final long readDate) {
    return __update(__preparedStmtOfUpdateReadDateByMsgId, readDate, msgId);
  }

  @Override
  public int deleteByCroupId(final String groupId) {
    return __update(__preparedStmtOfDeleteByGroupId, groupId);
  }

  @Override
  public int deleteByMt(final Long mt) {
    // mt is matched against msg_flag; a null mt binds NULL, and msg_flag = NULL is never true, so
    // nothing is deleted.
    return __update(__preparedStmtOfDeleteByMsgFlag, mt);
  }

  @Override
  public int deleteByMid(final String msgId) {
    return __update(__preparedStmtOfDeleteByMsgId, msgId);
  }

  @Override
  public int deleteByGidUid(final String groupId, final String userId) {
    return __update(__preparedStmtOfDeleteByGidUid, groupId, userId);
  }

  @Override
  public int checkAndModify(final Long mt) {
    // Returns the rows changed, 0 when no row with that flag is still at is_send 1.
    return __update(__preparedStmtOfCheckAndModify, mt);
  }

  @Override
  public int deleteTobeSendData(final String groupId, final byte isSend) {
    // Deletes every row of the group whose is_send equals isSend.
    return __update(__preparedStmtOfDeleteTobeSendData, groupId, isSend);
  }

  @Override
  public List<SecretGroupChat> getAllData(final String groupId, final byte isSend) {
    // Every row of the group except those with that is_send value, in no set order.
    return __queryList("SELECT * FROM secret_group_chat WHERE group_id = ? AND is_send != ?", groupId, isSend);
  }

  /** The newest 15 rows, returned oldest first. */
  @Override
  public List<SecretGroupChat> getDataByIdNull(final String groupId, final byte isSend) {
    return __queryList("SELECT * FROM ( SELECT * FROM secret_group_chat WHERE group_id = ? AND is_send != ? ORDER BY id DESC  LIMIT 15)  ORDER BY id ", groupId, isSend);
  }

  /** The 15 rows before id, returned oldest first. */
  @Override
  public List<SecretGroupChat> getDataByID(final String groupId, final byte isSend, final Long id) {
    // The inner query takes the 15 highest ids below id, and the outer query re-sorts them; e.g.
    // with ids 1 to 40 and id 30 it returns 15 up to 29.
    return __queryList("SELECT * FROM ( SELECT * FROM secret_group_chat WHERE group_id = ? AND is_send != ? AND id <  ? ORDER BY id DESC  LIMIT 15)  ORDER BY id ", groupId, isSend, id);
  }

  /** Up to 15 of the rows after id (the newest of them), returned oldest first. */
  @Override
  public List<SecretGroupChat> getLoadMoreDataByID(final String groupId, final byte isSend, final Long id) {
    // With ids 1 to 40 and id 10 it returns 26 to 40, because the inner query keeps the highest 15
    // above the boundary.
    return __queryList("SELECT * FROM ( SELECT * FROM secret_group_chat WHERE group_id = ? AND is_send != ? AND id >  ? ORDER BY id DESC  LIMIT 15)  ORDER BY id ", groupId, isSend, id);
  }

  /** Rows after id written by others than userId, returned oldest first. */
  @Override
  public List<SecretGroupChat> getNewLoadMoreDataByID(final String groupId, final byte isSend, final Long id, final String userId) {
    // Has no LIMIT, so every matching row comes back.
    return __queryList("SELECT * FROM secret_group_chat WHERE group_id = ? AND is_send != ? AND id >  ? AND user_id != ? ORDER BY id ", groupId, isSend, id, userId);
  }

  /** The newest 15 rows written by userId, returned oldest first. */
  @Override
  public List<SecretGroupChat> getMyDataByIdNull(final String groupId, final byte isSend, final String userId) {
    return __queryList("SELECT * FROM ( SELECT * FROM secret_group_chat WHERE group_id = ? AND is_send != ? AND user_id = ? ORDER BY id DESC  LIMIT 15)  ORDER BY id ", groupId, isSend, userId);
  }

  /** Up to 15 rows after id written by userId, returned oldest first. */
  @Override
  public List<SecretGroupChat> getMyLoadMoreDataByID(final String groupId, final byte isSend, final Long id, final String userId) {
    return __queryList("SELECT * FROM ( SELECT * FROM secret_group_chat WHERE group_id = ? AND is_send != ? AND id >  ? AND user_id = ? ORDER BY id DESC  LIMIT 15)  ORDER BY id ", groupId, isSend, id, userId);
  }

  @Override
  public SecretGroupChat getTobeSendData(final String groupId, final byte isSend) {
    // With no ORDER BY, the row returned among several matches is whichever SQLite yields first;
    // null when none match.
    return __queryOne("SELECT * FROM secret_group_chat WHERE group_id = ? AND is_send = ?", groupId, isSend);
  }

  @Override
  public SecretGroupChat getLaseEffectiveData(final String groupId, final byte isSend) {
    // The newest row by create_date among those whose is_send differs from isSend; null when none
    // exists.
    return __queryOne("SELECT * FROM secret_group_chat WHERE group_id = ? AND is_send != ? ORDER BY create_date DESC LIMIT 1 ", groupId, isSend);
  }

  @Override
  public SecretGroupChat getRecordByMid(final String msgId) {
    return __queryOne("SELECT * FROM secret_group_chat WHERE msg_id = ?", msgId);
  }

  @Override
  public SecretGroupChat getDataByMid(final String msgId) {
    return __queryOne("SELECT * FROM secret_group_chat WHERE msg_id = ?", msgId);
  }

  @Override
  public SecretGroupChat getDataByMtAGid(final Long mt, final String groupId) {
    // mt binds first, against msg_flag, then groupId.
    return __queryOne("SELECT * FROM secret_group_chat WHERE msg_flag = ? AND group_id = ?", mt, groupId);
  }

  @Override
  public List<SecretGroupChat> getSendingData(final String userId, final String groupId, final byte isSend) {
    return __queryList("SELECT * FROM secret_group_chat WHERE user_id = ? AND group_id = ? AND is_send = ?", userId, groupId, isSend);
  }

  /** Rows of one group with that read flag, written by anyone but userId. */
  @Override
  public int getCountByGroupId(final String userId, final String groupId, final byte isRead) {
    return __queryCount("SELECT COUNT(1) FROM secret_group_chat WHERE user_id != ? AND group_id = ? AND is_read = ?", userId, groupId, isRead);
  }

  @Override
  public int getAllCount(final byte isRead) {
    // Counts across all groups and senders.
    return __queryCount("SELECT COUNT(1) FROM secret_group_chat WHERE is_read = ?", isRead);
  }

  @Override
  public List<SecretGroupChat> getAllDataByUserId(final String userId) {
    return __queryList("SELECT * FROM secret_group_chat WHERE user_id = ?", userId);
  }

  @Override
  public SecretGroupChat getLaseOneData(final String groupId) {
    return __queryOne("SELECT * FROM secret_group_chat WHERE group_id = ? ORDER BY create_date DESC LIMIT 1 ", groupId);
  }

  @Override
  public SecretGroupChat getLaseOneTeamData(final String groupId, final Byte[] msgTypes) {
    // groupId binds at 1 and the types from 2 on; null when no row of those types exists.
    return __queryOne("SELECT * FROM secret_group_chat WHERE group_id = ? AND msg_type IN (?*) ORDER BY create_date DESC LIMIT 1 ", groupId, msgTypes);
  }

  @Override
  public int getTeamCountByGroupId(final String groupId, final byte isRead, final Byte[] msgTypes) {
    return __queryCount("SELECT COUNT(1) FROM secret_group_chat WHERE group_id = ? AND is_read = ? AND msg_type IN (?*)", groupId, isRead, msgTypes);
  }

  @Override
  public int getTeamAllCount(final byte isRead, final Byte[] msgTypes, final String groupId) {
    // Placeholders run isRead, the types, then groupId; with 3 types groupId binds at index 5.
    return __queryCount("SELECT COUNT(1) FROM secret_group_chat WHERE is_read = ? AND msg_type IN (?*) AND group_id = ?", isRead, msgTypes, groupId);
  }

  @Override
  public List<SecretGroupChat> getTeamDataByIdNull(final String groupId, final Byte[] msgTypes) {
    // Returns newest first, since there is no outer re-sort as in getDataByIdNull.
    return __queryList(" SELECT * FROM secret_group_chat WHERE group_id = ? AND msg_type IN (?*) ORDER BY id DESC  LIMIT 15", groupId, msgTypes);
  }

  @Override
  public List<SecretGroupChat> getTeamDataByID(final String groupId, final Byte[] msgTypes, final Long id) {
    // Also newest first: with ids 1 to 40 and id 30 it returns 29 down to 15.
    return __queryList("SELECT * FROM secret_group_chat WHERE group_id = ? AND msg_type IN (?*) AND id <  ? ORDER BY id DESC  LIMIT 15", groupId, msgTypes, id);
  }

  @Override
  public SecretGroupChat getTeamLaseEffectiveData(final Byte[] msgTypes) {
    // The cast makes the Byte[] a single vararg. Without it the array itself would become the
    // Object[] varargs, its elements would be bound one by one, and __sql would see no array and
    // leave "(?*)" in place.
    return __queryOne("SELECT * FROM secret_group_chat WHERE msg_type IN (?*) ORDER BY create_date DESC LIMIT 1 ", (Object) msgTypes);
  }

  @Override
  public List<SecretGroupChat> getSysDataByIdNull(final String groupId) {
    // The newest 15 rows of the group of any type, newest first.
    return __queryList(" SELECT * FROM secret_group_chat WHERE group_id = ? ORDER BY id DESC  LIMIT 15", groupId);
  }

  @Override
  public List<SecretGroupChat> getSysDataByID(final String groupId, final Long id) {
    // The 15 rows below id of any type, newest first.
    return __queryList("SELECT * FROM secret_group_chat WHERE group_id = ? AND id <  ? ORDER BY id DESC  LIMIT 15", groupId, id);
  }

  @Override
  public int deleteTeamData(final String groupId, final Byte[] msgTypes) {
    __db.assertNotSuspendingTransaction();
    // The IN list changes with the array size, so the statement is compiled per call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(__sql("DELETE FROM secret_group_chat WHERE group_id = ? AND msg_type IN (?*)", groupId, msgTypes));
    // Binds the same arguments __sql expanded: groupId at 1 and the types from 2 on.
    __bindArgs(_stmt, 1, groupId, msgTypes);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      try {
        // This per-call statement is closed rather than released because it is not shared. A
        // failure while closing is ignored so it cannot replace the result or an earlier
        // exception.
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }

  @Override
  public List<SecretGroupChat> getDataByTypes(final String groupId, final List<Byte> msgTypes) {
    // Newest send_date first, with no limit.
    return __queryList("SELECT * FROM secret_group_chat WHERE group_id = ? AND msg_type IN (?*) ORDER BY send_date DESC ", groupId, msgTypes);
  }

  @Override
  public List<SecretGroupChat> getDataByKW(final String groupId, final String keyWord, final List<Byte> msgTypes) {
    // keyWord is the caller's LIKE pattern, bound between groupId and the types.
    return __queryList("SELECT * FROM secret_group_chat WHERE group_id = ? AND msg like ?  AND msg_type IN (?*) ORDER BY send_date DESC ", groupId, keyWord, msgTypes);
  }
}
