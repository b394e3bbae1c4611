/*
 * Stores, changes, deletes and reads TeamCircleModel rows in the `team_circle` table through a
 * RoomDatabase. Writes bind the model's fields to fourteen columns in one fixed order, and reads
 * map those same columns back onto a fresh model. Every write runs inside a transaction that is
 * ended in a finally block, and it is marked successful only after its statement completes, so a
 * thrown error rolls the change back. Reads acquire a pooled query, open a cursor, and release
 * both in a finally block. All adapters and shared statements are built once in the constructor
 * and reused on each call.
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

import com.briviro.commons.db.model.TeamCircleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method first calls assertNotSuspendingTransaction, so these blocking calls fail fast
 * if they are run inside a suspending transaction.
 */
public final class TeamCircleModelDao_Impl implements TeamCircleModelDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against, and that
   * owns the transactions opened here.
   */
  private final RoomDatabase __db;

  /**
   * Used only by inserts; on a key conflict it replaces the existing row instead of failing.
   */
  private final EntityInsertionAdapter<TeamCircleModel> __insertOrReplaceAdapter;

  /**
   * Used only by insert; on a constraint conflict it aborts the statement and throws, and no row
   * is replaced.
   */
  private final EntityInsertionAdapter<TeamCircleModel> __insertOrAbortAdapter;

  /**
   * Used by update; it matches the target row by `keyid`.
   */
  private final EntityDeletionOrUpdateAdapter<TeamCircleModel> __updateAdapterOfTeamCircleModel;

  /**
   * Shared statement reused across calls, so each use must acquire it and release it again when
   * done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCircleById;

  /**
   * Shared statement for clearing the table, reused across calls in the same way.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public TeamCircleModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertOrReplaceAdapter = new EntityInsertionAdapter<TeamCircleModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a keyid of 0 as NULL and any other value unchanged. For example, 0
        // becomes NULL, while 42 stays 42 and, under OR REPLACE, displaces a row that conflicts
        // with it.
        return "INSERT OR REPLACE INTO `team_circle` (`keyid`,`id`,`obj_type`,`head_url`,`nickname`,`creator`,`time`,`rownum`,`object_data`,`logo`,`name`,`is_local`,`is_all`,`team_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamCircleModel value) {
        // keyid is a primitive long, so it is bound without a null check; placeholders 2 to 14
        // follow the column order in the query above.
        stmt.bindLong(1, value.keyid);
        // Each boxed or String field binds SQL NULL when absent, so a missing value is stored as
        // NULL rather than 0 or an empty string.
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.objType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.objType);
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
        if (value.creator == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.creator);
        }
        if (value.time == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.time);
        }
        if (value.rownum == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.rownum);
        }
        if (value.objectData == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.objectData);
        }
        if (value.logo == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.logo);
        }
        if (value.name == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.name);
        }
        // isLocal is stored as 1 for true, 0 for false and NULL for null; getLocalDatas relies on
        // this, because it selects only `is_local = 1`.
        final Integer _tmp;
        if (value.isLocal == null) {
          _tmp = null;
        } else {
          _tmp = value.isLocal ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        // isAll is already an integer value, so it is stored as-is with no boolean conversion.
        if (value.isAll == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.isAll);
        }
        if (value.teamId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.teamId);
        }
      }
    };
    this.__insertOrAbortAdapter = new EntityInsertionAdapter<TeamCircleModel>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif rule as the replace adapter, but OR ABORT makes a
        // conflicting row raise an error instead of overwriting.
        return "INSERT OR ABORT INTO `team_circle` (`keyid`,`id`,`obj_type`,`head_url`,`nickname`,`creator`,`time`,`rownum`,`object_data`,`logo`,`name`,`is_local`,`is_all`,`team_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamCircleModel value) {
        // Binding is identical to the replace adapter, so a change to the column list must be made
        // in all three adapters.
        stmt.bindLong(1, value.keyid);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.objType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.objType);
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
        if (value.creator == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.creator);
        }
        if (value.time == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.time);
        }
        if (value.rownum == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.rownum);
        }
        if (value.objectData == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.objectData);
        }
        if (value.logo == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.logo);
        }
        if (value.name == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.name);
        }
        // Same 1, 0 or NULL encoding for isLocal as the replace adapter.
        final Integer _tmp;
        if (value.isLocal == null) {
          _tmp = null;
        } else {
          _tmp = value.isLocal ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.isAll == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.isAll);
        }
        if (value.teamId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.teamId);
        }
      }
    };
    this.__updateAdapterOfTeamCircleModel = new EntityDeletionOrUpdateAdapter<TeamCircleModel>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all fourteen columns of the row whose `keyid` matches the fifteenth
        // placeholder.
        return "UPDATE OR ABORT `team_circle` SET `keyid` = ?,`id` = ?,`obj_type` = ?,`head_url` = ?,`nickname` = ?,`creator` = ?,`time` = ?,`rownum` = ?,`object_data` = ?,`logo` = ?,`name` = ?,`is_local` = ?,`is_all` = ?,`team_id` = ? WHERE `keyid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamCircleModel value) {
        // Placeholders 1 to 14 carry the new column values in the same order as the insert
        // adapters.
        stmt.bindLong(1, value.keyid);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.objType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.objType);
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
        if (value.creator == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.creator);
        }
        if (value.time == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.time);
        }
        if (value.rownum == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.rownum);
        }
        if (value.objectData == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.objectData);
        }
        if (value.logo == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.logo);
        }
        if (value.name == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.name);
        }
        // isLocal is encoded to 1, 0 or NULL here too, so updated rows still match the `is_local =
        // 1` filter when true.
        final Integer _tmp;
        if (value.isLocal == null) {
          _tmp = null;
        } else {
          _tmp = value.isLocal ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.isAll == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.isAll);
        }
        if (value.teamId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.teamId);
        }
        // The WHERE placeholder gets the same keyid as the SET clause, so the key itself never
        // changes. A keyid with no stored row updates nothing.
        stmt.bindLong(15, value.keyid);
      }
    };
    this.__preparedStmtOfDeleteCircleById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on the `id` column, not on `keyid`, so every row sharing that id is removed.
        final String _query = "DELETE FROM team_circle WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is deleted.
        final String _query = "DELETE FROM team_circle";
        return _query;
      }
    };
  }

  @Override
  public void inserts(List<TeamCircleModel> list) {
    // The transaction wraps the whole batch, so either every element is written or, if one throws,
    // none are.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted with OR REPLACE. An empty list runs no inserts and still commits
      // an empty transaction.
      __insertOrReplaceAdapter.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insert(TeamCircleModel value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. On a conflict the abort throws before setTransactionSuccessful, so
      // the transaction rolls back and nothing is returned.
      long _result = __insertOrAbortAdapter.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      // The primitive row id is boxed into the Long return type.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(TeamCircleModel value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the update changed, so a result of 0 means no row had this
      // keyid.
      _total +=__updateAdapterOfTeamCircleModel.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCircleById(Long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it is always returned for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCircleById.acquire();
    int _argIndex = 1;
    // A null id binds NULL. In SQL, `id = NULL` is never true, so deleting with null removes no
    // rows and returns 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release follows endTransaction, so the statement is returned to the pool even when the
      // delete throws.
      __preparedStmtOfDeleteCircleById.release(_stmt);
    }
  }

  @Override
  public int deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Returns the count of rows deleted; it is 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<TeamCircleModel> getAllDatas() {
    final String _sql = "SELECT * FROM team_circle";
    // Acquired from a shared pool with zero bind arguments, and released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened outside any transaction, so the read sees whatever is committed at that
    // moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of returning partial rows.
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "obj_type");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfRownum = CursorUtil.getColumnIndexOrThrow(_cursor, "rownum");
      final int _cursorIndexOfObjectData = CursorUtil.getColumnIndexOrThrow(_cursor, "object_data");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local");
      final int _cursorIndexOfIsAll = CursorUtil.getColumnIndexOrThrow(_cursor, "is_all");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      // Presizes the list to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<TeamCircleModel> _result = new ArrayList<TeamCircleModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeamCircleModel _item;
        _item = new TeamCircleModel();
        _item.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        // Nullable numeric columns are checked with isNull first, so SQL NULL becomes Java null
        // instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfObjType)) {
          _item.objType = null;
        } else {
          _item.objType = _cursor.getInt(_cursorIndexOfObjType);
        }
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _item.creator = null;
        } else {
          _item.creator = _cursor.getLong(_cursorIndexOfCreator);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.rownum = _cursor.getString(_cursorIndexOfRownum);
        _item.objectData = _cursor.getString(_cursorIndexOfObjectData);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _item.name = _cursor.getString(_cursorIndexOfName);
        // Reads is_local back as an Integer so that NULL can be kept apart from 0.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLocal)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        }
        // Decodes the stored flag: 0 gives false, any nonzero value such as 1 or 2 gives true, and
        // NULL gives null.
        _item.isLocal = _tmp == null ? null : _tmp != 0;
        // is_all is copied back as an Integer with no boolean decoding, mirroring how it was
        // written.
        if (_cursor.isNull(_cursorIndexOfIsAll)) {
          _item.isAll = null;
        } else {
          _item.isAll = _cursor.getInt(_cursorIndexOfIsAll);
        }
        _item.teamId = _cursor.getString(_cursorIndexOfTeamId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TeamCircleModel getCircleById(Long id) {
    final String _sql = "SELECT * FROM team_circle WHERE id = ?";
    // Acquired with one bind argument for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which never equals anything in SQL, so the lookup finds no row and the
    // method returns null.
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
      final int _cursorIndexOfObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "obj_type");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfRownum = CursorUtil.getColumnIndexOrThrow(_cursor, "rownum");
      final int _cursorIndexOfObjectData = CursorUtil.getColumnIndexOrThrow(_cursor, "object_data");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local");
      final int _cursorIndexOfIsAll = CursorUtil.getColumnIndexOrThrow(_cursor, "is_all");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final TeamCircleModel _result;
      // Only the first row is read. If several rows share the id, the query has no ORDER BY, so
      // which one comes back is not fixed, and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new TeamCircleModel();
        _result.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfObjType)) {
          _result.objType = null;
        } else {
          _result.objType = _cursor.getInt(_cursorIndexOfObjType);
        }
        _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _result.creator = null;
        } else {
          _result.creator = _cursor.getLong(_cursorIndexOfCreator);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _result.time = null;
        } else {
          _result.time = _cursor.getLong(_cursorIndexOfTime);
        }
        _result.rownum = _cursor.getString(_cursorIndexOfRownum);
        _result.objectData = _cursor.getString(_cursorIndexOfObjectData);
        _result.logo = _cursor.getString(_cursorIndexOfLogo);
        _result.name = _cursor.getString(_cursorIndexOfName);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLocal)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        }
        _result.isLocal = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfIsAll)) {
          _result.isAll = null;
        } else {
          _result.isAll = _cursor.getInt(_cursorIndexOfIsAll);
        }
        _result.teamId = _cursor.getString(_cursorIndexOfTeamId);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TeamCircleModel> getLocalDatas() {
    // Matches only rows whose is_local was stored as 1 (true); false and NULL rows are skipped.
    // Rows come newest time first, and because SQLite sorts NULL as smallest, rows with NULL time
    // come last.
    final String _sql = "SELECT * FROM team_circle WHERE is_local =1 ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjType = CursorUtil.getColumnIndexOrThrow(_cursor, "obj_type");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfRownum = CursorUtil.getColumnIndexOrThrow(_cursor, "rownum");
      final int _cursorIndexOfObjectData = CursorUtil.getColumnIndexOrThrow(_cursor, "object_data");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local");
      final int _cursorIndexOfIsAll = CursorUtil.getColumnIndexOrThrow(_cursor, "is_all");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      // An empty result gives an empty list, not null.
      final List<TeamCircleModel> _result = new ArrayList<TeamCircleModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeamCircleModel _item;
        _item = new TeamCircleModel();
        _item.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfObjType)) {
          _item.objType = null;
        } else {
          _item.objType = _cursor.getInt(_cursorIndexOfObjType);
        }
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _item.creator = null;
        } else {
          _item.creator = _cursor.getLong(_cursorIndexOfCreator);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.rownum = _cursor.getString(_cursorIndexOfRownum);
        _item.objectData = _cursor.getString(_cursorIndexOfObjectData);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _item.name = _cursor.getString(_cursorIndexOfName);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLocal)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        }
        // Same 0, nonzero or NULL decoding as getAllDatas; every row here was filtered to 1, so
        // isLocal is true.
        _item.isLocal = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfIsAll)) {
          _item.isAll = null;
        } else {
          _item.isAll = _cursor.getInt(_cursorIndexOfIsAll);
        }
        _item.teamId = _cursor.getString(_cursorIndexOfTeamId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released in finally, matching the other reads.
      _cursor.close();
      _statement.release();
    }
  }
}
