/*
 * Room database holding every IM table, built once on first use and then shared. getInstance
 * builds it with the context from ImClient, so ImClient must have its context before the first
 * call, and allowMainThreadQueries lets the service classes call DAOs from the main thread. The
 * abstract DAO getters are filled in by Room's generated subclass.
 */
package com.quatano.sdk.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quatano.sdk.ImClient;
import com.quatano.sdk.db.dao.AppMessageDao;
import com.quatano.sdk.db.dao.BiuoCustomerDao;
import com.quatano.sdk.db.dao.BiuoLatestDao;
import com.quatano.sdk.db.dao.FriendDao;
import com.quatano.sdk.db.dao.GroupChatDao;
import com.quatano.sdk.db.dao.GroupDao;
import com.quatano.sdk.db.dao.GroupUserDao;
import com.quatano.sdk.db.dao.P2pChatDao;
import com.quatano.sdk.db.dao.SecretChatDao;
import com.quatano.sdk.db.dao.SecretGroupChatDao;
import com.quatano.sdk.db.dao.SecretLatestDao;
import com.quatano.sdk.db.dao.SubscriptChatDao;
import com.quatano.sdk.db.dao.TeamMessageDao;
import com.quatano.sdk.db.dao.ThirdPushModelDao;

/**
 * IM 本地数据库（实现见 BiuoDatabase_Impl）。上下文取自 ImClient.init，业务服务在主线程查询。
 */
public abstract class BiuoDatabase extends RoomDatabase {
    private static final String DB_NAME = "biuo.db";
    private static BiuoDatabase instance;

    /**
     * synchronized keeps two threads from building two databases on the first call; later calls
     * just return the cached instance.
     */
    public static synchronized BiuoDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(ImClient.getInstance().getContext(), BiuoDatabase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    /**
     * 清空所有表（切换登录用户时）
     */
    public static void clearBiuoDatabase() {
        // Deletes the rows of every entity table but keeps the schema and the open singleton, so
        // the DAOs work again straight after.
        getInstance().clearAllTables();
    }

    public abstract P2pChatDao biuoP2pChatDao();

    public abstract GroupChatDao groupChatDao();

    public abstract BiuoLatestDao biuoLatestDao();

    public abstract FriendDao friendDao();

    public abstract GroupDao groupDao();

    public abstract SecretLatestDao secretLatestDao();

    public abstract SecretChatDao secretChatDao();

    public abstract SubscriptChatDao subscriptChatDao();

    public abstract GroupUserDao groupUserDao();

    public abstract ThirdPushModelDao thirdPushModelDao();

    public abstract AppMessageDao appMessageDao();

    public abstract TeamMessageDao teamMessageDao();

    public abstract BiuoCustomerDao biuoCustomerDao();

    public abstract SecretGroupChatDao secretGroupChatDao();
}
