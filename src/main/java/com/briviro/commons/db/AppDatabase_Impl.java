/*
 * Supplies the concrete database: createOpenHelper wires a RoomOpenHelper whose delegate creates,
 * drops and checks the seven tables; createInvalidationTracker names the tables observers can
 * watch; clearAllTables empties them; each DAO accessor lazily builds one DAO per database. The
 * Delegate version, the CREATE statements, the TableInfo expectations in onValidateSchema and the
 * identity hash stored in room_master_table must all agree. A mismatch surfaces as an exception
 * while the file is being opened, not at build time.
 */
package com.briviro.commons.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.briviro.commons.db.dao.AdverModelDao;
import com.briviro.commons.db.dao.AdverModelDao_Impl;
import com.briviro.commons.db.dao.ContactsDao;
import com.briviro.commons.db.dao.ContactsDao_Impl;
import com.briviro.commons.db.dao.LifeCircleModelDao;
import com.briviro.commons.db.dao.LifeCircleModelDao_Impl;
import com.briviro.commons.db.dao.TeamCircleModelDao;
import com.briviro.commons.db.dao.TeamCircleModelDao_Impl;
import com.briviro.commons.db.dao.TeamModelDao;
import com.briviro.commons.db.dao.TeamModelDao_Impl;
import com.briviro.commons.db.dao.SubscriptModelDao;
import com.briviro.commons.db.dao.SubscriptModelDao_Impl;
import com.briviro.commons.db.dao.SysRedDotDao;
import com.briviro.commons.db.dao.SysRedDotDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of AppDatabase, written in the form Room's annotation processor gives (the
 * build runs no processor). Each table appears in createAllTables, dropAllTables, onValidateSchema,
 * the invalidation tracker list and clearAllTables; team.is_select is kept by TeamModelDao only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile and starts null; its accessor fills it on first use, so the
  // unlocked check in the accessor never sees a half-built DAO.
  private volatile AdverModelDao _adverModelDao;

  private volatile ContactsDao _contactsDao;

  private volatile LifeCircleModelDao _lifeCircleModelDao;

  private volatile TeamCircleModelDao _teamCircleModelDao;

  private volatile TeamModelDao _teamModelDao;

  private volatile SubscriptModelDao _subscriptModelDao;

  private volatile SysRedDotDao _sysRedDotDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate becomes the SQLite user version, so it must change together with the
    // version in AppDatabase's @Database annotation. The two strings passed after the delegate are
    // the identity hash and the legacy hash that RoomOpenHelper compares with room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // keyid is the AUTOINCREMENT primary key, and the text id has no unique constraint, so the
        // same id may appear in several rows; down_time and file_type are NOT NULL and receive a
        // value on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `adver` (`keyid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `photo` TEXT, `url` TEXT, `expiry_date` INTEGER, `down_time` INTEGER NOT NULL, `local_path` TEXT, `title` TEXT, `file_type` INTEGER NOT NULL)");
        // contacts is the only table whose primary key column is named id; friend_id is a separate
        // nullable text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `friend_id` TEXT, `head_url` TEXT, `name` TEXT, `phone` TEXT, `nick_name` TEXT, `type` INTEGER NOT NULL, `changeType` INTEGER NOT NULL)");
        // The three list columns are stored as single TEXT values, and is_local and is_all are
        // nullable INTEGERs, unlike is_thumb, which is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `life_circle` (`keyid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `rownum` TEXT, `creator` TEXT, `head_url` TEXT, `nickname` TEXT, `content` TEXT, `time` INTEGER, `is_thumb` INTEGER NOT NULL, `address` TEXT, `lang` TEXT, `lat` TEXT, `accessory_list` TEXT, `thumbs_user_list` TEXT, `circle_apprais_list` TEXT, `is_local` INTEGER, `is_all` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `team_circle` (`keyid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `obj_type` INTEGER, `head_url` TEXT, `nickname` TEXT, `creator` INTEGER, `time` INTEGER, `rownum` TEXT, `object_data` TEXT, `logo` TEXT, `name` TEXT, `is_local` INTEGER, `is_all` INTEGER, `team_id` TEXT)");
        // is_select is NOT NULL with DEFAULT 0, so an insert that leaves it out stores 0; the
        // validator at the is_select entry below expects exactly this default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `team` (`keyid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `name` TEXT, `logo` TEXT, `teamCode` TEXT, `team_appurl` TEXT, `team_centerurl` TEXT, `is_select` INTEGER NOT NULL DEFAULT 0)");
        // Non-unique index on team.id; its name, uniqueness and column list must match the Index
        // added to _indicesTeam, or validation fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_team_id` ON `team` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscript` (`keyid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `name` TEXT, `logo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sys_red_dot` (`keyid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `type_id` TEXT, `name` TEXT)");
        // Room keeps the schema identity in room_master_table; the hash inserted on the next line
        // must equal the first hash passed to RoomOpenHelper, otherwise opening an existing file
        // throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff0bbcfaa2b391147fae013575148f74')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room runs this when it falls back to a destructive migration; each table created above
        // needs its DROP here, or stale tables survive the rebuild.
        _db.execSQL("DROP TABLE IF EXISTS `adver`");
        _db.execSQL("DROP TABLE IF EXISTS `contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `life_circle`");
        _db.execSQL("DROP TABLE IF EXISTS `team_circle`");
        _db.execSQL("DROP TABLE IF EXISTS `team`");
        _db.execSQL("DROP TABLE IF EXISTS `subscript`");
        _db.execSQL("DROP TABLE IF EXISTS `sys_red_dot`");
        // Callbacks are told after the drops, so they see a database with no tables left.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs once for a new file, after createAllTables, so registered callbacks can already use
        // the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker is set up on it before any
        // callback runs, so writes made by callbacks are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are removed before migrations run so that migration SQL cannot
        // trip them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map size is only an initial capacity equal to the column count. Each Column holds
        // name, affinity, NOT NULL flag, primary key position, default value and origin, so
        // "keyid", true, 1 means NOT NULL and first primary-key column.
        final HashMap<String, TableInfo.Column> _columnsAdver = new HashMap<String, TableInfo.Column>(9);
        _columnsAdver.put("keyid", new TableInfo.Column("keyid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdver.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdver.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdver.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdver.put("expiry_date", new TableInfo.Column("expiry_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdver.put("down_time", new TableInfo.Column("down_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdver.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdver.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdver.put("file_type", new TableInfo.Column("file_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdver = new TableInfo("adver", _columnsAdver, _foreignKeysAdver, _indicesAdver);
        // TableInfo.read describes the live table, and equals compares columns, foreign keys and
        // indices. For example, a column added to the adver CREATE statement without an entry here
        // makes the two differ.
        final TableInfo _existingAdver = TableInfo.read(_db, "adver");
        // The method returns at the first mismatching table, so the tables after it are not
        // checked in that run.
        if (! _infoAdver.equals(_existingAdver)) {
          return new RoomOpenHelper.ValidationResult(false, "adver(com.briviro.commons.db.model.AdverModel).\n"
                  + " Expected:\n" + _infoAdver + "\n"
                  + " Found:\n" + _existingAdver);
        }
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(8);
        // Here the primary key at position 1 is id, matching the contacts CREATE statement.
        _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("friend_id", new TableInfo.Column("friend_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("head_url", new TableInfo.Column("head_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("changeType", new TableInfo.Column("changeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(com.briviro.commons.db.model.ContactsModel).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // 17 entries, one per life_circle column; is_thumb is the only NOT NULL column besides
        // keyid.
        final HashMap<String, TableInfo.Column> _columnsLifeCircle = new HashMap<String, TableInfo.Column>(17);
        _columnsLifeCircle.put("keyid", new TableInfo.Column("keyid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("rownum", new TableInfo.Column("rownum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("head_url", new TableInfo.Column("head_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("is_thumb", new TableInfo.Column("is_thumb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("accessory_list", new TableInfo.Column("accessory_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("thumbs_user_list", new TableInfo.Column("thumbs_user_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("circle_apprais_list", new TableInfo.Column("circle_apprais_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("is_local", new TableInfo.Column("is_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeCircle.put("is_all", new TableInfo.Column("is_all", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLifeCircle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLifeCircle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLifeCircle = new TableInfo("life_circle", _columnsLifeCircle, _foreignKeysLifeCircle, _indicesLifeCircle);
        final TableInfo _existingLifeCircle = TableInfo.read(_db, "life_circle");
        if (! _infoLifeCircle.equals(_existingLifeCircle)) {
          return new RoomOpenHelper.ValidationResult(false, "life_circle(com.briviro.commons.db.model.LifeCircleModel).\n"
                  + " Expected:\n" + _infoLifeCircle + "\n"
                  + " Found:\n" + _existingLifeCircle);
        }
        final HashMap<String, TableInfo.Column> _columnsTeamCircle = new HashMap<String, TableInfo.Column>(14);
        _columnsTeamCircle.put("keyid", new TableInfo.Column("keyid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamCircle.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamCircle.put("obj_type", new TableInfo.Column("obj_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamCircle.put("head_url", new TableInfo.Column("head_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamCircle.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // creator is INTEGER in team_circle but TEXT in life_circle; each entry must follow its
        // own table's CREATE statement.
        _columnsTeamCircle.put("creator", new TableInfo.Column("creator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamCircle.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamCircle.put("rownum", new TableInfo.Column("rownum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamCircle.put("object_data", new TableInfo.Column("object_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamCircle.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamCircle.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamCircle.put("is_local", new TableInfo.Column("is_local", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamCircle.put("is_all", new TableInfo.Column("is_all", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamCircle.put("team_id", new TableInfo.Column("team_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamCircle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamCircle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamCircle = new TableInfo("team_circle", _columnsTeamCircle, _foreignKeysTeamCircle, _indicesTeamCircle);
        final TableInfo _existingTeamCircle = TableInfo.read(_db, "team_circle");
        if (! _infoTeamCircle.equals(_existingTeamCircle)) {
          return new RoomOpenHelper.ValidationResult(false, "team_circle(com.briviro.commons.db.model.TeamCircleModel).\n"
                  + " Expected:\n" + _infoTeamCircle + "\n"
                  + " Found:\n" + _existingTeamCircle);
        }
        final HashMap<String, TableInfo.Column> _columnsTeam = new HashMap<String, TableInfo.Column>(8);
        _columnsTeam.put("keyid", new TableInfo.Column("keyid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("teamCode", new TableInfo.Column("teamCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("team_appurl", new TableInfo.Column("team_appurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeam.put("team_centerurl", new TableInfo.Column("team_centerurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only expectation with a non-null default: "0" mirrors DEFAULT 0 in the team CREATE
        // statement, and NOT NULL is true.
        _columnsTeam.put("is_select", new TableInfo.Column("is_select", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeam = new HashSet<TableInfo.Index>(1);
        // Expects the non-unique index_team_id on the id column; dropping the CREATE INDEX without
        // removing this entry fails validation.
        _indicesTeam.add(new TableInfo.Index("index_team_id", false, java.util.Arrays.asList("id")));
        final TableInfo _infoTeam = new TableInfo("team", _columnsTeam, _foreignKeysTeam, _indicesTeam);
        final TableInfo _existingTeam = TableInfo.read(_db, "team");
        if (! _infoTeam.equals(_existingTeam)) {
          return new RoomOpenHelper.ValidationResult(false, "team(com.briviro.commons.db.model.TeamModel).\n"
                  + " Expected:\n" + _infoTeam + "\n"
                  + " Found:\n" + _existingTeam);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscript = new HashMap<String, TableInfo.Column>(4);
        _columnsSubscript.put("keyid", new TableInfo.Column("keyid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscript.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscript.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscript.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscript = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscript = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscript = new TableInfo("subscript", _columnsSubscript, _foreignKeysSubscript, _indicesSubscript);
        final TableInfo _existingSubscript = TableInfo.read(_db, "subscript");
        if (! _infoSubscript.equals(_existingSubscript)) {
          return new RoomOpenHelper.ValidationResult(false, "subscript(com.briviro.commons.db.model.SubscriptModel).\n"
                  + " Expected:\n" + _infoSubscript + "\n"
                  + " Found:\n" + _existingSubscript);
        }
        final HashMap<String, TableInfo.Column> _columnsSysRedDot = new HashMap<String, TableInfo.Column>(4);
        _columnsSysRedDot.put("keyid", new TableInfo.Column("keyid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysRedDot.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysRedDot.put("type_id", new TableInfo.Column("type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysRedDot.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSysRedDot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSysRedDot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSysRedDot = new TableInfo("sys_red_dot", _columnsSysRedDot, _foreignKeysSysRedDot, _indicesSysRedDot);
        final TableInfo _existingSysRedDot = TableInfo.read(_db, "sys_red_dot");
        if (! _infoSysRedDot.equals(_existingSysRedDot)) {
          return new RoomOpenHelper.ValidationResult(false, "sys_red_dot(com.briviro.commons.db.model.SysRedDotModel).\n"
                  + " Expected:\n" + _infoSysRedDot + "\n"
                  + " Found:\n" + _existingSysRedDot);
        }
        // Reached only when all seven tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "ff0bbcfaa2b391147fae013575148f74", "21128240c5d2571f60c217b05abb2078");
    // The helper is built from the configuration's context and name, which is DB_NAME from
    // AppDatabase, with the RoomOpenHelper above as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for the tables named here; a new table left out of this list
    // would never trigger them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "adver","contacts","life_circle","team_circle","team","subscript","sys_red_dot");
  }

  @Override
  public void clearAllTables() {
    // This passes on the main thread because AppDatabase enables main-thread queries; without that
    // option it would throw there.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than _db so the invalidation tracker sees
      // the deletes. All seven DELETEs commit together, or none do if one throws.
      super.beginTransaction();
      // DELETE empties a table but does not reset its AUTOINCREMENT counter: if adver's highest
      // keyid was 10, the next insert after clearing gets 11.
      _db.execSQL("DELETE FROM `adver`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `life_circle`");
      _db.execSQL("DELETE FROM `team_circle`");
      _db.execSQL("DELETE FROM `team`");
      _db.execSQL("DELETE FROM `subscript`");
      _db.execSQL("DELETE FROM `sys_red_dot`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a failed DELETE is rolled back instead of leaving the
      // transaction open.
      super.endTransaction();
      // The full checkpoint writes the WAL contents into the main file before VACUUM. The cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the space is not reclaimed when the caller
      // already had a transaction open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AdverModelDao adverModelDao() {
    // The fast path returns the cached DAO without locking. The synchronized block re-checks so
    // that only one AdverModelDao_Impl is ever bound to this database.
    if (_adverModelDao != null) {
      return _adverModelDao;
    } else {
      synchronized(this) {
        if(_adverModelDao == null) {
          _adverModelDao = new AdverModelDao_Impl(this);
        }
        return _adverModelDao;
      }
    }
  }

  @Override
  public ContactsDao contactsDao() {
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      // Same lazy pattern on the shared lock on this, which serialises the first creation of every
      // DAO kind.
      synchronized(this) {
        if(_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        return _contactsDao;
      }
    }
  }

  @Override
  public LifeCircleModelDao lifeCircleModelDao() {
    if (_lifeCircleModelDao != null) {
      return _lifeCircleModelDao;
    } else {
      synchronized(this) {
        if(_lifeCircleModelDao == null) {
          // The DAO is built with this database, so its statements and transactions run on the
          // same connection pool.
          _lifeCircleModelDao = new LifeCircleModelDao_Impl(this);
        }
        return _lifeCircleModelDao;
      }
    }
  }

  @Override
  public TeamCircleModelDao teamCircleModelDao() {
    if (_teamCircleModelDao != null) {
      return _teamCircleModelDao;
    } else {
      synchronized(this) {
        if(_teamCircleModelDao == null) {
          _teamCircleModelDao = new TeamCircleModelDao_Impl(this);
        }
        return _teamCircleModelDao;
      }
    }
  }

  @Override
  public TeamModelDao teamModelDao() {
    if (_teamModelDao != null) {
      return _teamModelDao;
    } else {
      synchronized(this) {
        if(_teamModelDao == null) {
          // One TeamModelDao_Impl per database.
          _teamModelDao = new TeamModelDao_Impl(this);
        }
        return _teamModelDao;
      }
    }
  }

  @Override
  public SubscriptModelDao subscriptModelDao() {
    if (_subscriptModelDao != null) {
      return _subscriptModelDao;
    } else {
      synchronized(this) {
        if(_subscriptModelDao == null) {
          // One SubscriptModelDao_Impl per database, reused by every later call.
          _subscriptModelDao = new SubscriptModelDao_Impl(this);
        }
        return _subscriptModelDao;
      }
    }
  }

  @Override
  public SysRedDotDao sysRedDotDao() {
    if (_sysRedDotDao != null) {
      return _sysRedDotDao;
    } else {
      synchronized(this) {
        if(_sysRedDotDao == null) {
          // Built on first use; until then _sysRedDotDao stays null.
          _sysRedDotDao = new SysRedDotDao_Impl(this);
        }
        return _sysRedDotDao;
      }
    }
  }
}
