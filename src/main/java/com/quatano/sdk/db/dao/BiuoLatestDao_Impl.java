/*
 * Maps rows of the biuo_latest table to BiuoLatest objects and back. It also runs text searches
 * that join biuo_latest with the biuo_p2p_chat and biuo_group_chat tables to build SearchRecord
 * summaries. The constructor prepares an insert adapter, an update adapter keyed on id and two
 * reusable delete statements, all tied to the RoomDatabase it receives. Each write runs in its own
 * transaction and returns a row id or a count of changed rows. Each read binds its arguments to a
 * pooled query, maps the cursor column by column, and closes the cursor and releases the query in
 * a finally block. Every list query sorts by is_top descending, then send_date descending.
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

import com.quatano.sdk.db.model.BiuoLatest;
import com.quatano.sdk.entity.SearchRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BiuoLatestDao against one RoomDatabase. Every field is final and set in the
 * constructor, so no method changes the object's own state, only the database's.
 */
public final class BiuoLatestDao_Impl implements BiuoLatestDao {
    /**
     * Database behind every transaction, query and statement below; each public method calls
     * assertNotSuspendingTransaction on it before running SQL.
     */
    private final RoomDatabase __db;
    /**
     * Writes a whole BiuoLatest as one new row; only insert uses it, and its conflict behaviour
     * comes from the OR ABORT in its SQL.
     */
    private final EntityInsertionAdapter<BiuoLatest> __insertionAdapterOfBiuoLatest;
    /**
     * Rewrites every column of the row whose id equals the entity's id; only update uses it.
     */
    private final EntityDeletionOrUpdateAdapter<BiuoLatest> __updateAdapterOfBiuoLatest;
    /**
     * Compiled delete statements reused across calls: a method takes one with acquire and must
     * give it back with release once the transaction has ended, which both delete methods do in
     * their finally blocks.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteALLChat;

    /**
     * Only builds the adapters and statements; no SQL runs here, because each createQuery supplies
     * its text only when a statement is first needed.
     */
    public BiuoLatestDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBiuoLatest = new EntityInsertionAdapter<BiuoLatest>(__db) {
            @Override
            public String createQuery() {
                // Sixteen columns and sixteen placeholders, filled by bind below at positions 1 to
                // 16, so the column order here and the bind order there must stay in step.
                // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0
                // is inserted without an explicit id, while any other id is written as given. OR
                // ABORT makes a constraint conflict fail the statement with an exception instead
                // of replacing the existing row.
                return "INSERT OR ABORT INTO `biuo_latest` (`id`,`chat_id`,`type`,`head_urls`,`name`,`msg`,`msg_id`,`msg_type`,`unread`,`send_date`,`create_date`,`is_top`,`show_nickname`,`not_disturb`,`company_id`,`isInsert`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BiuoLatest value) {
                // id is a primitive long and is always bound, even when it is 0; the nullif in the
                // SQL decides what that 0 means.
                stmt.bindLong(1, value.id);
                // Each nullable reference field follows this pattern: null becomes SQL NULL,
                // otherwise the value is bound with the matching type, because bindString and
                // bindLong take no null.
                if (value.chatId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.chatId);
                }
                if (value.type == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.type);
                }
                if (value.headUrls == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.headUrls);
                }
                if (value.name == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.name);
                }
                if (value.msg == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.msg);
                }
                // msg_id is taken through getMsgId() rather than a field, unlike its neighbours;
                // the readers mirror this with setMsgId.
                if (value.getMsgId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMsgId());
                }
                // msgType is a Byte widened to long for binding; the readers narrow it back to a
                // byte.
                if (value.msgType == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.msgType);
                }
                // unread is a primitive int, so it has no null branch and the column always
                // receives a number.
                stmt.bindLong(9, value.unread);
                if (value.sendDate == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.sendDate);
                }
                if (value.createDate == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.createDate);
                }
                // isTop is a nullable Boolean stored as a three-state integer: null gives NULL,
                // true gives 1 and false gives 0. The readers turn NULL back into null and any
                // nonzero value into true.
                final Integer _tmp;
                if (value.isTop == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isTop ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp);
                }
                // isShowNickname is a primitive boolean, so show_nickname is always written as 1
                // or 0, never NULL.
                final int _tmp_1;
                _tmp_1 = value.isShowNickname ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                // notDisturb uses the same three-state mapping as isTop, here at position 14.
                final Integer _tmp_2;
                if (value.notDisturb == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.notDisturb ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_2);
                }
                if (value.companyId == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.companyId);
                }
                // The isInsert column is filled from the isInsert() getter and, like
                // show_nickname, always holds 1 or 0.
                final int _tmp_3;
                _tmp_3 = value.isInsert() ? 1 : 0;
                stmt.bindLong(16, _tmp_3);
            }
        };
        // Binds the same sixteen values as the insert adapter in the same order, then the id once
        // more for the WHERE clause; a change to one of the two bind methods has to be made in the
        // other as well.
        this.__updateAdapterOfBiuoLatest = new EntityDeletionOrUpdateAdapter<BiuoLatest>(__db) {
            @Override
            public String createQuery() {
                // Every column is overwritten, id included, but because the WHERE clause matches
                // on the same id, the row keeps its key. OR ABORT raises an exception if the new
                // values break a constraint.
                return "UPDATE OR ABORT `biuo_latest` SET `id` = ?,`chat_id` = ?,`type` = ?,`head_urls` = ?,`name` = ?,`msg` = ?,`msg_id` = ?,`msg_type` = ?,`unread` = ?,`send_date` = ?,`create_date` = ?,`is_top` = ?,`show_nickname` = ?,`not_disturb` = ?,`company_id` = ?,`isInsert` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BiuoLatest value) {
                stmt.bindLong(1, value.id);
                if (value.chatId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.chatId);
                }
                if (value.type == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.type);
                }
                if (value.headUrls == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.headUrls);
                }
                if (value.name == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.name);
                }
                if (value.msg == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.msg);
                }
                if (value.getMsgId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMsgId());
                }
                if (value.msgType == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.msgType);
                }
                stmt.bindLong(9, value.unread);
                if (value.sendDate == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.sendDate);
                }
                if (value.createDate == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.createDate);
                }
                final Integer _tmp;
                if (value.isTop == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isTop ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp);
                }
                final int _tmp_1;
                _tmp_1 = value.isShowNickname ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                final Integer _tmp_2;
                if (value.notDisturb == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.notDisturb ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_2);
                }
                if (value.companyId == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.companyId);
                }
                final int _tmp_3;
                _tmp_3 = value.isInsert() ? 1 : 0;
                stmt.bindLong(16, _tmp_3);
                // Parameter 17 is the WHERE id; an entity whose id matches no row changes nothing,
                // and update then returns 0.
                stmt.bindLong(17, value.id);
            }
        };
        // Deletes every row carrying the bound chat id; if several rows share that chat id they
        // all go, and the returned count says how many.
        this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM biuo_latest WHERE chat_id = ?";
                return _query;
            }
        };
        // Empties the whole table in one statement.
        this.__preparedStmtOfDeleteALLChat = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM biuo_latest";
                return _query;
            }
        };
    }

    /**
     * Inserts inside its own transaction and returns the new rowid from insertAndReturnId. If the
     * insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls the
     * work back, so the exception reaches the caller with nothing written. Called inside an outer
     * transaction, this one nests in it and is committed only when the outer one is.
     */
    @Override
    public Long insert(BiuoLatest data) {
        // Room's check, made before any database work, that this blocking call is not being made
        // from inside a suspending transaction; it throws if it is.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The primitive long is boxed into the Long return type, so a successful insert never
            // returns null.
            long _result = __insertionAdapterOfBiuoLatest.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has the entity's id. _total
     * starts at 0 and adds the count from handle. Like insert, a failure skips
     * setTransactionSuccessful and endTransaction rolls the change back.
     */
    @Override
    public int update(BiuoLatest data) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfBiuoLatest.handle(data);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binds chatId to the shared statement, runs the delete in a transaction and returns the
     * number of rows removed. A null chatId is bound as NULL, and chat_id = NULL is never true in
     * SQL, so a null argument deletes nothing and returns 0 rather than removing rows whose
     * chat_id is NULL.
     */
    @Override
    public int deleteByChatId(String chatId) {
        __db.assertNotSuspendingTransaction();
        // Binding happens before beginTransaction because it only fills the statement's parameter
        // and touches no data.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId.acquire();
        int _argIndex = 1;
        if (chatId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE removed, 0 when none
            // matched.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // release comes after endTransaction, inside finally, so the statement goes back for
            // reuse whether the delete succeeded or threw; without it, each later call would
            // compile a fresh statement instead of reusing this one.
            __preparedStmtOfDeleteByChatId.release(_stmt);
        }
    }

    /**
     * Removes every row and returns how many there were, using the same acquire, transaction and
     * release sequence as deleteByChatId but with nothing to bind.
     */
    @Override
    public int deleteALLChat() {
        __db.assertNotSuspendingTransaction();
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

    /**
     * Reads the whole table into BiuoLatest objects; an empty table gives an empty list, never
     * null.
     */
    @Override
    public List<BiuoLatest> getAll() {
        // is_top DESC puts rows with is_top 1 before rows with 0, and send_date DESC orders newer
        // dates first within each group. SQLite sorts NULL below every value, so a NULL is_top or
        // send_date lands after the other rows. Example: rows (is_top 0, send_date 50), (1, 10)
        // and (1, 30) come back as (1, 30), (1, 10), (0, 50).
        final String _sql = "SELECT * FROM biuo_latest ORDER BY is_top DESC,send_date DESC ";
        // Takes a pooled query object sized for zero arguments; it has to be released after use,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false leaves the cursor as SQLite returns it instead of copying it into memory first,
        // and null means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so a table lacking any of these sixteen columns fails
            // here rather than partway through the rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final int _cursorIndexOfShowNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "show_nickname");
            final int _cursorIndexOfNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "not_disturb");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfIsInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsert");
            // getCount only sizes the list up front; rows are added one at a time as the cursor
            // advances.
            final List<BiuoLatest> _result = new ArrayList<BiuoLatest>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BiuoLatest _item;
                final long _tmpId;
                // id has no null check because it is read straight into a primitive long.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpChatId;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChatId = null;
                } else {
                    _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpHeadUrls;
                if (_cursor.isNull(_cursorIndexOfHeadUrls)) {
                    _tmpHeadUrls = null;
                } else {
                    _tmpHeadUrls = _cursor.getString(_cursorIndexOfHeadUrls);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpMsg;
                if (_cursor.isNull(_cursorIndexOfMsg)) {
                    _tmpMsg = null;
                } else {
                    _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
                }
                // The entity is built with its no-argument constructor and filled afterwards, some
                // fields directly and some through setters.
                _item = new BiuoLatest();
                _item.id = _tmpId;
                _item.chatId = _tmpChatId;
                _item.type = _tmpType;
                _item.headUrls = _tmpHeadUrls;
                _item.name = _tmpName;
                _item.msg = _tmpMsg;
                final String _tmpMsgId;
                if (_cursor.isNull(_cursorIndexOfMsgId)) {
                    _tmpMsgId = null;
                } else {
                    _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
                }
                // msg_id goes back through setMsgId, the counterpart of the getMsgId() used when
                // binding.
                _item.setMsgId(_tmpMsgId);
                final Byte _tmpMsgType;
                if (_cursor.isNull(_cursorIndexOfMsgType)) {
                    _tmpMsgType = null;
                } else {
                    // msg_type is read as a short and narrowed to a byte, so only values from -128
                    // to 127 come back unchanged; a stored 300, for example, returns as 44, since
                    // 300 - 256 = 44.
                    _tmpMsgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
                }
                _item.msgType = _tmpMsgType;
                final int _tmpUnread;
                // unread is read with getInt and no null check, matching its primitive type.
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
                _item.unread = _tmpUnread;
                final Long _tmpSendDate;
                if (_cursor.isNull(_cursorIndexOfSendDate)) {
                    _tmpSendDate = null;
                } else {
                    _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
                }
                _item.sendDate = _tmpSendDate;
                final Long _tmpCreateDate;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null;
                } else {
                    _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                _item.createDate = _tmpCreateDate;
                final Boolean _tmpIsTop;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsTop)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsTop);
                }
                // Three-state read: NULL stays null, 0 becomes false and any other integer, such
                // as 2, becomes true.
                _tmpIsTop = _tmp == null ? null : _tmp != 0;
                _item.isTop = _tmpIsTop;
                final boolean _tmpShowNickname;
                final int _tmp_1;
                // show_nickname is read without a null check into a primitive, the counterpart of
                // always binding 1 or 0.
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowNickname);
                _tmpShowNickname = _tmp_1 != 0;
                _item.isShowNickname = _tmpShowNickname;
                final Boolean _tmpNotDisturb;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNotDisturb)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfNotDisturb);
                }
                // not_disturb gets the same three-state conversion as is_top.
                _tmpNotDisturb = _tmp_2 == null ? null : _tmp_2 != 0;
                _item.notDisturb = _tmpNotDisturb;
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _item.companyId = _tmpCompanyId;
                final boolean _tmpIsInsert;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsInsert);
                _tmpIsInsert = _tmp_3 != 0;
                // The isInsert column goes back through setInsert, pairing with the isInsert()
                // getter used when binding.
                _item.setInsert(_tmpIsInsert);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object returns to the pool, on both the normal
            // path and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same row mapping and order as getAll, limited to rows whose name matches a LIKE pattern. The
     * argument is used as the pattern itself, with no wildcards added: "an" matches only a name
     * equal to "an" (ignoring ASCII case, as SQLite's LIKE does by default), while "%an%" matches
     * any name containing it. A null name makes every comparison NULL and returns an empty list.
     */
    @Override
    public List<BiuoLatest> getAllByName(String name) {
        final String _sql = "SELECT * FROM biuo_latest WHERE name LIKE ? ORDER BY is_top DESC,send_date DESC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The only parameter sits at position 1; a null argument is bound as SQL NULL because
        // bindString takes no null.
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
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final int _cursorIndexOfShowNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "show_nickname");
            final int _cursorIndexOfNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "not_disturb");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfIsInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsert");
            final List<BiuoLatest> _result = new ArrayList<BiuoLatest>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BiuoLatest _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpChatId;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChatId = null;
                } else {
                    _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpHeadUrls;
                if (_cursor.isNull(_cursorIndexOfHeadUrls)) {
                    _tmpHeadUrls = null;
                } else {
                    _tmpHeadUrls = _cursor.getString(_cursorIndexOfHeadUrls);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpMsg;
                if (_cursor.isNull(_cursorIndexOfMsg)) {
                    _tmpMsg = null;
                } else {
                    _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
                }
                _item = new BiuoLatest();
                _item.id = _tmpId;
                _item.chatId = _tmpChatId;
                _item.type = _tmpType;
                _item.headUrls = _tmpHeadUrls;
                _item.name = _tmpName;
                _item.msg = _tmpMsg;
                final String _tmpMsgId;
                if (_cursor.isNull(_cursorIndexOfMsgId)) {
                    _tmpMsgId = null;
                } else {
                    _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
                }
                _item.setMsgId(_tmpMsgId);
                final Byte _tmpMsgType;
                if (_cursor.isNull(_cursorIndexOfMsgType)) {
                    _tmpMsgType = null;
                } else {
                    _tmpMsgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
                }
                _item.msgType = _tmpMsgType;
                final int _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
                _item.unread = _tmpUnread;
                final Long _tmpSendDate;
                if (_cursor.isNull(_cursorIndexOfSendDate)) {
                    _tmpSendDate = null;
                } else {
                    _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
                }
                _item.sendDate = _tmpSendDate;
                final Long _tmpCreateDate;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null;
                } else {
                    _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                _item.createDate = _tmpCreateDate;
                final Boolean _tmpIsTop;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsTop)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsTop);
                }
                _tmpIsTop = _tmp == null ? null : _tmp != 0;
                _item.isTop = _tmpIsTop;
                final boolean _tmpShowNickname;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowNickname);
                _tmpShowNickname = _tmp_1 != 0;
                _item.isShowNickname = _tmpShowNickname;
                final Boolean _tmpNotDisturb;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNotDisturb)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfNotDisturb);
                }
                _tmpNotDisturb = _tmp_2 == null ? null : _tmp_2 != 0;
                _item.notDisturb = _tmpNotDisturb;
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _item.companyId = _tmpCompanyId;
                final boolean _tmpIsInsert;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsInsert);
                _tmpIsInsert = _tmp_3 != 0;
                _item.setInsert(_tmpIsInsert);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row whose chat_id equals chatId, or null when none matches. There is no
     * ORDER BY, so if several rows share a chat id, SQLite decides which one comes first. A null
     * chatId matches nothing and yields null.
     */
    @Override
    public BiuoLatest getData(String chatId) {
        final String _sql = "SELECT * FROM biuo_latest WHERE chat_id = ?";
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
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final int _cursorIndexOfShowNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "show_nickname");
            final int _cursorIndexOfNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "not_disturb");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfIsInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsert");
            final BiuoLatest _result;
            // moveToFirst is false for an empty result; otherwise only the first row is mapped and
            // any further rows are ignored.
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpChatId;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChatId = null;
                } else {
                    _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpHeadUrls;
                if (_cursor.isNull(_cursorIndexOfHeadUrls)) {
                    _tmpHeadUrls = null;
                } else {
                    _tmpHeadUrls = _cursor.getString(_cursorIndexOfHeadUrls);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpMsg;
                if (_cursor.isNull(_cursorIndexOfMsg)) {
                    _tmpMsg = null;
                } else {
                    _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
                }
                _result = new BiuoLatest();
                _result.id = _tmpId;
                _result.chatId = _tmpChatId;
                _result.type = _tmpType;
                _result.headUrls = _tmpHeadUrls;
                _result.name = _tmpName;
                _result.msg = _tmpMsg;
                final String _tmpMsgId;
                if (_cursor.isNull(_cursorIndexOfMsgId)) {
                    _tmpMsgId = null;
                } else {
                    _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
                }
                _result.setMsgId(_tmpMsgId);
                final Byte _tmpMsgType;
                if (_cursor.isNull(_cursorIndexOfMsgType)) {
                    _tmpMsgType = null;
                } else {
                    _tmpMsgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
                }
                _result.msgType = _tmpMsgType;
                final int _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
                _result.unread = _tmpUnread;
                final Long _tmpSendDate;
                if (_cursor.isNull(_cursorIndexOfSendDate)) {
                    _tmpSendDate = null;
                } else {
                    _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
                }
                _result.sendDate = _tmpSendDate;
                final Long _tmpCreateDate;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null;
                } else {
                    _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                _result.createDate = _tmpCreateDate;
                final Boolean _tmpIsTop;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsTop)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsTop);
                }
                _tmpIsTop = _tmp == null ? null : _tmp != 0;
                _result.isTop = _tmpIsTop;
                final boolean _tmpShowNickname;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowNickname);
                _tmpShowNickname = _tmp_1 != 0;
                _result.isShowNickname = _tmpShowNickname;
                final Boolean _tmpNotDisturb;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNotDisturb)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfNotDisturb);
                }
                _tmpNotDisturb = _tmp_2 == null ? null : _tmp_2 != 0;
                _result.notDisturb = _tmpNotDisturb;
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _result.companyId = _tmpCompanyId;
                final boolean _tmpIsInsert;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsInsert);
                _tmpIsInsert = _tmp_3 != 0;
                _result.setInsert(_tmpIsInsert);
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
     * Lists rows whose type is one of chatType and whose chat_id is none of fliterChatIds, in the
     * usual is_top and send_date order. Both arrays must be non-null, since their lengths are read
     * directly. SQLite accepts an empty IN list, so an empty chatType returns no rows and an empty
     * fliterChatIds excludes nothing.
     */
    @Override
    public List<BiuoLatest> getForwardData(String[] chatType, String[] fliterChatIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(" SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM biuo_latest WHERE type IN (");
        final int _inputSize = chatType.length;
        // appendPlaceholders writes one ? per element, separated by commas; three types give
        // "?,?,?".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND chat_id NOT IN (");
        final int _inputSize_1 = fliterChatIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") ");
        _stringBuilder.append("ORDER BY is_top DESC,send_date DESC ");
        final String _sql = _stringBuilder.toString();
        // The argument count is the sum of both list sizes, and the leading 0 is the number of
        // fixed parameters in this query. Example: 2 types and 3 excluded ids make 5 parameters.
        final int _argCount = 0 + _inputSize + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : chatType) {
            // A null in chatType can never satisfy IN, because NULL compares as unknown; it only
            // adds a placeholder that selects nothing.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Excluded ids start right after the type placeholders: with 2 types they take positions
        // 3, 4 and 5, matching the order in which the placeholders were written.
        _argIndex = 1 + _inputSize;
        // A null element is bound as NULL. Inside NOT IN, that makes the test unknown for every
        // chat_id not listed elsewhere, so one null in fliterChatIds leaves the result empty. Rows
        // whose own chat_id is NULL likewise never pass a non-empty NOT IN.
        for (String _item_1 : fliterChatIds) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final int _cursorIndexOfShowNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "show_nickname");
            final int _cursorIndexOfNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "not_disturb");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfIsInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsert");
            // The mapping below matches getAll; the row variable is named _item_2 because _item
            // and _item_1 are already taken by the binding loops above.
            final List<BiuoLatest> _result = new ArrayList<BiuoLatest>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BiuoLatest _item_2;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpChatId;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChatId = null;
                } else {
                    _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpHeadUrls;
                if (_cursor.isNull(_cursorIndexOfHeadUrls)) {
                    _tmpHeadUrls = null;
                } else {
                    _tmpHeadUrls = _cursor.getString(_cursorIndexOfHeadUrls);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpMsg;
                if (_cursor.isNull(_cursorIndexOfMsg)) {
                    _tmpMsg = null;
                } else {
                    _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
                }
                _item_2 = new BiuoLatest();
                _item_2.id = _tmpId;
                _item_2.chatId = _tmpChatId;
                _item_2.type = _tmpType;
                _item_2.headUrls = _tmpHeadUrls;
                _item_2.name = _tmpName;
                _item_2.msg = _tmpMsg;
                final String _tmpMsgId;
                if (_cursor.isNull(_cursorIndexOfMsgId)) {
                    _tmpMsgId = null;
                } else {
                    _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
                }
                _item_2.setMsgId(_tmpMsgId);
                final Byte _tmpMsgType;
                if (_cursor.isNull(_cursorIndexOfMsgType)) {
                    _tmpMsgType = null;
                } else {
                    _tmpMsgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
                }
                _item_2.msgType = _tmpMsgType;
                final int _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
                _item_2.unread = _tmpUnread;
                final Long _tmpSendDate;
                if (_cursor.isNull(_cursorIndexOfSendDate)) {
                    _tmpSendDate = null;
                } else {
                    _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
                }
                _item_2.sendDate = _tmpSendDate;
                final Long _tmpCreateDate;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null;
                } else {
                    _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                _item_2.createDate = _tmpCreateDate;
                final Boolean _tmpIsTop;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsTop)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsTop);
                }
                _tmpIsTop = _tmp == null ? null : _tmp != 0;
                _item_2.isTop = _tmpIsTop;
                final boolean _tmpShowNickname;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowNickname);
                _tmpShowNickname = _tmp_1 != 0;
                _item_2.isShowNickname = _tmpShowNickname;
                final Boolean _tmpNotDisturb;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNotDisturb)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfNotDisturb);
                }
                _tmpNotDisturb = _tmp_2 == null ? null : _tmp_2 != 0;
                _item_2.notDisturb = _tmpNotDisturb;
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _item_2.companyId = _tmpCompanyId;
                final boolean _tmpIsInsert;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsInsert);
                _tmpIsInsert = _tmp_3 != 0;
                _item_2.setInsert(_tmpIsInsert);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same as the two-array getForwardData, with a LIKE filter on name placed first in the SQL, so
     * name takes parameter 1 and the array placeholders move up by one. The name pattern is used
     * as given, and any wildcards have to be part of it.
     */
    @Override
    public List<BiuoLatest> getForwardData(String[] chatType, String[] fliterChatIds, String name) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(" SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM biuo_latest WHERE name LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND type IN (");
        final int _inputSize = chatType.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND chat_id NOT IN (");
        final int _inputSize_1 = fliterChatIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") ");
        _stringBuilder.append("ORDER BY is_top DESC,send_date DESC ");
        final String _sql = _stringBuilder.toString();
        // One fixed parameter plus both lists: 2 types and 3 excluded ids make 1 + 2 + 3 = 6
        // parameters.
        final int _argCount = 1 + _inputSize + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Types bind from position 2, right after the name.
        _argIndex = 2;
        for (String _item : chatType) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Excluded ids start after the name and the types: with 2 types they begin at 2 + 2 = 4.
        _argIndex = 2 + _inputSize;
        for (String _item_1 : fliterChatIds) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final int _cursorIndexOfShowNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "show_nickname");
            final int _cursorIndexOfNotDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "not_disturb");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfIsInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsert");
            final List<BiuoLatest> _result = new ArrayList<BiuoLatest>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BiuoLatest _item_2;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpChatId;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChatId = null;
                } else {
                    _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpHeadUrls;
                if (_cursor.isNull(_cursorIndexOfHeadUrls)) {
                    _tmpHeadUrls = null;
                } else {
                    _tmpHeadUrls = _cursor.getString(_cursorIndexOfHeadUrls);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpMsg;
                if (_cursor.isNull(_cursorIndexOfMsg)) {
                    _tmpMsg = null;
                } else {
                    _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
                }
                _item_2 = new BiuoLatest();
                _item_2.id = _tmpId;
                _item_2.chatId = _tmpChatId;
                _item_2.type = _tmpType;
                _item_2.headUrls = _tmpHeadUrls;
                _item_2.name = _tmpName;
                _item_2.msg = _tmpMsg;
                final String _tmpMsgId;
                if (_cursor.isNull(_cursorIndexOfMsgId)) {
                    _tmpMsgId = null;
                } else {
                    _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
                }
                _item_2.setMsgId(_tmpMsgId);
                final Byte _tmpMsgType;
                if (_cursor.isNull(_cursorIndexOfMsgType)) {
                    _tmpMsgType = null;
                } else {
                    _tmpMsgType = (byte) _cursor.getShort(_cursorIndexOfMsgType);
                }
                _item_2.msgType = _tmpMsgType;
                final int _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
                _item_2.unread = _tmpUnread;
                final Long _tmpSendDate;
                if (_cursor.isNull(_cursorIndexOfSendDate)) {
                    _tmpSendDate = null;
                } else {
                    _tmpSendDate = _cursor.getLong(_cursorIndexOfSendDate);
                }
                _item_2.sendDate = _tmpSendDate;
                final Long _tmpCreateDate;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null;
                } else {
                    _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                _item_2.createDate = _tmpCreateDate;
                final Boolean _tmpIsTop;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsTop)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsTop);
                }
                _tmpIsTop = _tmp == null ? null : _tmp != 0;
                _item_2.isTop = _tmpIsTop;
                final boolean _tmpShowNickname;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowNickname);
                _tmpShowNickname = _tmp_1 != 0;
                _item_2.isShowNickname = _tmpShowNickname;
                final Boolean _tmpNotDisturb;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNotDisturb)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfNotDisturb);
                }
                _tmpNotDisturb = _tmp_2 == null ? null : _tmp_2 != 0;
                _item_2.notDisturb = _tmpNotDisturb;
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _item_2.companyId = _tmpCompanyId;
                final boolean _tmpIsInsert;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsInsert);
                _tmpIsInsert = _tmp_3 != 0;
                _item_2.setInsert(_tmpIsInsert);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Searches message text in biuo_p2p_chat and biuo_group_chat and returns one SearchRecord per
     * matching conversation, with name, head_urls, is_top, send_date and type taken from
     * biuo_latest. num is the number of matching messages in that conversation. When exactly one
     * message matched, msg and msgIndexId hold its text and id; with two or more they are NULL.
     * Example: 3 hits in chat X and 1 in group Y give X with num 3 and msg NULL, and Y with num 1
     * and that message's text.
     */
    @Override
    public List<SearchRecord> getRecord(String name) {
        // Each half of the UNION ALL joins one message table to biuo_latest with a LEFT JOIN,
        // keeps messages whose msg matches the pattern and whose msg_type equals 1, and groups
        // them by the conversation columns. The LEFT JOIN keeps messages with no biuo_latest row;
        // they fall into a group whose biuo_latest columns are all NULL. UNION ALL keeps
        // duplicates, so a chat id found through both tables can appear twice. The final ORDER BY
        // sorts the combined result.
        final String _sql = " select su.chat_id, su.name, su.head_urls, count(*) as num ,  ( case when  count(*) = 1 then cr.msg  end )  as msg  , ( case when  count(*) = 1 then cr.id  end )  as msgIndexId  , su.is_top , su.send_date , su.type from   biuo_p2p_chat cr left join biuo_latest su   on cr.user_id = su.chat_id  where  cr.msg like ? and  cr.msg_type == 1 group by su.chat_id, su.name, su.head_urls , su.is_top , su.send_date, su.type  union all   select su.chat_id, su.name, su.head_urls, count(*) as num ,  ( case when  count(*) = 1 then cr.msg  end )  as msg , ( case when  count(*) = 1 then cr.id  end )  as msgIndexId  , su.is_top , su.send_date , su.type from   biuo_group_chat cr left join biuo_latest su   on cr.group_id = su.chat_id  where  cr.msg like ? and  cr.msg_type == 1 group by su.chat_id, su.name, su.head_urls , su.is_top , su.send_date, su.type  ORDER BY  su.is_top   DESC,  su.send_date  DESC ";
        // Two parameters, one for the LIKE in each half; both receive the same name, at positions
        // 1 and 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            // num comes from count(*), which is at least 1 for every group, and is read as an int.
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            final int _cursorIndexOfMsgIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgIndexId");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final List<SearchRecord> _result = new ArrayList<SearchRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SearchRecord _item;
                // SearchRecord is filled only through setters named after the selected columns.
                _item = new SearchRecord();
                final String _tmpChat_id;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChat_id = null;
                } else {
                    _tmpChat_id = _cursor.getString(_cursorIndexOfChatId);
                }
                _item.setChat_id(_tmpChat_id);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpHead_urls;
                if (_cursor.isNull(_cursorIndexOfHeadUrls)) {
                    _tmpHead_urls = null;
                } else {
                    _tmpHead_urls = _cursor.getString(_cursorIndexOfHeadUrls);
                }
                _item.setHead_urls(_tmpHead_urls);
                final int _tmpNum;
                _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                _item.setNum(_tmpNum);
                final String _tmpMsg;
                if (_cursor.isNull(_cursorIndexOfMsg)) {
                    _tmpMsg = null;
                } else {
                    _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
                }
                _item.setMsg(_tmpMsg);
                // msgIndexId is read as a nullable Long because the CASE gives NULL whenever
                // count(*) is not 1.
                final Long _tmpMsgIndexId;
                if (_cursor.isNull(_cursorIndexOfMsgIndexId)) {
                    _tmpMsgIndexId = null;
                } else {
                    _tmpMsgIndexId = _cursor.getLong(_cursorIndexOfMsgIndexId);
                }
                _item.setMsgIndexId(_tmpMsgIndexId);
                final boolean _tmpIs_top;
                final int _tmp;
                // is_top is read with getInt and no null check into a primitive boolean, so it has
                // no null state, unlike BiuoLatest.isTop; this includes groups built from messages
                // that have no biuo_latest row.
                _tmp = _cursor.getInt(_cursorIndexOfIsTop);
                _tmpIs_top = _tmp != 0;
                _item.setIs_top(_tmpIs_top);
                final Long _tmpSend_date;
                if (_cursor.isNull(_cursorIndexOfSendDate)) {
                    _tmpSend_date = null;
                } else {
                    _tmpSend_date = _cursor.getLong(_cursorIndexOfSendDate);
                }
                _item.setSend_date(_tmpSend_date);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same search as getRecord as a subquery and keeps at most count records. count is
     * bound as the LIMIT: 0 returns an empty list, and SQLite treats a negative limit as no limit,
     * so -1 returns every record.
     */
    @Override
    public List<SearchRecord> getRecordByLimitCount(String name, int count) {
        // The outer SELECT lists the columns in a different order from getRecord, with msgIndexId
        // last. The mapping below looks every column up by name, so the order does not affect it.
        // The sort runs inside the subquery, and the outer query only applies the LIMIT.
        final String _sql = " select  chat_id, name, head_urls, num ,msg ,is_top ,send_date ,type,msgIndexId  from ( select su.chat_id, su.name, su.head_urls, count(*) as num ,  ( case when  count(*) = 1 then cr.msg  end )  as msg  , ( case when  count(*) = 1 then cr.id  end )  as msgIndexId  , su.is_top , su.send_date , su.type from   biuo_p2p_chat cr left join biuo_latest su   on cr.user_id = su.chat_id  where  cr.msg like ? and  cr.msg_type == 1 group by su.chat_id, su.name, su.head_urls , su.is_top , su.send_date, su.type  union all   select su.chat_id, su.name, su.head_urls, count(*) as num ,  ( case when  count(*) = 1 then cr.msg  end )  as msg , ( case when  count(*) = 1 then cr.id  end )  as msgIndexId  , su.is_top , su.send_date , su.type from   biuo_group_chat cr left join biuo_latest su   on cr.group_id = su.chat_id  where  cr.msg like ? and  cr.msg_type == 1 group by su.chat_id, su.name, su.head_urls , su.is_top , su.send_date, su.type  ORDER BY  su.is_top   DESC,  su.send_date  DESC ) LIMIT  ? ";
        // Three parameters: the same name for both LIKE clauses at positions 1 and 2, then count
        // at position 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 3;
        // count is an int widened to long for binding, so any int value, negative ones included,
        // reaches the LIMIT unchanged.
        _statement.bindLong(_argIndex, count);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfHeadUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "head_urls");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // msgIndexId is looked up last only because of the outer SELECT's column order; its
            // value is mapped as in getRecord, null whenever more than one message matched.
            final int _cursorIndexOfMsgIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgIndexId");
            final List<SearchRecord> _result = new ArrayList<SearchRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SearchRecord _item;
                _item = new SearchRecord();
                final String _tmpChat_id;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChat_id = null;
                } else {
                    _tmpChat_id = _cursor.getString(_cursorIndexOfChatId);
                }
                _item.setChat_id(_tmpChat_id);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpHead_urls;
                if (_cursor.isNull(_cursorIndexOfHeadUrls)) {
                    _tmpHead_urls = null;
                } else {
                    _tmpHead_urls = _cursor.getString(_cursorIndexOfHeadUrls);
                }
                _item.setHead_urls(_tmpHead_urls);
                final int _tmpNum;
                _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                _item.setNum(_tmpNum);
                final String _tmpMsg;
                if (_cursor.isNull(_cursorIndexOfMsg)) {
                    _tmpMsg = null;
                } else {
                    _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
                }
                _item.setMsg(_tmpMsg);
                final boolean _tmpIs_top;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsTop);
                _tmpIs_top = _tmp != 0;
                _item.setIs_top(_tmpIs_top);
                final Long _tmpSend_date;
                if (_cursor.isNull(_cursorIndexOfSendDate)) {
                    _tmpSend_date = null;
                } else {
                    _tmpSend_date = _cursor.getLong(_cursorIndexOfSendDate);
                }
                _item.setSend_date(_tmpSend_date);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final Long _tmpMsgIndexId;
                if (_cursor.isNull(_cursorIndexOfMsgIndexId)) {
                    _tmpMsgIndexId = null;
                } else {
                    _tmpMsgIndexId = _cursor.getLong(_cursorIndexOfMsgIndexId);
                }
                _item.setMsgIndexId(_tmpMsgIndexId);
                _result.add(_item);
            }
            // An empty search result, or a limit of 0, yields an empty list; the cursor and query
            // are then released as in every read.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
