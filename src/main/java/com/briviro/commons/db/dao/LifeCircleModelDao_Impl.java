/*
 * Maps LifeCircleModel objects to rows of the life_circle table and back, using Room's adapters
 * and SQLite. Each write method opens its own transaction on the shared RoomDatabase and binds the
 * model's seventeen fields in one fixed column order, through one of three statement adapters or a
 * reusable delete statement. Each read method runs a SELECT, looks up every column index by name
 * once, then copies each row into a new model. On the way, NULL columns become null fields and the
 * is_local integer becomes a Boolean. Cursors and statements are closed or handed back in finally
 * blocks, so they are freed even when a query throws.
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

import com.briviro.commons.db.model.LifeCircleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LifeCircleModelDao against the single RoomDatabase given to the constructor. Every
 * adapter and shared statement is built once there and reused by each later call, so the instance
 * holds no per-call state of its own.
 */
public final class LifeCircleModelDao_Impl implements LifeCircleModelDao {
  /**
   * Database that every statement runs on; each write method also begins and ends its transaction
   * here.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter used by inserts(list); its OR REPLACE clause makes a clash on a unique or
   * primary key overwrite the stored row instead of failing.
   */
  private final EntityInsertionAdapter<LifeCircleModel> __insertionAdapterOfLifeCircleModel;

  /**
   * Insert adapter used by insert(model); its OR ABORT clause makes a key clash throw a constraint
   * error instead of replacing the stored row.
   */
  private final EntityInsertionAdapter<LifeCircleModel> __insertionAdapterOfLifeCircleModel_1;

  /**
   * Update adapter that rewrites every column of the row whose keyid equals the model's keyid.
   */
  private final EntityDeletionOrUpdateAdapter<LifeCircleModel> __updateAdapterOfLifeCircleModel;

  /**
   * Reusable delete-by-id statement, borrowed with acquire() and returned with release() around
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLifeCircleById;

  /**
   * Reusable statement that empties the whole table, borrowed and returned the same way.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public LifeCircleModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLifeCircleModel = new EntityInsertionAdapter<LifeCircleModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a keyid of 0 to the database as NULL, so a keyid of 0 never reaches
        // the table as 0; for example keyid 0 binds NULL while keyid 7 binds 7. The order of the
        // column list must match the bind positions used below.
        return "INSERT OR REPLACE INTO `life_circle` (`keyid`,`id`,`rownum`,`creator`,`head_url`,`nickname`,`content`,`time`,`is_thumb`,`address`,`lang`,`lat`,`accessory_list`,`thumbs_user_list`,`circle_apprais_list`,`is_local`,`is_all`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LifeCircleModel value) {
        // keyid and isThumb are read from the model as primitives and are bound without a null
        // check. Every other field is boxed or a String, and binds SQL NULL when it is null.
        stmt.bindLong(1, value.keyid);
        // Position 2 matches `id` in the column list; each later index moves one column to the
        // right, up to 17 for `is_all`.
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.rownum == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.rownum);
        }
        if (value.creator == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.creator);
        }
        if (value.headUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.headUrl);
        }
        if (value.nickName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nickName);
        }
        if (value.content == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.content);
        }
        if (value.time == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.time);
        }
        stmt.bindLong(9, value.isThumb);
        if (value.address == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.address);
        }
        if (value.lang == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.lang);
        }
        if (value.lat == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.lat);
        }
        if (value.accessoryList == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.accessoryList);
        }
        if (value.thumbsUserList == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.thumbsUserList);
        }
        if (value.circleAppraisList == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.circleAppraisList);
        }
        // isLocal is a Boolean stored as an integer: true binds 1, false binds 0, and null binds
        // SQL NULL. getLocalDatas relies on true being stored as exactly 1.
        final Integer _tmp;
        _tmp = value.isLocal == null ? null : (value.isLocal ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        // isAll is bound as a plain number, so any integer the model holds is stored as given.
        if (value.isAll == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.isAll);
        }
      }
    };
    // Binds exactly like the OR REPLACE adapter above, and only the conflict clause differs. A
    // change to one bind order has to be made in both, or the two insert paths will write
    // different columns.
    this.__insertionAdapterOfLifeCircleModel_1 = new EntityInsertionAdapter<LifeCircleModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `life_circle` (`keyid`,`id`,`rownum`,`creator`,`head_url`,`nickname`,`content`,`time`,`is_thumb`,`address`,`lang`,`lat`,`accessory_list`,`thumbs_user_list`,`circle_apprais_list`,`is_local`,`is_all`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LifeCircleModel value) {
        // Same nullif handling as the other insert: a keyid of 0 is sent as NULL.
        stmt.bindLong(1, value.keyid);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.rownum == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.rownum);
        }
        if (value.creator == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.creator);
        }
        if (value.headUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.headUrl);
        }
        if (value.nickName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nickName);
        }
        if (value.content == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.content);
        }
        if (value.time == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.time);
        }
        stmt.bindLong(9, value.isThumb);
        if (value.address == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.address);
        }
        if (value.lang == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.lang);
        }
        if (value.lat == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.lat);
        }
        if (value.accessoryList == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.accessoryList);
        }
        if (value.thumbsUserList == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.thumbsUserList);
        }
        if (value.circleAppraisList == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.circleAppraisList);
        }
        final Integer _tmp;
        // Same Boolean-to-integer mapping as in the first adapter: true to 1, false to 0, null to
        // NULL.
        _tmp = value.isLocal == null ? null : (value.isLocal ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        if (value.isAll == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.isAll);
        }
      }
    };
    this.__updateAdapterOfLifeCircleModel = new EntityDeletionOrUpdateAdapter<LifeCircleModel>(__db) {
      @Override
      public String createQuery() {
        // Sets all seventeen columns, including keyid itself, and picks the row through the
        // trailing WHERE `keyid` = ?.
        return "UPDATE OR ABORT `life_circle` SET `keyid` = ?,`id` = ?,`rownum` = ?,`creator` = ?,`head_url` = ?,`nickname` = ?,`content` = ?,`time` = ?,`is_thumb` = ?,`address` = ?,`lang` = ?,`lat` = ?,`accessory_list` = ?,`thumbs_user_list` = ?,`circle_apprais_list` = ?,`is_local` = ?,`is_all` = ? WHERE `keyid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LifeCircleModel value) {
        // Position 1 writes keyid back to itself. Unlike the inserts, there is no nullif here, so
        // a keyid of 0 is written and matched as 0.
        stmt.bindLong(1, value.keyid);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.rownum == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.rownum);
        }
        if (value.creator == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.creator);
        }
        if (value.headUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.headUrl);
        }
        if (value.nickName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nickName);
        }
        if (value.content == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.content);
        }
        if (value.time == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.time);
        }
        stmt.bindLong(9, value.isThumb);
        if (value.address == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.address);
        }
        if (value.lang == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.lang);
        }
        if (value.lat == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.lat);
        }
        if (value.accessoryList == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.accessoryList);
        }
        if (value.thumbsUserList == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.thumbsUserList);
        }
        if (value.circleAppraisList == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.circleAppraisList);
        }
        final Integer _tmp;
        // The same Boolean-to-integer mapping is used for is_local, so updated rows stay visible
        // to getLocalDatas when isLocal is true.
        _tmp = value.isLocal == null ? null : (value.isLocal ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        if (value.isAll == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.isAll);
        }
        // Position 18 fills the WHERE clause. For example, a model with keyid 5 updates only the
        // row whose keyid is 5; a keyid with no stored row changes nothing, and update() then
        // returns 0.
        stmt.bindLong(18, value.keyid);
      }
    };
    this.__preparedStmtOfDeleteLifeCircleById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the id column, not keyid, so every row sharing that id is deleted by a single
        // call.
        final String _query = "DELETE FROM life_circle WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of life_circle is removed.
        final String _query = "DELETE FROM life_circle";
        return _query;
      }
    };
  }

  @Override
  public void inserts(final List<LifeCircleModel> list) {
    // Room throws here when called from inside a coroutine-style suspending transaction. This
    // blocking method must be called outside one.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so it is all-or-nothing: if any row throws,
    // endTransaction rolls back the rows already inserted.
    __db.beginTransaction();
    try {
      // Runs the OR REPLACE statement once per element in list order. Two elements with the same
      // key therefore leave the later one stored.
      __insertionAdapterOfLifeCircleModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful having run, endTransaction rolls the work back; this is
      // how a thrown exception undoes the batch.
      __db.endTransaction();
    }
  }

  @Override
  public Long insert(final LifeCircleModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row. A key clash throws under OR ABORT, so the
      // transaction is rolled back and nothing is returned.
      Long _result = __insertionAdapterOfLifeCircleModel_1.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LifeCircleModel model) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and adds the count of rows that handle() changed, so the result is 0 when no row
    // has the model's keyid.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the model and runs the UPDATE once, returning the number of rows affected.
      _total +=__updateAdapterOfLifeCircleModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteLifeCircleById(final Long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared pool and must be released in the finally block
    // below, or the next caller cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLifeCircleById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and in SQL `id = NULL` is never true, so a null argument deletes no
    // rows and returns 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // Binding happens before the transaction opens; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      // Returns how many rows the DELETE removed, which can be more than one when several rows
      // share the id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, whether the delete succeeded or
      // threw.
      __preparedStmtOfDeleteLifeCircleById.release(_stmt);
    }
  }

  @Override
  public int deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows that were in the table, for example 0 when it was already
      // empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<LifeCircleModel> getAllDatas() {
    // Newest time first. In SQLite, NULL sorts below every number, so rows with no time come last
    // under DESC.
    final String _sql = "SELECT * FROM life_circle ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by column name once, before the loop, and then reused for every
      // row. A missing column throws at this point rather than producing a half-filled model.
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRownum = CursorUtil.getColumnIndexOrThrow(_cursor, "rownum");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thumb");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfAccessoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_list");
      final int _cursorIndexOfThumbsUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbs_user_list");
      final int _cursorIndexOfCircleAppraisList = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_apprais_list");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local");
      final int _cursorIndexOfIsAll = CursorUtil.getColumnIndexOrThrow(_cursor, "is_all");
      // Sizes the list to the row count up front; an empty table yields an empty list, never null.
      final List<LifeCircleModel> _result = new ArrayList<LifeCircleModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LifeCircleModel _item;
        _item = new LifeCircleModel();
        // keyid is read without a NULL check, unlike id and time, which stay null when the column
        // is NULL.
        _item.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        // String columns need no null check, because getString returns null for an SQL NULL.
        _item.rownum = _cursor.getString(_cursorIndexOfRownum);
        _item.creator = _cursor.getString(_cursorIndexOfCreator);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getLong(_cursorIndexOfTime);
        }
        // isThumb is a primitive int, so it is read without a null check as well.
        _item.isThumb = _cursor.getInt(_cursorIndexOfIsThumb);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.lang = _cursor.getString(_cursorIndexOfLang);
        _item.lat = _cursor.getString(_cursorIndexOfLat);
        _item.accessoryList = _cursor.getString(_cursorIndexOfAccessoryList);
        _item.thumbsUserList = _cursor.getString(_cursorIndexOfThumbsUserList);
        _item.circleAppraisList = _cursor.getString(_cursorIndexOfCircleAppraisList);
        // Reverses the bind mapping in two steps, first to an Integer and then to a Boolean. For
        // example, 1 reads as true, 0 as false, any other non-zero value such as 2 also as true,
        // and NULL as null.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLocal)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        }
        final Boolean _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp != 0;
        }
        _item.isLocal = _tmp_1;
        // isAll keeps NULL as null, and otherwise takes the stored integer as is.
        if (_cursor.isNull(_cursorIndexOfIsAll)) {
          _item.isAll = null;
        } else {
          _item.isAll = _cursor.getInt(_cursorIndexOfIsAll);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to Room's pool; both steps run even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LifeCircleModel getLifeCircleById(final Long id) {
    // Looks rows up by id, the same column deleteLifeCircleById uses, and not by the keyid that
    // update matches on.
    final String _sql = "SELECT * FROM life_circle WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; since `id = NULL` matches nothing, the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRownum = CursorUtil.getColumnIndexOrThrow(_cursor, "rownum");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thumb");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfAccessoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_list");
      final int _cursorIndexOfThumbsUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbs_user_list");
      final int _cursorIndexOfCircleAppraisList = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_apprais_list");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local");
      final int _cursorIndexOfIsAll = CursorUtil.getColumnIndexOrThrow(_cursor, "is_all");
      final LifeCircleModel _result;
      // Only the first matching row is read. When several rows share an id, the query has no ORDER
      // BY, so which of them comes back is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new LifeCircleModel();
        _result.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.rownum = _cursor.getString(_cursorIndexOfRownum);
        _result.creator = _cursor.getString(_cursorIndexOfCreator);
        _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _result.time = null;
        } else {
          _result.time = _cursor.getLong(_cursorIndexOfTime);
        }
        _result.isThumb = _cursor.getInt(_cursorIndexOfIsThumb);
        _result.address = _cursor.getString(_cursorIndexOfAddress);
        _result.lang = _cursor.getString(_cursorIndexOfLang);
        _result.lat = _cursor.getString(_cursorIndexOfLat);
        _result.accessoryList = _cursor.getString(_cursorIndexOfAccessoryList);
        _result.thumbsUserList = _cursor.getString(_cursorIndexOfThumbsUserList);
        _result.circleAppraisList = _cursor.getString(_cursorIndexOfCircleAppraisList);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLocal)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        }
        final Boolean _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp != 0;
        }
        _result.isLocal = _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAll)) {
          _result.isAll = null;
        } else {
          _result.isAll = _cursor.getInt(_cursorIndexOfIsAll);
        }
      } else {
        // No matching row gives null rather than an empty model, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LifeCircleModel> getLocalDatas() {
    // Keeps only rows whose is_local is exactly 1, which is what isLocal == true binds. Rows
    // stored with 0 or NULL are left out, and the results are again newest first.
    final String _sql = "SELECT * FROM life_circle WHERE is_local =1 ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRownum = CursorUtil.getColumnIndexOrThrow(_cursor, "rownum");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "is_thumb");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfAccessoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "accessory_list");
      final int _cursorIndexOfThumbsUserList = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbs_user_list");
      final int _cursorIndexOfCircleAppraisList = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_apprais_list");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local");
      final int _cursorIndexOfIsAll = CursorUtil.getColumnIndexOrThrow(_cursor, "is_all");
      // Same row-to-model copy as getAllDatas. An empty result gives an empty list.
      final List<LifeCircleModel> _result = new ArrayList<LifeCircleModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LifeCircleModel _item;
        _item = new LifeCircleModel();
        _item.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.rownum = _cursor.getString(_cursorIndexOfRownum);
        _item.creator = _cursor.getString(_cursorIndexOfCreator);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.isThumb = _cursor.getInt(_cursorIndexOfIsThumb);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.lang = _cursor.getString(_cursorIndexOfLang);
        _item.lat = _cursor.getString(_cursorIndexOfLat);
        _item.accessoryList = _cursor.getString(_cursorIndexOfAccessoryList);
        _item.thumbsUserList = _cursor.getString(_cursorIndexOfThumbsUserList);
        _item.circleAppraisList = _cursor.getString(_cursorIndexOfCircleAppraisList);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLocal)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        }
        final Boolean _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp != 0;
        }
        // Every model returned here should have isLocal true, because the WHERE clause only admits
        // rows storing 1.
        _item.isLocal = _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAll)) {
          _item.isAll = null;
        } else {
          _item.isAll = _cursor.getInt(_cursorIndexOfIsAll);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup follows the same order as the other queries: cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
