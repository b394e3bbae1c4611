/*
 * Reads and writes SecretLatest rows in the biuo_secret_latest table through one RoomDatabase. The
 * constructor builds one insertion adapter, one update adapter and four shared delete statements,
 * and each write method runs one of them inside its own transaction, which commits only if the
 * statement completes. The read methods bind their arguments into a pooled RoomSQLiteQuery, copy
 * each cursor row column by column into a new SecretLatest, and close the cursor and release the
 * query in finally. The column-to-field mapping is written out in both adapters and in every
 * reader, so a column change has to be repeated in each place with matching bind indexes and
 * cursor lookups.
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

import com.quatano.sdk.db.model.SecretLatest;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SecretLatestDao with blocking calls: every method runs its SQL on the calling thread
 * and returns only after SQLite has answered.
 */
@SuppressWarnings("unchecked")
public final class SecretLatestDao_Impl implements SecretLatestDao {
  /**
   * Shared by both adapters, all four shared statements and every query below; every transaction
   * this class opens is opened on this database.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor; its createQuery supplies the INSERT text and its bind fills
   * the 14 placeholders from one SecretLatest, in column-list order.
   */
  private final EntityInsertionAdapter<SecretLatest> __insertionAdapterOfSecretLatest;

  /**
   * Rewrites every column of the row whose id equals the entity's id; it has one more placeholder
   * than the insert, for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<SecretLatest> __updateAdapterOfSecretLatest;

  /**
   * A SharedSQLiteStatement hands out a compiled statement on acquire, and it must get that
   * statement back through release; each delete method does this in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  /**
   * Bound with a byte security type, which is widened to a long when bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySType;

  /**
   * Needs both placeholders bound, chat id first and security type second, matching their order in
   * the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBycidASType;

  /**
   * Has no placeholders, so deleteAllData binds nothing before executing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public SecretLatestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSecretLatest = new EntityInsertionAdapter<SecretLatest>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that has never been stored (id 0)
        // does not insert the literal key 0. OR ABORT makes a constraint conflict fail the
        // statement and throw, so the row is not written.
        return "INSERT OR ABORT INTO `biuo_secret_latest` (`id`,`chat_id`,`name`,`head_url`,`msg`,`msg_id`,`msg_type`,`unread`,`send_date`,`create_date`,`is_top`,`security_type`,`type`,`isInsert`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecretLatest value) {
        // Placeholder numbers follow the column list in createQuery, with id as 1 and isInsert as
        // 14; reordering either one without the other shifts values into the wrong columns.
        stmt.bindLong(1, value.id);
        if (value.chatId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chatId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.headUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.headUrl);
        }
        if (value.msg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msg);
        }
        // msg_id is read through getMsgId, while the other columns use the public fields directly.
        if (value.getMsgId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMsgId());
        }
        if (value.msgType == null) {
          stmt.bindNull(7);
        } else {
          // msgType is a nullable Byte that is widened to long, so a negative value such as -1 is
          // stored as -1, not 255.
          stmt.bindLong(7, value.msgType);
        }
        // unread is a primitive, so it is always bound and never stored as NULL.
        stmt.bindLong(8, value.unread);
        if (value.sendDate == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.sendDate);
        }
        if (value.createDate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.createDate);
        }
        // isTop has three states, and each one is kept: null becomes SQL NULL, true becomes 1 and
        // false becomes 0.
        final Integer _tmp;
        if (value.isTop == null) {
          _tmp = null;
        } else {
          _tmp = value.isTop ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        // securityType is a primitive byte, so this column always receives a value.
        stmt.bindLong(12, value.securityType);
        if (value.type == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.type);
        }
        // isInsert is a primitive boolean, so it is always written as 1 or 0, never NULL.
        final int _tmp_1;
        _tmp_1 = value.isInsert() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    this.__updateAdapterOfSecretLatest = new EntityDeletionOrUpdateAdapter<SecretLatest>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats id, and the WHERE clause selects by id, so the statement has 15
        // placeholders in all.
        return "UPDATE OR ABORT `biuo_secret_latest` SET `id` = ?,`chat_id` = ?,`name` = ?,`head_url` = ?,`msg` = ?,`msg_id` = ?,`msg_type` = ?,`unread` = ?,`send_date` = ?,`create_date` = ?,`is_top` = ?,`security_type` = ?,`type` = ?,`isInsert` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecretLatest value) {
        // Placeholders 1 to 14 are bound exactly as in the insertion adapter's bind, so the two
        // methods must be changed together.
        stmt.bindLong(1, value.id);
        if (value.chatId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chatId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.headUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.headUrl);
        }
        if (value.msg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msg);
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMsgId());
        }
        if (value.msgType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msgType);
        }
        stmt.bindLong(8, value.unread);
        if (value.sendDate == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.sendDate);
        }
        if (value.createDate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.createDate);
        }
        final Integer _tmp;
        if (value.isTop == null) {
          _tmp = null;
        } else {
          _tmp = value.isTop ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        stmt.bindLong(12, value.securityType);
        if (value.type == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.type);
        }
        final int _tmp_1;
        _tmp_1 = value.isInsert() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // The WHERE id gets the same value as placeholder 1, so the key never changes. If no row
        // has this id, nothing is updated and handle reports 0.
        stmt.bindLong(15, value.id);
      }
    };
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null chat id is bound as NULL, and chat_id = NULL is never true in SQL, so deleting
        // with a null id removes no rows.
        final String _query = "DELETE FROM biuo_secret_latest WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the byte bound by deleteBySType against security_type, for example removing
        // every row whose security_type is 2 when 2 is passed.
        final String _query = "DELETE FROM biuo_secret_latest  WHERE security_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBycidASType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when both the chat id and the security type match; rows with the
        // same chat id but a different type stay.
        final String _query = "DELETE FROM biuo_secret_latest  WHERE chat_id = ?  AND security_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table and its schema.
        final String _query = "DELETE FROM biuo_secret_latest";
        return _query;
      }
    };
  }

  /**
   * Wraps the single INSERT in a transaction and returns the id that insertAndReturnId reports for
   * the new row. If OR ABORT hits a conflict, the exception skips setTransactionSuccessful, and
   * endTransaction in finally rolls the transaction back.
   */
  @Override
  public Long insert(final SecretLatest secretLatest) {
    // Throws if called from inside a suspending (coroutine) transaction, where blocking calls like
    // this one are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfSecretLatest.insertAndReturnId(secretLatest);
      // Marks the transaction to commit. Without this call, endTransaction would roll back the
      // insert even though it succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update touched: 1 when a row with the entity's id exists, 0 when
   * none does. The total starts at 0 and adds the single handle result.
   */
  @Override
  public int update(final SecretLatest secretLatest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds the entity through the update adapter's bind and executes the UPDATE,
      // returning the affected row count.
      _total += __updateAdapterOfSecretLatest.handle(secretLatest);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row with this chat id and returns how many were removed. A null chatID is bound
   * as NULL and therefore matches nothing.
   */
  @Override
  public int deleteByChatId(final String chatID) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins, and it is released only
    // after endTransaction in finally, so it goes back to the shared pool even when execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId.acquire();
    if (chatID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, chatID);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed, or 0 if nothing
      // matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByChatId.release(_stmt);
    }
  }

  /**
   * Deletes all rows with the given security type and returns the count. The same transaction and
   * acquire/release pattern as deleteByChatId applies.
   */
  @Override
  public int deleteBySType(final byte securityType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySType.acquire();
    // The byte parameter is widened to long for binding, so its sign is kept.
    _stmt.bindLong(1, securityType);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySType.release(_stmt);
    }
  }

  /**
   * Deletes only rows that match both chatId and securityType, and returns the count removed. A
   * null chatId matches nothing because chat_id = NULL is never true.
   */
  @Override
  public int deleteBycidASType(final String chatId, final byte securityType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBycidASType.acquire();
    if (chatId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, chatId);
    }
    // Binds placeholder 2. Placeholder 1 must already hold the chat id, because the SQL lists
    // chat_id first.
    _stmt.bindLong(2, securityType);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBycidASType.release(_stmt);
    }
  }

  /**
   * Clears the whole table in one transaction and returns the number of rows that were removed.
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
   * Returns every row, pinned rows first, each group newest send_date first. SQLite sorts NULL
   * below all values, so under DESC the is_top order is 1, then 0, then NULL, and rows without a
   * send_date come last in their group. The result is an empty list, never null, when the table is
   * empty.
   */
  @Override
  public List<SecretLatest> getAll() {
    final String _sql = "SELECT * FROM biuo_secret_latest ORDER BY is_top DESC,send_date DESC ";
    // The second argument is the number of bind arguments, which is zero here because the SQL has
    // no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, without copying it first. null means the query
    // has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. Each lookup throws if SELECT * stops
      // returning that column, for example after a rename.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsert");
      // getCount presizes the list to the number of rows, so adding items does not reallocate it.
      final List<SecretLatest> _result = new ArrayList<SecretLatest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SecretLatest _item;
        _item = new SecretLatest();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.chatId = _cursor.getString(_cursorIndexOfChatId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item.msgType = null;
        } else {
          // The value is read as a short and then narrowed to a byte, so anything outside
          // -128..127 wraps around: 200 stored becomes -56 in the entity.
          _item.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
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
        // Restores the three-state isTop value: NULL gives null, 0 gives false, and any other
        // number, such as 1 or 2, gives true.
        _item.isTop = _tmp == null ? null : _tmp != 0;
        _item.securityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
        _item.type = _cursor.getString(_cursorIndexOfType);
        final boolean _tmp_1;
        // Any nonzero value becomes true, matching the 1/0 the adapters write.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInsert) != 0;
        _item.setInsert(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception, so the cursor is always closed and the pooled query is
      // always returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same ordering and mapping as getAll, limited to rows whose security_type equals the given
   * byte. The result is an empty list when none match.
   */
  @Override
  public List<SecretLatest> getAllBySType(final byte securityType) {
    final String _sql = "SELECT * FROM biuo_secret_latest  WHERE security_type = ? ORDER BY is_top DESC,send_date DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The byte is widened to long for binding. Because one argument was declared in acquire, index
    // 1 is the only valid index.
    _statement.bindLong(_argIndex, securityType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsert");
      final List<SecretLatest> _result = new ArrayList<SecretLatest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SecretLatest _item;
        _item = new SecretLatest();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.chatId = _cursor.getString(_cursorIndexOfChatId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item.msgType = null;
        } else {
          _item.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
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
        // securityType is read without a null check and cast from a short, so a NULL column would
        // give 0 rather than null.
        _item.securityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
        _item.type = _cursor.getString(_cursorIndexOfType);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInsert) != 0;
        _item.setInsert(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters with SQL LIKE using name exactly as passed, so the caller must add any % or _
   * wildcards: "ab%" matches names that start with "ab". SQLite's LIKE ignores case for ASCII
   * letters by default. A null name matches nothing.
   */
  @Override
  public List<SecretLatest> getAllByName(final String name) {
    final String _sql = "SELECT * FROM biuo_secret_latest WHERE name LIKE ? ORDER BY is_top DESC,send_date DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsert");
      final List<SecretLatest> _result = new ArrayList<SecretLatest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SecretLatest _item;
        _item = new SecretLatest();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.chatId = _cursor.getString(_cursorIndexOfChatId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item.msgType = null;
        } else {
          _item.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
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
        // Same byte narrowing as in getAll: a stored security_type outside the byte range wraps
        // around when it is read.
        _item.securityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
        _item.type = _cursor.getString(_cursorIndexOfType);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInsert) != 0;
        _item.setInsert(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one entity for the chat id, or null when no row matches. Because the SQL has no ORDER
   * BY, if several rows share the chat id, which one is returned is not defined.
   */
  @Override
  public SecretLatest getData(final String chatID) {
    final String _sql = "SELECT * FROM biuo_secret_latest WHERE chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsert");
      final SecretLatest _result;
      // Only the first row is mapped; moveToFirst returning false means an empty result, which
      // gives null instead of an exception.
      if(_cursor.moveToFirst()) {
        _result = new SecretLatest();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.chatId = _cursor.getString(_cursorIndexOfChatId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _result.msgType = null;
        } else {
          _result.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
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
        _result.securityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
        _result.type = _cursor.getString(_cursorIndexOfType);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInsert) != 0;
        _result.setInsert(_tmp_1);
      } else {
        // A null result means only that nothing matched the chat id. A null or unmatched chatID
        // both end up here.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the single row for a chat id and security type pair, returning null when none matches
   * or when chatId is null.
   */
  @Override
  public SecretLatest getDataByCidASt(final String chatId, final byte securityType) {
    final String _sql = "SELECT * FROM biuo_secret_latest WHERE chat_id = ?  AND security_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // The second placeholder takes the security type, widened from byte to long. This order must
    // follow the order of the conditions in the SQL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, securityType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsert");
      final SecretLatest _result;
      if(_cursor.moveToFirst()) {
        _result = new SecretLatest();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.chatId = _cursor.getString(_cursorIndexOfChatId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _result.msgType = null;
        } else {
          _result.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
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
        // Fields are filled in the same order and with the same conversions as in getData, so a
        // column change must be applied to both readers.
        _result.securityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
        _result.type = _cursor.getString(_cursorIndexOfType);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInsert) != 0;
        _result.setInsert(_tmp_1);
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
   * Returns the rows of one security type whose type column equals 1. Unlike the other list
   * queries it has no ORDER BY, so the row order is whatever SQLite produces. The adapters write
   * type as a string, and only the literal 1 in the SQL selects rows here.
   */
  @Override
  public List<SecretLatest> getAllGroupBySt(final byte securityType) {
    final String _sql = "SELECT * FROM biuo_secret_latest  WHERE security_type = ?  AND type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // One argument was declared in acquire, so only placeholder 1 exists. The literal 1 for type
    // is fixed in the SQL text, not bound.
    _statement.bindLong(_argIndex, securityType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
      final int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsert");
      final List<SecretLatest> _result = new ArrayList<SecretLatest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SecretLatest _item;
        _item = new SecretLatest();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.chatId = _cursor.getString(_cursorIndexOfChatId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.msg = _cursor.getString(_cursorIndexOfMsg);
        _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item.msgType = null;
        } else {
          _item.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
        }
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
        // isInsert and isTop are decoded here exactly as in the other readers, nonzero meaning
        // true.
        _item.securityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
        _item.type = _cursor.getString(_cursorIndexOfType);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInsert) != 0;
        _item.setInsert(_tmp_1);
        _result.add(_item);
      }
      // Returns an empty list when no rows match, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
