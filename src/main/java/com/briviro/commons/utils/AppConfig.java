/*
 * Static store for app settings and session values, all kept as key-value pairs in one private
 * SharedPreferences file named IM_GOBOO. setContext must be called first, because every accessor
 * opens that file through the shared static context. Typed private helpers wrap each read and
 * write; writes use commit, so they finish on the calling thread before returning. Public getters
 * return a fixed default, mostly the empty string, when a key has never been set, and the service
 * URL list is stored as JSON text.
 */
package com.briviro.commons.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.briviro.commons.entity.ServiceUrl;

import java.util.List;

public class AppConfig {
    private static final String IM_TOKEN = "IM_TOKEN";
    private static final String IM_CID = "IM_CID";
    private static final String USER_ID = "USER_ID";
    private static final String IMAGE_PREFIX_URL = "IMAGE_PREFIX_URL";
    private static final String SERVICE_URLS = "SERVICE_URLS";
    private static final String CONNECT_API_URI = "CONNECT_API_URI";
    private static final String CONNECT_API_ID = "CONNECT_API_ID";

    /**
     * Null until setContext runs; any read or write before then fails on the getSharedPreferences
     * call.
     */
    private static Context context;
    private static String tenant;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Each helper reopens the same named preference file; Android returns one shared instance per
     * file name within a process.
     */
    private static void setStringConfig(String name, String value) {
        SharedPreferences feed = context.getSharedPreferences("IM_GOBOO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = feed.edit();
        editor.putString(name, value);
        // commit writes synchronously, and its boolean success result is ignored.
        editor.commit();
    }

    private static String getStringConfig(String name, String defaultValue) {
        SharedPreferences feed = context.getSharedPreferences("IM_GOBOO", Context.MODE_PRIVATE);
        return feed.getString(name, defaultValue);
    }

    private static void setBooleanConfig(String name, boolean value) {
        SharedPreferences feed = context.getSharedPreferences("IM_GOBOO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = feed.edit();
        editor.putBoolean(name, value);
        editor.commit();
    }

    private static boolean getBooleanConfig(String name, boolean defaultValue) {
        SharedPreferences feed = context.getSharedPreferences("IM_GOBOO", Context.MODE_PRIVATE);
        return feed.getBoolean(name, defaultValue);
    }

    private static void setIntConfig(String name, int value) {
        SharedPreferences feed = context.getSharedPreferences("IM_GOBOO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = feed.edit();
        editor.putInt(name, value);
        editor.commit();
    }

    private static int getIntConfig(String name, int defaultValue) {
        SharedPreferences feed = context.getSharedPreferences("IM_GOBOO", Context.MODE_PRIVATE);
        return feed.getInt(name, defaultValue);
    }


    private static void setLongConfig(String name, long value) {
        SharedPreferences feed = context.getSharedPreferences("IM_GOBOO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = feed.edit();
        editor.putLong(name, value);
        editor.commit();
    }

    private static long getLongConfig(String name, long defaultValue) {
        SharedPreferences feed = context.getSharedPreferences("IM_GOBOO", Context.MODE_PRIVATE);
        return feed.getLong(name, defaultValue);
    }

    /**
     * Removing an absent key changes nothing, so repeated clears are harmless.
     */
    private static void removeData(String name) {
        SharedPreferences feed = context.getSharedPreferences("IM_GOBOO", Context.MODE_PRIVATE);
        feed.edit().remove(name).commit();
    }

    /**
     * Reads the stored JSON string for name and parses it into the generic type described by the
     * TypeReference.
     */
    private static <T> T getJsonObject(String name, TypeReference<T> type) {
        return JSON.parseObject(getStringConfig(name, null), type);
    }

    private static void setJsonObject(String name, Object obj) {
        setStringConfig(name, JSON.toJSONString(obj));
    }

    public static void setCid(String cid) {
        setStringConfig(IM_CID, cid);
    }

    public static String getCid() {
        return getStringConfig(IM_CID, "");
    }

    public static void setToken(String token) {
        setStringConfig(IM_TOKEN, token);
    }

    public static String getToken() {
        return getStringConfig(IM_TOKEN, "");
    }

    /**
     * Stored under the literal key "tenant", separate from the static tenant field, which these
     * methods do not touch.
     */
    public static void setTenant(String token) {
        setStringConfig("tenant", token);
    }

    public static String getTenant() {
        return getStringConfig("tenant", "");
    }
    public static void setloginToken(String token) {
        setStringConfig("loginToken", token);
    }

    public static String getLoginToken() {
        return getStringConfig("loginToken", "");
    }

    public static void setRefreshToken(String token) {
        setStringConfig("refreshToken", token);
    }

    public static String getRefreshToken() {
        return getStringConfig("refreshToken", "");
    }

    /**
     * Removes the IM token and user id only; the login and refresh tokens stay stored.
     */
    public static void clearToken() {
        removeData(IM_TOKEN);
        removeData(USER_ID);
    }

    /**
     * The Long is unboxed for putLong, so id must not be null.
     */
    public static void setUserId(Long id) {
        setLongConfig(USER_ID, id);
    }

    /**
     * Returns 0 when no user id has been saved.
     */
    public static Long getUserId() {
        return getLongConfig(USER_ID, 0L);
    }

    public static void clearUserId() {
        removeData(USER_ID);
    }

    public static void setImagePrefixUrl(String url) {
        setStringConfig(IMAGE_PREFIX_URL, url);
    }

    public static String getImagePrefixUrl() {
        return getStringConfig(IMAGE_PREFIX_URL, "");
    }

    /**
     * Sound and vibration both default to on until the user sets them.
     */
    public static boolean isPlaySound() {
        return getBooleanConfig("IS_PLAY_SOUND", true);
    }

    public static void setPlaySound(boolean isPlaySound) {
        setBooleanConfig("IS_PLAY_SOUND", isPlaySound);
    }

    public static boolean isPlayVibration() {
        return getBooleanConfig("IS_PLAY_VIBRATION", true);
    }

    public static void setPlayVibration(boolean isPlaySound) {
        setBooleanConfig("IS_PLAY_VIBRATION", isPlaySound);
    }

    public static void setApiUrl(String url) {
        setStringConfig(CONNECT_API_URI, url);
    }

    public static String getApiUrl() {
        return getStringConfig(CONNECT_API_URI, "");
    }

    /**
     * 设置服务地址信息
     *
     * @param serviceUrls
     */
    public static void setServiceUrls(List<ServiceUrl> serviceUrls) {
        // SharedPreferences treats putting null as removing the key, so a later getServiceUrls
        // sees no list.
        if (serviceUrls == null) {
            setStringConfig(SERVICE_URLS, null);
        } else {
            setStringConfig(SERVICE_URLS, JSON.toJSONString(serviceUrls));
        }
    }

    /**
     * 获取服务地址信息
     *
     * @return
     */
    private static List<ServiceUrl> getServiceUrls() {
        String serviceUrls = getStringConfig(SERVICE_URLS, "");
        // An absent or cleared key yields the empty default, reported as null rather than an empty
        // list.
        if (TextUtils.isEmpty(serviceUrls)) return null;
        return JSON.parseArray(serviceUrls, ServiceUrl.class);
    }

    /**
     * 根据服务类型获取服务地址
     *
     * @param serverType
     * @return
     */
    public static String getUrlByType(String serverType) {
        // Scans in stored order and returns the first entry whose type equals serverType; with
        // entries (a, url1) and (a, url2), asking for a gives url1. Returns null when nothing is
        // stored or nothing matches; serverType must be non-null because equals is called on it.
        List<ServiceUrl> serviceUrls = getServiceUrls();
        if (serviceUrls == null) return null;
        for (int i = 0; i < serviceUrls.size(); i++) {
            ServiceUrl serviceUrl = serviceUrls.get(i);
            if (serverType.equals(serviceUrl.getServerType())) {
                return serviceUrl.getServerUrl();
            }
        }
        return null;
    }

    /**
     * The city name is kept under the literal key "city" and defaults to the empty string.
     */
    public static void setCity(String cityName) {
        setStringConfig("city", cityName);
    }

    public static String getCity() {
        return getStringConfig("city", "");
    }
}
