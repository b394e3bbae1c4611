/*
 * Stores and loads CompanyUserModel objects in the company_user table of a Room database. Each
 * write (insert, update and the two deletes) runs in its own transaction on the shared
 * RoomDatabase, which commits only when the write returns normally. Each read binds its arguments
 * into a pooled RoomSQLiteQuery, runs it through DBUtil.query and copies every cursor row into a
 * new model, looking columns up by name. The two adapters and the two shared delete statements are
 * built once in the constructor and reused by every call. Every method first calls
 * assertNotSuspendingTransaction, so these blocking calls are refused while a suspending
 * transaction is open.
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

import com.briviro.commons.db.model.CompanyUserModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CompanyUserModelDao_Impl implements CompanyUserModelDao {
  /**
   * Database that every statement, query and transaction in this class runs against; it is passed
   * to each adapter and shared statement built in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT statement for insert; reused across calls rather than rebuilt each
   * time.
   */
  private final EntityInsertionAdapter<CompanyUserModel> __insertionAdapterOfCompanyUserModel;

  /**
   * Builds and binds the UPDATE statement that update runs through handle, matching rows by keyid.
   */
  private final EntityDeletionOrUpdateAdapter<CompanyUserModel> __updateAdapterOfCompanyUserModel;

  /**
   * Reusable DELETE that removes every row for one login_user_id and company_id pair; it must be
   * acquired before binding and released after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCompanyUserData;

  /**
   * Reusable DELETE by the id column; it is acquired and released in the same way as the statement
   * above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCompanyUser;

  public CompanyUserModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyUserModel = new EntityInsertionAdapter<CompanyUserModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a keyid of 0 into NULL: keyid 0 is stored as NULL, while keyid 7
        // stays 7. When keyid is the table's integer key, SQLite then assigns a new value itself.
        // OR ABORT makes a constraint conflict fail with an exception instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `company_user` (`keyid`,`id`,`user_id`,`nick_name`,`username`,`mobile`,`head_url`,`company_id`,`dept_id`,`dept_name`,`position`,`is_register`,`login_user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyUserModel value) {
        // Bind positions 1 to 13 must follow the column order in createQuery. keyid and deptId are
        // primitives and are bound directly. Every boxed or String field that is null is bound as
        // SQL NULL, because bindLong and bindString need a real value.
        stmt.bindLong(1, value.keyid);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.userId);
        }
        if (value.nickName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nickName);
        }
        if (value.username == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.username);
        }
        if (value.mobile == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mobile);
        }
        if (value.headUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.headUrl);
        }
        if (value.companyId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.companyId);
        }
        // deptId is a primitive long, so it has no null branch and an unset value is written as 0.
        stmt.bindLong(9, value.deptId);
        if (value.deptName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.deptName);
        }
        if (value.position == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.position);
        }
        if (value.isRegister == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.isRegister);
        }
        if (value.loginUserId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.loginUserId);
        }
      }
    };
    this.__updateAdapterOfCompanyUserModel = new EntityDeletionOrUpdateAdapter<CompanyUserModel>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all thirteen columns of the row whose keyid equals the model's keyid. If no row
        // has that keyid, nothing changes and the update count is 0.
        return "UPDATE OR ABORT `company_user` SET `keyid` = ?,`id` = ?,`user_id` = ?,`nick_name` = ?,`username` = ?,`mobile` = ?,`head_url` = ?,`company_id` = ?,`dept_id` = ?,`dept_name` = ?,`position` = ?,`is_register` = ?,`login_user_id` = ? WHERE `keyid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyUserModel value) {
        // Positions 1 to 13 repeat the insert binding. Position 1 writes keyid back unchanged,
        // because the same value is used below to find the row.
        stmt.bindLong(1, value.keyid);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.userId);
        }
        if (value.nickName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nickName);
        }
        if (value.username == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.username);
        }
        if (value.mobile == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mobile);
        }
        if (value.headUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.headUrl);
        }
        if (value.companyId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.companyId);
        }
        stmt.bindLong(9, value.deptId);
        if (value.deptName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.deptName);
        }
        if (value.position == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.position);
        }
        if (value.isRegister == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.isRegister);
        }
        if (value.loginUserId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.loginUserId);
        }
        // Parameter 14 is the WHERE keyid, so the model's own keyid decides which row is
        // overwritten.
        stmt.bindLong(14, value.keyid);
      }
    };
    this.__preparedStmtOfDeleteCompanyUserData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If the loginUserId argument is null, login_user_id = NULL is never true in SQL, so the
        // delete matches no rows.
        final String _query = "DELETE FROM company_user WHERE login_user_id = ? AND company_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCompanyUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on the id column, not on keyid. It removes every row with that id, which can be
        // more than one unless the schema keeps id unique.
        final String _query = "DELETE FROM company_user WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final CompanyUserModel db) {
    // Returns the row id reported by insertAndReturnId. If it throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfCompanyUserModel.insertAndReturnId(db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CompanyUserModel value) {
    __db.assertNotSuspendingTransaction();
    // _total stays 0 unless handle finds a row whose keyid matches; callers can test for 0 to
    // learn that nothing was updated.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCompanyUserModel.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCompanyUserData(final String loginUserId, final long companyId) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared by all callers. It is bound only after acquire and handed back by
    // release in finally, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompanyUserData.acquire();
    int _argIndex = 1;
    // A null loginUserId is bound as NULL, and then no row can match. For example,
    // deleteCompanyUserData(null, 5) returns 0.
    if (loginUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, loginUserId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, companyId);
    __db.beginTransaction();
    try {
      // Returns the number of rows removed. The count is taken before setTransactionSuccessful, so
      // a failure leaves the table untouched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, so the statement is never reused while it
      // still belongs to this call.
      __preparedStmtOfDeleteCompanyUserData.release(_stmt);
    }
  }

  @Override
  public int deleteCompanyUser(final long id) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, run and release sequence as deleteCompanyUserData, with the single id
    // argument at position 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompanyUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // For example, deleteCompanyUser(42) returns 2 if two rows have id 42, and 0 if none do.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompanyUser.release(_stmt);
    }
  }

  @Override
  public List<CompanyUserModel> getAllCompanyUsers(final String loginUserId, final long companyId) {
    // Returns every row for one login_user_id and company_id pair, in no stated order. It returns
    // an empty list when none match, and also when loginUserId is null, since = NULL matches
    // nothing.
    final String _sql = "SELECT * FROM company_user WHERE login_user_id = ? AND company_id = ?";
    // Takes a pooled query sized for two arguments. release in finally returns it to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (loginUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUserId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no copy of the cursor and no cancellation signal. The
    // cursor is read directly and must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, before the loop, so the SELECT *
      // column order does not matter. A missing column throws instead of reading the wrong data.
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "is_register");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      // The list is sized to the row count up front; with no matching rows the loop never runs and
      // the list stays empty.
      final List<CompanyUserModel> _result = new ArrayList<CompanyUserModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompanyUserModel _item;
        final long _tmpKeyid;
        // keyid goes into a primitive without an isNull check. The nullable id and userId columns
        // are checked first, because a NULL read through getLong cannot be told apart from a real
        // number.
        _tmpKeyid = _cursor.getLong(_cursorIndexOfKeyid);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final String _tmpNickName;
        // getString needs no isNull check: a NULL text column comes back as a null String, which
        // the model fields accept.
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpHeadUrl;
        _tmpHeadUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        final long _tmpDeptId;
        // deptId is read without an isNull check because the model field is a primitive long.
        _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final Integer _tmpIsRegister;
        // is_register is read as an int and boxed into Integer, so a stored NULL stays null
        // instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfIsRegister)) {
          _tmpIsRegister = null;
        } else {
          _tmpIsRegister = _cursor.getInt(_cursorIndexOfIsRegister);
        }
        final String _tmpLoginUserId;
        _tmpLoginUserId = _cursor.getString(_cursorIndexOfLoginUserId);
        // The model is built with its no-argument constructor and then filled field by field from
        // the values read above.
        _item = new CompanyUserModel();
        _item.keyid = _tmpKeyid;
        _item.id = _tmpId;
        _item.userId = _tmpUserId;
        _item.nickName = _tmpNickName;
        _item.username = _tmpUsername;
        _item.mobile = _tmpMobile;
        _item.headUrl = _tmpHeadUrl;
        _item.companyId = _tmpCompanyId;
        _item.deptId = _tmpDeptId;
        _item.deptName = _tmpDeptName;
        _item.position = _tmpPosition;
        _item.isRegister = _tmpIsRegister;
        _item.loginUserId = _tmpLoginUserId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if the mapping throws, so the cursor is closed and the pooled query is returned
      // on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getAllCompanyUsers with an added dept_id filter: three arguments bound in the
   * order login_user_id, company_id, dept_id. A null loginUserId again yields an empty list.
   */
  @Override
  public List<CompanyUserModel> getdeptIdCompanyUsers(final String loginUserId,
      final long companyId, final long deptId) {
    final String _sql = "SELECT * FROM company_user WHERE login_user_id = ? AND company_id = ? AND dept_id = ?";
    // The second argument 3 must equal the number of placeholders in _sql, or the binding below
    // goes out of range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (loginUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUserId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 3;
    // deptId is a primitive and is always bound as a number. For example, deptId 0 matches only
    // rows whose dept_id is 0.
    _statement.bindLong(_argIndex, deptId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "is_register");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      // One model is appended per matching row, so the result can hold several entries that share
      // a keyid only if the table does.
      final List<CompanyUserModel> _result = new ArrayList<CompanyUserModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompanyUserModel _item;
        final long _tmpKeyid;
        _tmpKeyid = _cursor.getLong(_cursorIndexOfKeyid);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpHeadUrl;
        _tmpHeadUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        final long _tmpDeptId;
        _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final Integer _tmpIsRegister;
        if (_cursor.isNull(_cursorIndexOfIsRegister)) {
          _tmpIsRegister = null;
        } else {
          _tmpIsRegister = _cursor.getInt(_cursorIndexOfIsRegister);
        }
        final String _tmpLoginUserId;
        _tmpLoginUserId = _cursor.getString(_cursorIndexOfLoginUserId);
        _item = new CompanyUserModel();
        _item.keyid = _tmpKeyid;
        _item.id = _tmpId;
        _item.userId = _tmpUserId;
        _item.nickName = _tmpNickName;
        _item.username = _tmpUsername;
        _item.mobile = _tmpMobile;
        _item.headUrl = _tmpHeadUrl;
        _item.companyId = _tmpCompanyId;
        _item.deptId = _tmpDeptId;
        _item.deptName = _tmpDeptName;
        _item.position = _tmpPosition;
        _item.isRegister = _tmpIsRegister;
        _item.loginUserId = _tmpLoginUserId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single row by the id column. If several rows share the id, only the first row the
   * cursor returns is used, and the rest are ignored.
   */
  @Override
  public CompanyUserModel getdeptIdCompanyUser(final long id) {
    final String _sql = "SELECT * FROM company_user WHERE id = ?";
    // A pooled query with one argument; it is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyid = CursorUtil.getColumnIndexOrThrow(_cursor, "keyid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "is_register");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final CompanyUserModel _result;
      // moveToFirst is false when no row matches. Then _result becomes null, so callers must
      // handle a null return.
      if(_cursor.moveToFirst()) {
        final long _tmpKeyid;
        _tmpKeyid = _cursor.getLong(_cursorIndexOfKeyid);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpHeadUrl;
        _tmpHeadUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        final Long _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        }
        final long _tmpDeptId;
        _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final Integer _tmpIsRegister;
        if (_cursor.isNull(_cursorIndexOfIsRegister)) {
          _tmpIsRegister = null;
        } else {
          _tmpIsRegister = _cursor.getInt(_cursorIndexOfIsRegister);
        }
        final String _tmpLoginUserId;
        _tmpLoginUserId = _cursor.getString(_cursorIndexOfLoginUserId);
        // Builds the model the same way as the list queries, but keeps it as the single result
        // instead of adding it to a list.
        _result = new CompanyUserModel();
        _result.keyid = _tmpKeyid;
        _result.id = _tmpId;
        _result.userId = _tmpUserId;
        _result.nickName = _tmpNickName;
        _result.username = _tmpUsername;
        _result.mobile = _tmpMobile;
        _result.headUrl = _tmpHeadUrl;
        _result.companyId = _tmpCompanyId;
        _result.deptId = _tmpDeptId;
        _result.deptName = _tmpDeptName;
        _result.position = _tmpPosition;
        _result.isRegister = _tmpIsRegister;
        _result.loginUserId = _tmpLoginUserId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query on every path, including the one that returns
      // null.
      _cursor.close();
      _statement.release();
    }
  }
}
