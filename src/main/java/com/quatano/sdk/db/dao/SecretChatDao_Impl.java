/*
 * Stores, changes, deletes and reads rows of the secret chat table, turning each row into a
 * SecretChat object one column at a time. Whole-object writes go through two adapters built once
 * in the constructor. Each adapter binds the eighteen fields in a fixed column order. Targeted
 * updates and deletes use shared prepared statements: each method acquires its statement, binds
 * its arguments, runs it inside a transaction and then releases it. Reads build a pooled query,
 * run it through DBUtil, look up every column index by name once, and then copy each row into a
 * SecretChat, turning SQL NULL into null for boxed fields. Every method blocks the calling thread
 * and works on the one RoomDatabase passed to the constructor.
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

import com.quatano.sdk.db.model.SecretChat;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SecretChatDao over a single RoomDatabase. Its only state is that database and the
 * adapter and statement objects created in the constructor, so it holds no row data between calls.
 */
public final class SecretChatDao_Impl implements SecretChatDao {
    /**
     * Every transaction, query and adapter in this class uses this database, so all work done
     * through one instance goes to the same store.
     */
    private final RoomDatabase __db;
    /**
     * Each SharedSQLiteStatement field here backs the one method whose name matches its suffix,
     * for example the DeleteByMt statement backs deleteByMt. Each is reused across calls by
     * acquiring it, binding it and releasing it, so its SQL text is written only once, in the
     * constructor.
     */
    private final SharedSQLiteStatement __preparedStmtOfCheckAndModify;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSeData;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByCIdAStType;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByMid;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByMt;
    private final SharedSQLiteStatement __preparedStmtOfDeleteBySecretType;
    /**
     * Used only by insert. It binds a SecretChat into an INSERT that lists all eighteen columns.
     */
    private final EntityInsertionAdapter<SecretChat> __insertionAdapterOfSecretChat;
    /**
     * Used only by update, even though the library type can also delete. Its SQL is an UPDATE
     * keyed on the id column.
     */
    private final EntityDeletionOrUpdateAdapter<SecretChat> __updateAdapterOfSecretChat;
    private final SharedSQLiteStatement __preparedStmtOfUpdateAllRead;
    private final SharedSQLiteStatement __preparedStmtOfUpdateReadByMsgId;
    /**
     * Writes the read_dates column, which is separate from the read_date column that the
     * UpdateReadByMsgId and UpdateAllRead statements set.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateReadDateByMsgId;

    /**
     * Only builds the adapter and statement objects; no SQL runs here. Each createQuery supplies
     * the text used when that statement is first acquired. The database must therefore be usable
     * before any DAO method is called, though not when this object is built.
     */
    public SecretChatDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSecretChat = new EntityInsertionAdapter<SecretChat>(database) {

            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a SecretChat whose id is still 0 is
                // inserted without an explicit key and the database chooses one. A non-zero id is
                // written as given. With OR ABORT, a clash with an existing key makes the
                // statement fail instead of replacing the row.
                return "INSERT OR ABORT INTO `biuo_secret_chat` (`id`,`msg_id`,`user_id`,`msg`,`msg_type`,`msg_state`,`local_path`,`type`,`is_read`,`is_send`,`send_date`,`create_date`,`msg_flag`,`is_encrypt`,`read_date`,`security_type`,`secret_key`,`read_dates`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, SecretChat value) {
                // Holds the tri-state isEncrypt as 1, 0 or null before binding, so that a null
                // Boolean becomes SQL NULL rather than false.
                Integer _tmp;
                // id is a primitive, so it is always bound and never NULL. When id is 0 the nullif
                // in the SQL still makes the column value NULL.
                stmt.bindLong(1, value.id);
                // The message id is read through its getter, while every other field is read
                // directly. Index 2 must stay aligned with the second column in the INSERT list.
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
                    // The Byte is widened to a long for binding, so a msgType of -1 is stored as
                    // -1. This adapter can only write values in the byte range -128 to 127.
                    stmt.bindLong(5, value.msgType.byteValue());
                }
                if (value.msgState == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.msgState.byteValue());
                }
                if (value.localPath == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.localPath);
                }
                if (value.type == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.type.byteValue());
                }
                if (value.isRead == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.isRead.byteValue());
                }
                if (value.isSend == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.isSend.byteValue());
                }
                // sendDate, createDate, msgFlag, readDate and readDates are boxed Longs. Each one
                // is written as NULL when unset, not as 0.
                if (value.sendDate == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.sendDate);
                }
                if (value.createDate == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.createDate);
                }
                if (value.msgFlag == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.msgFlag);
                }
                // isEncrypt maps true to 1, false to 0 and null to NULL. The read paths in this
                // class turn any non-zero integer back into true.
                if (value.isEncrypt == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isEncrypt.booleanValue() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp.intValue());
                }
                if (value.readDate == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.readDate);
                }
                // securityType is a primitive byte, so every inserted row gets a concrete value.
                // Because of this, queries that filter on security_type never miss a row for being
                // NULL in that column.
                stmt.bindLong(16, value.securityType);
                if (value.secretKey == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.secretKey);
                }
                // readDates goes into the read_dates column at index 18. This is a different
                // column from readDate at index 15.
                if (value.readDates == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.readDates);
                }
            }
        };
        this.__updateAdapterOfSecretChat = new EntityDeletionOrUpdateAdapter<SecretChat>(database) {

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Sets all eighteen columns, id included, and matches the row by its current id at
                // the nineteenth placeholder. Since the same value is bound to both, the id never
                // changes, and a SecretChat whose id matches no row updates nothing.
                return "UPDATE OR ABORT `biuo_secret_chat` SET `id` = ?,`msg_id` = ?,`user_id` = ?,`msg` = ?,`msg_type` = ?,`msg_state` = ?,`local_path` = ?,`type` = ?,`is_read` = ?,`is_send` = ?,`send_date` = ?,`create_date` = ?,`msg_flag` = ?,`is_encrypt` = ?,`read_date` = ?,`security_type` = ?,`secret_key` = ?,`read_dates` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, SecretChat value) {
                // Starts as null so that a null isEncrypt falls through to bindNull. This is the
                // same tri-state mapping the insert adapter uses.
                Integer num = null;
                // The same id is bound again at index 19 for the WHERE clause, so the key is
                // written back unchanged.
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
                    // Byte fields are narrowed to their byte value and bound as longs, just as in
                    // the insert adapter. Column values written here therefore stay within -128 to
                    // 127.
                    stmt.bindLong(5, value.msgType.byteValue());
                }
                if (value.msgState == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.msgState.byteValue());
                }
                if (value.localPath == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.localPath);
                }
                if (value.type == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.type.byteValue());
                }
                if (value.isRead == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.isRead.byteValue());
                }
                if (value.isSend == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.isSend.byteValue());
                }
                if (value.sendDate == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.sendDate);
                }
                if (value.createDate == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.createDate);
                }
                if (value.msgFlag == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.msgFlag);
                }
                // Only a non-null isEncrypt sets num, to 1 for true and 0 for false. Otherwise num
                // stays null and the column is cleared to NULL.
                if (value.isEncrypt != null) {
                    num = value.isEncrypt.booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, num.intValue());
                }
                if (value.readDate == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.readDate);
                }
                // The primitive securityType is always written. An update therefore overwrites
                // security_type even when the caller did not mean to change it.
                stmt.bindLong(16, value.securityType);
                if (value.secretKey == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.secretKey);
                }
                if (value.readDates == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.readDates);
                }
                // This is the WHERE id = ? placeholder. Removing or reordering it would make the
                // update match the wrong rows.
                stmt.bindLong(19, value.id);
            }
        };
        this.__preparedStmtOfUpdateAllRead = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Placeholders are is_read, read_date, user_id and security_type, in that order.
                // updateAllRead must bind in this order, not in the order of its own parameters.
                return "UPDATE biuo_secret_chat SET is_read = ? ,read_date = ? WHERE user_id = ? AND security_type = ?";
            }
        };
        this.__preparedStmtOfUpdateReadByMsgId = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Updates by msg_id, writing is_read and the read_date column, not read_dates.
                return "UPDATE biuo_secret_chat SET is_read = ? , read_date = ? WHERE msg_id = ?";
            }
        };
        this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes every row for a user_id, whatever its security_type.
                return "DELETE FROM biuo_secret_chat WHERE user_id = ?";
            }
        };
        this.__preparedStmtOfDeleteByCIdAStType = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Narrows the delete to one user_id within one security_type. Rows of other
                // security types for the same user are kept.
                return "DELETE FROM biuo_secret_chat WHERE user_id = ? AND security_type = ?";
            }
        };
        this.__preparedStmtOfDeleteBySecretType = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes rows of one security_type across all users.
                return "DELETE FROM biuo_secret_chat WHERE security_type = ?";
            }
        };
        this.__preparedStmtOfDeleteByMt = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Matches on msg_flag only.
                return "DELETE FROM biuo_secret_chat WHERE msg_flag = ?";
            }
        };
        this.__preparedStmtOfDeleteByMid = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Matches on msg_id only. If several rows share a msg_id, all of them are removed.
                return "DELETE FROM biuo_secret_chat WHERE msg_id = ?";
            }
        };
        this.__preparedStmtOfUpdateReadDateByMsgId = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Writes only read_dates. is_read and read_date are left as they are.
                return "UPDATE biuo_secret_chat SET read_dates = ? WHERE msg_id = ?";
            }
        };
        this.__preparedStmtOfCheckAndModify = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Changes is_send from 1 to 2 only for rows with the given msg_flag. Rows already
                // at 2, or at any other value, are not touched.
                return "UPDATE biuo_secret_chat SET is_send = 2 WHERE msg_flag = ? AND is_send = 1 ";
            }
        };
        this.__preparedStmtOfDeleteAllSeData = new SharedSQLiteStatement(database) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Has no WHERE clause, so it clears the whole table.
                return "DELETE FROM biuo_secret_chat";
            }
        };
    }

    /**
     * Inserts one SecretChat inside its own transaction and returns the row id the database
     * reports for the new row. When the object's id was 0, this is the id the database chose,
     * which the caller does not get back any other way.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public Long insert(SecretChat t) {
        // Room check that this blocking call is not made from inside a coroutine-based
        // transaction. It runs before the transaction begins.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the insert fails, for example on an OR ABORT conflict, the exception skips
            // setTransactionSuccessful and endTransaction rolls the transaction back.
            long _result = this.__insertionAdapterOfSecretChat.insertAndReturnId(t);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction runs on every path. It commits only when setTransactionSuccessful was
            // reached, which keeps begin and end calls paired on this thread.
            this.__db.endTransaction();
        }
    }

    /**
     * Writes every column of the row whose id matches t.id. It returns the number of rows changed:
     * 1 when the row exists and 0 when it does not.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int update(SecretChat t) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle runs the UPDATE and returns how many rows it changed. Adding it to 0 keeps
            // the same total.
            int _total = 0 + this.__updateAdapterOfSecretChat.handle(t);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Marks all messages for one user_id and security_type with the given isRead and readDate. It
     * returns how many rows were changed.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int updateAllRead(String chatId, byte isRead, byte securityType, long readDate) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAllRead.acquire();
        // Arguments are bound in placeholder order: isRead, readDate, chatId, securityType. This
        // differs from the parameter list, so swapping these calls would write a wrong value
        // without any error.
        _stmt.bindLong(1, isRead);
        _stmt.bindLong(2, readDate);
        // A null chatId binds NULL. Since user_id = NULL is never true in SQL, nothing is updated
        // and the result is 0.
        if (chatId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, chatId);
        }
        _stmt.bindLong(4, securityType);
        // Binding happens before the transaction starts, so only execution falls inside it.
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // The statement is released after endTransaction and on every path. This returns it
            // for reuse by later calls even when execution throws.
            this.__preparedStmtOfUpdateAllRead.release(_stmt);
        }
    }

    /**
     * Sets is_read and read_date for every row with this msgId and returns the count. A msgId that
     * matches no row gives 0.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int updateReadByMsgId(String msgId, byte isRead, long readDate) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateReadByMsgId.acquire();
        _stmt.bindLong(1, isRead);
        _stmt.bindLong(2, readDate);
        if (msgId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, msgId);
        }
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateReadByMsgId.release(_stmt);
        }
    }

    /**
     * Deletes every row whose user_id equals chatId and returns how many were removed. A null
     * chatId removes nothing.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int deleteByChatId(String chatId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByChatId.acquire();
        if (chatId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, chatId);
        }
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByChatId.release(_stmt);
        }
    }

    /**
     * Deletes only the rows for chatId that have the given securityType. Rows of other security
     * types for the same user are kept.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int deleteByCIdAStType(String chatId, byte securityType) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByCIdAStType.acquire();
        if (chatId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, chatId);
        }
        // securityType is widened from byte to long for binding. Its value is unchanged, so a
        // securityType of 2 matches rows storing 2.
        _stmt.bindLong(2, securityType);
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByCIdAStType.release(_stmt);
        }
    }

    /**
     * Deletes rows of one securityType for all users at once, then returns the number removed.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int deleteBySecretType(byte securityType) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBySecretType.acquire();
        _stmt.bindLong(1, securityType);
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteBySecretType.release(_stmt);
        }
    }

    /**
     * Deletes all rows whose msg_flag equals the given value. A null msgFlag binds NULL and
     * removes nothing.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int deleteByMt(Long msgFlag) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByMt.acquire();
        if (msgFlag == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, msgFlag);
        }
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByMt.release(_stmt);
        }
    }

    /**
     * Deletes by msg_id and returns the number of rows removed, which can be more than 1 if ids
     * repeat.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int deleteByMid(String msgId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByMid.acquire();
        if (msgId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, msgId);
        }
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByMid.release(_stmt);
        }
    }

    /**
     * Stores readDate in the read_dates column for the message. It is separate from
     * updateReadByMsgId, which writes read_date and is_read.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int updateReadDateByMsgId(String msgId, long readDate) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateReadDateByMsgId.acquire();
        // readDate goes first because read_dates = ? comes before msg_id = ? in the SQL.
        _stmt.bindLong(1, readDate);
        if (msgId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, msgId);
        }
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateReadDateByMsgId.release(_stmt);
        }
    }

    /**
     * Changes is_send from 1 to 2 for rows with this msgFlag and returns how many changed. For
     * example, with two such rows, one at 1 and one at 2, the first call returns 1 and a second
     * call returns 0.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int checkAndModify(Long msgFlag) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfCheckAndModify.acquire();
        if (msgFlag == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, msgFlag);
        }
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfCheckAndModify.release(_stmt);
        }
    }

    /**
     * Removes every row in the table and returns how many were removed, which is 0 when the table
     * is already empty.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int deleteAllSeData() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllSeData.acquire();
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllSeData.release(_stmt);
        }
    }

    /**
     * Returns every row whose user_id equals userId, as new SecretChat objects in the order the
     * database yields them. No ORDER BY is given, so that order is not fixed. The result is an
     * empty list, never null, when nothing matches.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public List<SecretChat> getAllData(String userId) {
        // Takes a query object from Room's pool, sized for one argument. It must be released in
        // the finally block so it can return to the pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM biuo_secret_chat WHERE user_id = ?", 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread, without copying the cursor and without a
        // cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Each column index is looked up by name once, before the loop. If a column is
            // missing, this throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
            int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
            int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
            int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
            int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_date");
            int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
            int _cursorIndexOfSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_key");
            int _cursorIndexOfReadDates = CursorUtil.getColumnIndexOrThrow(_cursor, "read_dates");
            // Sizes the list to the row count up front, so adding items never makes it grow.
            List<SecretChat> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SecretChat _item = new SecretChat();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                // msg_id goes through the setter, while the other fields are assigned directly.
                // NULL columns become null Strings.
                _item.setMsgId(_cursor.getString(_cursorIndexOfMsgId));
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.msg = _cursor.getString(_cursorIndexOfMsg);
                if (_cursor.isNull(_cursorIndexOfMsgType)) {
                    _item.msgType = null;
                } else {
                    // The column is read as a short and cast to byte, so values outside -128 to
                    // 127 wrap. For example, a stored 300 reads back as 44.
                    _item.msgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
                }
                if (_cursor.isNull(_cursorIndexOfMsgState)) {
                    _item.msgState = null;
                } else {
                    _item.msgState = (byte) _cursor.getShort(_cursorIndexOfMsgState);
                }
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
                // NULL stays null, 0 becomes false, and any other integer becomes true. For
                // example, a stored 5 reads back as true.
                Integer _tmpIsEncrypt = _cursor.isNull(_cursorIndexOfIsEncrypt) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsEncrypt));
                _item.isEncrypt = _tmpIsEncrypt == null ? null : Boolean.valueOf(_tmpIsEncrypt.intValue() != 0);
                if (_cursor.isNull(_cursorIndexOfReadDate)) {
                    _item.readDate = null;
                } else {
                    _item.readDate = _cursor.getLong(_cursorIndexOfReadDate);
                }
                // security_type is read without a NULL check, because the matching field is a
                // primitive byte.
                _item.securityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
                _item.secretKey = _cursor.getString(_cursorIndexOfSecretKey);
                if (_cursor.isNull(_cursorIndexOfReadDates)) {
                    _item.readDates = null;
                } else {
                    _item.readDates = _cursor.getLong(_cursorIndexOfReadDates);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released. Both happen even when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows for one user_id limited to one securityType. An unknown user, a null chatId
     * or a securityType with no rows gives an empty list.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public List<SecretChat> getAllDataBySecretType(String chatId, byte securityType) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM biuo_secret_chat WHERE user_id = ? AND security_type = ?", 2);
        if (chatId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chatId);
        }
        // The second placeholder is security_type, bound as a long widened from the byte.
        _statement.bindLong(2, securityType);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
            int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
            int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
            int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
            int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_date");
            int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
            int _cursorIndexOfSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_key");
            int _cursorIndexOfReadDates = CursorUtil.getColumnIndexOrThrow(_cursor, "read_dates");
            List<SecretChat> _result = new ArrayList<>(_cursor.getCount());
            // Each row becomes a new SecretChat using the same column-to-field mapping as
            // getAllData.
            while (_cursor.moveToNext()) {
                SecretChat _item = new SecretChat();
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
                Integer _tmpIsEncrypt = _cursor.isNull(_cursorIndexOfIsEncrypt) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsEncrypt));
                _item.isEncrypt = _tmpIsEncrypt == null ? null : Boolean.valueOf(_tmpIsEncrypt.intValue() != 0);
                if (_cursor.isNull(_cursorIndexOfReadDate)) {
                    _item.readDate = null;
                } else {
                    _item.readDate = _cursor.getLong(_cursorIndexOfReadDate);
                }
                // Any value outside -128 to 127 wraps during the byte cast, as with the other byte
                // columns.
                _item.securityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
                _item.secretKey = _cursor.getString(_cursorIndexOfSecretKey);
                if (_cursor.isNull(_cursorIndexOfReadDates)) {
                    _item.readDates = null;
                } else {
                    _item.readDates = _cursor.getLong(_cursorIndexOfReadDates);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a message by msg_flag and returns the first matching row, or null when none
     * matches. With no ORDER BY, which row comes first among several matches is not fixed.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public SecretChat getSendMtData(Long msgFlag) {
        SecretChat _result;
        // One placeholder. A null msgFlag binds NULL, which matches no row, so the method returns
        // null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM biuo_secret_chat WHERE msg_flag = ?", 1);
        if (msgFlag == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, msgFlag);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
            int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
            int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
            int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
            int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_date");
            int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
            int _cursorIndexOfSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_key");
            int _cursorIndexOfReadDates = CursorUtil.getColumnIndexOrThrow(_cursor, "read_dates");
            // Only the first row is read. Any further rows with the same msg_flag are ignored.
            if (_cursor.moveToFirst()) {
                _result = new SecretChat();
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
                Integer _tmpIsEncrypt = _cursor.isNull(_cursorIndexOfIsEncrypt) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsEncrypt));
                _result.isEncrypt = _tmpIsEncrypt == null ? null : Boolean.valueOf(_tmpIsEncrypt.intValue() != 0);
                if (_cursor.isNull(_cursorIndexOfReadDate)) {
                    _result.readDate = null;
                } else {
                    _result.readDate = _cursor.getLong(_cursorIndexOfReadDate);
                }
                _result.securityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
                _result.secretKey = _cursor.getString(_cursorIndexOfSecretKey);
                if (_cursor.isNull(_cursorIndexOfReadDates)) {
                    _result.readDates = null;
                } else {
                    _result.readDates = _cursor.getLong(_cursorIndexOfReadDates);
                }
            } else {
                // Used when the cursor is empty, so callers must check for null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows for chatId whose is_send equals isSend, for example isSend 1 for rows not
     * yet changed by checkAndModify. The result is an empty list when none match.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public List<SecretChat> getSendingData(String chatId, byte isSend) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM biuo_secret_chat WHERE user_id = ? AND is_send = ?", 2);
        if (chatId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chatId);
        }
        // isSend is compared exactly. A row whose is_send is NULL never matches, whatever byte is
        // passed.
        _statement.bindLong(2, isSend);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
            int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
            int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
            int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
            int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_date");
            int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
            int _cursorIndexOfSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_key");
            int _cursorIndexOfReadDates = CursorUtil.getColumnIndexOrThrow(_cursor, "read_dates");
            List<SecretChat> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SecretChat _item = new SecretChat();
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
                Integer _tmpIsEncrypt = _cursor.isNull(_cursorIndexOfIsEncrypt) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsEncrypt));
                _item.isEncrypt = _tmpIsEncrypt == null ? null : Boolean.valueOf(_tmpIsEncrypt.intValue() != 0);
                if (_cursor.isNull(_cursorIndexOfReadDate)) {
                    _item.readDate = null;
                } else {
                    _item.readDate = _cursor.getLong(_cursorIndexOfReadDate);
                }
                _item.securityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
                _item.secretKey = _cursor.getString(_cursorIndexOfSecretKey);
                if (_cursor.isNull(_cursorIndexOfReadDates)) {
                    _item.readDates = null;
                } else {
                    _item.readDates = _cursor.getLong(_cursorIndexOfReadDates);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts the rows for chatId whose type is 1 and whose is_read equals isRead. Rows of any
     * other type, or with NULL in type, are left out of the count.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int getCountByChatId(String chatId, byte isRead) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM biuo_secret_chat WHERE user_id = ? AND type == 1 AND is_read = ?", 2);
        if (chatId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chatId);
        }
        _statement.bindLong(2, isRead);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // A COUNT query always yields exactly one row, so the value read is the real count.
            // The fallback of 0 is used only if the cursor has no row.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Like getCountByChatId, but also requires security_type to match. The count covers one user,
     * one security type, type 1 and one is_read value.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int getCountByChatIdASt(String chatId, byte isRead, byte securityType) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM biuo_secret_chat WHERE user_id = ? AND security_type = ? AND type == 1 AND is_read = ?", 3);
        if (chatId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chatId);
        }
        // securityType is bound second and isRead third, following the SQL placeholders rather
        // than the parameter list. Swapping them would count the wrong rows without any error.
        _statement.bindLong(2, securityType);
        _statement.bindLong(3, isRead);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts rows of type 1 with the given is_read across every user and security type.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int getAllCount(byte isRead) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM biuo_secret_chat WHERE type == 1 AND is_read = ?", 1);
        _statement.bindLong(1, isRead);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts rows of type 1 with the given is_read and securityType across all users. The result
     * is 0 when none match.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public int getAllCountBySt(byte isRead, byte securityType) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM biuo_secret_chat WHERE type == 1 AND is_read = ? AND security_type = ? ", 2);
        _statement.bindLong(1, isRead);
        _statement.bindLong(2, securityType);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the row with this msgId, or null when there is none. If several rows share the id,
     * only the first is mapped.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public SecretChat getDataByMid(String msgId) {
        SecretChat _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM biuo_secret_chat WHERE msg_id = ?", 1);
        if (msgId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, msgId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
            int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
            int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
            int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
            int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_date");
            int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
            int _cursorIndexOfSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_key");
            int _cursorIndexOfReadDates = CursorUtil.getColumnIndexOrThrow(_cursor, "read_dates");
            // moveToFirst is false for an empty result, which leads to the null return below.
            if (_cursor.moveToFirst()) {
                _result = new SecretChat();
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
                Integer _tmpIsEncrypt = _cursor.isNull(_cursorIndexOfIsEncrypt) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsEncrypt));
                _result.isEncrypt = _tmpIsEncrypt == null ? null : Boolean.valueOf(_tmpIsEncrypt.intValue() != 0);
                if (_cursor.isNull(_cursorIndexOfReadDate)) {
                    _result.readDate = null;
                } else {
                    _result.readDate = _cursor.getLong(_cursorIndexOfReadDate);
                }
                _result.securityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
                _result.secretKey = _cursor.getString(_cursorIndexOfSecretKey);
                if (_cursor.isNull(_cursorIndexOfReadDates)) {
                    _result.readDates = null;
                } else {
                    _result.readDates = _cursor.getLong(_cursorIndexOfReadDates);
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

    /**
     * Returns the row for chatId with the greatest create_date, or null when the user has no rows.
     */
    @Override // com.quatano.sdk.db.dao.SecretChatDao
    public SecretChat getLaseOneData(String chatId) {
        SecretChat _result;
        // SQLite sorts NULL below every value, so in DESC order rows with NULL create_date come
        // last. Such a row is returned only when every row for the user has NULL there. Between
        // rows that share the top create_date, which one is chosen is not fixed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM biuo_secret_chat WHERE user_id = ? ORDER BY create_date DESC LIMIT 1 ", 1);
        if (chatId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chatId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
            int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
            int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            int _cursorIndexOfMsgFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_flag");
            int _cursorIndexOfIsEncrypt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_encrypt");
            int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_date");
            int _cursorIndexOfSecurityType = CursorUtil.getColumnIndexOrThrow(_cursor, "security_type");
            int _cursorIndexOfSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_key");
            int _cursorIndexOfReadDates = CursorUtil.getColumnIndexOrThrow(_cursor, "read_dates");
            // LIMIT 1 means the cursor holds at most one row, so moveToFirst reads the newest row
            // or nothing.
            if (_cursor.moveToFirst()) {
                _result = new SecretChat();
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
                Integer _tmpIsEncrypt = _cursor.isNull(_cursorIndexOfIsEncrypt) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsEncrypt));
                _result.isEncrypt = _tmpIsEncrypt == null ? null : Boolean.valueOf(_tmpIsEncrypt.intValue() != 0);
                if (_cursor.isNull(_cursorIndexOfReadDate)) {
                    _result.readDate = null;
                } else {
                    _result.readDate = _cursor.getLong(_cursorIndexOfReadDate);
                }
                _result.securityType = (byte) _cursor.getShort(_cursorIndexOfSecurityType);
                _result.secretKey = _cursor.getString(_cursorIndexOfSecretKey);
                if (_cursor.isNull(_cursorIndexOfReadDates)) {
                    _result.readDates = null;
                } else {
                    _result.readDates = _cursor.getLong(_cursorIndexOfReadDates);
                }
            } else {
                // An empty cursor gives null, so callers must handle a user with no messages.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
