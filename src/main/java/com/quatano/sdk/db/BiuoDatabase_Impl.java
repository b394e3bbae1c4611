/*
 * Creates, checks, tracks and clears fourteen SQLite tables through Room for BiuoDatabase, and
 * hands out one DAO object per table group. createOpenHelper wraps a RoomOpenHelper delegate
 * around the open helper. On first creation the delegate builds every table. On a destructive
 * migration it drops them. After creation or migration, and before the database is used, it
 * compares each live table with an expected TableInfo. createInvalidationTracker registers the
 * same fourteen tables so Room can tell observers when they change, and clearAllTables deletes all
 * rows in one transaction before checkpointing and vacuuming. Each DAO getter builds its
 * implementation lazily on first use, passes it this database and caches it in a volatile field,
 * so every DAO shares the same open helper, transaction state and invalidation tracker.
 */
package com.quatano.sdk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quatano.sdk.db.dao.AppMessageDao;
import com.quatano.sdk.db.dao.AppMessageDao_Impl;
import com.quatano.sdk.db.dao.BiuoCustomerDao;
import com.quatano.sdk.db.dao.BiuoCustomerDao_Impl;
import com.quatano.sdk.db.dao.BiuoLatestDao;
import com.quatano.sdk.db.dao.BiuoLatestDao_Impl;
import com.quatano.sdk.db.dao.FriendDao;
import com.quatano.sdk.db.dao.FriendDao_Impl;
import com.quatano.sdk.db.dao.GroupChatDao;
import com.quatano.sdk.db.dao.GroupChatDao_Impl;
import com.quatano.sdk.db.dao.GroupDao;
import com.quatano.sdk.db.dao.GroupDao_Impl;
import com.quatano.sdk.db.dao.GroupUserDao;
import com.quatano.sdk.db.dao.GroupUserDao_Impl;
import com.quatano.sdk.db.dao.P2pChatDao;
import com.quatano.sdk.db.dao.P2pChatDao_Impl;
import com.quatano.sdk.db.dao.SecretChatDao;
import com.quatano.sdk.db.dao.SecretChatDao_Impl;
import com.quatano.sdk.db.dao.SecretGroupChatDao;
import com.quatano.sdk.db.dao.SecretGroupChatDao_Impl;
import com.quatano.sdk.db.dao.SecretLatestDao;
import com.quatano.sdk.db.dao.SecretLatestDao_Impl;
import com.quatano.sdk.db.dao.SubscriptChatDao;
import com.quatano.sdk.db.dao.SubscriptChatDao_Impl;
import com.quatano.sdk.db.dao.TeamMessageDao;
import com.quatano.sdk.db.dao.TeamMessageDao_Impl;
import com.quatano.sdk.db.dao.ThirdPushModelDao;
import com.quatano.sdk.db.dao.ThirdPushModelDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass that fills in the abstract DAO getters and lifecycle hooks of BiuoDatabase;
 * unchecked and deprecation warnings from the Room and SQLite calls below are suppressed for the
 * whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BiuoDatabase_Impl extends BiuoDatabase {
  // Cached DAO instances, one per getter at the end of the class. Each starts null and is assigned
  // once while the lock on this object is held. Because the field is volatile, a thread that takes
  // the unlocked fast path sees the assigned instance rather than a stale null.
  private volatile P2pChatDao _p2pChatDao;

  private volatile GroupChatDao _groupChatDao;

  private volatile BiuoLatestDao _biuoLatestDao;

  private volatile FriendDao _friendDao;

  private volatile GroupDao _groupDao;

  private volatile SecretLatestDao _secretLatestDao;

  private volatile SecretChatDao _secretChatDao;

  private volatile SubscriptChatDao _subscriptChatDao;

  private volatile GroupUserDao _groupUserDao;

  private volatile ThirdPushModelDao _thirdPushModelDao;

  private volatile AppMessageDao _appMessageDao;

  private volatile TeamMessageDao _teamMessageDao;

  private volatile BiuoCustomerDao _biuoCustomerDao;

  private volatile SecretGroupChatDao _secretGroupChatDao;

  // Builds the SupportSQLiteOpenHelper behind every connection. A RoomOpenHelper wraps the schema
  // delegate below with schema version 17 and two hash strings, and the configured factory
  // receives that callback together with the context and file name from configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 17 is the schema version this code expects. When the file on disk is older, the
    // helper runs the migrations supplied in configuration. If no path exists and destructive
    // fallback is allowed, it calls dropAllTables and then createAllTables; otherwise opening
    // fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The 17 columns, their SQL types and NOT NULL flags must stay identical to the
        // biuo_p2p_chat block in onValidateSchema; any drift there makes the very next create or
        // migration fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biuo_p2p_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg_id` TEXT, `user_id` TEXT, `msg` TEXT, `msg_type` INTEGER, `msg_state` INTEGER, `is_cache` INTEGER, `local_path` TEXT, `type` INTEGER, `is_read` INTEGER, `is_send` INTEGER, `send_date` INTEGER, `create_date` INTEGER, `msg_flag` INTEGER, `is_encrypt` INTEGER, `expire_date` INTEGER, `quote_msg` TEXT)");
        // Plain, non-unique index on the primary key column. The expected index set in validation
        // names it again, so dropping or renaming it here without doing the same there fails the
        // check.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_biuo_p2p_chat_id` ON `biuo_p2p_chat` (`id`)");
        // Unlike biuo_p2p_chat, is_encrypt is NOT NULL in this table. The table also adds
        // group_id, head_url, nick_name and at_array, and drops expire_date and type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biuo_group_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` TEXT, `user_id` TEXT, `head_url` TEXT, `nick_name` TEXT, `msg` TEXT, `msg_id` TEXT, `msg_type` INTEGER, `msg_state` INTEGER, `is_cache` INTEGER, `local_path` TEXT, `is_read` INTEGER, `is_send` INTEGER, `send_date` INTEGER, `create_date` INTEGER, `msg_flag` INTEGER, `is_encrypt` INTEGER NOT NULL, `quote_msg` TEXT, `at_array` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_biuo_group_chat_id` ON `biuo_group_chat` (`id`)");
        // unread, show_nickname and isInsert are the NOT NULL columns. Here type is TEXT, while
        // the p2p, secret and subscript message tables store type as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biuo_latest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT, `type` TEXT, `head_urls` TEXT, `name` TEXT, `msg` TEXT, `msg_id` TEXT, `msg_type` INTEGER, `unread` INTEGER NOT NULL, `send_date` INTEGER, `create_date` INTEGER, `is_top` INTEGER, `show_nickname` INTEGER NOT NULL, `not_disturb` INTEGER, `company_id` INTEGER, `isInsert` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_biuo_latest_id` ON `biuo_latest` (`id`)");
        // user_id is INTEGER in this table but TEXT in the chat and member tables; is_black is the
        // only NOT NULL column apart from the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biuo_friends` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER, `head_url` TEXT, `account` TEXT, `phone_num` TEXT, `nick_name` TEXT, `remark` TEXT, `is_common` INTEGER, `is_black` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_biuo_friends_id` ON `biuo_friends` (`id`)");
        // is_admin is stored as TEXT rather than INTEGER, and security_type and exist_type must
        // always carry a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biuo_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` TEXT, `head_urls` TEXT, `group_name` TEXT, `is_admin` TEXT, `security_type` INTEGER NOT NULL, `exist_type` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_biuo_groups_id` ON `biuo_groups` (`id`)");
        // Shaped like biuo_latest but without head_urls, show_nickname, not_disturb and
        // company_id; it adds a single head_url and a NOT NULL security_type, for 14 columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biuo_secret_latest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT, `name` TEXT, `head_url` TEXT, `msg` TEXT, `msg_id` TEXT, `msg_type` INTEGER, `unread` INTEGER NOT NULL, `send_date` INTEGER, `create_date` INTEGER, `is_top` INTEGER, `security_type` INTEGER NOT NULL, `type` TEXT, `isInsert` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_biuo_secret_latest_id` ON `biuo_secret_latest` (`id`)");
        // Holds the biuo_p2p_chat columns minus is_cache, expire_date and quote_msg. It adds
        // read_date, a NOT NULL security_type, a TEXT secret_key and an INTEGER read_dates, for 18
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biuo_secret_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg_id` TEXT, `user_id` TEXT, `msg` TEXT, `msg_type` INTEGER, `msg_state` INTEGER, `local_path` TEXT, `type` INTEGER, `is_read` INTEGER, `is_send` INTEGER, `send_date` INTEGER, `create_date` INTEGER, `msg_flag` INTEGER, `is_encrypt` INTEGER, `read_date` INTEGER, `security_type` INTEGER NOT NULL, `secret_key` TEXT, `read_dates` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_biuo_secret_chat_id` ON `biuo_secret_chat` (`id`)");
        // Same 16 columns as biuo_p2p_chat without quote_msg, and with the same index on id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biuo_subscript_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg_id` TEXT, `user_id` TEXT, `msg` TEXT, `msg_type` INTEGER, `msg_state` INTEGER, `is_cache` INTEGER, `local_path` TEXT, `type` INTEGER, `is_read` INTEGER, `is_send` INTEGER, `send_date` INTEGER, `create_date` INTEGER, `msg_flag` INTEGER, `is_encrypt` INTEGER, `expire_date` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_biuo_subscript_chat_id` ON `biuo_subscript_chat` (`id`)");
        // This and every table created after it have no index. Their validation blocks therefore
        // expect an empty index set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biuo_groups_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` TEXT, `user_id` TEXT, `head_url` TEXT, `nick_name` TEXT, `alias` TEXT, `publickey` TEXT)");
        // Here the autoincrement key is pid, and id is an ordinary nullable INTEGER with no UNIQUE
        // constraint, so several rows may hold the same id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `third_push` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `app_id` TEXT, `app_icon` TEXT, `app_name` TEXT, `company_name` TEXT, `company_icon` TEXT, `company_id` INTEGER, `create_time` INTEGER, `uid` INTEGER, `content` TEXT, `c_decrypt` TEXT, `mt` INTEGER, `read_flag` INTEGER, `msg_type` INTEGER)");
        // unread is the only NOT NULL column apart from the key, so every insert must supply a
        // value for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_id` TEXT, `app_icon` TEXT, `app_name` TEXT, `msg` TEXT, `unread` INTEGER NOT NULL, `send_date` INTEGER, `create_date` INTEGER, `is_top` INTEGER, `not_disturb` INTEGER, `company_id` INTEGER, `company_name` TEXT)");
        // Nine columns; as in app_message, unread is the only NOT NULL column besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `team_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT, `team_id` TEXT, `team_logo` TEXT, `name` TEXT, `unread` INTEGER NOT NULL, `send_date` INTEGER, `create_date` INTEGER, `is_top` INTEGER)");
        // Every column apart from the key accepts NULL; create_date and update_date are stored as
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `biuo_customer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_id` TEXT, `logo` TEXT, `name` TEXT, `customer_url` TEXT, `create_date` INTEGER, `update_date` INTEGER, `is_top` INTEGER)");
        // Mirrors biuo_group_chat without is_cache and is_encrypt and with read_date added. Unlike
        // biuo_group_chat, it has no index on id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `secret_group_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` TEXT, `user_id` TEXT, `head_url` TEXT, `nick_name` TEXT, `msg` TEXT, `msg_id` TEXT, `msg_type` INTEGER, `msg_state` INTEGER, `local_path` TEXT, `is_read` INTEGER, `is_send` INTEGER, `send_date` INTEGER, `create_date` INTEGER, `msg_flag` INTEGER, `quote_msg` TEXT, `at_array` TEXT, `read_date` INTEGER)");
        // room_master_table holds a single identity row. Its hash string equals the first hash
        // passed to RoomOpenHelper, and on later opens the helper compares the stored value with
        // that string and refuses to open on a mismatch. A schema change therefore has to update
        // both strings together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row if it is already there. This matters after a
        // destructive migration, because dropAllTables leaves room_master_table in place and
        // createAllTables runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bd28fd477f7b797d15bfe31610bd70d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Tables are dropped in the order createAllTables builds them. No foreign keys link them,
        // so the order does not matter for SQLite.
        _db.execSQL("DROP TABLE IF EXISTS `biuo_p2p_chat`");
        _db.execSQL("DROP TABLE IF EXISTS `biuo_group_chat`");
        _db.execSQL("DROP TABLE IF EXISTS `biuo_latest`");
        _db.execSQL("DROP TABLE IF EXISTS `biuo_friends`");
        _db.execSQL("DROP TABLE IF EXISTS `biuo_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `biuo_secret_latest`");
        _db.execSQL("DROP TABLE IF EXISTS `biuo_secret_chat`");
        _db.execSQL("DROP TABLE IF EXISTS `biuo_subscript_chat`");
        _db.execSQL("DROP TABLE IF EXISTS `biuo_groups_user`");
        _db.execSQL("DROP TABLE IF EXISTS `third_push`");
        _db.execSQL("DROP TABLE IF EXISTS `app_message`");
        _db.execSQL("DROP TABLE IF EXISTS `team_message`");
        _db.execSQL("DROP TABLE IF EXISTS `biuo_customer`");
        _db.execSQL("DROP TABLE IF EXISTS `secret_group_chat`");
        // mCallbacks holds the RoomDatabase.Callback objects added on the builder and is null when
        // none were added; the callbacks run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback receives the database after all fourteen tables are gone and before
            // createAllTables rebuilds them.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Forwarded in list order. An exception thrown here propagates out of the open and
            // stops the remaining callbacks.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is prepared and before user callbacks run, so
        // that work started from a callback goes through this connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any callback can write, so
        // writes made in an onOpen callback are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are: name, SQL type, notNull flag, primary key position (1 for the
        // key column, 0 otherwise), default value (none here) and where the definition came from.
        // The map capacity of 17 equals the 17 columns put into it.
        final HashMap<String, TableInfo.Column> _columnsBiuoP2pChat = new HashMap<String, TableInfo.Column>(17);
        _columnsBiuoP2pChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("msg_state", new TableInfo.Column("msg_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("is_cache", new TableInfo.Column("is_cache", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("is_send", new TableInfo.Column("is_send", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("msg_flag", new TableInfo.Column("msg_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("is_encrypt", new TableInfo.Column("is_encrypt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("expire_date", new TableInfo.Column("expire_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoP2pChat.put("quote_msg", new TableInfo.Column("quote_msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys, so every expected foreign key set is empty, and a
        // live table that gained one would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiuoP2pChat = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 because exactly one index, index_biuo_p2p_chat_id, is expected. It is marked
        // non-unique and covers only the id column.
        final HashSet<TableInfo.Index> _indicesBiuoP2pChat = new HashSet<TableInfo.Index>(1);
        _indicesBiuoP2pChat.add(new TableInfo.Index("index_biuo_p2p_chat_id", false, Arrays.asList("id")));
        final TableInfo _infoBiuoP2pChat = new TableInfo("biuo_p2p_chat", _columnsBiuoP2pChat, _foreignKeysBiuoP2pChat, _indicesBiuoP2pChat);
        // TableInfo.read inspects the live schema through the connection. For a table that does
        // not exist it yields no columns, so equals below is false and validation stops at this
        // table.
        final TableInfo _existingBiuoP2pChat = TableInfo.read(_db, "biuo_p2p_chat");
        // Example: if a migration rebuilt biuo_p2p_chat but left out index_biuo_p2p_chat_id, the
        // two index sets differ and equals returns false. The returned message then names
        // biuo_p2p_chat with its P2pChat model and prints the Expected and Found descriptions one
        // after the other.
        if (! _infoBiuoP2pChat.equals(_existingBiuoP2pChat)) {
          return new RoomOpenHelper.ValidationResult(false, "biuo_p2p_chat(com.quatano.sdk.db.model.P2pChat).\n"
                  + " Expected:\n" + _infoBiuoP2pChat + "\n"
                  + " Found:\n" + _existingBiuoP2pChat);
        }
        // Capacity 19 equals the column count of biuo_group_chat. The check then proceeds exactly
        // as for biuo_p2p_chat, with its own index name.
        final HashMap<String, TableInfo.Column> _columnsBiuoGroupChat = new HashMap<String, TableInfo.Column>(19);
        _columnsBiuoGroupChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("head_url", new TableInfo.Column("head_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("msg_state", new TableInfo.Column("msg_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("is_cache", new TableInfo.Column("is_cache", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("is_send", new TableInfo.Column("is_send", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("msg_flag", new TableInfo.Column("msg_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the only notNull flag in the table apart from id, matching the NOT NULL in its
        // CREATE statement. A migration that adds is_encrypt as nullable fails here.
        _columnsBiuoGroupChat.put("is_encrypt", new TableInfo.Column("is_encrypt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("quote_msg", new TableInfo.Column("quote_msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupChat.put("at_array", new TableInfo.Column("at_array", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiuoGroupChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiuoGroupChat = new HashSet<TableInfo.Index>(1);
        _indicesBiuoGroupChat.add(new TableInfo.Index("index_biuo_group_chat_id", false, Arrays.asList("id")));
        final TableInfo _infoBiuoGroupChat = new TableInfo("biuo_group_chat", _columnsBiuoGroupChat, _foreignKeysBiuoGroupChat, _indicesBiuoGroupChat);
        final TableInfo _existingBiuoGroupChat = TableInfo.read(_db, "biuo_group_chat");
        if (! _infoBiuoGroupChat.equals(_existingBiuoGroupChat)) {
          // The message names the GroupChat model so the failing entity can be found. Only the
          // first mismatching table is ever reported.
          return new RoomOpenHelper.ValidationResult(false, "biuo_group_chat(com.quatano.sdk.db.model.GroupChat).\n"
                  + " Expected:\n" + _infoBiuoGroupChat + "\n"
                  + " Found:\n" + _existingBiuoGroupChat);
        }
        // Sixteen columns. The three notNull ones are unread, show_nickname and isInsert, and
        // isInsert keeps its camel-case spelling exactly as in the CREATE statement, since column
        // names must match.
        final HashMap<String, TableInfo.Column> _columnsBiuoLatest = new HashMap<String, TableInfo.Column>(16);
        _columnsBiuoLatest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("chat_id", new TableInfo.Column("chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Compared as TEXT here, whereas the type column in the p2p, secret and subscript chat
        // tables is INTEGER.
        _columnsBiuoLatest.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("head_urls", new TableInfo.Column("head_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("is_top", new TableInfo.Column("is_top", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("show_nickname", new TableInfo.Column("show_nickname", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("not_disturb", new TableInfo.Column("not_disturb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoLatest.put("isInsert", new TableInfo.Column("isInsert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiuoLatest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiuoLatest = new HashSet<TableInfo.Index>(1);
        _indicesBiuoLatest.add(new TableInfo.Index("index_biuo_latest_id", false, Arrays.asList("id")));
        final TableInfo _infoBiuoLatest = new TableInfo("biuo_latest", _columnsBiuoLatest, _foreignKeysBiuoLatest, _indicesBiuoLatest);
        final TableInfo _existingBiuoLatest = TableInfo.read(_db, "biuo_latest");
        if (! _infoBiuoLatest.equals(_existingBiuoLatest)) {
          return new RoomOpenHelper.ValidationResult(false, "biuo_latest(com.quatano.sdk.db.model.BiuoLatest).\n"
                  + " Expected:\n" + _infoBiuoLatest + "\n"
                  + " Found:\n" + _existingBiuoLatest);
        }
        // Nine columns. The INTEGER type of user_id is compared against the live column, so
        // changing the entity field's type needs a migration that rebuilds biuo_friends.
        final HashMap<String, TableInfo.Column> _columnsBiuoFriends = new HashMap<String, TableInfo.Column>(9);
        _columnsBiuoFriends.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoFriends.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoFriends.put("head_url", new TableInfo.Column("head_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoFriends.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoFriends.put("phone_num", new TableInfo.Column("phone_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoFriends.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoFriends.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoFriends.put("is_common", new TableInfo.Column("is_common", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_black is the only notNull column in biuo_friends apart from the key.
        _columnsBiuoFriends.put("is_black", new TableInfo.Column("is_black", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiuoFriends = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiuoFriends = new HashSet<TableInfo.Index>(1);
        _indicesBiuoFriends.add(new TableInfo.Index("index_biuo_friends_id", false, Arrays.asList("id")));
        final TableInfo _infoBiuoFriends = new TableInfo("biuo_friends", _columnsBiuoFriends, _foreignKeysBiuoFriends, _indicesBiuoFriends);
        final TableInfo _existingBiuoFriends = TableInfo.read(_db, "biuo_friends");
        if (! _infoBiuoFriends.equals(_existingBiuoFriends)) {
          return new RoomOpenHelper.ValidationResult(false, "biuo_friends(com.quatano.sdk.db.model.Friend).\n"
                  + " Expected:\n" + _infoBiuoFriends + "\n"
                  + " Found:\n" + _existingBiuoFriends);
        }
        // Seven columns. security_type and exist_type must be notNull, and is_admin is compared as
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsBiuoGroups = new HashMap<String, TableInfo.Column>(7);
        _columnsBiuoGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroups.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroups.put("head_urls", new TableInfo.Column("head_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroups.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroups.put("is_admin", new TableInfo.Column("is_admin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroups.put("security_type", new TableInfo.Column("security_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroups.put("exist_type", new TableInfo.Column("exist_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiuoGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiuoGroups = new HashSet<TableInfo.Index>(1);
        _indicesBiuoGroups.add(new TableInfo.Index("index_biuo_groups_id", false, Arrays.asList("id")));
        final TableInfo _infoBiuoGroups = new TableInfo("biuo_groups", _columnsBiuoGroups, _foreignKeysBiuoGroups, _indicesBiuoGroups);
        final TableInfo _existingBiuoGroups = TableInfo.read(_db, "biuo_groups");
        if (! _infoBiuoGroups.equals(_existingBiuoGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "biuo_groups(com.quatano.sdk.db.model.Group).\n"
                  + " Expected:\n" + _infoBiuoGroups + "\n"
                  + " Found:\n" + _existingBiuoGroups);
        }
        // Capacity 14 for its 14 columns; security_type is notNull alongside unread and isInsert.
        final HashMap<String, TableInfo.Column> _columnsBiuoSecretLatest = new HashMap<String, TableInfo.Column>(14);
        _columnsBiuoSecretLatest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretLatest.put("chat_id", new TableInfo.Column("chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretLatest.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretLatest.put("head_url", new TableInfo.Column("head_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretLatest.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretLatest.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretLatest.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretLatest.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretLatest.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretLatest.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretLatest.put("is_top", new TableInfo.Column("is_top", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretLatest.put("security_type", new TableInfo.Column("security_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretLatest.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretLatest.put("isInsert", new TableInfo.Column("isInsert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiuoSecretLatest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiuoSecretLatest = new HashSet<TableInfo.Index>(1);
        _indicesBiuoSecretLatest.add(new TableInfo.Index("index_biuo_secret_latest_id", false, Arrays.asList("id")));
        final TableInfo _infoBiuoSecretLatest = new TableInfo("biuo_secret_latest", _columnsBiuoSecretLatest, _foreignKeysBiuoSecretLatest, _indicesBiuoSecretLatest);
        final TableInfo _existingBiuoSecretLatest = TableInfo.read(_db, "biuo_secret_latest");
        if (! _infoBiuoSecretLatest.equals(_existingBiuoSecretLatest)) {
          return new RoomOpenHelper.ValidationResult(false, "biuo_secret_latest(com.quatano.sdk.db.model.SecretLatest).\n"
                  + " Expected:\n" + _infoBiuoSecretLatest + "\n"
                  + " Found:\n" + _existingBiuoSecretLatest);
        }
        // Capacity 18 for its 18 columns. security_type is the only notNull column apart from the
        // key, and secret_key is compared as TEXT.
        final HashMap<String, TableInfo.Column> _columnsBiuoSecretChat = new HashMap<String, TableInfo.Column>(18);
        _columnsBiuoSecretChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("msg_state", new TableInfo.Column("msg_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("is_send", new TableInfo.Column("is_send", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("msg_flag", new TableInfo.Column("msg_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here, unlike the is_encrypt column of biuo_group_chat.
        _columnsBiuoSecretChat.put("is_encrypt", new TableInfo.Column("is_encrypt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("read_date", new TableInfo.Column("read_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("security_type", new TableInfo.Column("security_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("secret_key", new TableInfo.Column("secret_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSecretChat.put("read_dates", new TableInfo.Column("read_dates", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiuoSecretChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiuoSecretChat = new HashSet<TableInfo.Index>(1);
        _indicesBiuoSecretChat.add(new TableInfo.Index("index_biuo_secret_chat_id", false, Arrays.asList("id")));
        final TableInfo _infoBiuoSecretChat = new TableInfo("biuo_secret_chat", _columnsBiuoSecretChat, _foreignKeysBiuoSecretChat, _indicesBiuoSecretChat);
        final TableInfo _existingBiuoSecretChat = TableInfo.read(_db, "biuo_secret_chat");
        if (! _infoBiuoSecretChat.equals(_existingBiuoSecretChat)) {
          return new RoomOpenHelper.ValidationResult(false, "biuo_secret_chat(com.quatano.sdk.db.model.SecretChat).\n"
                  + " Expected:\n" + _infoBiuoSecretChat + "\n"
                  + " Found:\n" + _existingBiuoSecretChat);
        }
        // Sixteen columns: the biuo_p2p_chat set without quote_msg, with its own id index.
        final HashMap<String, TableInfo.Column> _columnsBiuoSubscriptChat = new HashMap<String, TableInfo.Column>(16);
        _columnsBiuoSubscriptChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("msg_state", new TableInfo.Column("msg_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("is_cache", new TableInfo.Column("is_cache", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("is_send", new TableInfo.Column("is_send", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("msg_flag", new TableInfo.Column("msg_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("is_encrypt", new TableInfo.Column("is_encrypt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoSubscriptChat.put("expire_date", new TableInfo.Column("expire_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiuoSubscriptChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiuoSubscriptChat = new HashSet<TableInfo.Index>(1);
        _indicesBiuoSubscriptChat.add(new TableInfo.Index("index_biuo_subscript_chat_id", false, Arrays.asList("id")));
        final TableInfo _infoBiuoSubscriptChat = new TableInfo("biuo_subscript_chat", _columnsBiuoSubscriptChat, _foreignKeysBiuoSubscriptChat, _indicesBiuoSubscriptChat);
        final TableInfo _existingBiuoSubscriptChat = TableInfo.read(_db, "biuo_subscript_chat");
        if (! _infoBiuoSubscriptChat.equals(_existingBiuoSubscriptChat)) {
          return new RoomOpenHelper.ValidationResult(false, "biuo_subscript_chat(com.quatano.sdk.db.model.SubscriptChat).\n"
                  + " Expected:\n" + _infoBiuoSubscriptChat + "\n"
                  + " Found:\n" + _existingBiuoSubscriptChat);
        }
        // Seven columns, all nullable apart from the key.
        final HashMap<String, TableInfo.Column> _columnsBiuoGroupsUser = new HashMap<String, TableInfo.Column>(7);
        _columnsBiuoGroupsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupsUser.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupsUser.put("head_url", new TableInfo.Column("head_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupsUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupsUser.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoGroupsUser.put("publickey", new TableInfo.Column("publickey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiuoGroupsUser = new HashSet<TableInfo.ForeignKey>(0);
        // The expected index set has capacity 0 and stays empty, so an index that a migration adds
        // to biuo_groups_user would make this check fail.
        final HashSet<TableInfo.Index> _indicesBiuoGroupsUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiuoGroupsUser = new TableInfo("biuo_groups_user", _columnsBiuoGroupsUser, _foreignKeysBiuoGroupsUser, _indicesBiuoGroupsUser);
        final TableInfo _existingBiuoGroupsUser = TableInfo.read(_db, "biuo_groups_user");
        if (! _infoBiuoGroupsUser.equals(_existingBiuoGroupsUser)) {
          return new RoomOpenHelper.ValidationResult(false, "biuo_groups_user(com.quatano.sdk.db.model.GroupUser).\n"
                  + " Expected:\n" + _infoBiuoGroupsUser + "\n"
                  + " Found:\n" + _existingBiuoGroupsUser);
        }
        // Fifteen columns. pid has primary key position 1, while id has position 0 and notNull
        // false, matching the CREATE statement in which pid is the autoincrement key.
        final HashMap<String, TableInfo.Column> _columnsThirdPush = new HashMap<String, TableInfo.Column>(15);
        _columnsThirdPush.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("app_id", new TableInfo.Column("app_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("app_icon", new TableInfo.Column("app_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("company_icon", new TableInfo.Column("company_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("c_decrypt", new TableInfo.Column("c_decrypt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("mt", new TableInfo.Column("mt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("read_flag", new TableInfo.Column("read_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdPush.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThirdPush = new HashSet<TableInfo.ForeignKey>(0);
        // Empty because third_push is created without an index; the same holds for every table
        // validated after it.
        final HashSet<TableInfo.Index> _indicesThirdPush = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThirdPush = new TableInfo("third_push", _columnsThirdPush, _foreignKeysThirdPush, _indicesThirdPush);
        final TableInfo _existingThirdPush = TableInfo.read(_db, "third_push");
        if (! _infoThirdPush.equals(_existingThirdPush)) {
          return new RoomOpenHelper.ValidationResult(false, "third_push(com.quatano.sdk.db.model.ThirdPushModel).\n"
                  + " Expected:\n" + _infoThirdPush + "\n"
                  + " Found:\n" + _existingThirdPush);
        }
        // Twelve columns; unread is the only notNull one apart from the key.
        final HashMap<String, TableInfo.Column> _columnsAppMessage = new HashMap<String, TableInfo.Column>(12);
        _columnsAppMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMessage.put("app_id", new TableInfo.Column("app_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMessage.put("app_icon", new TableInfo.Column("app_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMessage.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMessage.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMessage.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMessage.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMessage.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMessage.put("is_top", new TableInfo.Column("is_top", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMessage.put("not_disturb", new TableInfo.Column("not_disturb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMessage.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMessage.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppMessage = new TableInfo("app_message", _columnsAppMessage, _foreignKeysAppMessage, _indicesAppMessage);
        final TableInfo _existingAppMessage = TableInfo.read(_db, "app_message");
        if (! _infoAppMessage.equals(_existingAppMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "app_message(com.quatano.sdk.db.model.AppMessage).\n"
                  + " Expected:\n" + _infoAppMessage + "\n"
                  + " Found:\n" + _existingAppMessage);
        }
        // Nine columns; unread is the only notNull one apart from the key.
        final HashMap<String, TableInfo.Column> _columnsTeamMessage = new HashMap<String, TableInfo.Column>(9);
        _columnsTeamMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMessage.put("chat_id", new TableInfo.Column("chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMessage.put("team_id", new TableInfo.Column("team_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMessage.put("team_logo", new TableInfo.Column("team_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMessage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMessage.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMessage.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMessage.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMessage.put("is_top", new TableInfo.Column("is_top", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamMessage = new TableInfo("team_message", _columnsTeamMessage, _foreignKeysTeamMessage, _indicesTeamMessage);
        final TableInfo _existingTeamMessage = TableInfo.read(_db, "team_message");
        if (! _infoTeamMessage.equals(_existingTeamMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "team_message(com.quatano.sdk.db.model.TeamMessage).\n"
                  + " Expected:\n" + _infoTeamMessage + "\n"
                  + " Found:\n" + _existingTeamMessage);
        }
        // Eight columns, all nullable apart from the key, with no index expected.
        final HashMap<String, TableInfo.Column> _columnsBiuoCustomer = new HashMap<String, TableInfo.Column>(8);
        _columnsBiuoCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoCustomer.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoCustomer.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoCustomer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoCustomer.put("customer_url", new TableInfo.Column("customer_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoCustomer.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoCustomer.put("update_date", new TableInfo.Column("update_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBiuoCustomer.put("is_top", new TableInfo.Column("is_top", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBiuoCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBiuoCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBiuoCustomer = new TableInfo("biuo_customer", _columnsBiuoCustomer, _foreignKeysBiuoCustomer, _indicesBiuoCustomer);
        final TableInfo _existingBiuoCustomer = TableInfo.read(_db, "biuo_customer");
        if (! _infoBiuoCustomer.equals(_existingBiuoCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "biuo_customer(com.quatano.sdk.db.model.BiuoCustomer).\n"
                  + " Expected:\n" + _infoBiuoCustomer + "\n"
                  + " Found:\n" + _existingBiuoCustomer);
        }
        // Eighteen columns with no index expected, even though biuo_group_chat, which it otherwise
        // resembles, has one.
        final HashMap<String, TableInfo.Column> _columnsSecretGroupChat = new HashMap<String, TableInfo.Column>(18);
        _columnsSecretGroupChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("head_url", new TableInfo.Column("head_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("msg_state", new TableInfo.Column("msg_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("is_send", new TableInfo.Column("is_send", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("send_date", new TableInfo.Column("send_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("msg_flag", new TableInfo.Column("msg_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("quote_msg", new TableInfo.Column("quote_msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("at_array", new TableInfo.Column("at_array", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecretGroupChat.put("read_date", new TableInfo.Column("read_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecretGroupChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecretGroupChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecretGroupChat = new TableInfo("secret_group_chat", _columnsSecretGroupChat, _foreignKeysSecretGroupChat, _indicesSecretGroupChat);
        final TableInfo _existingSecretGroupChat = TableInfo.read(_db, "secret_group_chat");
        if (! _infoSecretGroupChat.equals(_existingSecretGroupChat)) {
          return new RoomOpenHelper.ValidationResult(false, "secret_group_chat(com.quatano.sdk.db.model.SecretGroupChat).\n"
                  + " Expected:\n" + _infoSecretGroupChat + "\n"
                  + " Found:\n" + _existingSecretGroupChat);
        }
        // Reached only when all fourteen tables compared equal; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "7bd28fd477f7b797d15bfe31610bd70d", "340ccfb477187aa18f88c04caa4eb655");
    // The application context and database file name come from the Room configuration. A null name
    // there gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory is whichever one was set on the builder. Replacing it changes how connections
    // are opened, but the callback logic above still drives creation, migration and validation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS content tables exist, so there are no shadow tables to map onto their owners.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view has to be mapped to the tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "biuo_p2p_chat","biuo_group_chat","biuo_latest","biuo_friends","biuo_groups","biuo_secret_latest","biuo_secret_chat","biuo_subscript_chat","biuo_groups_user","third_push","app_message","team_message","biuo_customer","secret_group_chat");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because deleting
    // every row and then vacuuming can take a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs the create, migrate and
    // validate steps above before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through super so Room's own bookkeeping, including the
      // invalidation tracker, sees the deletes. All fourteen DELETE statements commit together or
      // not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `biuo_p2p_chat`");
      _db.execSQL("DELETE FROM `biuo_group_chat`");
      _db.execSQL("DELETE FROM `biuo_latest`");
      _db.execSQL("DELETE FROM `biuo_friends`");
      _db.execSQL("DELETE FROM `biuo_groups`");
      _db.execSQL("DELETE FROM `biuo_secret_latest`");
      _db.execSQL("DELETE FROM `biuo_secret_chat`");
      _db.execSQL("DELETE FROM `biuo_subscript_chat`");
      _db.execSQL("DELETE FROM `biuo_groups_user`");
      _db.execSQL("DELETE FROM `third_push`");
      _db.execSQL("DELETE FROM `app_message`");
      _db.execSQL("DELETE FROM `team_message`");
      _db.execSQL("DELETE FROM `biuo_customer`");
      _db.execSQL("DELETE FROM `secret_group_chat`");
      // If any DELETE throws, this line is skipped, and endTransaction then rolls back every
      // deletion made so far.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction opened above is always
      // closed before the cleanup steps.
      super.endTransaction();
      // A full WAL checkpoint writes committed pages back into the main file before the vacuum.
      // The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When this method was called within an outer
      // transaction, endTransaction leaves that one open, inTransaction stays true and the file is
      // not rebuilt.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public P2pChatDao biuoP2pChatDao() {
    if (_p2pChatDao != null) {
      return _p2pChatDao;
    } else {
      synchronized(this) {
        if(_p2pChatDao == null) {
          // The DAO receives this database, so its queries run on the same open helper,
          // transactions and invalidation tracker as everything else here.
          _p2pChatDao = new P2pChatDao_Impl(this);
        }
        return _p2pChatDao;
      }
    }
  }

  @Override
  public GroupChatDao groupChatDao() {
    if (_groupChatDao != null) {
      return _groupChatDao;
    } else {
      synchronized(this) {
        if(_groupChatDao == null) {
          // Created at most once per database instance. A second BiuoDatabase_Impl built over the
          // same file gets its own GroupChatDao_Impl.
          _groupChatDao = new GroupChatDao_Impl(this);
        }
        return _groupChatDao;
      }
    }
  }

  @Override
  public BiuoLatestDao biuoLatestDao() {
    if (_biuoLatestDao != null) {
      return _biuoLatestDao;
    } else {
      synchronized(this) {
        if(_biuoLatestDao == null) {
          _biuoLatestDao = new BiuoLatestDao_Impl(this);
        }
        return _biuoLatestDao;
      }
    }
  }

  @Override
  public FriendDao friendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }

  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public SecretLatestDao secretLatestDao() {
    if (_secretLatestDao != null) {
      return _secretLatestDao;
    } else {
      synchronized(this) {
        if(_secretLatestDao == null) {
          _secretLatestDao = new SecretLatestDao_Impl(this);
        }
        return _secretLatestDao;
      }
    }
  }

  @Override
  public SecretChatDao secretChatDao() {
    if (_secretChatDao != null) {
      return _secretChatDao;
    } else {
      synchronized(this) {
        if(_secretChatDao == null) {
          _secretChatDao = new SecretChatDao_Impl(this);
        }
        return _secretChatDao;
      }
    }
  }

  @Override
  public SubscriptChatDao subscriptChatDao() {
    if (_subscriptChatDao != null) {
      return _subscriptChatDao;
    } else {
      synchronized(this) {
        if(_subscriptChatDao == null) {
          _subscriptChatDao = new SubscriptChatDao_Impl(this);
        }
        return _subscriptChatDao;
      }
    }
  }

  @Override
  public GroupUserDao groupUserDao() {
    if (_groupUserDao != null) {
      return _groupUserDao;
    } else {
      synchronized(this) {
        if(_groupUserDao == null) {
          _groupUserDao = new GroupUserDao_Impl(this);
        }
        return _groupUserDao;
      }
    }
  }

  @Override
  public ThirdPushModelDao thirdPushModelDao() {
    if (_thirdPushModelDao != null) {
      return _thirdPushModelDao;
    } else {
      synchronized(this) {
        if(_thirdPushModelDao == null) {
          _thirdPushModelDao = new ThirdPushModelDao_Impl(this);
        }
        return _thirdPushModelDao;
      }
    }
  }

  @Override
  public AppMessageDao appMessageDao() {
    if (_appMessageDao != null) {
      return _appMessageDao;
    } else {
      synchronized(this) {
        if(_appMessageDao == null) {
          _appMessageDao = new AppMessageDao_Impl(this);
        }
        return _appMessageDao;
      }
    }
  }

  @Override
  public TeamMessageDao teamMessageDao() {
    if (_teamMessageDao != null) {
      return _teamMessageDao;
    } else {
      synchronized(this) {
        if(_teamMessageDao == null) {
          _teamMessageDao = new TeamMessageDao_Impl(this);
        }
        return _teamMessageDao;
      }
    }
  }

  @Override
  public BiuoCustomerDao biuoCustomerDao() {
    if (_biuoCustomerDao != null) {
      return _biuoCustomerDao;
    } else {
      synchronized(this) {
        if(_biuoCustomerDao == null) {
          _biuoCustomerDao = new BiuoCustomerDao_Impl(this);
        }
        return _biuoCustomerDao;
      }
    }
  }

  @Override
  public SecretGroupChatDao secretGroupChatDao() {
    if (_secretGroupChatDao != null) {
      return _secretGroupChatDao;
    } else {
      synchronized(this) {
        if(_secretGroupChatDao == null) {
          _secretGroupChatDao = new SecretGroupChatDao_Impl(this);
        }
        return _secretGroupChatDao;
      }
    }
  }
}
