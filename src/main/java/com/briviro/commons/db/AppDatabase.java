/*
 * Keeps one process-wide Room database for the module's seven entity tables and hands out its
 * DAOs. The first getInstance call builds it from the CommonApp context, and every later call
 * returns that same object. clearAppDatabase goes through getInstance, so calling it before
 * anything else opens the file first and then empties it.
 */
package com.briviro.commons.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.briviro.commons.CommonApp;
import com.briviro.commons.db.dao.AdverModelDao;
import com.briviro.commons.db.dao.ContactsDao;
import com.briviro.commons.db.dao.LifeCircleModelDao;
import com.briviro.commons.db.dao.SubscriptModelDao;
import com.briviro.commons.db.dao.SysRedDotDao;
import com.briviro.commons.db.dao.TeamCircleModelDao;
import com.briviro.commons.db.dao.TeamModelDao;
import com.briviro.commons.db.model.AdverModel;
import com.briviro.commons.db.model.ContactsModel;
import com.briviro.commons.db.model.LifeCircleModel;
import com.briviro.commons.db.model.SubscriptModel;
import com.briviro.commons.db.model.SysRedDotModel;
import com.briviro.commons.db.model.TeamCircleModel;
import com.briviro.commons.db.model.TeamModel;

/**
 * 公共模块本地数据库（广告、通讯录、生活圈、团队圈、团队、订阅号、系统红点）
 * 上下文取自 CommonApp，允许主线程查询（各 service 在主线程调用）
 */
@Database(entities = {AdverModel.class, ContactsModel.class, LifeCircleModel.class, TeamCircleModel.class,
        TeamModel.class, SubscriptModel.class, SysRedDotModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // File name handed to Room; it reaches AppDatabase_Impl through DatabaseConfiguration.name
    // when the open helper is built.
    private static final String DB_NAME = "commons_app.db";

    // volatile so that a thread passing the unlocked null check in getInstance sees a fully built
    // database, not a partly constructed one.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance() {
        // Double-checked locking: the outer check avoids the lock once the database exists, and
        // the inner check stops two threads that both saw null from building two databases.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Room.databaseBuilder finds AppDatabase_Impl by adding "_Impl" to this class
                    // name in the same package, so the two must be renamed or moved together.
                    // CommonApp must already hold a context here. With allowMainThreadQueries, DAO
                    // calls and clearAllTables do not throw on the main thread.
                    instance = Room.databaseBuilder(CommonApp.getInstance().context(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * 清空所有表（切换用户时）
     */
    public static void clearAppDatabase() {
        // Deletes the rows of every table inside one transaction; the tables themselves stay.
        getInstance().clearAllTables();
    }

    public abstract AdverModelDao adverModelDao();

    public abstract ContactsDao contactsDao();

    public abstract LifeCircleModelDao lifeCircleModelDao();

    public abstract TeamCircleModelDao teamCircleModelDao();

    public abstract TeamModelDao teamModelDao();

    public abstract SubscriptModelDao subscriptModelDao();

    public abstract SysRedDotDao sysRedDotDao();
}
