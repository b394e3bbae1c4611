/*
 * Stores and reads rows of the biuo_customer table through Room, mapping each BiuoCustomer field
 * to one column. The constructor prepares four write helpers that share the RoomDatabase passed
 * in. insert, update and both deletes run one of these helpers inside a transaction that commits
 * only when the statement finishes without throwing. The read methods build a one-off
 * RoomSQLiteQuery, copy each cursor row into a new BiuoCustomer, and close the cursor and release
 * the query in finally blocks. List reads return pinned rows first, then rows with the newest
 * update_date.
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

import com.quatano.sdk.db.model.BiuoCustomer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BiuoCustomerDao_Impl implements BiuoCustomerDao {
    // The database that every adapter and statement below is bound to; it also provides the
    // transactions and queries that each method uses.
    private final RoomDatabase __db;

    // Writes a whole BiuoCustomer as a new row; only insert uses it.
    private final EntityInsertionAdapter<BiuoCustomer> __insertionAdapterOfBiuoCustomer;

    // Overwrites every column of the row whose id equals the entity's id; only update uses it.
    private final EntityDeletionOrUpdateAdapter<BiuoCustomer> __updateAdapterOfBiuoCustomer;

    // Shared statements are compiled once and reused, so each call must acquire one and release it
    // afterwards.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteALLChat;

    // Builds all four write helpers up front on the same database, so the transactions begun on
    // __db in the methods below cover the statements they run.
    public BiuoCustomerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBiuoCustomer = new EntityInsertionAdapter<BiuoCustomer>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, so an entity whose id is still 0 is
                // inserted without an explicit id, while id 7 is stored as 7; OR ABORT makes a
                // constraint conflict throw instead of replacing a row.
                return "INSERT OR ABORT INTO `biuo_customer` (`id`,`customer_id`,`logo`,`name`,`customer_url`,`create_date`,`update_date`,`is_top`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BiuoCustomer value) {
                // Placeholders follow the column order of the INSERT, from 1 for id through 8 for
                // is_top, and each nullable field binds NULL instead of a value.
                stmt.bindLong(1, value.id);
                if (value.customerId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.customerId);
                }
                if (value.logo == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.logo);
                }
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.customerUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.customerUrl);
                }
                if (value.createDate == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.createDate);
                }
                if (value.updateDate == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.updateDate);
                }
                final Integer _tmp;
                // isTop is a nullable Boolean stored as an integer: true binds 1, false binds 0
                // and null binds NULL, which the reads turn back into true, false and null.
                _tmp = value.isTop == null ? null : (value.isTop ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
            }
        };
        this.__updateAdapterOfBiuoCustomer = new EntityDeletionOrUpdateAdapter<BiuoCustomer>(__db) {
            @Override
            public String createQuery() {
                // id is both set and used in the WHERE clause, so the matched row keeps its id;
                // when no row has that id, nothing changes.
                return "UPDATE OR ABORT `biuo_customer` SET `id` = ?,`customer_id` = ?,`logo` = ?,`name` = ?,`customer_url` = ?,`create_date` = ?,`update_date` = ?,`is_top` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BiuoCustomer value) {
                stmt.bindLong(1, value.id);
                if (value.customerId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.customerId);
                }
                if (value.logo == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.logo);
                }
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.customerUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.customerUrl);
                }
                if (value.createDate == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.createDate);
                }
                if (value.updateDate == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.updateDate);
                }
                final Integer _tmp;
                _tmp = value.isTop == null ? null : (value.isTop ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                // Binds the WHERE id, the last placeholder; if it were left unbound, SQLite would
                // treat it as NULL and match no row.
                stmt.bindLong(9, value.id);
            }
        };
        this.__preparedStmtOfDeleteByCustomerId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row for one customer_id; deleteByCustomerId binds the value on
                // each call.
                final String _query = "DELETE FROM biuo_customer WHERE customer_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteALLChat = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it clears the whole table.
                final String _query = "DELETE FROM biuo_customer";
                return _query;
            }
        };
    }

    @Override
    public Long insert(final BiuoCustomer customer) {
        // Room guard against running this blocking call inside a suspending transaction; every
        // method in this class starts with it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite assigned; if the insert throws, setTransactionSuccessful
            // is skipped and endTransaction in finally rolls the transaction back.
            final Long _result = __insertionAdapterOfBiuoCustomer.insertAndReturnId(customer);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final BiuoCustomer customer) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns how many rows the UPDATE changed: 1 when a row with customer.id
            // exists and 0 when none does, so callers can detect a missing row.
            _total += __updateAdapterOfBiuoCustomer.handle(customer);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteByCustomerId(final String customer_id) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before binding, and release in finally hands it back even
        // when the delete throws, so a later call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomerId.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and customer_id = NULL is never true in SQL, so nothing is deleted
        // and 0 is returned.
        if (customer_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, customer_id);
        }
        __db.beginTransaction();
        try {
            // Returns the number of rows removed, for example 2 when two rows carried this
            // customer_id.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByCustomerId.release(_stmt);
        }
    }

    @Override
    public int deleteALLChat() {
        __db.assertNotSuspendingTransaction();
        // Follows the same acquire, transaction and release order as deleteByCustomerId, with no
        // argument to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALLChat.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteALLChat.release(_stmt);
        }
    }

    @Override
    public List<BiuoCustomer> getAll() {
        // is_top 1 sorts before 0, and under DESC SQLite puts NULL after both; within each group
        // the largest update_date comes first.
        final String _sql = "SELECT * FROM biuo_customer ORDER BY is_top DESC,update_date DESC ";
        // The 0 is the number of bind arguments; the query goes back to Room's pool through
        // release in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The read runs without a transaction; false skips copying the cursor and null means there
        // is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws when a column is absent rather than reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCustomerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_url");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            // Sized to the row count so the list does not regrow while it fills.
            final List<BiuoCustomer> _result = new ArrayList<BiuoCustomer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BiuoCustomer _item;
                _item = new BiuoCustomer();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                // String columns are read directly, and a NULL column gives a null String.
                _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.logo = _cursor.getString(_cursorIndexOfLogo);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.customerUrl = _cursor.getString(_cursorIndexOfCustomerUrl);
                // createDate and updateDate are boxed Longs, so isNull is checked first to keep a
                // missing date as null instead of turning it into a number.
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _item.createDate = null;
                } else {
                    _item.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                    _item.updateDate = null;
                } else {
                    _item.updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsTop)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsTop);
                }
                // Any nonzero value reads as true, for example 1 or 2 give true and 0 gives false,
                // while NULL stays null.
                _item.isTop = _tmp == null ? null : _tmp != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BiuoCustomer> getAllByName(final String name) {
        // The argument is the whole LIKE pattern with no wildcards added, so a substring search
        // needs something like %abc%; a plain abc matches only names equal to abc, ignoring ASCII
        // case in SQLite.
        final String _sql = "SELECT * FROM biuo_customer WHERE name LIKE ? ORDER BY is_top DESC,update_date DESC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // null binds NULL, and LIKE NULL matches no row, so the list comes back empty.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCustomerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_url");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final List<BiuoCustomer> _result = new ArrayList<BiuoCustomer>(_cursor.getCount());
            // Each row becomes a new BiuoCustomer with the same column mapping and null handling
            // as getAll.
            while (_cursor.moveToNext()) {
                final BiuoCustomer _item;
                _item = new BiuoCustomer();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item.logo = _cursor.getString(_cursorIndexOfLogo);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.customerUrl = _cursor.getString(_cursorIndexOfCustomerUrl);
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _item.createDate = null;
                } else {
                    _item.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                    _item.updateDate = null;
                } else {
                    _item.updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsTop)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsTop);
                }
                _item.isTop = _tmp == null ? null : _tmp != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public BiuoCustomer getData(final String customer_id) {
        // There is no ORDER BY, so when several rows share a customer_id, the row returned is
        // whichever one SQLite yields first.
        final String _sql = "SELECT * FROM biuo_customer WHERE customer_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // null binds NULL, which matches no row, so the method returns null.
        if (customer_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, customer_id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCustomerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_url");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final BiuoCustomer _result;
            // Only the first row is read; an empty result gives null instead of throwing.
            if(_cursor.moveToFirst()) {
                _result = new BiuoCustomer();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.customerId = _cursor.getString(_cursorIndexOfCustomerId);
                _result.logo = _cursor.getString(_cursorIndexOfLogo);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.customerUrl = _cursor.getString(_cursorIndexOfCustomerUrl);
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _result.createDate = null;
                } else {
                    _result.createDate = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
                    _result.updateDate = null;
                } else {
                    _result.updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsTop)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsTop);
                }
                _result.isTop = _tmp == null ? null : _tmp != 0;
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
    public int getDataCount() {
        // COUNT(*) yields one row even for an empty table, for example 0 when no customers exist;
        // the else branch returns 0 if the cursor still has no row.
        final String _sql = "SELECT COUNT(*) FROM biuo_customer";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column, and it holds the count.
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
}
