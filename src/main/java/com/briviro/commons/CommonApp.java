/*
 * Holds process-wide state behind a lazily created singleton: the application Context and a cached
 * current user id, both in static fields. setContext must run before anything reads context(). It
 * also forwards the Context to AppConfig and initializes SoundPlay. getUserID loads the id from
 * AppConfig on first read and keeps it until setUserID replaces it.
 */
package com.briviro.commons;

import android.content.Context;

import com.briviro.commons.utils.AppConfig;
import com.briviro.commons.utils.SoundPlay;

/**
 * 公共类的整体入口
 *
 */
public class CommonApp {

    private static CommonApp instance;
    private static Context context;
    private static Long userID;

    /**
     * 获取全局对象
     * @return
     */
    public static CommonApp getInstance() {
        if (instance == null) {
            instance = new CommonApp();
        }
        return instance;
    }

    private CommonApp() {
    }

    /**
     * 设置全局context
     * @param cont
     */
    public void setContext(Context cont) {
        context = cont;
        AppConfig.setContext(cont);
        SoundPlay.getInstance().init(cont);
    }

    /**
     * 获取全局context
     * @return
     */
    public Context context() {
        return context;
    }

    /**
     * 当前登录的用户id
     * @return
     */
    public Long getUserID(){
        // A null cache, including one left by setUserID(null), makes the next read reload the id
        // from AppConfig.
        if(userID == null){
            userID = AppConfig.getUserId();
        }
        return userID;
    }

    /**
     * 设置当前登录的userid
     * @param id
     */
    public void setUserID(Long id){
        userID = id;
    }
}
