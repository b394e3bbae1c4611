/*
 * Maps SubscriptChat objects to rows of the biuo_subscript_chat table and back, implementing
 * SubscriptChatDao on top of a Room database. The constructor builds everything the write methods
 * need: one insertion adapter, one update adapter and a set of shared statements for fixed UPDATE
 * and DELETE queries. Each write method acquires its statement, binds its arguments, runs it
 * inside a database transaction and then releases it. The row-returning read methods build a
 * pooled RoomSQLiteQuery on each call, run it through DBUtil.query and copy every cursor row into
 * a new SubscriptChat using one sixteen-column mapping. Booleans are stored as 1, 0 or NULL, byte
 * fields are read back through getShort and a byte cast, and a null String or Long argument is
 * bound as SQL NULL, which no `= ?` comparison in these queries ever matches.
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

import com.quatano.sdk.db.model.SubscriptChat;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set once in the constructor, so one instance serves all calls against
 * the same RoomDatabase. Each method runs synchronously on the calling thread and begins by
 * asserting that no suspending transaction is open.
 */
@SuppressWarnings("unchecked")
public final class SubscriptChatDao_Impl implements SubscriptChatDao {
  /**
   * Handle for every query and transaction in this class. The write methods call beginTransaction
   * and endTransaction on it as a pair, so a nested call from an outer transaction joins that
   * outer transaction.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement text and fills its sixteen parameters from one entity. Only insert
   * uses it, and insert always runs it inside a transaction.
   */
  private final EntityInsertionAdapter<SubscriptChat> __insertionAdapterOfSubscriptChat;

  /**
   * Holds the UPDATE statement that rewrites all sixteen columns of the row whose id equals the
   * entity's id. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<SubscriptChat> __updateAdapterOfSubscriptChat;

  /**
   * Reusable statement that sets is_read on every row of one user_id. Callers must pair each
   * acquire with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllRead;

  /**
   * Reusable statement that deletes every row of one user_id, used only by deleteByChatId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  /**
   * Reusable statement that deletes by msg_flag, used only by deleteByMt.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMt;

  /**
   * Reusable statement that deletes by msg_id, used only by deleteByMid.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMid;

  /**
   * Reusable statement that moves is_send from 1 to 2 for one msg_flag, used only by
   * checkAndModify.
   */
  private final SharedSQLiteStatement __preparedStmtOfCheckAndModify;

  /**
   * Reusable statement with no WHERE clause, used only by deleteAllData.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Reusable statement that deletes rows matching both a user_id and an exact is_send value, used
   * only by deleteTobeSendData.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTobeSendData;

  /**
   * Builds the adapters and shared statements but runs no SQL. Each statement is compiled later,
   * through the adapter or the shared statement, when it is first used.
   */
  public SubscriptChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column list and bind order here must stay in step. Parameter n of the VALUES list receives
    // whatever bind writes at index n.
    this.__insertionAdapterOfSubscriptChat = new EntityInsertionAdapter<SubscriptChat>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. If id is the table's integer primary key,
        // SQLite then chooses the key itself, while a non-zero id is inserted as given. OR ABORT
        // makes a constraint clash, such as a repeated key, throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `biuo_subscript_chat` (`id`,`msg_id`,`user_id`,`msg`,`msg_type`,`msg_state`,`is_cache`,`local_path`,`type`,`is_read`,`is_send`,`send_date`,`create_date`,`msg_flag`,`is_encrypt`,`expire_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptChat value) {
        // id is a primitive long, so it is always bound and needs no null branch. A value of 0 is
        // then turned into NULL by the nullif in the SQL.
        stmt.bindLong(1, value.id);
        // msgId is read through its accessor, while the other columns are read straight from
        // public fields.
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgId());
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.msg == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.msg);
        }
        if (value.msgType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.msgType);
        }
        if (value.msgState == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.msgState);
        }
        final Integer _tmp;
        // Turns the tri-state Boolean into an integer column value: true gives 1, false gives 0
        // and null stays NULL. The read methods reverse this mapping.
        _tmp = value.isCache == null ? null : (value.isCache ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.localPath == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.localPath);
        }
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.type);
        }
        if (value.isRead == null) {
          stmt.bindNull(10);
        } else {
          // Byte fields such as isRead widen to long when bound. On the way back they pass through
          // getShort and a byte cast.
          stmt.bindLong(10, value.isRead);
        }
        if (value.isSend == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.isSend);
        }
        if (value.sendDate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.sendDate);
        }
        if (value.createDate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.createDate);
        }
        if (value.msgFlag == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.msgFlag);
        }
        final Integer _tmp_1;
        // Same tri-state mapping as isCache: true gives 1, false gives 0 and null gives NULL.
        _tmp_1 = value.isEncrypt == null ? null : (value.isEncrypt ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        // expireDate is the last column, index 16. Adding a column means extending both the SQL
        // column list and this bind sequence.
        if (value.expireDate == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.expireDate);
        }
      }
    };
    // Matches the stored row by the entity's id and overwrites every column with the entity's
    // current values, including ones the caller did not change.
    this.__updateAdapterOfSubscriptChat = new EntityDeletionOrUpdateAdapter<SubscriptChat>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE and is bound from the same value each time, so the
        // row keeps its key. OR ABORT makes a constraint violation throw rather than skip the row.
        return "UPDATE OR ABORT `biuo_subscript_chat` SET `id` = ?,`msg_id` = ?,`user_id` = ?,`msg` = ?,`msg_type` = ?,`msg_state` = ?,`is_cache` = ?,`local_path` = ?,`type` = ?,`is_read` = ?,`is_send` = ?,`send_date` = ?,`create_date` = ?,`msg_flag` = ?,`is_encrypt` = ?,`expire_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptChat value) {
        // Parameters 1 to 16 repeat the insertion binding exactly. Any change to the column list
        // must be made in both adapters.
        stmt.bindLong(1, value.id);
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgId());
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.msg == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.msg);
        }
        if (value.msgType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.msgType);
        }
        if (value.msgState == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.msgState);
        }
        final Integer _tmp;
        // Same tri-state Boolean to 1, 0 or NULL conversion that the insert binding uses.
        _tmp = value.isCache == null ? null : (value.isCache ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.localPath == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.localPath);
        }
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.type);
        }
        if (value.isRead == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.isRead);
        }
        if (value.isSend == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.isSend);
        }
        if (value.sendDate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.sendDate);
        }
        if (value.createDate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.createDate);
        }
        if (value.msgFlag == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.msgFlag);
        }
        final Integer _tmp_1;
        // Same tri-state Boolean conversion, here for is_encrypt at index 15.
        _tmp_1 = value.isEncrypt == null ? null : (value.isEncrypt ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        if (value.expireDate == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.expireDate);
        }
        // Index 17 fills the WHERE id placeholder. An entity whose id matches no stored row
        // updates nothing, and update then returns 0.
        stmt.bindLong(17, value.id);
      }
    };
    this.__preparedStmtOfUpdateAllRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new is_read value and placeholder 2 is the user_id, so
        // updateAllRead must bind them in that order.
        final String _query = "UPDATE biuo_subscript_chat SET is_read = ? WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL user_id argument deletes nothing, because `user_id = NULL` is never true in SQL.
        final String _query = "DELETE FROM biuo_subscript_chat WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows by msg_flag. Every row that shares the value is deleted, not just the
        // first.
        final String _query = "DELETE FROM biuo_subscript_chat WHERE msg_flag = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with this msg_id, whether that is one row or several.
        final String _query = "DELETE FROM biuo_subscript_chat WHERE msg_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCheckAndModify = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose is_send is exactly 1 change, and they change to 2. A second call with
        // the same flag finds no row still at 1 and returns 0.
        final String _query = "UPDATE biuo_subscript_chat SET is_send = 2 WHERE msg_flag = ? AND is_send = 1 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM biuo_subscript_chat";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTobeSendData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the user_id and placeholder 2 is the exact is_send value to match.
        final String _query = "DELETE FROM biuo_subscript_chat WHERE user_id = ? AND is_send = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final SubscriptChat data) {
    // Room check that throws IllegalStateException if this blocking call runs inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfSubscriptChat.insertAndReturnId(data);
      // Marked successful only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction in the finally block rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SubscriptChat data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the affected-row count for this one entity, added to a running total that
      // starts at 0.
      _total += __updateAdapterOfSubscriptChat.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAllRead(final String chatID, final byte isRead) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The finally block below must release it
    // even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllRead.acquire();
    int _argIndex = 1;
    // isRead is bound first because the SET placeholder comes before the WHERE placeholder in the
    // SQL.
    _stmt.bindLong(_argIndex, isRead);
    _argIndex = 2;
    if (chatID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatID);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows the UPDATE touched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement goes back whether the update
      // committed or rolled back.
      __preparedStmtOfUpdateAllRead.release(_stmt);
    }
  }

  @Override
  public int deleteByChatId(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      // The delete runs inside a transaction, so a failure part way through leaves no rows
      // removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByChatId.release(_stmt);
    }
  }

  @Override
  public int deleteByMt(final Long mt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMt.acquire();
    int _argIndex = 1;
    if (mt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, mt);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMt.release(_stmt);
    }
  }

  @Override
  public int deleteByMid(final String mid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMid.acquire();
    int _argIndex = 1;
    if (mid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMid.release(_stmt);
    }
  }

  @Override
  public int checkAndModify(final Long mt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCheckAndModify.acquire();
    int _argIndex = 1;
    if (mt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, mt);
    }
    __db.beginTransaction();
    try {
      // Only rows still at 1 are counted, so the return value shows whether anything was pending
      // for this flag.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfCheckAndModify.release(_stmt);
    }
  }

  @Override
  public int deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound because the DELETE has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public int deleteTobeSendData(final String userId, final byte isSend) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTobeSendData.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // isSend is bound second to match the order of the AND clause.
    _stmt.bindLong(_argIndex, isSend);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTobeSendData.release(_stmt);
    }
  }

  @Override
  public List<SubscriptChat> getAllData(final String chatId, final byte isSend) {
    final String _sql = "SELECT * FROM biuo_subscript_chat WHERE user_id = ? AND is_send != ?";
    // The 2 is the number of bind arguments and must equal the count of ? in the SQL. acquire
    // takes the query object from a shared pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isSend);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread and returns the cursor that the finally
    // block closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per call, so the order of columns in SELECT *
      // does not matter. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      // Capacity is taken from the row count so the list does not grow while rows are added. An
      // empty result gives an empty list, never null.
      final List<SubscriptChat> _result = new ArrayList<SubscriptChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubscriptChat _item;
        _item = new SubscriptChat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // The accessor is used here to mirror the getMsgId call in the bind code.
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item.msgType = null;
        } else {
          // getShort followed by a byte cast keeps only the low eight bits. A stored 300 therefore
          // reads back as 44, and 200 reads back as -56.
          _item.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
        if (_cursor.isNull(_cursorIndexOfMsgState)) {
          _item.msgState = null;
        } else {
          _item.msgState = (byte) _cursor.getShort(_cursorIndexOfMsgState);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCache)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCache);
        }
        // Any non-zero integer reads as true, so a stored 2 gives true. Only 0 gives false and
        // NULL gives null.
        _item.isCache = _tmp == null ? null : _tmp != 0;
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = (byte) _cursor.getShort(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _item.isRead = null;
        } else {
          _item.isRead = (byte) _cursor.getShort(_cursorIndexOfIsRead);
        }
        if (_cursor.isNull(_cursorIndexOfIsSend)) {
          _item.isSend = null;
        } else {
          _item.isSend = (byte) _cursor.getShort(_cursorIndexOfIsSend);
        }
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
        if (_cursor.isNull(_cursorIndexOfMsgFlag)) {
          _item.msgFlag = null;
        } else {
          _item.msgFlag = _cursor.getLong(_cursorIndexOfMsgFlag);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEncrypt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        }
        _item.isEncrypt = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _item.expireDate = null;
        } else {
          _item.expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws. The statement
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubscriptChat> getDataByIdNull(final String chatID, final byte isSend) {
    // The inner query takes the newest fifteen by id descending, and the outer ORDER BY id flips
    // them back to ascending order for display.
    final String _sql = "SELECT * FROM ( SELECT * FROM biuo_subscript_chat WHERE user_id = ? AND is_send != ? ORDER BY id DESC  LIMIT 15)  ORDER BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatID);
    }
    _argIndex = 2;
    // isSend fills the second placeholder, the != comparison inside the subquery.
    _statement.bindLong(_argIndex, isSend);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final List<SubscriptChat> _result = new ArrayList<SubscriptChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubscriptChat _item;
        _item = new SubscriptChat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item.msgType = null;
        } else {
          // Same low-eight-bit narrowing as in getAllData: stored values outside -128 to 127 wrap
          // around.
          _item.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
        if (_cursor.isNull(_cursorIndexOfMsgState)) {
          _item.msgState = null;
        } else {
          _item.msgState = (byte) _cursor.getShort(_cursorIndexOfMsgState);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCache)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCache);
        }
        // Reverses the 1, 0 or NULL encoding; any non-zero value becomes true.
        _item.isCache = _tmp == null ? null : _tmp != 0;
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = (byte) _cursor.getShort(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _item.isRead = null;
        } else {
          _item.isRead = (byte) _cursor.getShort(_cursorIndexOfIsRead);
        }
        if (_cursor.isNull(_cursorIndexOfIsSend)) {
          _item.isSend = null;
        } else {
          _item.isSend = (byte) _cursor.getShort(_cursorIndexOfIsSend);
        }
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
        if (_cursor.isNull(_cursorIndexOfMsgFlag)) {
          _item.msgFlag = null;
        } else {
          _item.msgFlag = _cursor.getLong(_cursorIndexOfMsgFlag);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEncrypt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        }
        _item.isEncrypt = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _item.expireDate = null;
        } else {
          _item.expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
        _result.add(_item);
      }
      // The list is already in ascending id order, because the outer ORDER BY runs before rows
      // reach the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubscriptChat> getDataByID(final String chatID, final byte isSend, final long id) {
    // The `id < ?` bound excludes the passed id itself, so consecutive pages never overlap.
    final String _sql = "SELECT * FROM ( SELECT * FROM biuo_subscript_chat WHERE user_id = ? AND is_send != ? AND id <  ? ORDER BY id DESC  LIMIT 15)  ORDER BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isSend);
    _argIndex = 3;
    // The paging id is bound third, after user_id and is_send, matching the placeholder order.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final List<SubscriptChat> _result = new ArrayList<SubscriptChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubscriptChat _item;
        _item = new SubscriptChat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item.msgType = null;
        } else {
          _item.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
        if (_cursor.isNull(_cursorIndexOfMsgState)) {
          _item.msgState = null;
        } else {
          _item.msgState = (byte) _cursor.getShort(_cursorIndexOfMsgState);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCache)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCache);
        }
        // Same tri-state decode: NULL gives null, 0 gives false and anything else gives true.
        _item.isCache = _tmp == null ? null : _tmp != 0;
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = (byte) _cursor.getShort(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _item.isRead = null;
        } else {
          _item.isRead = (byte) _cursor.getShort(_cursorIndexOfIsRead);
        }
        if (_cursor.isNull(_cursorIndexOfIsSend)) {
          _item.isSend = null;
        } else {
          _item.isSend = (byte) _cursor.getShort(_cursorIndexOfIsSend);
        }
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
        if (_cursor.isNull(_cursorIndexOfMsgFlag)) {
          _item.msgFlag = null;
        } else {
          _item.msgFlag = _cursor.getLong(_cursorIndexOfMsgFlag);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEncrypt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        }
        _item.isEncrypt = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _item.expireDate = null;
        } else {
          _item.expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
        _result.add(_item);
      }
      // Returns an empty list, not null, when no older rows remain.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SubscriptChat getSendMtData(final Long mt) {
    final String _sql = "SELECT * FROM biuo_subscript_chat WHERE msg_flag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mt);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor may hold several rows, but only the first is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final SubscriptChat _result;
      // moveToFirst is false on an empty result, so the method returns null when no row matches or
      // when mt is null.
      if (_cursor.moveToFirst()) {
        _result = new SubscriptChat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _result.msgType = null;
        } else {
          _result.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
        if (_cursor.isNull(_cursorIndexOfMsgState)) {
          _result.msgState = null;
        } else {
          _result.msgState = (byte) _cursor.getShort(_cursorIndexOfMsgState);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCache)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCache);
        }
        _result.isCache = _tmp == null ? null : _tmp != 0;
        _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = (byte) _cursor.getShort(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _result.isRead = null;
        } else {
          _result.isRead = (byte) _cursor.getShort(_cursorIndexOfIsRead);
        }
        if (_cursor.isNull(_cursorIndexOfIsSend)) {
          _result.isSend = null;
        } else {
          _result.isSend = (byte) _cursor.getShort(_cursorIndexOfIsSend);
        }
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
        if (_cursor.isNull(_cursorIndexOfMsgFlag)) {
          _result.msgFlag = null;
        } else {
          _result.msgFlag = _cursor.getLong(_cursorIndexOfMsgFlag);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEncrypt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        }
        _result.isEncrypt = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _result.expireDate = null;
        } else {
          _result.expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
      } else {
        // A null result means no row had this msg_flag. Callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubscriptChat> getSendingData(final String chatId, final byte isSend) {
    final String _sql = "SELECT * FROM biuo_subscript_chat WHERE user_id = ? AND is_send = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isSend);
    __db.assertNotSuspendingTransaction();
    // Runs the same equality filter that getTobeSendData runs, but this method keeps every
    // matching row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final List<SubscriptChat> _result = new ArrayList<SubscriptChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubscriptChat _item;
        _item = new SubscriptChat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item.msgType = null;
        } else {
          _item.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
        if (_cursor.isNull(_cursorIndexOfMsgState)) {
          _item.msgState = null;
        } else {
          _item.msgState = (byte) _cursor.getShort(_cursorIndexOfMsgState);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCache)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCache);
        }
        _item.isCache = _tmp == null ? null : _tmp != 0;
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = (byte) _cursor.getShort(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _item.isRead = null;
        } else {
          _item.isRead = (byte) _cursor.getShort(_cursorIndexOfIsRead);
        }
        if (_cursor.isNull(_cursorIndexOfIsSend)) {
          _item.isSend = null;
        } else {
          // The stored is_send value is narrowed the same way as the other byte columns.
          _item.isSend = (byte) _cursor.getShort(_cursorIndexOfIsSend);
        }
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
        if (_cursor.isNull(_cursorIndexOfMsgFlag)) {
          _item.msgFlag = null;
        } else {
          _item.msgFlag = _cursor.getLong(_cursorIndexOfMsgFlag);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEncrypt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        }
        _item.isEncrypt = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _item.expireDate = null;
        } else {
          _item.expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountByChatId(final String chatId, final byte isRead) {
    // `type == 1` means the same as `type = 1` in SQLite, so rows whose type is NULL are never
    // counted.
    final String _sql = "SELECT COUNT(1) FROM biuo_subscript_chat WHERE user_id = ? AND type == 1 AND is_read = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isRead);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always returns exactly one row, so the else branch is only a fallback. An empty
      // match reads as 0 through getInt.
      if (_cursor.moveToFirst()) {
        // Column 0 holds the COUNT(1) value, the only column in the result.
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
  public int getAllCount(final byte isRead) {
    final String _sql = "SELECT COUNT(1) FROM biuo_subscript_chat WHERE type == 1 AND is_read = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isRead);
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

  @Override
  public SubscriptChat getDataByMid(final String msgId) {
    final String _sql = "SELECT * FROM biuo_subscript_chat WHERE msg_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final SubscriptChat _result;
      // The whole row is mapped only when a first row exists; otherwise the result is null.
      if (_cursor.moveToFirst()) {
        _result = new SubscriptChat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _result.msgType = null;
        } else {
          _result.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
        if (_cursor.isNull(_cursorIndexOfMsgState)) {
          _result.msgState = null;
        } else {
          _result.msgState = (byte) _cursor.getShort(_cursorIndexOfMsgState);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCache)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCache);
        }
        _result.isCache = _tmp == null ? null : _tmp != 0;
        _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = (byte) _cursor.getShort(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _result.isRead = null;
        } else {
          _result.isRead = (byte) _cursor.getShort(_cursorIndexOfIsRead);
        }
        if (_cursor.isNull(_cursorIndexOfIsSend)) {
          _result.isSend = null;
        } else {
          _result.isSend = (byte) _cursor.getShort(_cursorIndexOfIsSend);
        }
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
        if (_cursor.isNull(_cursorIndexOfMsgFlag)) {
          _result.msgFlag = null;
        } else {
          _result.msgFlag = _cursor.getLong(_cursorIndexOfMsgFlag);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEncrypt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        }
        _result.isEncrypt = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _result.expireDate = null;
        } else {
          _result.expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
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

  @Override
  public SubscriptChat getLaseOneData(final String userId) {
    // LIMIT 1 caps the cursor at one row. Ties on create_date are broken in an unspecified order.
    final String _sql = "SELECT * FROM biuo_subscript_chat WHERE user_id = ? ORDER BY create_date DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final SubscriptChat _result;
      if (_cursor.moveToFirst()) {
        _result = new SubscriptChat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _result.msgType = null;
        } else {
          _result.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
        if (_cursor.isNull(_cursorIndexOfMsgState)) {
          _result.msgState = null;
        } else {
          _result.msgState = (byte) _cursor.getShort(_cursorIndexOfMsgState);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCache)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCache);
        }
        _result.isCache = _tmp == null ? null : _tmp != 0;
        _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = (byte) _cursor.getShort(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _result.isRead = null;
        } else {
          _result.isRead = (byte) _cursor.getShort(_cursorIndexOfIsRead);
        }
        if (_cursor.isNull(_cursorIndexOfIsSend)) {
          _result.isSend = null;
        } else {
          _result.isSend = (byte) _cursor.getShort(_cursorIndexOfIsSend);
        }
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _result.sendDate = null;
        } else {
          _result.sendDate = _cursor.getLong(_cursorIndexOfSendDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _result.createDate = null;
        } else {
          // create_date is read as a nullable Long, so a NULL stays null instead of becoming 0.
          _result.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        if (_cursor.isNull(_cursorIndexOfMsgFlag)) {
          _result.msgFlag = null;
        } else {
          _result.msgFlag = _cursor.getLong(_cursorIndexOfMsgFlag);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEncrypt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        }
        _result.isEncrypt = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _result.expireDate = null;
        } else {
          _result.expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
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

  @Override
  public SubscriptChat getTobeSendData(final String chatId, final byte isSend) {
    final String _sql = "SELECT * FROM biuo_subscript_chat WHERE user_id = ? AND is_send = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isSend);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final SubscriptChat _result;
      // With no ORDER BY, the row picked among several equal matches is whichever SQLite yields
      // first.
      if (_cursor.moveToFirst()) {
        _result = new SubscriptChat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _result.msgType = null;
        } else {
          _result.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
        if (_cursor.isNull(_cursorIndexOfMsgState)) {
          _result.msgState = null;
        } else {
          _result.msgState = (byte) _cursor.getShort(_cursorIndexOfMsgState);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCache)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCache);
        }
        _result.isCache = _tmp == null ? null : _tmp != 0;
        _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = (byte) _cursor.getShort(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _result.isRead = null;
        } else {
          _result.isRead = (byte) _cursor.getShort(_cursorIndexOfIsRead);
        }
        if (_cursor.isNull(_cursorIndexOfIsSend)) {
          _result.isSend = null;
        } else {
          _result.isSend = (byte) _cursor.getShort(_cursorIndexOfIsSend);
        }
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
        if (_cursor.isNull(_cursorIndexOfMsgFlag)) {
          _result.msgFlag = null;
        } else {
          _result.msgFlag = _cursor.getLong(_cursorIndexOfMsgFlag);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEncrypt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        }
        // Same decode of is_encrypt: 0 gives false, any other value gives true and NULL gives
        // null.
        _result.isEncrypt = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _result.expireDate = null;
        } else {
          _result.expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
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

  @Override
  public SubscriptChat getLaseEffectiveData(final String userId, final byte isSend) {
    // The filter runs before the sort, so rows whose is_send equals isSend can never be chosen,
    // even when they are newer.
    final String _sql = "SELECT * FROM biuo_subscript_chat WHERE user_id = ? AND is_send != ? ORDER BY create_date DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // isSend fills the != placeholder; passing the value used for pending rows leaves only rows
    // with other send states.
    _statement.bindLong(_argIndex, isSend);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      final SubscriptChat _result;
      if (_cursor.moveToFirst()) {
        _result = new SubscriptChat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _result.msgType = null;
        } else {
          _result.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
        if (_cursor.isNull(_cursorIndexOfMsgState)) {
          _result.msgState = null;
        } else {
          _result.msgState = (byte) _cursor.getShort(_cursorIndexOfMsgState);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCache)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCache);
        }
        _result.isCache = _tmp == null ? null : _tmp != 0;
        _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = (byte) _cursor.getShort(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _result.isRead = null;
        } else {
          _result.isRead = (byte) _cursor.getShort(_cursorIndexOfIsRead);
        }
        if (_cursor.isNull(_cursorIndexOfIsSend)) {
          _result.isSend = null;
        } else {
          _result.isSend = (byte) _cursor.getShort(_cursorIndexOfIsSend);
        }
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
        if (_cursor.isNull(_cursorIndexOfMsgFlag)) {
          _result.msgFlag = null;
        } else {
          _result.msgFlag = _cursor.getLong(_cursorIndexOfMsgFlag);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEncrypt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        }
        _result.isEncrypt = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _result.expireDate = null;
        } else {
          _result.expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen on every path, including the
      // null return.
      _cursor.close();
      _statement.release();
    }
  }
}
