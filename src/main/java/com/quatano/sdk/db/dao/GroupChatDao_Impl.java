/*
 * Stores and reads group chat messages in the group chat table, converting between table rows and
 * GroupChat objects for the GroupChatDao interface. Every write goes through the database handed
 * to the constructor and runs inside a transaction that commits only when the statement finishes,
 * so an exception leaves nothing half written. Fixed-SQL writes reuse compiled statements held in
 * fields, while reads and the list-based delete build their SQL per call. Each row-returning read
 * binds its parameters, walks a cursor, copies the nineteen columns of each row into a fresh
 * GroupChat, then closes the cursor and returns the query to Room's pool in a finally block.
 * Single-row reads return null when nothing matches, list reads return a possibly empty list, and
 * count reads return a number.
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

import com.quatano.sdk.db.model.GroupChat;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance wraps one RoomDatabase and keeps only compiled-statement holders, no message data,
 * so every call reads or writes the table directly and sees whatever earlier calls committed.
 */
@SuppressWarnings("unchecked")
public final class GroupChatDao_Impl implements GroupChatDao {
  /**
   * The database that every query and transaction runs on; each write brackets its statement with
   * begin, mark-successful and end on this handle.
   */
  private final RoomDatabase __db;

  /**
   * Turns a GroupChat into the nineteen values of the INSERT built in the constructor; insert()
   * uses it to get back the id SQLite reports for the new row.
   */
  private final EntityInsertionAdapter<GroupChat> __insertionAdapterOfGroupChat;

  /**
   * Binds all nineteen columns and then the id a second time for the WHERE clause; update() uses
   * it to rewrite the single row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<GroupChat> __updateAdapterOfGroupChat;

  /**
   * Sets is_read across one group. A SharedSQLiteStatement keeps one compiled copy that acquire
   * hands out while nobody holds it, so every user has to release it afterwards or later calls
   * fall back to compiling fresh statements.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllRead;

  /**
   * Deletes every row that has a given group_id; deleteByCroupId binds the group and runs it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * Deletes by msg_flag; deleteByMt fills the single placeholder with its Long argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMsgFlag;

  /**
   * Deletes by msg_id; deleteByMid fills the single placeholder with its String argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMsgId;

  /**
   * Moves rows with a given msg_flag from is_send 1 to is_send 2; checkAndModify binds the flag
   * and runs it.
   */
  private final SharedSQLiteStatement __preparedStmtOfCheckAndModify;

  /**
   * Deletes every row in the table, so it takes no parameters at all.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteALLGroupChat;

  /**
   * Deletes the rows of one group that carry a given is_send value; deleteTobeSendData binds both
   * values.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTobeSendData;

  /**
   * Only wraps the database in adapter and statement holders; each holder's createQuery text is
   * compiled when it is first acquired, so building the object does no database work.
   */
  public GroupChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL and bind fills its placeholders in column
    // order, so any change to the column list has to be made in both places with matching
    // positions.
    this.__insertionAdapterOfGroupChat = new EntityInsertionAdapter<GroupChat>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0, the default of an unset long field, to the id column as
        // NULL instead of 0, while any nonzero id is inserted as given. OR ABORT makes a
        // constraint violation abort this statement and throw, which insert() relies on to skip
        // the commit.
        return "INSERT OR ABORT INTO `biuo_group_chat` (`id`,`group_id`,`user_id`,`head_url`,`nick_name`,`msg`,`msg_id`,`msg_type`,`msg_state`,`is_cache`,`local_path`,`is_read`,`is_send`,`send_date`,`create_date`,`msg_flag`,`is_encrypt`,`quote_msg`,`at_array`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChat value) {
        // Placeholder 1 is the id, bound as a plain long because the field is primitive and cannot
        // be null; the 0 case is handled by nullif in the SQL, not here.
        stmt.bindLong(1, value.id);
        // Every nullable column follows the same pattern: a null field is bound as SQL NULL and
        // anything else as text or a long, so a missing value is never stored as the text null or
        // as 0.
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.headUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.headUrl);
        }
        if (value.nickName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nickName);
        }
        if (value.msg == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.msg);
        }
        if (value.msgId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.msgId);
        }
        if (value.msgType == null) {
          stmt.bindNull(8);
        } else {
          // Byte fields widen to long for binding; a msgType of -1, for example, is stored as the
          // integer -1 and reads back as the same byte.
          stmt.bindLong(8, value.msgType);
        }
        if (value.msgState == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.msgState);
        }
        // isCache is a nullable Boolean, so it goes through an Integer first: null stays NULL,
        // true becomes 1 and false becomes 0. The read methods turn any nonzero value back into
        // true.
        final Integer _tmp;
        if (value.isCache == null) {
          _tmp = null;
        } else {
          _tmp = value.isCache ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.localPath == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.localPath);
        }
        if (value.isRead == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.isRead);
        }
        if (value.isSend == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.isSend);
        }
        if (value.sendDate == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.sendDate);
        }
        if (value.createDate == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.createDate);
        }
        if (value.msgFlag == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.msgFlag);
        }
        final int _tmp_1;
        // isEncrypt is a primitive boolean with no null branch, so this column always receives 0
        // or 1 from an insert.
        _tmp_1 = value.isEncrypt ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        // quoteMsg and atArray are reached through their getters, which run once for the null test
        // and once for the bind; the value the getter returns is what gets stored.
        if (value.getQuoteMsg() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQuoteMsg());
        }
        if (value.getAtArray() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAtArray());
        }
      }
    };
    // Update adapter: the same nineteen bindings as the insert, in the same order, followed by the
    // id for the WHERE clause.
    this.__updateAdapterOfGroupChat = new EntityDeletionOrUpdateAdapter<GroupChat>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone and overwrites every column, the id included with its own value, so
        // a field left null on the passed object clears that column instead of keeping the stored
        // value. OR ABORT turns a constraint violation into an exception.
        return "UPDATE OR ABORT `biuo_group_chat` SET `id` = ?,`group_id` = ?,`user_id` = ?,`head_url` = ?,`nick_name` = ?,`msg` = ?,`msg_id` = ?,`msg_type` = ?,`msg_state` = ?,`is_cache` = ?,`local_path` = ?,`is_read` = ?,`is_send` = ?,`send_date` = ?,`create_date` = ?,`msg_flag` = ?,`is_encrypt` = ?,`quote_msg` = ?,`at_array` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChat value) {
        stmt.bindLong(1, value.id);
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.headUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.headUrl);
        }
        if (value.nickName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nickName);
        }
        if (value.msg == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.msg);
        }
        if (value.msgId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.msgId);
        }
        if (value.msgType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.msgType);
        }
        if (value.msgState == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.msgState);
        }
        final Integer _tmp;
        if (value.isCache == null) {
          _tmp = null;
        } else {
          _tmp = value.isCache ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.localPath == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.localPath);
        }
        if (value.isRead == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.isRead);
        }
        if (value.isSend == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.isSend);
        }
        if (value.sendDate == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.sendDate);
        }
        if (value.createDate == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.createDate);
        }
        if (value.msgFlag == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.msgFlag);
        }
        final int _tmp_1;
        _tmp_1 = value.isEncrypt ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getQuoteMsg() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQuoteMsg());
        }
        if (value.getAtArray() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAtArray());
        }
        // Placeholder 20 is the WHERE id; because placeholder 1 carries the same value, the row
        // keeps its key. When no row has this id nothing changes and handle reports 0.
        stmt.bindLong(20, value.id);
      }
    };
    // These shared statements all have fixed SQL text, so one compiled statement per query can be
    // reused across calls and only the bound values change between them.
    this.__preparedStmtOfUpdateAllRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // is_read comes first and group_id second; updateAllRead binds them in that order, so
        // swapping the two conditions here would require swapping the binds too.
        final String _query = "UPDATE biuo_group_chat SET is_read = ? WHERE group_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM biuo_group_chat WHERE group_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMsgFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM biuo_group_chat WHERE msg_flag = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM biuo_group_chat WHERE msg_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCheckAndModify = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose is_send is currently 1 change; rows holding any other value, NULL
        // included, are left alone. Running it twice for the same msg_flag changes nothing the
        // second time, because the first run leaves no matching row with is_send 1.
        final String _query = "UPDATE biuo_group_chat SET is_send = 2 WHERE msg_flag = ? AND is_send = 1 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteALLGroupChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row goes, whatever group or user it belongs to.
        final String _query = "DELETE FROM biuo_group_chat";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTobeSendData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so a row of the group with a different is_send, or a row with
        // the matching is_send in another group, survives.
        final String _query = "DELETE FROM biuo_group_chat WHERE group_id = ? AND is_send = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one message inside its own transaction and returns the id SQLite reports for the new
   * row.
   */
  @Override
  public Long insert(final GroupChat groupChat) {
    // Room's guard for blocking calls: it throws IllegalStateException when this runs in a
    // coroutine context inherited from a suspending transaction while no transaction is active on
    // the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws here, which skips setTransactionSuccessful, so endTransaction
      // rolls the insert back and the exception reaches the caller.
      final Long _result = __insertionAdapterOfGroupChat.insertAndReturnId(groupChat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exception path; the transaction commits only if it was
      // marked successful above.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that has groupChat's id and returns the number of rows changed: 1 when
   * the id exists, 0 when it does not.
   */
  @Override
  public int update(final GroupChat groupChat) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE; the running total starts at 0 and receives
      // this one result.
      _total +=__updateAdapterOfGroupChat.handle(groupChat);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets is_read to the given byte on every row of the group and returns how many rows the WHERE
   * matched, which includes rows that already held that value.
   */
  @Override
  public int updateAllRead(final String groupId, final byte isRead) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; values left bound by an earlier call do not
    // leak into this one, because both placeholders are bound again before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllRead.acquire();
    int _argIndex = 1;
    // Placeholder 1 is is_read and 2 is group_id, in the order they appear in the SQL; the byte
    // widens to long, so an isRead of 1 is bound as 1L.
    _stmt.bindLong(_argIndex, isRead);
    _argIndex = 2;
    // A null groupId is bound as NULL. group_id = NULL is never true in SQL, so the update then
    // touches no rows and returns 0.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction has ended, even when execution threw, so the next caller
      // can reuse the compiled statement rather than compile another.
      __preparedStmtOfUpdateAllRead.release(_stmt);
    }
  }

  /**
   * Deletes every message of one group in a transaction and returns how many rows were removed;
   * the result is 0 when the group has none or groupId is null.
   */
  @Override
  public int deleteByCroupId(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupId.release(_stmt);
    }
  }

  /**
   * Deletes the rows whose msg_flag equals mt and returns the number removed; a null mt matches
   * nothing, because msg_flag = NULL is never true.
   */
  @Override
  public int deleteByMt(final Long mt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMsgFlag.acquire();
    int _argIndex = 1;
    if (mt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The Long is unboxed only in this branch, after the null test, so a null mt never causes a
      // NullPointerException.
      _stmt.bindLong(_argIndex, mt);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMsgFlag.release(_stmt);
    }
  }

  /**
   * Deletes every row carrying this msg_id, so if several rows share one all of them go at once;
   * the return value is the number removed.
   */
  @Override
  public int deleteByMid(final String msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMsgId.acquire();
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
      __preparedStmtOfDeleteByMsgId.release(_stmt);
    }
  }

  /**
   * Returns how many rows with this msg_flag were switched from is_send 1 to 2; a result of 0
   * means that no row with that flag had is_send 1 at the time of the call.
   */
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
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfCheckAndModify.release(_stmt);
    }
  }

  /**
   * Clears the whole table inside one transaction and returns the number of rows deleted.
   */
  @Override
  public int deleteALLGroupChat() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALLGroupChat.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteALLGroupChat.release(_stmt);
    }
  }

  /**
   * Deletes the group's rows whose is_send equals the given byte. The list reads such as
   * getAllData exclude a value with !=, while this method matches it with =, so both can be called
   * with the same value to cover opposite sets of rows.
   */
  @Override
  public int deleteTobeSendData(final String groupId, final byte is_send) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTobeSendData.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    // Placeholder 2 is is_send, since groupId already took 1, matching the order of the WHERE
    // clause.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, is_send);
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
   * Returns every row of the group whose is_send differs from the given value. Rows with a NULL
   * is_send are left out as well, because NULL != x is not true, and with no ORDER BY the list
   * order is whatever SQLite yields.
   */
  @Override
  public List<GroupChat> getAllData(final String groupId, final byte is_send) {
    final String _sql = "SELECT * FROM biuo_group_chat WHERE group_id = ? AND is_send != ?";
    // The pooled query object is acquired with the number of placeholders; 2 here has to match the
    // two ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, is_send);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as SQLite returns it without copying it, and null passes no
    // cancellation signal; the cursor is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw, so a renamed column fails here instead of producing wrong
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      // The list is sized from the cursor's row count before the loop; an empty result gives an
      // empty list, never null.
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChat _item;
        _item = new GroupChat();
        // id is read without a null check because the field is a primitive long; this is the value
        // the paging methods take as their bound.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item.msgType = null;
        } else {
          // Byte columns are read as short and then narrowed, so a stored value outside -128..127
          // wraps, for example 200 becomes -56. The isNull check keeps a NULL column apart from a
          // stored 0.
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
        // isCache is three-valued: NULL stays null, 0 gives false and any other number gives true,
        // so a stored 2 reads back as true.
        _item.isCache = _tmp == null ? null : _tmp != 0;
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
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
          // Dates stay boxed: a NULL send_date becomes null rather than 0, so a missing date can
          // be told apart from a stored 0.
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        // isEncrypt has no isNull check because the field is a primitive boolean; any nonzero
        // stored number reads back as true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _item.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _item.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _item.setAtArray(_tmpAtArray);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // release hands the query object back to Room's pool; it runs after close, so the cursor is
      // finished before the object can be reused.
      _statement.release();
    }
  }

  /**
   * Loads the newest page of a group: the 15 rows with the highest ids whose is_send differs from
   * the argument, returned oldest first.
   */
  @Override
  public List<GroupChat> getDataByIdNull(final String groupId, final byte is_send) {
    // The inner query takes the top 15 ids in descending order and the outer query flips them to
    // ascending. With ids 1 to 40 the inner query yields 40 down to 26 and the method returns
    // 26..40; a group with only 6 matching rows returns all 6.
    final String _sql = "SELECT * FROM ( SELECT * FROM biuo_group_chat WHERE group_id = ? AND is_send != ? ORDER BY id DESC  LIMIT 15)  ORDER BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, is_send);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      // The list keeps the outer ORDER BY id, so its first element has the smallest id of the
      // page, and passing that id to getDataByID fetches the page just before it.
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChat _item;
        // Each row gets a new GroupChat, so the returned objects share no state with each other or
        // with the cursor once it is closed.
        _item = new GroupChat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        // The same three-way mapping as in getAllData: a NULL is_cache stays null instead of
        // becoming false.
        _item.isCache = _tmp == null ? null : _tmp != 0;
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _item.isRead = null;
        } else {
          // is_read also comes back as a nullable Byte, so a NULL column stays null here rather
          // than becoming 0, which matters when comparing against the byte the counting methods
          // filter on.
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _item.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _item.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _item.setAtArray(_tmpAtArray);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the page just older than a given id: up to 15 rows of the group below that id, with the
   * is_send value excluded, returned in ascending id order.
   */
  @Override
  public List<GroupChat> getDataByID(final String groupId, final byte is_send, final long id) {
    // With ids 1 to 40 and id 26, the inner query picks 25 down to 11 and the method returns
    // 11..25. With id 5 only ids 1 to 4 qualify, so 4 rows come back, and an id of 1 or less gives
    // an empty list.
    final String _sql = "SELECT * FROM ( SELECT * FROM biuo_group_chat WHERE group_id = ? AND is_send != ? AND id <  ? ORDER BY id DESC  LIMIT 15)  ORDER BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, is_send);
    _argIndex = 3;
    // Placeholder 3 is an exclusive upper bound: the row with exactly this id is not returned, so
    // consecutive pages never share a row.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChat _item;
        _item = new GroupChat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _item.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _item.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _item.setAtArray(_tmpAtArray);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows of the group whose ids are above the given one, with the is_send value excluded,
   * at most 15 of them and in ascending id order.
   */
  @Override
  public List<GroupChat> getLoadMoreDataByID(final String groupId, final byte is_send,
      final long id) {
    // Only the comparison differs from getDataByID; the inner ORDER BY id DESC still keeps the 15
    // highest ids above the bound. With ids 1 to 40 and id 10 the result is 26..40 rather than
    // 11..25; with id 30 it is 31..40.
    final String _sql = "SELECT * FROM ( SELECT * FROM biuo_group_chat WHERE group_id = ? AND is_send != ? AND id >  ? ORDER BY id DESC  LIMIT 15)  ORDER BY id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, is_send);
    _argIndex = 3;
    // The id takes the last placeholder, after groupId and is_send, following the order of the
    // conditions in the inner query.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChat _item;
        _item = new GroupChat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _item.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _item.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _item.setAtArray(_tmpAtArray);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a row of the group with the given msg_flag. With several matches, whichever row the
   * cursor yields first is returned, since there is no ORDER BY; with none the result is null.
   */
  @Override
  public GroupChat getDataByMtAGid(final Long mt, final String groupId) {
    final String _sql = "SELECT * FROM biuo_group_chat WHERE msg_flag = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null mt or a null groupId is bound as NULL, which matches no row, so the method then
    // returns null instead of throwing.
    if (mt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mt);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final GroupChat _result;
      // Only the first cursor row is mapped; moveToFirst returns false on an empty result, which
      // leads to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new GroupChat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
          // createDate is the column that the latest-row methods sort on; here it is only copied,
          // with NULL kept as null.
          _result.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        if (_cursor.isNull(_cursorIndexOfMsgFlag)) {
          _result.msgFlag = null;
        } else {
          _result.msgFlag = _cursor.getLong(_cursorIndexOfMsgFlag);
        }
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _result.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _result.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _result.setAtArray(_tmpAtArray);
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
   * Lists one user's rows in one group whose is_send equals the given value exactly; with no ORDER
   * BY the list order is not fixed.
   */
  @Override
  public List<GroupChat> getSendingData(final String userId, final String groupId,
      final byte is_send) {
    final String _sql = "SELECT * FROM biuo_group_chat WHERE user_id = ? AND group_id = ? AND is_send = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    // is_send is bound last, as placeholder 3, after user_id and group_id, matching the order of
    // the WHERE clause.
    _statement.bindLong(_argIndex, is_send);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      // Even when no row matches, the method returns an empty list, so callers can iterate the
      // result without a null check.
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChat _item;
        _item = new GroupChat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _item.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _item.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _item.setAtArray(_tmpAtArray);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows in a group with the given is_read that were written by users other than userId.
   * Rows with a NULL user_id are not counted, because NULL != x is not true, and a null userId
   * makes every row fail the test, so the count is 0.
   */
  @Override
  public int getCountByGroupId(final String userId, final String groupId, final byte isRead) {
    final String _sql = "SELECT COUNT(1) FROM biuo_group_chat WHERE user_id != ? AND group_id = ? AND is_read = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    // is_read is placeholder 3, after the user and group placeholders; the byte widens to long for
    // binding.
    _statement.bindLong(_argIndex, isRead);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields exactly one row, so the else branch is only a fallback; column 0 of
      // that row holds the count.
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
   * The same count as getCountByGroupId but across all groups: rows not written by userId with the
   * given is_read. With three matching rows in one group and two in another, the result is 5.
   */
  @Override
  public int getAllCount(final String userId, final byte isRead) {
    final String _sql = "SELECT COUNT(1) FROM biuo_group_chat WHERE user_id != ? AND is_read = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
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
   * Returns the row with this msg_id, or null when there is none; if several rows share the
   * msg_id, whichever the cursor yields first is used.
   */
  @Override
  public GroupChat getRecordByMid(final String mId) {
    final String _sql = "SELECT * FROM biuo_group_chat WHERE msg_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final GroupChat _result;
      // Fields are filled from the first row only; any further rows are never read and are
      // discarded when the cursor closes.
      if(_cursor.moveToFirst()) {
        _result = new GroupChat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _result.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _result.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _result.setAtArray(_tmpAtArray);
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
   * Lists every row written by userId in any group, with no ordering and no page limit, so the
   * list grows with that user's whole history in the table.
   */
  @Override
  public List<GroupChat> getAllDataByUserId(final String userId) {
    final String _sql = "SELECT * FROM biuo_group_chat WHERE user_id = ?";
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
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChat _item;
        _item = new GroupChat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _item.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _item.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _item.setAtArray(_tmpAtArray);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row of the group with the greatest create_date, or null for an empty group or a
   * null groupId.
   */
  @Override
  public GroupChat getLaseOneData(final String groupId) {
    // SQLite sorts NULL below every value, so under DESC a row with a NULL create_date is picked
    // only when no dated row exists; between two rows with the same create_date the query does not
    // fix which one wins.
    final String _sql = "SELECT * FROM biuo_group_chat WHERE group_id = ? ORDER BY create_date DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      // _result is final and assigned in exactly one branch, so the method returns either a fully
      // mapped object or null, never a half-filled one.
      final GroupChat _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupChat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _result.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _result.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _result.setAtArray(_tmpAtArray);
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
   * Returns one row of the group whose is_send equals the given value, or null. Without an ORDER
   * BY it is not fixed which of several matches comes back; deleteTobeSendData removes this same
   * set of rows.
   */
  @Override
  public GroupChat getTobeSendData(final String groupId, final byte is_send) {
    final String _sql = "SELECT * FROM biuo_group_chat WHERE group_id = ? AND is_send = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, is_send);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final GroupChat _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupChat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _result.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _result.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _result.setAtArray(_tmpAtArray);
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
   * Returns the latest row of the group by create_date among those whose is_send differs from the
   * value, or null. It combines the filter of getAllData with the ordering of getLaseOneData.
   */
  @Override
  public GroupChat getLaseEffectiveData(final String groupId, final byte is_send) {
    final String _sql = "SELECT * FROM biuo_group_chat WHERE group_id = ? AND is_send != ? ORDER BY create_date DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    // is_send is bound as a long after groupId; a row whose is_send is NULL fails the != test and
    // is never returned here.
    _statement.bindLong(_argIndex, is_send);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final GroupChat _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupChat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _result.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _result.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _result.setAtArray(_tmpAtArray);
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
   * Returns the latest row by create_date in the group whose msg_type is one of msgTypes, or null.
   * The SQL is assembled at call time because the IN list needs one placeholder per array element.
   */
  @Override
  public GroupChat getLaseOneTeamData(final String groupId, final Byte[] msgTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM biuo_group_chat WHERE group_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    // msgTypes.length is read without a null check, so a null array throws NullPointerException
    // before any query runs.
    final int _inputSize = msgTypes.length;
    // appendPlaceholders writes one ? per element, separated by commas; for three types the clause
    // becomes msg_type IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY create_date DESC LIMIT 1 ");
    final String _sql = _stringBuilder.toString();
    // One placeholder for group_id plus one per type, so three types need 1 + 3 = 4; this total
    // has to match the SQL passed to acquire.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    // Types bind from placeholder 2 upward in array order. A null element is bound as NULL, which
    // no msg_type equals under IN, so it adds no matches.
    for (Byte _item : msgTypes) {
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
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final GroupChat _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupChat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _result.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _result.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _result.setAtArray(_tmpAtArray);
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
   * Counts rows in the group with the given is_read whose msg_type is one of msgTypes; unlike
   * getCountByGroupId it does not exclude any user.
   */
  @Override
  public int getTeamCountByGroupId(final String groupId, final byte isRead,
      final Byte[] msgTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(1) FROM biuo_group_chat WHERE group_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_read = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // group_id and is_read take placeholders 1 and 2, so the types start at 3; for two types the
    // total is 2 + 2 = 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isRead);
    _argIndex = 3;
    // The loop advances the index after each element, so after n types it points one past the last
    // placeholder the list used.
    for (Byte _item : msgTypes) {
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
   * Counts rows with the given is_read and a msg_type in msgTypes, limited by the trailing
   * group_id placeholder, which receives the userId argument.
   */
  @Override
  public int getTeamAllCount(final byte isRead, final Byte[] msgTypes, final String userId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(1) FROM biuo_group_chat WHERE is_read = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND group_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The last placeholder follows the list, so its position depends on the list size: with three
    // types, is_read is 1, the types take 2 to 4 and the trailing value is 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isRead);
    _argIndex = 2;
    for (Byte _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is recomputed from the size instead of taken from the loop counter; both give the
    // same number, 1 + size + 1.
    _argIndex = 1 + _inputSize + 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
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
   * Returns up to 15 rows of the group with a msg_type in msgTypes, highest ids first. Unlike
   * getDataByIdNull there is no outer query, so the list stays in descending id order, and no
   * is_send filter applies.
   */
  @Override
  public List<GroupChat> getTeamDataByIdNull(final String groupId, final Byte[] msgTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(" SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM biuo_group_chat WHERE group_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id DESC  LIMIT 15");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    for (Byte _item : msgTypes) {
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
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      // Index 0 holds the row with the highest id and the last index the lowest; that last id is
      // the bound getTeamDataByID takes for the next page.
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChat _item_1;
        _item_1 = new GroupChat();
        _item_1.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item_1.setGroupId(_tmpGroupId);
        _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
        _item_1.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item_1.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item_1.msg = _cursor.getString(_cursorIndexOfMsg);
        _item_1.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        // Each fresh GroupChat receives its own mapped values; nothing carries over from the
        // previous row, because a new object is built on every pass.
        _item_1.isCache = _tmp == null ? null : _tmp != 0;
        _item_1.localPath = _cursor.getString(_cursorIndexOfLocalPath);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _item_1.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _item_1.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _item_1.setAtArray(_tmpAtArray);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 15 rows of the group with a msg_type in msgTypes and an id below the given one,
   * in descending id order.
   */
  @Override
  public List<GroupChat> getTeamDataByID(final String groupId, final Byte[] msgTypes,
      final long id) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM biuo_group_chat WHERE group_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND id <  ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY id DESC  LIMIT 15");
    final String _sql = _stringBuilder.toString();
    // Placeholders run group_id, then one per type, then the id bound. With two types and id 50,
    // the group takes 1, the types 2 and 3, the id 4, and rows from 49 downward qualify.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    for (Byte _item : msgTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Resetting the index from the size keeps the id on the final placeholder whatever number of
    // types was passed.
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChat _item_1;
        _item_1 = new GroupChat();
        _item_1.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item_1.setGroupId(_tmpGroupId);
        _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
        _item_1.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item_1.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item_1.msg = _cursor.getString(_cursorIndexOfMsg);
        _item_1.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _item_1.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _item_1.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _item_1.setAtArray(_tmpAtArray);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the most recent row by create_date across all groups whose msg_type is in msgTypes, or
   * null; no group or is_send filter applies.
   */
  @Override
  public GroupChat getTeamLaseEffectiveData(final Byte[] msgTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM biuo_group_chat WHERE msg_type IN (");
    final int _inputSize = msgTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY create_date DESC LIMIT 1 ");
    final String _sql = _stringBuilder.toString();
    // The list is the only parameter, so the count is just its size and binding starts at
    // placeholder 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Byte _item : msgTypes) {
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
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final GroupChat _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupChat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _result.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _result.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _result.setAtArray(_tmpAtArray);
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
   * Returns up to 15 rows with the highest ids whose group_id equals the userId argument, highest
   * id first, with no is_send or type filter.
   */
  @Override
  public List<GroupChat> getSysDataByIdNull(final String userId) {
    final String _sql = " SELECT * FROM biuo_group_chat WHERE group_id = ? ORDER BY id DESC  LIMIT 15";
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
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChat _item;
        _item = new GroupChat();
        // The first row's id is the largest of the page; passing the last element's id to
        // getSysDataByID continues with older rows.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _item.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _item.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _item.setAtArray(_tmpAtArray);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the next page for getSysDataByIdNull: up to 15 rows of the group with ids below id, in
   * descending order. After a page of 40..26, passing 26 yields 25..11.
   */
  @Override
  public List<GroupChat> getSysDataByID(final String groupId, final long id) {
    final String _sql = "SELECT * FROM biuo_group_chat WHERE group_id = ? AND id <  ? ORDER BY id DESC  LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    // The id is an exclusive bound bound as placeholder 2, so the row at exactly that id, already
    // shown on the previous page, is not repeated.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChat _item;
        _item = new GroupChat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _item.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _item.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _item.setAtArray(_tmpAtArray);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches one group's rows whose msg matches kw under SQL LIKE and whose msg_type is listed,
   * newest send_date first, with no row limit.
   */
  @Override
  public List<GroupChat> getDataByKW(final String groupId, final String kw,
      final List<Byte> msgTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM biuo_group_chat WHERE group_id = ");
    _stringBuilder.append("?");
    // kw is used as the LIKE pattern itself and nothing adds wildcards, so a plain word matches
    // only a msg equal to it, ignoring ASCII case under SQLite's default LIKE; a substring search
    // needs the caller to pass something like %hello%.
    _stringBuilder.append(" AND msg like ");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND msg_type IN (");
    // msgTypes is a List here, so size() takes the place of length; a null list throws before the
    // query is built.
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Under DESC, rows with a NULL send_date sort after every dated row.
    _stringBuilder.append(") ORDER BY send_date DESC ");
    final String _sql = _stringBuilder.toString();
    // group_id and the keyword fill placeholders 1 and 2, so the types begin at 3; for four types
    // the count is 2 + 4 = 6.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    // A null kw is bound as NULL, and msg LIKE NULL is never true, so the search then returns an
    // empty list.
    if (kw == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kw);
    }
    _argIndex = 3;
    for (Byte _item : msgTypes) {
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
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChat _item;
        _item = new GroupChat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _item.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _item.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _item.setAtArray(_tmpAtArray);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every row of the group whose msg_type is in msgTypes, newest send_date first and
   * unpaged; it is the same query as getDataByKW without the keyword test.
   */
  @Override
  public List<GroupChat> getDataByTypes(final String groupId, final List<Byte> msgTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM biuo_group_chat WHERE group_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY send_date DESC ");
    final String _sql = _stringBuilder.toString();
    // Only group_id precedes the list here, so the types bind from placeholder 2 and the total is
    // 1 + size.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    for (Byte _item : msgTypes) {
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
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChat _item_1;
        _item_1 = new GroupChat();
        _item_1.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item_1.setGroupId(_tmpGroupId);
        _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
        _item_1.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item_1.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item_1.msg = _cursor.getString(_cursorIndexOfMsg);
        _item_1.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _item_1.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _item_1.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _item_1.setAtArray(_tmpAtArray);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a window around one row: up to 15 rows at or before id and up to 15 after it, all in
   * the group and excluding the is_send value, merged and sorted by create_date, so at most 30
   * rows come back.
   */
  @Override
  public List<GroupChat> getSearchDataByID(final String groupId, final byte is_send,
      final long id) {
    // Part aa takes id <= ? ordered by create_date descending, so the row at that id can be
    // included along with the most recently created older ids; part bb takes id > ? ordered by
    // create_date ascending. UNION ALL keeps both parts without deduplicating, and the two id
    // ranges cannot overlap anyway.
    final String _sql = "SELECT * FROM( SELECT * FROM  biuo_group_chat WHERE id <= ? AND group_id = ? AND is_send != ? ORDER BY create_date DESC  LIMIT  15) aa UNION ALL SELECT * FROM ( SELECT * FROM  biuo_group_chat where id > ? AND group_id = ? AND is_send != ? AND is_send != ? ORDER BY create_date   LIMIT  15) bb ORDER BY create_date";
    // Seven placeholders because each part binds its own values: id, group and is_send for aa,
    // then id, group and two is_send values for bb.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // Binding follows the order of the text, so the id leads here, unlike the other paging queries
    // where group_id comes first.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, is_send);
    _argIndex = 4;
    _statement.bindLong(_argIndex, id);
    _argIndex = 5;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, is_send);
    _argIndex = 7;
    _statement.bindLong(_argIndex, is_send);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      // The final ORDER BY create_date applies to the merged rows, so older rows from aa and newer
      // rows from bb end up in one ascending sequence.
      final List<GroupChat> _result = new ArrayList<GroupChat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChat _item;
        _item = new GroupChat();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _item.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _item.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _item.setAtArray(_tmpAtArray);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the latest row by create_date in the group with the given is_read and a non-NULL
   * at_array, or null when there is none.
   */
  @Override
  public GroupChat getUnReadAitData(final String groupId, final byte is_read) {
    // at_array is not null is tested in SQL, so rows stored with a null atArray are skipped
    // whatever their is_read value.
    final String _sql = "SELECT * FROM biuo_group_chat WHERE group_id = ? AND is_read = ? AND at_array is not null ORDER BY create_date DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, is_read);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfIsCache = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cache");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
      final int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
      final int _cursorIndexOfQuoteMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
      final int _cursorIndexOfAtArray = CursorUtil.getColumnIndexOrThrow(_cursor, "at_array");
      final GroupChat _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupChat();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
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
        final boolean _tmpIsEncrypt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEncrypt);
        _tmpIsEncrypt = _tmp_1 != 0;
        _result.isEncrypt = _tmpIsEncrypt;
        final String _tmpQuoteMsg;
        _tmpQuoteMsg = _cursor.getString(_cursorIndexOfQuoteMsg);
        _result.setQuoteMsg(_tmpQuoteMsg);
        final String _tmpAtArray;
        _tmpAtArray = _cursor.getString(_cursorIndexOfAtArray);
        _result.setAtArray(_tmpAtArray);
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
   * Deletes the group's rows whose msg_type is listed and returns the number removed; it compiles
   * a new statement on every call, because the SQL text changes with the array length.
   */
  @Override
  public int deleteTeamData(final String groupId, final Byte[] msgTypes) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM biuo_group_chat WHERE group_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND msg_type IN (");
    final int _inputSize = msgTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement gives a statement owned by this call rather than a shared one, so it is
    // closed in the finally block instead of being released.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // group_id is placeholder 1 and the types follow from 2, as in the other methods that take an
    // IN list.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    for (Byte _item : msgTypes) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The delete runs in a transaction like the fixed-SQL deletes; an exception skips
      // setTransactionSuccessful, so the delete is rolled back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // An exception thrown by close is swallowed, so it cannot replace the returned count or an
      // exception already on its way out of the delete.
      try {
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }
}
