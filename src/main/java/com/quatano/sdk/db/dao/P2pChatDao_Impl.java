/*
 * Stores, changes, deletes and reads chat message rows of the biuo_p2p_chat table, turning each
 * call into one SQL statement against the RoomDatabase passed to the constructor. Write calls
 * reuse statement holders built once in the constructor and run each statement inside a
 * transaction that commits only when the statement finishes. Read calls bind their arguments to a
 * pooled query, walk the cursor and copy all seventeen columns onto new P2pChat objects. Unset
 * boxed numbers are written as NULL and the two Boolean fields as 1 or 0, and reads reverse both
 * conversions. Every call blocks the calling thread until SQLite is done.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatano.sdk.db.model.P2pChat;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method returns a plain value, list or object once its SQL has run. Because the insert
 * binding, the update binding and every read block list the same seventeen columns in the same
 * order, a change to the table's columns has to be made in all of them together or bindings and
 * reads fall out of step.
 */
public final class P2pChatDao_Impl implements P2pChatDao {
  /**
   * Owns the connection, the transactions and the statement pools. Every adapter, statement holder
   * and query in this class goes through it, so they all see the same transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT below on first use and binds one P2pChat to it. Its insertAndReturnId
   * supplies the row id that insert() hands back.
   */
  private final EntityInsertionAdapter<P2pChat> __insertionAdapterOfP2pChat;

  /**
   * Binds all seventeen columns plus the id a second time for the WHERE clause, so one update
   * rewrites every column of the row found by id, not only the fields that changed.
   */
  private final EntityDeletionOrUpdateAdapter<P2pChat> __updateAdapterOfP2pChat;

  /**
   * A SharedSQLiteStatement hands out one cached compiled statement through acquire(). A second
   * acquire made while the first is still out gets a freshly compiled one instead, so each acquire
   * below is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMid;

  /**
   * Backs checkAndModify. The is_send values 1 and 2 are written into its SQL, so only the
   * msg_flag is bound at call time.
   */
  private final SharedSQLiteStatement __preparedStmtOfCheckAndModify;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Backs deleteTobeSendData. It matches is_send exactly, unlike the reads that leave out one
   * is_send value with !=.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTobeSendData;

  /**
   * Only creates the adapters and statement holders. No SQL is compiled here: each createQuery
   * runs when its statement is first acquired, so a typo in one query surfaces only when the
   * method that uses it is first called.
   */
  public P2pChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfP2pChat = new EntityInsertionAdapter<P2pChat>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the parameter numbers used in bind below: 1 is id and 17 is
        // quote_msg. nullif(?, 0) writes an id of 0 as NULL, which leaves SQLite to pick the key
        // when id is the table's integer primary key; any other id is inserted as given. OR ABORT
        // makes a constraint conflict, such as an id already present, throw instead of replacing
        // the existing row.
        return "INSERT OR ABORT INTO `biuo_p2p_chat` (`id`,`msg_id`,`user_id`,`msg`,`msg_type`,`msg_state`,`is_cache`,`local_path`,`type`,`is_read`,`is_send`,`send_date`,`create_date`,`msg_flag`,`is_encrypt`,`expire_date`,`quote_msg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, P2pChat value) {
        // id is bound with no null check and no special case. The nullif in the query is the only
        // place where 0 is treated differently.
        stmt.bindLong(1, value.id);
        // String columns follow one rule. A null field is bound as SQL NULL and anything else as
        // text, so an empty string stays an empty string and is not turned into NULL.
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
        // Boxed numeric fields are unboxed and widened to a 64-bit integer only when they are
        // non-null. A null field stays SQL NULL, not 0, which keeps it distinct from a real 0 for
        // the is_send and is_read filters used later.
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
        // A Boolean is stored as an integer: true becomes 1, false becomes 0 and null becomes
        // NULL. The temporary keeps these three cases apart so that a missing value is not
        // collapsed into false.
        final Integer _tmp;
        if (value.isCache == null) {
          _tmp = null;
        } else {
          _tmp = value.isCache ? 1 : 0;
        }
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
        // sendDate, createDate and expireDate are bound as the raw Long values. Nothing here
        // converts units, so whatever scale the caller uses is what ORDER BY create_date and
        // send_date compare later.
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
        if (value.isEncrypt == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isEncrypt ? 1 : 0;
        }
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
        // Parameter 17 is the last placeholder of the INSERT. Binding fewer or more positions than
        // the query declares fails when the statement runs.
        if (value.getQuoteMsg() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuoteMsg());
        }
      }
    };
    this.__updateAdapterOfP2pChat = new EntityDeletionOrUpdateAdapter<P2pChat>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on id, and the SET list also writes id from the same field. A
        // row keeps its key unless a caller changes P2pChat.id before updating. OR ABORT throws on
        // a constraint conflict instead of silently skipping the row.
        return "UPDATE OR ABORT `biuo_p2p_chat` SET `id` = ?,`msg_id` = ?,`user_id` = ?,`msg` = ?,`msg_type` = ?,`msg_state` = ?,`is_cache` = ?,`local_path` = ?,`type` = ?,`is_read` = ?,`is_send` = ?,`send_date` = ?,`create_date` = ?,`msg_flag` = ?,`is_encrypt` = ?,`expire_date` = ?,`quote_msg` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, P2pChat value) {
        // Parameters 1 to 17 repeat the insert's bindings one for one, including the 1/0/NULL
        // Boolean encoding. Only parameter 18, added at the end, is new.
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
        if (value.isCache == null) {
          _tmp = null;
        } else {
          _tmp = value.isCache ? 1 : 0;
        }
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
        if (value.isEncrypt == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isEncrypt ? 1 : 0;
        }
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
        if (value.getQuoteMsg() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuoteMsg());
        }
        // Parameter 18 feeds WHERE id = ?. An object whose id matches no row changes nothing, and
        // handle() then reports 0.
        stmt.bindLong(18, value.id);
      }
    };
    this.__preparedStmtOfUpdateAllRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new is_read value is parameter 1 and the user id is parameter 2. updateAllRead binds
        // them in exactly this order, so reordering the SQL would swap the two.
        final String _query = "UPDATE biuo_p2p_chat SET is_read = ? WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes a whole conversation. The number of rows removed is returned by deleteByChatId.
        final String _query = "DELETE FROM biuo_p2p_chat WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that shares one msg_flag, whichever user_id it belongs to.
        final String _query = "DELETE FROM biuo_p2p_chat WHERE msg_flag = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows by msg_id. If several rows share one msg_id, all of them go.
        final String _query = "DELETE FROM biuo_p2p_chat WHERE msg_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCheckAndModify = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still at is_send 1 move to 2. Rows at any other value, including NULL, are
        // left as they are. A second call with the same flag therefore changes nothing and returns
        // 0.
        final String _query = "UPDATE biuo_p2p_chat SET is_send = 2 WHERE msg_flag = ? AND is_send = 1 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this clears every row of every conversation in the table.
        final String _query = "DELETE FROM biuo_p2p_chat";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTobeSendData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM biuo_p2p_chat WHERE user_id = ? AND is_send = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one new row and returns its row id. If the id was 0, the returned value is the key
   * SQLite chose. The P2pChat passed in is not changed by this method, so its id field still holds
   * 0 afterwards.
   */
  @Override
  public Long insert(final P2pChat p2pChat) {
    // Room throws IllegalStateException here when the call comes from a coroutine context
    // inherited from a suspending transaction while this thread is outside that transaction. Every
    // method in this class makes the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside its own transaction. When the caller already holds one, this nests
    // inside it, and the change is committed only when the outer transaction commits.
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfP2pChat.insertAndReturnId(p2pChat);
      // Only marking the transaction successful lets endTransaction commit. If insertAndReturnId
      // throws, for example on an OR ABORT conflict, this line is skipped, the finally rolls back
      // and the exception reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites all columns of the row whose id equals p2pChat.id and returns the number of rows
   * changed. That is 1 when the row exists and 0 when it does not, because id selects at most one
   * row when it is the key.
   */
  @Override
  public int update(final P2pChat p2pChat) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle() binds through the update adapter and returns the affected-row count. The sum into
      // _total lets the same pattern serve several entities, though only one is passed here.
      _total +=__updateAdapterOfP2pChat.handle(p2pChat);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets is_read for every row of one conversation, whatever its type, and returns how many rows
   * were touched. The unread counters only look at type 1 rows, so the row count returned here can
   * exceed the change those counters show.
   */
  @Override
  public int updateAllRead(final String chatId, final byte isRead) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins and released only after it
    // ends. This keeps the cached statement reserved for this call for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllRead.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isRead);
    _argIndex = 2;
    // A null chatId binds NULL. user_id = NULL is never true in SQL, so no row changes and 0 is
    // returned instead of an exception.
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing in the finally returns the shared statement even when execution throws. Without
      // it, every later call would have to compile a new statement.
      __preparedStmtOfUpdateAllRead.release(_stmt);
    }
  }

  /**
   * Deletes all messages whose user_id equals chatId and returns how many were removed. The result
   * is 0 for an unknown or null chatId.
   */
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
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByChatId.release(_stmt);
    }
  }

  /**
   * flag is a boxed Long, so null binds NULL, matches nothing and returns 0 rather than failing on
   * unboxing.
   */
  @Override
  public int deleteByMt(final Long flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMt.acquire();
    int _argIndex = 1;
    if (flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, flag);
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

  /**
   * Deletes by msg_id and returns the number of rows removed. That number can be more than 1 if
   * msg_id repeats.
   */
  @Override
  public int deleteByMid(final String msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMid.acquire();
    int _argIndex = 1;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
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

  /**
   * Moves the rows of one msg_flag from is_send 1 to 2 and returns how many moved. A result of 0
   * means no row with that flag was at 1, and a null flag always gives 0.
   */
  @Override
  public int checkAndModify(final Long flag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCheckAndModify.acquire();
    int _argIndex = 1;
    if (flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, flag);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfCheckAndModify.release(_stmt);
    }
  }

  /**
   * Even with no placeholders, the shared statement is acquired and released around the delete so
   * the SQL is compiled once. The return value is the number of rows the table held.
   */
  @Override
  public int deleteAllData() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Deletes the rows of one conversation whose is_send equals the given byte. The byte is widened
   * before binding, so -1 is stored and compared as -1, never as 255.
   */
  @Override
  public int deleteTobeSendData(final String chatId, final byte isSend) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTobeSendData.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    // chatId takes parameter 1 and isSend parameter 2, following the order of the ? marks in the
    // SQL.
    _argIndex = 2;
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

  /**
   * Returns every row of one conversation except those whose is_send equals isSend. There is no
   * ORDER BY, so callers must not rely on the order of the list.
   */
  @Override
  public List<P2pChat> getAllData(final String chatId, final byte isSend) {
    // Rows whose is_send is NULL are left out too, because NULL != x is not true in SQL. A null
    // chatId matches no row and yields an empty list.
    final String _sql = "SELECT * FROM biuo_p2p_chat WHERE user_id = ? AND is_send != ?";
    // Takes a pooled query object sized for two arguments. It goes back to the pool through
    // release() in the finally, after the cursor is closed.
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
    // Runs the query on the calling thread with no cancellation signal. The cursor it returns is
    // owned here and closed in the finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws
      // IllegalArgumentException at this point instead of reading the wrong data.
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      // Sizing the list to the cursor's row count means add() never has to grow it inside the
      // loop. An empty result gives an empty list, never null.
      final List<P2pChat> _result = new ArrayList<P2pChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final P2pChat _item;
        _item = new P2pChat();
        // id is copied with no null check, matching how the insert binds it.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        // Byte fields are checked for NULL first, so a missing value stays null rather than
        // becoming 0. They are then read as short and narrowed, so a stored value outside
        // -128..127 wraps: 200 becomes (byte) 200 = -56.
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
        // This reverses the insert's Boolean encoding: NULL gives null, 0 gives false, and any
        // other integer gives true. A stored 2 therefore reads back as true, just like 1.
        _item.isCache = _tmp == null ? null : _tmp != 0;
        // getString yields null for a NULL column, so string fields need no separate isNull check.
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
        _item.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first and the pooled query released second. Both sit in the finally,
      // so an exception while mapping a row still frees them.
      _statement.release();
    }
  }

  /**
   * Loads the newest page of a conversation, for example when it is first opened.
   */
  @Override
  public List<P2pChat> getDataByIdNull(final String chatId, final byte isSend) {
    // The inner query takes the 15 highest ids whose is_send differs from isSend, and the outer
    // query puts them back in ascending order. With eligible ids 1..40 the result is 26..40,
    // oldest first. With fewer than 15 eligible rows all of them come back.
    final String _sql = "SELECT * FROM ( SELECT * FROM biuo_p2p_chat WHERE user_id = ? AND is_send != ? ORDER BY id DESC  LIMIT 15)  ORDER BY id ";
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final List<P2pChat> _result = new ArrayList<P2pChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final P2pChat _item;
        _item = new P2pChat();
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
        _item.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the page just before an anchor id, in ascending order.
   */
  @Override
  public List<P2pChat> getDataByID(final String chatId, final byte isSend, final long id) {
    // The strict id < ? leaves out the anchor itself. With eligible ids 1..40 and id = 26, the
    // inner query takes 25 down to 11 and the caller receives 11..25. id = 1 gives an empty list,
    // so the first id of the page returned by getDataByIdNull can be passed straight back in.
    final String _sql = "SELECT * FROM ( SELECT * FROM biuo_p2p_chat WHERE user_id = ? AND is_send != ? AND id <  ? ORDER BY id DESC  LIMIT 15)  ORDER BY id ";
    // Three arguments are bound in the order their ? marks appear: chatId, isSend, then id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isSend);
    _argIndex = 3;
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final List<P2pChat> _result = new ArrayList<P2pChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final P2pChat _item;
        _item = new P2pChat();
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
        _item.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads rows with an id above the bound, in ascending order.
   */
  @Override
  public List<P2pChat> getLoadMoreDataByID(final String chatId, final byte isSend, final long id) {
    // The inner query still sorts descending before LIMIT 15, so it keeps the 15 highest ids above
    // the bound, not the 15 that follow it. With eligible ids 1..40, id = 10 returns 26..40, while
    // id = 30 returns 31..40 because only ten rows qualify.
    final String _sql = "SELECT * FROM ( SELECT * FROM biuo_p2p_chat WHERE user_id = ? AND is_send != ? AND id >  ? ORDER BY id DESC  LIMIT 15)  ORDER BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isSend);
    _argIndex = 3;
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final List<P2pChat> _result = new ArrayList<P2pChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final P2pChat _item;
        _item = new P2pChat();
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
        _item.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one row by msg_flag and user_id. Only the first cursor row is mapped. With no ORDER BY,
   * which of several matches comes first is up to SQLite.
   */
  @Override
  public P2pChat getDataByMtAchatId(final Long mt, final String id) {
    // A null mt or null id binds NULL, so the query matches nothing and the method returns null.
    final String _sql = "SELECT * FROM biuo_p2p_chat WHERE msg_flag = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mt);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final P2pChat _result;
      // moveToFirst is false on an empty result. That leads to the null return below rather than
      // an object with default fields.
      if(_cursor.moveToFirst()) {
        _result = new P2pChat();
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
        _result.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of a conversation whose is_send equals the given value exactly. The SQL is
   * the same as getTobeSendData, but this method keeps all matches instead of only the first.
   */
  @Override
  public List<P2pChat> getSendingData(final String chatId, final byte isSend) {
    // There is no ORDER BY, so the list order is whatever SQLite produces. Rows with NULL is_send
    // never match.
    final String _sql = "SELECT * FROM biuo_p2p_chat WHERE user_id = ? AND is_send = ?";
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final List<P2pChat> _result = new ArrayList<P2pChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final P2pChat _item;
        _item = new P2pChat();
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
        _item.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the type 1 rows of one conversation whose is_read equals the argument. Rows of any
   * other type, or with NULL type, are never counted.
   */
  @Override
  public int getCountByChatId(final String chatId, final byte isRead) {
    // == is SQLite's equality operator, the same as =. The literal 1 for type is fixed in the SQL,
    // so only chatId and isRead are bound.
    final String _sql = "SELECT COUNT(1) FROM biuo_p2p_chat WHERE user_id = ? AND type == 1 AND is_read = ?";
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
      // A COUNT query yields exactly one row, so the 0 fallback only covers a cursor that has no
      // row at all. getInt(0) reads the single count column.
      if(_cursor.moveToFirst()) {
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

  /**
   * The same count as getCountByChatId, taken over the whole table. Rows whose user_id is NULL are
   * counted here, though no chatId can reach them through the per-conversation count.
   */
  @Override
  public int getAllCount(final byte isRead) {
    final String _sql = "SELECT COUNT(1) FROM biuo_p2p_chat WHERE type == 1 AND is_read = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isRead);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Fetches a message by msg_id, or returns null when none matches or mid is null. Only the first
   * row is mapped when msg_id repeats.
   */
  @Override
  public P2pChat getDataByMid(final String mid) {
    final String _sql = "SELECT * FROM biuo_p2p_chat WHERE msg_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final P2pChat _result;
      if(_cursor.moveToFirst()) {
        _result = new P2pChat();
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
        _result.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the latest message of a conversation by create_date, whatever its is_send value, or
   * null when the conversation has no rows.
   */
  @Override
  public P2pChat getLaseOneData(final String chatId) {
    // SQLite sorts NULL below every value, so rows with NULL create_date come last in DESC order.
    // Such a row is returned only when no row of the conversation has a date. Ties on create_date
    // are broken however SQLite happens to order them.
    final String _sql = "SELECT * FROM biuo_p2p_chat WHERE user_id = ? ORDER BY create_date DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final P2pChat _result;
      if(_cursor.moveToFirst()) {
        _result = new P2pChat();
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
        _result.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row of a conversation whose is_send equals the given value, or null. With
   * several matches, the row returned is not fixed because the SQL has no ORDER BY.
   */
  @Override
  public P2pChat getTobeSendData(final String chatId, final byte isSend) {
    final String _sql = "SELECT * FROM biuo_p2p_chat WHERE user_id = ? AND is_send = ?";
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final P2pChat _result;
      // Only the first row is read, even if the cursor holds more. getSendingData reads all of
      // them.
      if(_cursor.moveToFirst()) {
        _result = new P2pChat();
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
        _result.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getLaseOneData, but skips rows whose is_send equals the argument. It also skips rows
   * whose is_send is NULL, because the != comparison is not true for them.
   */
  @Override
  public P2pChat getLaseEffectiveData(final String chatId, final byte isSend) {
    // LIMIT 1 after ORDER BY create_date DESC picks the newest remaining row. An empty
    // conversation, or one where every row is filtered out, returns null.
    final String _sql = "SELECT * FROM biuo_p2p_chat WHERE user_id = ? AND is_send != ? ORDER BY create_date DESC LIMIT 1 ";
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final P2pChat _result;
      if(_cursor.moveToFirst()) {
        _result = new P2pChat();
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
        _result.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches the text of one conversation's msg_type 1 rows and returns matches newest send_date
   * first.
   */
  @Override
  public List<P2pChat> getDataByKeyWord(final String chatId, final String keyWord) {
    // keyWord is bound as the whole LIKE pattern, so the caller supplies any % or _ wildcards. The
    // pattern 'abc' finds only msg equal to abc, ignoring ASCII case, while '%abc%' finds msg
    // containing abc. Because the pattern is a bound value, it cannot change the SQL itself.
    final String _sql = "SELECT * FROM biuo_p2p_chat WHERE user_id = ? AND msg like ?  AND msg_type == 1  ORDER BY send_date DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // A null keyWord binds NULL. msg LIKE NULL is never true, so the result is an empty list.
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final List<P2pChat> _result = new ArrayList<P2pChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final P2pChat _item;
        _item = new P2pChat();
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
        _item.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a window of up to 30 rows around an anchor id, oldest create_date first.
   */
  @Override
  public List<P2pChat> getSearchDataByID(final String chatId, final byte isSend, final long id) {
    // Subquery aa takes up to 15 rows with id <= anchor, choosing those with the latest
    // create_date. Subquery bb takes up to 15 rows with id > anchor, choosing those with the
    // earliest create_date. UNION ALL keeps both sets without removing duplicates, and the outer
    // ORDER BY create_date sorts the combined rows. The split uses id while the choice uses
    // create_date, so the window is contiguous only when ids grow with create_date.
    final String _sql = "SELECT * FROM( SELECT * FROM  biuo_p2p_chat WHERE id <= ? AND user_id = ? AND is_send != ? ORDER BY create_date desc  LIMIT  15) aa UNION ALL SELECT * FROM ( SELECT * FROM  biuo_p2p_chat where id > ? AND user_id = ? AND is_send != ? AND is_send != ? ORDER BY create_date   LIMIT  15) bb ORDER BY create_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    // Seven placeholders are bound in SQL order: id, chatId and isSend for aa, then id, chatId,
    // isSend and isSend for bb. Both is_send conditions in bb receive the same value.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, isSend);
    _argIndex = 4;
    _statement.bindLong(_argIndex, id);
    _argIndex = 5;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, isSend);
    _argIndex = 7;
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final List<P2pChat> _result = new ArrayList<P2pChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final P2pChat _item;
        _item = new P2pChat();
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
        _item.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one conversation's rows whose msg_type is in the given list, newest send_date first.
   * Rows with NULL send_date come last.
   */
  @Override
  public List<P2pChat> getDataByTypes(final String chatId, final List<Byte> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM biuo_p2p_chat WHERE user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    // types must not be null, because size() is called on it here. An empty list produces IN (),
    // which SQLite accepts and treats as false, so the result is empty.
    final int _inputSize = types.size();
    // Appends one ? per element, separated by commas. For types [1, 3] the SQL ends with msg_type
    // IN (?,?) ORDER BY send_date DESC.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY send_date DESC ");
    final String _sql = _stringBuilder.toString();
    // One slot for chatId plus one per type. For [1, 3] this is 3, and the loop below must bind
    // exactly that many positions.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // Types are bound from parameter 2 in list order. A null element binds NULL, which never
    // matches inside IN. A repeated element matches the same rows once, because IN does not
    // duplicate rows.
    for (Byte _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final List<P2pChat> _result = new ArrayList<P2pChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final P2pChat _item_1;
        _item_1 = new P2pChat();
        _item_1.id = _cursor.getLong(_cursorIndexOfId);
        _item_1.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
        _item_1.msg = _cursor.getString(_cursorIndexOfMsg);
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item_1.msgType = null;
        } else {
          _item_1.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
        if (_cursor.isNull(_cursorIndexOfMsgState)) {
          _item_1.msgState = null;
        } else {
          _item_1.msgState = (byte) _cursor.getShort(_cursorIndexOfMsgState);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCache)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCache);
        }
        _item_1.isCache = _tmp == null ? null : _tmp != 0;
        _item_1.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item_1.type = null;
        } else {
          _item_1.type = (byte) _cursor.getShort(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _item_1.isRead = null;
        } else {
          _item_1.isRead = (byte) _cursor.getShort(_cursorIndexOfIsRead);
        }
        if (_cursor.isNull(_cursorIndexOfIsSend)) {
          _item_1.isSend = null;
        } else {
          _item_1.isSend = (byte) _cursor.getShort(_cursorIndexOfIsSend);
        }
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _item_1.sendDate = null;
        } else {
          _item_1.sendDate = _cursor.getLong(_cursorIndexOfSendDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _item_1.createDate = null;
        } else {
          _item_1.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        if (_cursor.isNull(_cursorIndexOfMsgFlag)) {
          _item_1.msgFlag = null;
        } else {
          _item_1.msgFlag = _cursor.getLong(_cursorIndexOfMsgFlag);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEncrypt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        }
        _item_1.isEncrypt = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _item_1.expireDate = null;
        } else {
          _item_1.expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
        _item_1.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines the keyword pattern of getDataByKeyWord with the type list of getDataByTypes. Rows
   * must satisfy both, and they are returned newest send_date first.
   */
  @Override
  public List<P2pChat> getDataByKW(final String chatId, final String keyWord,
      final List<Byte> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM biuo_p2p_chat WHERE user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg like ");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND msg_type IN (");
    // As in getDataByTypes, a null list throws here and an empty list yields IN (), so no rows are
    // returned.
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY send_date DESC ");
    final String _sql = _stringBuilder.toString();
    // The pattern takes slot 2, so the types start at 3 and the count is 2 + n. For keyWord '%hi%'
    // and types [1, 2] there are four ? marks: chatId, pattern, 1 and 2.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    // Starting at 3 keeps the type bindings after the pattern. Starting at 2 would overwrite the
    // keyword and leave the last type slot unbound.
    _argIndex = 3;
    for (Byte _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The query text changes with the list length, so it is compiled per call rather than held in
    // a shared statement like the write methods.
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
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final List<P2pChat> _result = new ArrayList<P2pChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final P2pChat _item_1;
        _item_1 = new P2pChat();
        _item_1.id = _cursor.getLong(_cursorIndexOfId);
        _item_1.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
        _item_1.msg = _cursor.getString(_cursorIndexOfMsg);
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item_1.msgType = null;
        } else {
          _item_1.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
        if (_cursor.isNull(_cursorIndexOfMsgState)) {
          _item_1.msgState = null;
        } else {
          _item_1.msgState = (byte) _cursor.getShort(_cursorIndexOfMsgState);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCache)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCache);
        }
        _item_1.isCache = _tmp == null ? null : _tmp != 0;
        _item_1.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item_1.type = null;
        } else {
          _item_1.type = (byte) _cursor.getShort(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _item_1.isRead = null;
        } else {
          _item_1.isRead = (byte) _cursor.getShort(_cursorIndexOfIsRead);
        }
        if (_cursor.isNull(_cursorIndexOfIsSend)) {
          _item_1.isSend = null;
        } else {
          _item_1.isSend = (byte) _cursor.getShort(_cursorIndexOfIsSend);
        }
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _item_1.sendDate = null;
        } else {
          _item_1.sendDate = _cursor.getLong(_cursorIndexOfSendDate);
        }
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _item_1.createDate = null;
        } else {
          _item_1.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        if (_cursor.isNull(_cursorIndexOfMsgFlag)) {
          _item_1.msgFlag = null;
        } else {
          _item_1.msgFlag = _cursor.getLong(_cursorIndexOfMsgFlag);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsEncrypt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        }
        _item_1.isEncrypt = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _item_1.expireDate = null;
        } else {
          _item_1.expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
        _item_1.setQuoteMsg(_cursor.getString(_cursorIndexOfQuoteMsg));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
