/*
 * Stores and reads team rows against a RoomDatabase. The constructor compiles one insertion
 * adapter, one update adapter and four shared statements. Each write method acquires its
 * statement, binds it and runs it in its own transaction, which rolls back if the statement
 * throws. Each read method binds a pooled query, maps every cursor row into a new TeamModel, and
 * closes and releases both in finally. Changing the selected team takes two calls in order,
 * unSelectData and then setSelectData, and each call commits on its own.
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

import com.briviro.commons.db.model.TeamModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of TeamModelDao over the team table. The selected team is kept in the
 * is_select column, which only unSelectData and setSelectData write: the entity does not carry it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamModelDao_Impl implements TeamModelDao {
  private final RoomDatabase __db;

  // Writes every mapped column of a TeamModel with INSERT OR REPLACE; insert and inserts both use
  // it.
  private final EntityInsertionAdapter<TeamModel> __insertionAdapterOfTeamModel;
  // Rewrites the mapped columns of the row whose keyid equals the model's keyid; update uses it.
  private final EntityDeletionOrUpdateAdapter<TeamModel> __updateAdapterOfTeamModel;
  // Each shared statement holds one fixed SQL text, is acquired once per call, and is released in
  // finally after the transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;
  // These two write only is_select and leave every mapped column as it was.
  private final SharedSQLiteStatement __preparedStmtOfUnSelectData;
  private final SharedSQLiteStatement __preparedStmtOfSetSelectData;

  public TeamModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamModel = new EntityInsertionAdapter<TeamModel>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a keyid of 0 as NULL. REPLACE deletes a row that conflicts on a unique key
        // and inserts a new one, and is_select is not in this column list, so a replaced team does
        // not keep its flag but takes the column's default.
        return "INSERT OR REPLACE INTO `team` (`keyid`,`id`,`name`,`logo`,`teamCode`,`team_appurl`,`team_centerurl`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamModel value) {
        // keyid is bound without a null check; the nullif above turns 0 into NULL.
        stmt.bindLong(1, value.keyid);
        // A null id is stored as SQL NULL, and deleteDataById, getDataById and setSelectData never
        // match it, because id = NULL is not true in SQL.
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.logo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.logo);
        }
        if (value.teamCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.teamCode);
        }
        // The two URL values are read through accessors and written to team_appurl and
        // team_centerurl.
        if (value.getTeamAppUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTeamAppUrl());
        }
        if (value.getTeamCenterUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTeamCenterUrl());
        }
      }
    };
    this.__updateAdapterOfTeamModel = new EntityDeletionOrUpdateAdapter<TeamModel>(__db) {
      @Override
      public String createQuery() {
        // keyid is both set and matched, so an update rewrites the other columns but never moves a
        // row to another keyid. OR ABORT makes a constraint clash throw, and the transaction in
        // update then rolls back.
        return "UPDATE OR ABORT `team` SET `keyid` = ?,`id` = ?,`name` = ?,`logo` = ?,`teamCode` = ?,`team_appurl` = ?,`team_centerurl` = ? WHERE `keyid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamModel value) {
        stmt.bindLong(1, value.keyid);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.logo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.logo);
        }
        if (value.teamCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.teamCode);
        }
        if (value.getTeamAppUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTeamAppUrl());
        }
        if (value.getTeamCenterUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTeamCenterUrl());
        }
        // The eighth argument fills the WHERE keyid = ? clause with the same keyid that was bound
        // first.
        stmt.bindLong(8, value.keyid);
      }
    };
    this.__preparedStmtOfDeleteDataById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the id column, not on keyid.
        final String _query = "DELETE FROM team WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM team";
        return _query;
      }
    };
    this.__preparedStmtOfUnSelectData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it clears the flag on every row.
        final String _query = "UPDATE team SET is_select = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetSelectData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on the matching id only and does not clear it elsewhere; without a prior
        // unSelectData, two rows can end up flagged.
        final String _query = "UPDATE team SET is_select = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void inserts(final List<TeamModel> data) {
    // Fails at once if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row goes into one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and the whole batch rolls back. An empty list commits without writing anything.
      __insertionAdapterOfTeamModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insert(final TeamModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfTeamModel.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TeamModel data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows whose keyid matched; for example, an unsaved model whose
      // keyid matches no stored team gives 0 and changes nothing.
      _total +=__updateAdapterOfTeamModel.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDataById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataById.acquire();
    int _argIndex;
    _argIndex = 1;
    // A null id binds NULL, which matches no row, so nothing is deleted and the method returns 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, including when the delete
      // throws.
      __preparedStmtOfDeleteDataById.release(_stmt);
    }
  }

  @Override
  public int deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<TeamModel> getAllDatas() {
    final String _sql = "SELECT * FROM team";
    // A query with no arguments is still taken from the pool, so it must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a mapped column is missing from the result, for example when the table schema
      // and the entity no longer agree.
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTeamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCode");
      final int _cursorIndexOfTeamAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "team_appurl");
      final int _cursorIndexOfTeamCenterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "team_centerurl");
      // The list is sized to the row count so it does not grow while filling; an empty table gives
      // an empty list, never null.
      final List<TeamModel> _result = new ArrayList<TeamModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TeamModel _item;
        _item = new TeamModel();
        _item.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        // getLong cannot express NULL, so isNull is checked first and the id stays null instead of
        // becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _item.teamCode = _cursor.getString(_cursorIndexOfTeamCode);
        // The URL columns are set through setters, matching the accessors used when binding.
        _item.setTeamAppUrl(_cursor.getString(_cursorIndexOfTeamAppUrl));
        _item.setTeamCenterUrl(_cursor.getString(_cursorIndexOfTeamCenterUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TeamModel getSeleteData() {
    // Selects the flagged team. The flag lives only in the table, so the TeamModel returned does
    // not carry it.
    final String _sql = "SELECT * FROM team WHERE is_select = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTeamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCode");
      final int _cursorIndexOfTeamAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "team_appurl");
      final int _cursorIndexOfTeamCenterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "team_centerurl");
      final TeamModel _result;
      // If several rows are flagged, only the first row the cursor returns is mapped; if none is
      // flagged, the result is null.
      if (_cursor.moveToFirst()) {
        _result = new TeamModel();
        _result.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.logo = _cursor.getString(_cursorIndexOfLogo);
        _result.teamCode = _cursor.getString(_cursorIndexOfTeamCode);
        _result.setTeamAppUrl(_cursor.getString(_cursorIndexOfTeamAppUrl));
        _result.setTeamCenterUrl(_cursor.getString(_cursorIndexOfTeamCenterUrl));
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
  public TeamModel getDataById(final Long id) {
    final String _sql = "SELECT * FROM team WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null id binds NULL, matches nothing, and the method returns null.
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTeamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCode");
      final int _cursorIndexOfTeamAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "team_appurl");
      final int _cursorIndexOfTeamCenterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "team_centerurl");
      final TeamModel _result;
      // When several rows share the id, only the first one returned is mapped.
      if (_cursor.moveToFirst()) {
        _result = new TeamModel();
        _result.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.logo = _cursor.getString(_cursorIndexOfLogo);
        _result.teamCode = _cursor.getString(_cursorIndexOfTeamCode);
        _result.setTeamAppUrl(_cursor.getString(_cursorIndexOfTeamAppUrl));
        _result.setTeamCenterUrl(_cursor.getString(_cursorIndexOfTeamCenterUrl));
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
  public void unSelectData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnSelectData.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an empty table and a full table behave the same
      // for the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnSelectData.release(_stmt);
    }
  }

  @Override
  public void setSelectData(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelectData.acquire();
    int _argIndex;
    _argIndex = 1;
    // A null id matches no row, so after unSelectData no team stays selected.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The count is discarded. An id with no stored team passes without error and leaves nothing
      // flagged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSelectData.release(_stmt);
    }
  }

  @Override
  public List<TeamModel> getByKeyWordL(final String keyWords, final int limit) {
    // keyWords is used as the LIKE pattern, and LIMIT caps how many rows come back.
    final String _sql = "SELECT * FROM team WHERE name LIKE ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    // The caller supplies any wildcards. For example, "%dev%" matches every name containing dev,
    // while "dev" matches only a name equal to it, ignoring ASCII case. A null pattern matches
    // nothing.
    if (keyWords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWords);
    }
    _argIndex = 2;
    // A limit of 0 yields an empty list, and in SQLite a negative limit means no upper bound.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTeamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCode");
      final int _cursorIndexOfTeamAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "team_appurl");
      final int _cursorIndexOfTeamCenterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "team_centerurl");
      final List<TeamModel> _result = new ArrayList<TeamModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TeamModel _item;
        _item = new TeamModel();
        _item.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _item.teamCode = _cursor.getString(_cursorIndexOfTeamCode);
        _item.setTeamAppUrl(_cursor.getString(_cursorIndexOfTeamAppUrl));
        _item.setTeamCenterUrl(_cursor.getString(_cursorIndexOfTeamCenterUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TeamModel> getAllByKeyWord(final String keyWords) {
    // Works like getByKeyWordL without a row cap: the pattern is used as given and must carry its
    // own wildcards.
    final String _sql = "SELECT * FROM team WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (keyWords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWords);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTeamCode = CursorUtil.getColumnIndexOrThrow(_cursor, "teamCode");
      final int _cursorIndexOfTeamAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "team_appurl");
      final int _cursorIndexOfTeamCenterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "team_centerurl");
      final List<TeamModel> _result = new ArrayList<TeamModel>(_cursor.getCount());
      // Every matching row is mapped, with a null id kept null as in the other readers.
      while (_cursor.moveToNext()) {
        final TeamModel _item;
        _item = new TeamModel();
        _item.keyid = _cursor.getLong(_cursorIndexOfKeyid);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _item.teamCode = _cursor.getString(_cursorIndexOfTeamCode);
        _item.setTeamAppUrl(_cursor.getString(_cursorIndexOfTeamAppUrl));
        _item.setTeamCenterUrl(_cursor.getString(_cursorIndexOfTeamCenterUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
