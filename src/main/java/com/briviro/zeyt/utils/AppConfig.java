/*
 * Stores app settings in a private SharedPreferences file. Typed getters and setters cover
 * strings, booleans and longs, and a JSON layer saves objects and lists with fastjson. Each call
 * looks the file up again through the common module's context, and each write uses commit, so the
 * value is on disk when the setter returns. Objects set to null are removed rather than stored,
 * and readers get null for missing keys; logout and the server account list build on the same
 * helpers.
 */
package com.briviro.zeyt.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.briviro.zeyt.entity.ImServer;
import com.briviro.zeyt.entity.LoginToken;
import com.briviro.zeyt.entity.SecretRsaKey;
import com.briviro.zeyt.entity.SysAdvertising;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.login.SwitchService;
import com.briviro.zeyt.entity.me.ShowAdver;
import com.quatano.sdk.ImClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用设置（SharedPreferences "ZEYT_CONFIG"）：用户、H5 用户、IM 服务器、服务器账号、密钥、广告设置等。
 * 上下文取自公共模块的 AppConfig（CommonApp.setContext 设置）。
 */
public class AppConfig {
    private static final String CONFIG_NAME = "ZEYT_CONFIG";

    private static final String USER = "USER";
    private static final String H5_USER = "H5_USER";
    private static final String IM_SERVER = "IM_SERVER";
    private static final String SERVICE_ACCOUNTS = "SERVICE_ACCOUNTS";
    private static final String SHOW_ADVER = "SHOW_ADVER";
    private static final String SYS_ADVER_SET = "SYS_ADVER_SET";
    private static final String SECRET_RSA_KEY = "SECRET_RSA_KEY";
    private static final String IS_OPEN_SECRET = "IS_OPEN_SECRET";
    private static final String IS_USE_SECRET = "IS_USE_SECRET";
    private static final String TIME_INTERVAL = "TIME_INTERVAL";
    private static final String FIRST_OPEN = "FIRST_OPEN";
    private static final String GRAD_REFRESH_TIME = "GRAD_REFRESH_TIME";
    private static final String HOME_MSG_TYPE = "HOME_MSG_TYPE";
    private static final String DIALOG_OPEN = "DIALOG_OPEN";
    private static final String SELECT_COMPANY = "SELECT_COMPANY";
    private static final String TAST_ACCESSORY = "TAST_ACCESSORY";

    private static SharedPreferences feed() {
        // The common module's context must be set before any call in this class.
        return com.briviro.commons.utils.AppConfig.getContext().getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringConfig(String name, String value) {
        // commit writes synchronously, blocking the caller until the value is stored.
        feed().edit().putString(name, value).commit();
    }

    public static String getStringConfig(String name, String defaultValue) {
        return feed().getString(name, defaultValue);
    }

    public static void setBooleanConfig(String name, boolean value) {
        feed().edit().putBoolean(name, value).commit();
    }

    public static boolean getBooleanConfig(String name, boolean defaultValue) {
        return feed().getBoolean(name, defaultValue);
    }

    public static void setLongConfig(String name, long value) {
        feed().edit().putLong(name, value).commit();
    }

    public static long getLongConfig(String name, long defaultValue) {
        return feed().getLong(name, defaultValue);
    }

    private static void removeData(String name) {
        feed().edit().remove(name).commit();
    }

    /**
     * 对象以 json 保存；null 删除该项
     */
    private static void setJsonObject(String name, Object obj) {
        if (obj == null) {
            removeData(name);
        } else {
            setStringConfig(name, JSON.toJSONString(obj));
        }
    }

    /**
     * 未保存时返回 null
     */
    private static <T> T getJsonObject(String name, Class<T> clazz) {
        String json = getStringConfig(name, null);
        // The value is parsed with the class the caller gives, so it must match the type saved
        // under that key.
        return json == null ? null : JSON.parseObject(json, clazz);
    }

    private static <T> List<T> getJsonList(String name, Class<T> clazz) {
        String json = getStringConfig(name, null);
        // A list is stored as one JSON array string; a missing key gives null, not an empty list.
        return json == null ? null : JSON.parseArray(json, clazz);
    }

    public static void setUser(UserInfo userInfo) {
        setJsonObject(USER, userInfo);
    }

    public static UserInfo getUser() {
        return getJsonObject(USER, UserInfo.class);
    }

    public static void setH5UserInfo(LoginToken.UserInfoBean userInfo) {
        setJsonObject(H5_USER, userInfo);
    }

    public static LoginToken.UserInfoBean getH5UserInfo() {
        return getJsonObject(H5_USER, LoginToken.UserInfoBean.class);
    }

    public static void setImServer(ImServer imServer) {
        setJsonObject(IM_SERVER, imServer);
    }

    /**
     * 未保存或保存的是空服务器（切换服务器后）时返回 null
     */
    public static ImServer getImServer() {
        ImServer server = getJsonObject(IM_SERVER, ImServer.class);
        return server == null || TextUtils.isEmpty(server.getIp()) ? null : server;
    }

    public static void setShowAdver(ShowAdver showAdver) {
        setJsonObject(SHOW_ADVER, showAdver);
    }

    public static ShowAdver getShowAdver() {
        return getJsonObject(SHOW_ADVER, ShowAdver.class);
    }

    public static void setSysAdverSet(List<SysAdvertising> list) {
        setJsonObject(SYS_ADVER_SET, list);
    }

    public static List<SysAdvertising> getSysAdverSet() {
        return getJsonList(SYS_ADVER_SET, SysAdvertising.class);
    }

    /**
     * 密聊密钥，null 表示未安装
     */
    public static void setMySecretRsakey(SecretRsaKey key) {
        setJsonObject(SECRET_RSA_KEY, key);
    }

    public static SecretRsaKey getMySecretRsakey() {
        return getJsonObject(SECRET_RSA_KEY, SecretRsaKey.class);
    }

    public static void setIsOpenSecret(boolean open) {
        setBooleanConfig(IS_OPEN_SECRET, open);
    }

    public static boolean getIsOpenSecret() {
        return getBooleanConfig(IS_OPEN_SECRET, false);
    }

    /**
     * 密聊隐私有效期 0 一小时 1 一天 2 一周
     */
    public static int getIsUseSecret() {
        // Stored as an int; 0, one hour, is the default when nothing is saved.
        return feed().getInt(IS_USE_SECRET, 0);
    }

    /**
     * 上次验证密聊的时间（毫秒文本）
     */
    public static void setTimeInterval(String time) {
        setStringConfig(TIME_INTERVAL, time);
    }

    public static String getTimeInterval() {
        // Defaults to the text "0" when never set, so callers parsing it get zero milliseconds.
        return getStringConfig(TIME_INTERVAL, "0");
    }

    /**
     * 是否第一次打开（读过一次后即为 false）
     */
    public static boolean isFristOpen() {
        // The flag flips to false on the first read that sees true, so the first call returns true
        // and every later call returns false until the preferences are cleared.
        boolean first = getBooleanConfig(FIRST_OPEN, true);
        if (first) {
            setBooleanConfig(FIRST_OPEN, false);
        }
        return first;
    }

    /**
     * 三级密聊列表刷新间隔（分钟），0 不刷新
     */
    public static int getGradRefreshTime() {
        return feed().getInt(GRAD_REFRESH_TIME, 0);
    }

    /**
     * 首页消息类型
     */
    public static int getHomeMsgType() {
        return feed().getInt(HOME_MSG_TYPE, 0);
    }

    public static void setDailogOpen(boolean open) {
        setBooleanConfig(DIALOG_OPEN, open);
    }

    /**
     * H5 设置的当前公司（json）
     */
    public static void setSelectCompany(Object company) {
        // The object's toString text is stored; null is passed to putString, which removes the
        // key.
        setStringConfig(SELECT_COMPANY, company == null ? null : company.toString());
    }

    /**
     * 任务附件列表，未保存时为 null
     */
    public static List getTastAccessory() {
        // Elements are parsed as Object, so callers get untyped JSON values.
        return getJsonList(TAST_ACCESSORY, Object.class);
    }

    /**
     * 退出登录：清除用户与 H5 用户，断开 IM 连接并清除公共模块的令牌；out 为 true 时同时清除 H5 设置的公司
     */
    public static void logout(boolean out) {
        // Only the user, the H5 user and, if asked, the company are removed; the IM server, server
        // accounts, secret key and other settings stay stored.
        removeData(USER);
        removeData(H5_USER);
        if (out) {
            removeData(SELECT_COMPANY);
        }
        // Disconnecting and clearing the common token happen whatever the value of out.
        ImClient.getInstance().disconnect();
        com.briviro.commons.utils.AppConfig.clearToken();
    }

    /**
     * 保存的服务器账号，未保存时为空列表
     */
    public static List<SwitchService> getServiceAccounts() {
        List<SwitchService> list = getJsonList(SERVICE_ACCOUNTS, SwitchService.class);
        // A new mutable list is returned when nothing is stored, so callers can add to it
        // directly.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 保存服务器账号：同名的替换，否则追加
     */
    public static void setServiceAccount(Context context, SwitchService service) {
        List<SwitchService> list = getServiceAccounts();
        for (int i = 0; i < list.size(); i++) {
            // Names are compared with equals, which is case-sensitive, and only the first match is
            // replaced. With [A, B] saved, saving a new A gives [new A, B], and saving C gives [A,
            // B, C].
            if (list.get(i).getName().equals(service.getName())) {
                list.set(i, service);
                setJsonObject(SERVICE_ACCOUNTS, list);
                return;
            }
        }
        list.add(service);
        setJsonObject(SERVICE_ACCOUNTS, list);
    }

    /**
     * 删除同名的服务器账号，返回是否删除
     */
    public static boolean removeServiceAccount(Context context, SwitchService service) {
        List<SwitchService> list = getServiceAccounts();
        for (int i = 0; i < list.size(); i++) {
            // Only the first entry with the same name is removed; when none matches, nothing is
            // written and false is returned.
            if (list.get(i).getName().equals(service.getName())) {
                list.remove(i);
                setJsonObject(SERVICE_ACCOUNTS, list);
                return true;
            }
        }
        return false;
    }
}
