/*
 * Handles login and account requests: each method passes an ApiService call, the caller's
 * OnSubscriber and usually a tag to NetUtils.invoke, and some also give a callback that saves the
 * response. Session state lives in the singleton's userInfo and thirdLoginBack fields and is
 * mirrored to two stores: the app AppConfig holds the UserInfo and the H5 token bean, while the
 * commons AppConfig holds the access token, tenant, user id and image URL prefix. A successful
 * login goes through loginSuccessSaveData and then setUserInfo, which resets both local databases
 * for the new user. Token refresh chains refreshAppToken into getAppUserInfo.
 */
package com.briviro.zeyt.ui.business;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quatano.sdk.ImClient;
import com.quatano.sdk.db.BiuoDatabase;
import com.briviro.commons.CommonApp;
import com.briviro.commons.db.AppDatabase;
import com.briviro.commons.net.NetUtils;
import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.api.ApiService;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.entity.ImServer;
import com.briviro.zeyt.entity.LoginToken;
import com.briviro.zeyt.entity.RefreshTokenReturn;
import com.briviro.zeyt.entity.ThirdLoginBack;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.query.BingThird;
import com.briviro.zeyt.entity.query.LoginQuery;
import com.briviro.zeyt.entity.query.RegisterQuery;
import com.briviro.zeyt.entity.query.ThirdAuth;
import com.briviro.zeyt.entity.query.ZytLogin;
import com.briviro.zeyt.event.CompanyReviewEvent;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.FilePathManage;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.MyDownloader;
import com.briviro.zeyt.utils.StringUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class LoginManager {

    /**
     * Created lazily on the first getInstance call and held statically; every instance method
     * shares its two fields.
     */
    private static LoginManager instance;
    /**
     * Current session user; it stays null until it is set or until getUserInfo() loads it, and
     * getUserId, getStringUserId and getUserImage treat null as no user.
     */
    private UserInfo userInfo;
    /**
     * Result of the last non-empty getThirdAuthUser response, kept until clearThireData.
     */
    private ThirdLoginBack thirdLoginBack;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Password login: it sends the same request as zytPass, but its success callback also parses
     * and stores the session through loginSuccessSaveData.
     */
    public void login(OnSubscriber<Object> subs, int tag, ZytLogin query) {

        NetUtils.invoke(NetUtils.getService(ApiService.class).zytpass
                (query.getUsername(), query.getPassword()), subs, tag, o -> {
            loginSuccessSaveData(o);
        });
    }


    /**
     * Expects the response as a JSON string of a LoginToken; null or empty input changes nothing.
     * The nested user bean fills a new UserInfo with only id, nick name and avatar, and
     * setUserInfo then resets both databases, so a repeated call for the same user still clears
     * local data. The bean itself is saved as the H5 user info, and its access token and tenant
     * become the commons token and tenant.
     */
    public void loginSuccessSaveData(Object o) {
        if ((o != null) && (!TextUtils.isEmpty(o.toString()))) {
            LoginToken loginToken = JSON.parseObject(o.toString(), LoginToken.class);
            UserInfo userInfo = new UserInfo();
            userInfo.setId(loginToken.getUserInfo().getUser_id());
            userInfo.setNickName(loginToken.getUserInfo().getNick_name());
            userInfo.setHeadUrl(loginToken.getUserInfo().getAvatar());
            setUserInfo(userInfo);
            AppConfig.setH5UserInfo(loginToken.getUserInfo());
            com.briviro.commons.utils.AppConfig.setToken(loginToken.getUserInfo().getAccess_token());
            com.briviro.commons.utils.AppConfig.setTenant(loginToken.getUserInfo().getTenant_id());
        }
    }

    /**
     * Also starts getDomainName on the same subscriber under the fixed tag 88, so the caller
     * receives two replies. The query carries the token, the lower-cased device brand and regId.
     */
    public void getUserByAliToken(OnSubscriber<Object> subs, int tag, String token, String regId) {
        getDomainName(subs, 88);
        LoginQuery query = new LoginQuery();
        query.setAccessToken(token);
        query.setPhoneBrand(Build.BRAND.toLowerCase());
        query.setRegistrationId(regId);
        NetUtils.invoke(NetUtils.getService(ApiService.class).getUserByAliToken(query), subs, tag, o -> {
            loginSuccessSaveData(o);
        });
    }

    /**
     * This method and the four after it pass an empty success callback, so none of them stores
     * anything locally and the result reaches the caller only through subs.
     */
    public void sendCaptchaNoToken(OnSubscriber<Object> subs, int tag, String phone, int registType) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).sendCaptcha(phone, registType), subs, tag, o -> {

        });
    }

    /**
     * Unlike sendCaptchaNoToken, it sends no phone number or registration type with the request.
     */
    public void sendCaptchaUseToken(OnSubscriber<Object> subs, int tag) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).updateSendCaptcha(), subs, tag, o -> {

        });
    }

    public static void register(OnSubscriber<Object> subs, int tag, RegisterQuery query) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).register(query), subs, tag, o -> {

        });
    }

    public static void forgetPassword(OnSubscriber<Object> subs, int tag, RegisterQuery query) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).forgetPassword(query), subs, tag, o -> {

        });
    }

    public static void updatePassword(OnSubscriber<Object> subs, int tag, RegisterQuery query) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).updatePassword(query), subs, tag, o -> {

        });
    }

    /**
     * An empty zeytNumber selects the own-profile request: its result replaces the session through
     * setUserInfo, which resets both databases, and a CompanyReviewEvent is posted with the
     * company status. Any other number fetches that friend's profile with no callback, so nothing
     * is stored.
     */
    public void getUserInfo(OnSubscriber<Object> subs, int tag, String zeytNumber) {

        if (StringUtils.isEmpty(zeytNumber)) {
            NetUtils.invoke(NetUtils.getService(ApiService.class).getUserInfo(zeytNumber), subs, tag, o -> {
                UserInfo userInfo = (UserInfo) o;
                // A null response leaves the current session and the event listeners untouched.
                if (userInfo == null) {
                    return;
                }
                setUserInfo(userInfo);
                EventBus.getDefault().post(new CompanyReviewEvent(userInfo.getCompanyStatus()));
            });
        } else {
            NetUtils.invoke(NetUtils.getService(ApiService.class).getMyFriendInfo(zeytNumber), subs, tag);
        }
    }

    public void getSearchFriendByFriendId(final OnSubscriber<Object> subs, int tag, String friendId) {
        // Searching by friend id leaves the phone argument null; getSearchFriendByPhone does the
        // reverse on the same endpoint.
        NetUtils.invoke(NetUtils.getService(ApiService.class).getSearchFriend(friendId, null), subs, tag);
    }

    /**
     * The two QR lookups differ only in the Dict.CodeType value sent with the id: USER here and
     * GROUP below.
     */
    public static void qRCodInfo(OnSubscriber<Object> subs, int tag, String id) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).qRCodInfo(id, Dict.CodeType.USER.getType()), subs, tag);
    }

    public static void qRCodInfoGroup(OnSubscriber<Object> subs, int tag, String info) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).qRCodInfoGroup(info, Dict.CodeType.GROUP.getType()), subs, tag);
    }

    public void getSearchFriendByPhone(OnSubscriber<Object> subs, int tag, String phone) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getSearchFriend(null, phone), subs, tag);
    }

    /**
     * Marks the company as approved with status "1". It does nothing when no user is loaded or the
     * status is already "1", so repeated calls post the event once. Unlike setUserInfo, it saves
     * the user without clearing the databases.
     */
    public void companyReviewSuccess() {
        if (userInfo != null && !"1".equals(userInfo.getCompanyStatus())) {
            userInfo.setCompanyStatus("1");
            AppConfig.setUser(userInfo);
            EventBus.getDefault().post(new CompanyReviewEvent(userInfo.getCompanyStatus()));
        }
    }

    /**
     * Reads userInfo's id at once, so the argument must not be null. Each database is cleared
     * before the next holder gets the new id: AppDatabase before CommonApp, and BiuoDatabase
     * before ImClient.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        com.briviro.commons.utils.AppConfig.setUserId(userInfo.getId());
        AppConfig.setUser(this.userInfo);
        //清空数据库
        AppDatabase.clearAppDatabase();
        CommonApp.getInstance().setUserID(userInfo.getId());
        //清空数据库
        BiuoDatabase.clearBiuoDatabase();
        ImClient.getInstance().setUserId(userInfo.getId());
    }

    /**
     * Replaces and saves the session user without clearing the databases or changing the user ids
     * held by CommonApp, ImClient and the commons AppConfig.
     */
    public void onlySetUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        AppConfig.setUser(userInfo);
    }

    /**
     * Never returns null: an unset field is filled from the saved AppConfig user, or else from an
     * empty UserInfo, and the result is cached in the field.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            UserInfo user = AppConfig.getUser();
            if (user != null) {
                userInfo = user;
            } else {
                userInfo = new UserInfo();
            }
        }
        return userInfo;
    }

    /**
     * Reads only the field and has no AppConfig fallback, so it returns -1L until setUserInfo,
     * onlySetUserInfo or getUserInfo() has filled it, even when a user is already saved.
     */
    public Long getUserId() {

        if (userInfo == null) {
            return -1L;
        }
        return userInfo.getId();
    }

    /**
     * Follows the same rule as getUserId, but gives an empty string when no user is loaded.
     */
    public String getStringUserId() {
        if (userInfo == null) {
            return "";
        }
        return String.valueOf(userInfo.getId());
    }

    public String getUserImage() {

        if (userInfo == null) {
            return "";
        }
        return userInfo.getHeadUrl();
    }

    /**
     * Saves the returned IM server in AppConfig; the cast assumes the response is already an
     * ImServer.
     */
    public static void getImServer(OnSubscriber<Object> subs, int tag) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getImServer(), subs, tag, o -> {
            ImServer im = (ImServer) o;
            AppConfig.setImServer(im);
        });
    }

    /**
     * Caches the response so getThireData can read it later; an empty response leaves any earlier
     * value in place.
     */
    public void getThirdAuthUser(OnSubscriber<Object> subs, int tag, ThirdAuth thirdAuth) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getThirdAuthUser(thirdAuth), subs, tag, o -> {
            if ((o != null) && (!TextUtils.isEmpty(o.toString()))) {
                thirdLoginBack = (ThirdLoginBack) o;
            }
        });
    }

    public void clearThireData() {
        thirdLoginBack = null;
    }

    public ThirdLoginBack getThireData() {
        return thirdLoginBack;
    }

    public void bindThridPlatform(OnSubscriber<Object> subs, int tag, BingThird bingThird) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).bindThridPlatform(bingThird), subs, tag);
    }

    public void unBindThridPlatform(OnSubscriber<Object> subs, int tag, BingThird bingThird) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).unBindThridPlatform(bingThird), subs, tag);
    }

    /**
     * Saves the response string as the commons image URL prefix; a null or empty reply keeps the
     * previous prefix.
     */
    public void getDomainName(OnSubscriber<Object> subs, int tag) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getDomainName(), subs, tag, o -> {
            if ((o != null) && (!TextUtils.isEmpty(o.toString()))) {
                com.briviro.commons.utils.AppConfig.setImagePrefixUrl(o.toString());
            }
        });
    }

    /**
     * Fire-and-forget request with no tag: every callback of the anonymous subscriber is empty, so
     * the result and any error are dropped.
     */
    public static void notReadMgs() {
        NetUtils.invoke(NetUtils.getService(ApiService.class).notReadMgs(), new OnSubscriber() {
            @Override
            public void onNext(Object object, int tag) {

            }

            @Override
            public void onCompleted(int tag) {

            }

            @Override
            public void onError(Throwable throwable, int tag) {

            }
        });
    }

    public static void isComAdmin(OnSubscriber<Object> subs, int tag) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).isComAdmin(), subs, tag);
    }

    public static void setRegisStep(OnSubscriber<Object> subs, int tag, String step) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).setRegisStep(step), subs, tag);
    }

    /**
     * Unlike the other calls, the service is built on the base url given by the caller.
     */
    public static void findSysInfo(OnSubscriber<Object> subs, int tag, String url) {
        NetUtils.invoke(NetUtils.getService(url, ApiService.class).findSysInfo(), subs, tag);
    }

    /**
     * logout and updateAlias pass no tag; updateAlias sends userId to the cancelAccount endpoint.
     */
    public static void logout(OnSubscriber<Object> subs, String id) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).logout(id), subs);
    }

    public static void updateAlias(OnSubscriber<Object> subs, long userId) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).cancelAccount(userId), subs);
    }

    /**
     * Deletes the existing config file first, then queues a download from
     * NetUtils.getDownBiuoConfigUrl keyed by Dict.FileType.MY_CONFIG. The listener only logs each
     * stage, so callers get no signal when the download completes.
     */
    public static void downLoadMyConfigFile() {
        clearMyConfigFile();
        String url = NetUtils.getDownBiuoConfigUrl();
        MyDownloader.getInstance().addDownload(Dict.FileType.MY_CONFIG, url, new MyDownloader.DownloadListener() {
            @Override
            public void onStarted(String key) {
                LogUtils.e("------ file  onStarted ---- ");
            }

            @Override
            public void onError(String key, String error) {
                LogUtils.e("------ file  onError ---- " + error);
            }

            @Override
            public void onComplete(String key, String result) {
                LogUtils.e("------ file  onComplete ---- " + result);
            }

            @Override
            public void onCancelled(String key) {
                LogUtils.e("------ file  onCancelled ---- ");
            }

        });
    }

    //清除配置文件
    public static void clearMyConfigFile() {
        // An empty path skips deletion, and the result of delete is not checked.
        String path = FilePathManage.getMyConfigPath();
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Paged user search that sends zeytNumber and phoneNumber together with the page size and page
     * number.
     */
    public void getSearchFriend(OnSubscriber<Object> subs, int tag, String phoneNumber, String zeytNumber, int pageSize, int pageNo) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getFindUserInfo(zeytNumber, phoneNumber,
                pageSize, pageNo), subs, tag);
    }

    public void sysservicespacePage(OnSubscriber<String> subs, int tag, int pageSize, int pageNo, String key) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).sysservicespacePage(pageSize, pageNo, key), subs, tag);

    }

    /**
     * Same request as login, but the session is not saved; the caller handles the result.
     */
    public static void zytPass(OnSubscriber<Object> subs, int tag, ZytLogin query) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).zytpass
                (query.getUsername(), query.getPassword()), subs, tag);
    }

    public static void zytSendSms(OnSubscriber<Object> subs, int tag, String mobile) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).zytMobileCaptcha(mobile), subs, tag);
    }

    public void zytAli(OnSubscriber<Object> subs, int tag, String req) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).zytGetUserByAliSDK(req), subs, tag);
    }

    public static void zytRegist(OnSubscriber<Object> subs, int tag, String mobile, String password, String code) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).zytRegister(mobile, password, code), subs, tag);
    }

    public static void zytSendFogetSms(OnSubscriber<Object> subs, int tag, String mobile) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).zytFogetSms(mobile), subs, tag);
    }

    public static void zytForgetPassword(OnSubscriber<Object> subs, int tag, String mobile, String password, String code) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).zytForgetPassword
                (mobile, password, code), subs, tag);
    }

    /**
     * Runs only when an H5 user bean with a non-empty account is saved, and sends that bean's
     * tenant, refresh token and account. On a non-empty reply both new tokens are written into the
     * bean, the bean is saved, the access token becomes the commons token, and getAppUserInfo is
     * called to reload the bean. onError is empty, so a failed refresh leaves the saved tokens as
     * they were.
     */
    public static void refreshAppToken() {
        LoginToken.UserInfoBean h5UserInfo = AppConfig.getH5UserInfo();
        if (h5UserInfo != null && (!TextUtils.isEmpty(h5UserInfo.getAccount()))) {
            NetUtils.invoke(NetUtils.getService(ApiService.class)
                            .refreshAppToken(h5UserInfo.getTenant_id(), h5UserInfo.getRefresh_token(),
                                    h5UserInfo.getAccount())
                    , new OnSubscriber() {
                        @Override
                        public void onNext(Object object, int tag) {
                            if ((object != null) && (!TextUtils.isEmpty(object.toString()))) {
                                RefreshTokenReturn s = (RefreshTokenReturn) object;
                                h5UserInfo.setRefresh_token(s.getRefresh_token());
                                h5UserInfo.setAccess_token(s.getAccess_token());
                                AppConfig.setH5UserInfo(h5UserInfo);
                                com.briviro.commons.utils.AppConfig.setToken(s.getAccess_token());
                                getAppUserInfo(h5UserInfo.getTenant_id(), h5UserInfo.getAccount());
                            }
                        }

                        @Override
                        public void onCompleted(int i) {

                        }

                        @Override
                        public void onError(Throwable throwable, int i) {

                        }
                    });
        }
    }

    public static void findSysModuleList(OnSubscriber<Object> subs, int tag) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).findSysModuleList(), subs, tag);
    }

    /**
     * Replaces the saved H5 user bean with the response and copies its access token and tenant to
     * the commons AppConfig; errors are ignored.
     */
    public static void getAppUserInfo(String tenant_id, String account) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).getAppUserInfo(tenant_id, account)
                , new OnSubscriber() {
                    @Override
                    public void onNext(Object object, int tag) {
                        if ((object != null) && (!TextUtils.isEmpty(object.toString()))) {
                            LoginToken.UserInfoBean userInfoBean = (LoginToken.UserInfoBean) object;
                            AppConfig.setH5UserInfo(userInfoBean);
                            com.briviro.commons.utils.AppConfig.setToken(userInfoBean.getAccess_token());
                            com.briviro.commons.utils.AppConfig.setTenant(userInfoBean.getTenant_id());
                        }
                    }

                    @Override
                    public void onCompleted(int i) {

                    }

                    @Override
                    public void onError(Throwable throwable, int i) {

                    }
                });
    }


    /**
     * Uses the same endpoint as refreshAppToken, but takes its values from the caller and stores
     * nothing; the caller's subscriber receives the reply.
     */
    public static void refreshAppTokens(OnSubscriber<Object> subs, String tenant_id,
                                        String refresh_token, String account, int tag) {
        NetUtils.invoke(NetUtils.getService(ApiService.class).refreshAppToken(tenant_id
                , refresh_token, account), subs, tag);
    }
}
