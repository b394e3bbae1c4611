/*
 * Maps TeamMessage objects to and from rows of the `team_message` table through Room and plain
 * SQLite statements. Writes go through two adapters, one for insert and one for update, and
 * through two reusable delete statements; each write runs inside its own transaction that commits
 * only if the statement finishes. Reads build a pooled query, walk the Cursor and copy each column
 * into a new TeamMessage, turning SQL NULL into Java null for the boxed fields. The three
 * row-reading methods use the same nine columns, so a schema change has to be reflected in both
 * bind methods and in every cursor-reading block.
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

import com.quatano.sdk.db.model.TeamMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method first calls assertNotSuspendingTransaction, so these blocking calls are
 * rejected when the current thread is inside a suspending Room transaction.
 */
public final class TeamMessageDao_Impl implements TeamMessageDao {
    /**
     * The database that owns the connection and transactions; all adapters and statements below
     * are tied to it.
     */
    private final RoomDatabase __db;

    /**
     * Compiles the INSERT once and binds one TeamMessage per call; used only by insert.
     */
    private final EntityInsertionAdapter<TeamMessage> __insertionAdapterOfTeamMessage;

    /**
     * Compiles the UPDATE keyed on `id`; used only by update.
     */
    private final EntityDeletionOrUpdateAdapter<TeamMessage> __updateAdapterOfTeamMessage;

    /**
     * Reusable compiled DELETE that matches a key against either `chat_id` or `team_id`; it must
     * be acquired and released around each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Reusable compiled DELETE with no WHERE clause, which empties the table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteALLChat;

    /**
     * Builds the adapters and shared statements up front; their SQL text is only requested when a
     * statement is first needed.
     */
    public TeamMessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTeamMessage = new EntityInsertionAdapter<TeamMessage>(__db) {
            
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL instead of 0, while any other id is
                // inserted as given. OR ABORT makes a constraint conflict fail the statement with
                // an exception rather than replacing or skipping the row.
                return "INSERT OR ABORT INTO `team_message` (`id`,`chat_id`,`team_id`,`team_logo`,`name`,`unread`,`send_date`,`create_date`,`is_top`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            
            @Override
            public void bind(SupportSQLiteStatement stmt, TeamMessage value) {
                // Placeholder order here must match the column list in createQuery: 1 is id and 9
                // is is_top.
                stmt.bindLong(1, value.id);
                if (value.chatId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.chatId);
                }
                if (value.teamId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.teamId);
                }
                if (value.teamLogo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.teamLogo);
                }
                if (value.name == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.name);
                }
                // unread is bound directly with no null check, so it is read back with getInt and
                // never becomes null.
                stmt.bindLong(6, value.unread);
                if (value.sendDate == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.sendDate);
                }
                if (value.createDate == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.createDate);
                }
                // The nullable Boolean is stored as 1 for true, 0 for false and NULL when unset;
                // the readers reverse this with "!= 0", so any nonzero stored value reads back as
                // true.
                final Integer _tmp = value.isTop == null ? null : (value.isTop ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp);
                }
            }
        };
        this.__updateAdapterOfTeamMessage = new EntityDeletionOrUpdateAdapter<TeamMessage>(__db) {
            @Override
            public String createQuery() {
                // Every column is rewritten from the object, including null fields, and the row is
                // found by `id`; an object whose id matches no row changes nothing.
                return "UPDATE OR ABORT `team_message` SET `id` = ?,`chat_id` = ?,`team_id` = ?,`team_logo` = ?,`name` = ?,`unread` = ?,`send_date` = ?,`create_date` = ?,`is_top` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeamMessage value) {
                stmt.bindLong(1, value.id);
                if (value.chatId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.chatId);
                }
                if (value.teamId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.teamId);
                }
                if (value.teamLogo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.teamLogo);
                }
                if (value.name == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.name);
                }
                stmt.bindLong(6, value.unread);
                if (value.sendDate == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.sendDate);
                }
                if (value.createDate == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.createDate);
                }
                final Integer _tmp = value.isTop == null ? null : (value.isTop ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp);
                }
                // The tenth placeholder is the WHERE key, bound from the same id as the first, so
                // the row keeps its id.
                stmt.bindLong(10, value.id);
            }

        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // One argument is compared with both columns, so deleteById binds the same string
                // twice.
                final String _query = "DELETE FROM team_message WHERE chat_id = ? OR team_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteALLChat = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row; the row count it returns comes from executeUpdateDelete.
                final String _query = "DELETE FROM team_message";
                return _query;
            }
        };
    }

    /**
     * Returns the row id reported for the new row. If the insert throws, setTransactionSuccessful
     * is skipped and endTransaction rolls the transaction back.
     */
    @Override
    public Long insert(final TeamMessage obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The boxed Long comes straight from the adapter, which reports the SQLite row id of
            // the inserted row.
            Long _result = __insertionAdapterOfTeamMessage.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns how many rows changed, 0 when no row has the object's id. The adder starts at 0 and
     * is applied once, so the result equals the adapter's count.
     */
    @Override
    public int update(final TeamMessage obj) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the object and runs the UPDATE; a constraint conflict throws under OR
            // ABORT and the transaction is rolled back in finally.
            _total += __updateAdapterOfTeamMessage.handle(obj);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes every row whose chat_id or team_id equals the argument and returns how many went.
     * For example, with rows (chat "a", team "x") and (chat "b", team "a"), deleteById("a")
     * removes both and returns 2. A null argument is bound as NULL, and "= NULL" matches nothing
     * in SQL, so it returns 0.
     */
    @Override
    public int deleteById(String chatId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (chatId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, chatId);
        }
        // Second placeholder, the team_id side of the OR, gets the same value.
        _argIndex = 2;
        if (chatId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, chatId);
        }
        // Binding happens before the transaction starts; only the execution is inside it.
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Release must follow endTransaction in finally so the shared statement is returned
            // even when the delete throws; otherwise the next acquire cannot reuse it.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    /**
     * Empties the table in one transaction and returns the number of rows removed, 0 on an empty
     * table.
     */
    @Override
    public int deleteALLChat() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALLChat.acquire();
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteALLChat.release(_stmt);
        }
    }



    /**
     * Returns all rows sorted, or an empty list when the table is empty; it never returns null.
     */
    @Override
    public List<TeamMessage> getAll() {
        // Sorting is on is_top first, then send_date, both descending. SQLite treats NULL as the
        // smallest value, so NULLs come last in each key. Example: (is_top 1, send 5), (is_top 0,
        // send 9), (is_top NULL, send 20) come back in that order, and two rows with is_top 0 and
        // sends 3 and 7 come back as 7 then 3.
        final String _sql = "SELECT * FROM team_message ORDER BY is_top DESC,send_date DESC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is opened outside the try, so if the query fails there is nothing to close;
        // getColumnIndexOrThrow inside the try throws if a column is missing, and finally still
        // frees the cursor and the pooled statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
            final int _cursorIndexOfTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "team_logo");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            // The list is presized from the cursor's row count, so it grows no further while rows
            // are added.
            final List<TeamMessage> _result = new ArrayList<TeamMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TeamMessage _item;
                _item = new TeamMessage();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpChatId;
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                _item.chatId = _tmpChatId;
                final String _tmpTeamId;
                _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
                _item.teamId = _tmpTeamId;
                final String _tmpTeamLogo;
                _tmpTeamLogo = _cursor.getString(_cursorIndexOfTeamLogo);
                _item.teamLogo = _tmpTeamLogo;
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.name = _tmpName;
                final int _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
                _item.unread = _tmpUnread;
                final Long _tmpSendDate;
                // send_date and create_date are checked with isNull before getLong, because
                // getLong would turn NULL into 0 and lose the difference between "unset" and zero.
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
                final Integer _tmpIsTop;
                if (_cursor.isNull(_cursorIndexOfIsTop)) {
                    _tmpIsTop = null;
                } else {
                    _tmpIsTop = _cursor.getInt(_cursorIndexOfIsTop);
                }
                // Turns the stored integer back into the three-state Boolean: NULL gives null, 0
                // gives false, anything else gives true.
                _item.isTop = _tmpIsTop == null ? null : _tmpIsTop != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the statement returns the pooled query only
            // after its results are no longer read.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows whose name matches the argument as a LIKE pattern, in the same order as getAll.
     * The argument is used as the whole pattern, so the caller must add % or _ wildcards itself:
     * "Red" matches only names equal to "Red" (ASCII case ignored by SQLite's LIKE), while "%Red%"
     * also matches "Big Red Team". A null argument matches no rows and yields an empty list.
     */
    @Override
    public List<TeamMessage> getAllByName(String name) {
        // The single placeholder is the pattern; the acquire call below reserves exactly one
        // argument slot for it.
        final String _sql = "SELECT * FROM team_message WHERE name LIKE ? ORDER BY is_top DESC,send_date DESC ";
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
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
            final int _cursorIndexOfTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "team_logo");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final List<TeamMessage> _result = new ArrayList<TeamMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TeamMessage _item;
                _item = new TeamMessage();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpChatId;
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                _item.chatId = _tmpChatId;
                final String _tmpTeamId;
                _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
                _item.teamId = _tmpTeamId;
                final String _tmpTeamLogo;
                _tmpTeamLogo = _cursor.getString(_cursorIndexOfTeamLogo);
                _item.teamLogo = _tmpTeamLogo;
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.name = _tmpName;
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
                final Integer _tmpIsTop;
                if (_cursor.isNull(_cursorIndexOfIsTop)) {
                    _tmpIsTop = null;
                } else {
                    _tmpIsTop = _cursor.getInt(_cursorIndexOfIsTop);
                }
                _item.isTop = _tmpIsTop == null ? null : _tmpIsTop != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one row whose chat_id or team_id equals the argument and returns it, or null when
     * none matches. With no ORDER BY, when several rows match, which one comes first is not fixed
     * by the query.
     */
    @Override
    public TeamMessage getData(String chatId) {
        // Same matching rule as deleteById, so a key found here is removed by deleteById with the
        // same argument.
        final String _sql = "SELECT * FROM team_message WHERE chat_id = ? OR team_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        _argIndex = 2;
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
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
            final int _cursorIndexOfTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "team_logo");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final TeamMessage _result;
            // Only the first row is read; any further matches are ignored.
            if(_cursor.moveToFirst()) {
                _result = new TeamMessage();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.id = _tmpId;
                final String _tmpChatId;
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                _result.chatId = _tmpChatId;
                final String _tmpTeamId;
                _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
                _result.teamId = _tmpTeamId;
                final String _tmpTeamLogo;
                _tmpTeamLogo = _cursor.getString(_cursorIndexOfTeamLogo);
                _result.teamLogo = _tmpTeamLogo;
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.name = _tmpName;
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
                final Integer _tmpIsTop;
                if (_cursor.isNull(_cursorIndexOfIsTop)) {
                    _tmpIsTop = null;
                } else {
                    _tmpIsTop = _cursor.getInt(_cursorIndexOfIsTop);
                }
                _result.isTop = _tmpIsTop == null ? null : _tmpIsTop != 0;
            } else {
                // No match yields null rather than an empty object, so callers must check for
                // null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the number of rows in the table.
     */
    @Override
    public int getDataCount() {
        final String _sql = "SELECT COUNT(*) FROM team_message";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) always yields one row, 0 for an empty table; the else branch only sets 0 if
            // the cursor has no row at all.
            if (_cursor.moveToFirst()) {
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
