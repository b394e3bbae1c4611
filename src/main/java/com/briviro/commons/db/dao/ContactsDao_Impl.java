/*
 * Implements the contacts DAO on a Room database. Writes go through an insertion adapter, a
 * deletion adapter, an update adapter or two shared prepared statements, and each write runs in
 * its own transaction. Reads map every column of the contacts table into ContactsModel objects.
 * The adapters and shared statements are built once in the constructor and reused on every call,
 * and each shared statement is acquired before use and released in a finally block. query()
 * returns a Flowable that reruns its SELECT whenever the contacts table changes. Every other
 * method reads or writes once and first asserts that it is not inside a suspending transaction.
 */
package com.briviro.commons.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briviro.commons.db.model.ContactsModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContactsDao_Impl implements ContactsDao {
  /**
   * Database that owns every adapter and shared statement below; all transactions and cursor reads
   * in this class go through it.
   */
  private final RoomDatabase __db;

  /**
   * Upserts models: INSERT OR REPLACE deletes any existing row that clashes on a unique key, the
   * id included, and then inserts, so a repeated id overwrites the old row rather than failing.
   */
  private final EntityInsertionAdapter<ContactsModel> __insertionAdapterOfContactsModel;

  private final EntityDeletionOrUpdateAdapter<ContactsModel> __deletionAdapterOfContactsModel;

  private final EntityDeletionOrUpdateAdapter<ContactsModel> __updateAdapterOfContactsModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfChangeType;

  public ContactsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactsModel = new EntityInsertionAdapter<ContactsModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL; with an integer primary key, SQLite then picks
        // the next rowid, so a fresh model whose id is still 0 gets a new key instead of the
        // literal 0.
        return "INSERT OR REPLACE INTO `contacts` (`id`,`friend_id`,`head_url`,`name`,`phone`,`nick_name`,`type`,`changeType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactsModel value) {
        // Placeholders are bound in the column order of the SQL above, 1 to 8; bindString does not
        // take null, so each nullable String goes through bindNull instead.
        stmt.bindLong(1, value.id);
        if (value.friendId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.friendId);
        }
        if (value.headUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.headUrl);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.phone);
        }
        if (value.nickName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nickName);
        }
        // type and changeType are ints and widen to long for binding.
        stmt.bindLong(7, value.type);
        stmt.bindLong(8, value.getChangeType());
      }
    };
    this.__deletionAdapterOfContactsModel = new EntityDeletionOrUpdateAdapter<ContactsModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; every other field of the model is ignored, and an id with no stored
        // row deletes nothing.
        return "DELETE FROM `contacts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactsModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfContactsModel = new EntityDeletionOrUpdateAdapter<ContactsModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement; the id is bound both as the
        // new value and as the WHERE key, so the key itself never changes.
        return "UPDATE OR ABORT `contacts` SET `id` = ?,`friend_id` = ?,`head_url` = ?,`name` = ?,`phone` = ?,`nick_name` = ?,`type` = ?,`changeType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactsModel value) {
        stmt.bindLong(1, value.id);
        if (value.friendId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.friendId);
        }
        if (value.headUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.headUrl);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.phone);
        }
        if (value.nickName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nickName);
        }
        stmt.bindLong(7, value.type);
        stmt.bindLong(8, value.getChangeType());
        // Ninth placeholder is the WHERE key: a model with id 7 rewrites only the row whose id is
        // 7.
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters, so one compiled statement serves every call unchanged.
        final String _query = "DELETE FROM contacts";
        return _query;
      }
    };
    this.__preparedStmtOfChangeType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes every row that shares the phone, not just one; parameter 1 is the type,
        // parameter 2 the phone.
        final String _query = "UPDATE contacts SET type = ? WHERE phone = ?";
        return _query;
      }
    };
  }

  @Override
  public void inserts(List<ContactsModel> list) {
    // The whole list shares one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written. An empty list commits
    // nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactsModel.insert(list);
      // Must stay the last step in the try; endTransaction then commits, while an exception before
      // this point leaves the transaction unmarked so it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ContactsModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactsModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContacts(List<ContactsModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per model by id; ids with no row are skipped, and all the deletes
      // commit or roll back together.
      __deletionAdapterOfContactsModel.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updates(List<ContactsModel> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows each update changed, so three models of which one has no
      // stored row give 2.
      _total +=__updateAdapterOfContactsModel.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ContactsModel model) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields 1 when a row with the model's id exists, otherwise 0.
      _total +=__updateAdapterOfContactsModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only in the finally
    // after the transaction ends, so it returns to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, 0 for an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public int changeType(String phone, int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeType.acquire();
    // Binds type first and phone second to match the SQL; a null phone binds NULL, and phone =
    // NULL matches no row, so the result is then 0.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    __db.beginTransaction();
    try {
      // Can exceed 1 when several contacts share the phone.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangeType.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ContactsModel>> query() {
    final String _sql = "SELECT * FROM contacts";
    // Every rerun of the Callable below shares this statement, so it is released only in finalize,
    // not after each read.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the Callable on subscribe and again whenever a write invalidates the
    // contacts table, emitting the fresh list each time.
    return RxRoom.createFlowable(__db, false, new String[]{"contacts"}, new Callable<List<ContactsModel>>() {
      @Override
      public List<ContactsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          // Indexes are looked up by column name on each run; a missing column throws rather than
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
          final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "changeType");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<ContactsModel> _result = new ArrayList<ContactsModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactsModel _item;
            _item = new ContactsModel();
            // String columns come back as null where the stored value is NULL; changeType goes
            // through its setter while the other fields are assigned directly.
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.friendId = _cursor.getString(_cursorIndexOfFriendId);
            _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.phone = _cursor.getString(_cursorIndexOfPhone);
            _item.nickName = _cursor.getString(_cursorIndexOfNickName);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.setChangeType(_cursor.getInt(_cursorIndexOfChangeType));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query object to the pool once the Callable is collected.
        statement.release();
      }
    });
  }

  @Override
  public List<ContactsModel> queryAll() {
    final String _sql = "SELECT * FROM contacts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same mapping as query(), but read once on the calling thread with no change tracking.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "changeType");
      final List<ContactsModel> _result = new ArrayList<ContactsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactsModel _item;
        _item = new ContactsModel();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.friendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.phone = _cursor.getString(_cursorIndexOfPhone);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.setChangeType(_cursor.getInt(_cursorIndexOfChangeType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both are released in the finally, so an exception while mapping still closes the cursor
      // and returns the query object to the pool.
      _statement.release();
    }
  }

  @Override
  public int count() {
    // An aggregate without GROUP BY always returns one row, so the 0 branch below only covers a
    // cursor that has no rows at all.
    final String _sql = "SELECT count(1) FROM contacts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  @Override
  public ContactsModel getDataByPhone(String phone) {
    final String _sql = "SELECT * FROM contacts WHERE phone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null phone binds NULL, and because = NULL matches nothing, the method then returns null.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "changeType");
      final ContactsModel _result;
      // Only the first matching row is mapped; with no ORDER BY, which of several contacts sharing
      // a phone comes back is not fixed. No match returns null.
      if(_cursor.moveToFirst()) {
        _result = new ContactsModel();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.friendId = _cursor.getString(_cursorIndexOfFriendId);
        _result.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.phone = _cursor.getString(_cursorIndexOfPhone);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.setChangeType(_cursor.getInt(_cursorIndexOfChangeType));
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
  public List<ContactsModel> getAllByKeyWord(String keyWord) {
    // The keyword is bound unchanged to both placeholders and no wildcards are added, so the
    // caller supplies them: %138% matches any name or phone containing 138, while plain 138
    // matches only values equal to it.
    final String _sql = "SELECT * FROM contacts WHERE name LIKE ? OR phone LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    _argIndex = 2;
    // With a null keyword, LIKE NULL is never true, so the list is empty.
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "changeType");
      final List<ContactsModel> _result = new ArrayList<ContactsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactsModel _item;
        _item = new ContactsModel();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.friendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.headUrl = _cursor.getString(_cursorIndexOfHeadUrl);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.phone = _cursor.getString(_cursorIndexOfPhone);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.setChangeType(_cursor.getInt(_cursorIndexOfChangeType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
