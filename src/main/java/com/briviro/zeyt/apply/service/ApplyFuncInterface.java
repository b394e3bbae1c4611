/*
 * Bridges a web page in a JWebView to native features: network type, QR scanning, location, map
 * and place picking, sharing, user data, logout and tab switching. Most methods answer through the
 * CompletionHandler the page passes in. Scanning and place picking work differently: they store
 * that handler in a field, launch another screen, and complete it later when an EventBus event
 * arrives. The instance registers with EventBus when built and unregisters when the web view
 * leaves its window, after which pending results are not delivered. Location and place requests
 * made before permission is granted are saved and rerun from onLocationGranted.
 */
package com.briviro.zeyt.apply.service;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.quatano.sdk.common.enums.ContentType;
import com.briviro.commons.event.AuthFailEvent;
import com.briviro.jsbridge.CompletionHandler;
import com.briviro.jsbridge.JWebView;
import com.briviro.jsbridge.Utils;
import com.briviro.zeyt.apply.JsBridgeManager;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.entity.LoginToken;
import com.briviro.zeyt.entity.enterprise.Enterprise;
import com.briviro.zeyt.event.ApplyScanCodeEvent;
import com.briviro.zeyt.event.PoiSearchEvent;
import com.briviro.zeyt.event.TabChangeEvent;
import com.briviro.zeyt.map.MapActivity;
import com.briviro.zeyt.map.location.LocationDataManager;
import com.briviro.zeyt.map.search.SearchMainActivity;
import com.briviro.zeyt.map.search.SearchNoMapActivity;
import com.briviro.zeyt.ui.apply.WebInfo;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.me.ScanQRCodeActivity;
import com.briviro.zeyt.ui.msg.more.business.ForwordMoreItem;
import com.briviro.zeyt.ui.team.business.TeamLocalManager;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.StringUtils;
import com.briviro.zeyt.utils.SystemTools;
import com.briviro.zeyt.widget.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ApplyFuncInterface {

    private FragmentActivity activity;
    private JWebView webView;

    /**
     * Pending scan callback, set by scanQRCode and completed once by onApplyScanCodeEvent, then
     * cleared. A second scanQRCode call before a result replaces it, so only the latest page
     * request is answered.
     */
    private CompletionHandler<JSONObject> handler;

    /**
     * Pending place-pick callback, completed once by onPoiSearchEvent. It is only set after
     * choicePosition's permission and GPS checks pass.
     */
    private CompletionHandler<JSONObject> poiHandler;

    /**
     * 等待定位授权的页面请求，授权后重新执行
     */
    private Runnable afterLocationGranted;

    private ApplyFuncInterface() {
    }

    public ApplyFuncInterface(FragmentActivity activity, JWebView webView) {
        this.activity = activity;
        this.webView = webView;
        // Registering here is what lets onApplyScanCodeEvent and onPoiSearchEvent receive results;
        // the detach listener below is the matching unregister.
        EventBus.getDefault().register(this);
        // 页面移除（销毁）后不再接收扫码、选点结果
        webView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Unregistering on detach stops events reaching this instance after its page is
                // removed; a later reattach does not register again, since the attach callback is
                // empty.
                EventBus.getDefault().unregister(ApplyFuncInterface.this);
            }
        });
    }

    /**
     * 获取网络状态
     */
    @JavascriptInterface
    public void getNetworkType(Object data, CompletionHandler<JSONObject> handler) {
        Map<String, Object> map = new HashMap<>();
        // Answers the page with a one-key object, networkType, holding whatever SystemTools
        // reports for the activity.
        map.put("networkType", SystemTools.getNetWorkType(activity));
        handler.complete(new JSONObject(map));
    }

    /**
     * 打开扫码界面
     */
    @JavascriptInterface
    public void scanQRCode(Object data, CompletionHandler<JSONObject> handler) {
        // Stored before launching the scanner because the result comes back later through
        // onApplyScanCodeEvent, not from this call.
        this.handler = handler;
        Intent intent = new Intent(activity, ScanQRCodeActivity.class);
        intent.putExtra("from", "apply");
        activity.startActivity(intent);
    }

    /**
     * 获取定位
     */
    @JavascriptInterface
    public void getLocation(Object data, CompletionHandler<JSONObject> handler) {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (!EasyPermissions.hasPermissions(activity, perms)) {
            // Without permission, the same call is captured with its arguments and permission is
            // requested with code 10000. That code matches the @AfterPermissionGranted(10000) on
            // onLocationGranted, so the call is rerun once the user grants. Only the most recent
            // waiting request is kept.
            afterLocationGranted = () -> getLocation(data, handler);
            EasyPermissions.requestPermissions(activity, "请开启定位权限",
                    10000, perms);
            return;
        }
        // With GPS off, the user sees a toast and the page's handler is not completed.
        if (!Utils.isOPenGPS(activity)) {
            Toast.makeText(activity, "请打开GPS", Toast.LENGTH_SHORT).show();
            return;
        }
        // 获取定位信息
        LocationDataManager.instance().setOnLocationChangedListener(location -> {
            try {
                handler.complete(new JSONObject(JSON.toJSONString(location)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        LocationDataManager.instance().startLocation(activity);
    }

    /**
     * 用户授权定位后，继续页面等待中的定位或选点请求
     */
    @AfterPermissionGranted(10000)
    private void onLocationGranted() {
        // Reads and clears the saved request before running it. A rerun that again lacks
        // permission can then save itself anew, and a grant with nothing waiting does nothing.
        Runnable call = afterLocationGranted;
        afterLocationGranted = null;
        if (call != null) {
            call.run();
        }
    }

    /**
     * 分享卡片
     */
    @JavascriptInterface
    public void share(Object data) {
        try {
            // Each of the four keys is optional and defaults to an empty string.
            JSONObject object = new JSONObject(data.toString());
            String title = "";
            String content = "";
            String shareUrl = "";
            String imageUrl = "";
            if (object.has("title")) {
                title = object.getString("title");
            }
            if (object.has("content")) {
                content = object.getString("content");
            }
            if (object.has("shareUrl")) {
                shareUrl = object.getString("shareUrl");
            }
            if (object.has("imageUrl")) {
                imageUrl = object.getString("imageUrl");
            }
            // 消息数据
            List<ForwordMoreItem> forwordMoreItems = new ArrayList<>();
            byte messageType;
            // The message type is chosen by what is present: a non-blank imageUrl wins, then a
            // non-blank shareUrl, else plain text. For example {"title":"A","shareUrl":"u"} has no
            // imageUrl, so SHARE_LINK is used.
            if (!StringUtils.isBlank(imageUrl)) {
                messageType = ContentType.CARD_IMG.getType();
            } else if (!StringUtils.isBlank(shareUrl)) {
                messageType = ContentType.SHARE_LINK.getType();
            } else {
                messageType = ContentType.TEXT.getType();
            }
            // The item carries the page's raw data text, not the parsed fields, together with a
            // new snowflake ID from the quatano SystemTools.
            ForwordMoreItem cardItem = new ForwordMoreItem(data.toString(), messageType, com.quatano.utils.SystemTools.getSnowflakeID());
            forwordMoreItems.add(cardItem);
            // The dialog offers WeChat but hides the WeChat circle and copy-link options; its
            // forward list holds only the single card item.
            ShareDialog.getInstance(activity)
                    .setShowWeChat(true)
                    .setShowWeChatCircle(false)
                    .setShowCopyLink(false)
                    .setShareContent(title, content, shareUrl, imageUrl)
                    .setForwordMoreItems(forwordMoreItems)
                    .showShareDialog();
        } catch (Exception ex) {
            // Any failure, including malformed JSON, is only logged; nothing reaches the page,
            // since share takes no handler.
            LogUtils.e("----------- 分享出错  msg   ----------- " + data.toString());
            LogUtils.e("----------- 分享出错  ex   ----------- " + ex.getMessage());
        }
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public void getUserInfo(Object data, CompletionHandler<JSONObject> handler) {
        // Returns the stored H5 user info serialized by fastjson. If parsing fails, the handler is
        // completed with no value so the page call still ends.
        LoginToken.UserInfoBean userInfo = AppConfig.getH5UserInfo();
        try {
            LogUtils.e("----------- 获取了  getUserInfo   ----------- ");
            handler.complete(new JSONObject(JSON.toJSONString(userInfo)));
        } catch (JSONException e) {
            e.printStackTrace();
            handler.complete();
        }
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void logout(Object data, CompletionHandler<JSONObject> handler) {
        try {
            // Clears the stored H5 user info first, then posts AuthFailEvent(true) to its
            // subscribers, and only then answers the page.
            AppConfig.setH5UserInfo(null);
            EventBus.getDefault().post(new AuthFailEvent(true));
            handler.complete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public void getUserInfo2(Object msg, CompletionHandler<JSONObject> handler) {
        //检测参数
        JsBridgeManager.checkAppInfo(msg, new JsBridgeManager.OnJudgeAuthListener() {
            @Override
            public void onJudge(boolean result) {
                // Only a positive result from JsBridgeManager.checkAppInfo builds the reply; a
                // negative one completes the handler empty.
                if (result) {
                    //有权限
                    LogUtils.e("---- 有权限 ----");
                    // The reply holds the commons token, the logged-in user's nickname and image.
                    // companyId is added only when an enterprise is selected, as its id in string
                    // form.
                    WebInfo webInfo = new WebInfo(com.briviro.commons.utils.AppConfig.getToken(), LoginManager.getInstance().getUserInfo().getNickName(), LoginManager.getInstance().getUserImage());
                    Enterprise select = TeamLocalManager.getSeleteEnterprise();
                    if (select != null) {
                        webInfo.setCompanyId(String.valueOf(select.getId()));
                    }
                    try {
                        LogUtils.e("----------- 获取了  getUserInfo   ----------- ");
                        handler.complete(new JSONObject(JSON.toJSONString(webInfo)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    //无权限
                    handler.complete();
                }
            }
        });
    }

    /**
     * 打开地图
     */
    @JavascriptInterface
    public void openMap(Object data) {
        try {
            LogUtils.e("----------- 获取了  openMap   ----------- " + data.toString());
            JSONObject object = new JSONObject(data.toString());
            // longitude and latitude are required: getDouble throws when either is missing or not
            // numeric, and the outer catch drops the call without opening the map.
            Double longitude = object.getDouble("longitude");
            Double latitude = object.getDouble("latitude");
            String address = "";
            // address is optional; a missing one stays empty, and an empty one is not passed as
            // NAME.
            try {
                address = object.getString("address");
            } catch (JSONException e) {
            }
            Intent intent = new Intent(activity, MapActivity.class);
            // Coordinates reach MapActivity as strings, e.g. latitude 31.2 becomes the extra
            // "31.2".
            intent.putExtra("LATITUDE", latitude.toString());
            intent.putExtra("LONGITUDE", longitude.toString());
            if (!TextUtils.isEmpty(address)) {
                intent.putExtra("NAME", address);
            }
            activity.startActivity(intent);
        } catch (JSONException e) {
        }
    }

    /**
     * 接收二维码信息
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onApplyScanCodeEvent(ApplyScanCodeEvent event) throws JSONException {
        // Scan events that arrive with no pending request are ignored. The event itself,
        // serialized by fastjson, is the reply. Clearing the handler afterwards means each request
        // is answered at most once.
        if (handler == null) return;
        handler.complete(new JSONObject(JSON.toJSONString(event)));
        handler = null;
    }

    /**
     * 打开内部Activity
     */
    @JavascriptInterface
    public void openActivity(Object msg) {
        Log.e("111111111","111111111111111111");
        // The page's message is ignored; the call opens a SysApplyActivity with no extras.
        activity.startActivity(new Intent(activity, SysApplyActivity.class));
    }

    /**
     * 选择位置
     */
    @JavascriptInterface
    public void choicePosition(Object data, CompletionHandler<JSONObject> handler) {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (!EasyPermissions.hasPermissions(activity, perms)) {
            // Same permission flow as getLocation, sharing the saved-request field and code 10000.
            // A location or pick request made while this one waits replaces it.
            afterLocationGranted = () -> choicePosition(data, handler);
            EasyPermissions.requestPermissions(activity, "请开启定位权限",
                    10000, perms);
            return;
        }
        if (!Utils.isOPenGPS(activity)) {
            Toast.makeText(activity, "请打开GPS", Toast.LENGTH_SHORT).show();
            return;
        }
        this.poiHandler = handler;
        // isHaveMap defaults to true: a missing key, a non-boolean value or unparsable data all
        // leave the map screen selected.
        boolean isHaveMap = true;
        try {
            JSONObject options = new JSONObject(data.toString());
            isHaveMap = options.getBoolean("isHaveMap");
        } catch (JSONException e) {
        }
        if (isHaveMap) {
            Intent intent = new Intent(activity, SearchMainActivity.class);
            intent.putExtra("FROM", Dict.DataFrom.APPLY.getFrom());
            // Both screens use request code 109; the chosen place reaches the page through
            // onPoiSearchEvent.
            activity.startActivityForResult(intent, 109);
        } else {
            Intent intent = new Intent(activity, SearchNoMapActivity.class);
            intent.putExtra("FROM", Dict.DataFrom.APPLY.getFrom());
            activity.startActivityForResult(intent, 109);
        }
    }

    /**
     * 接收搜索信息
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPoiSearchEvent(PoiSearchEvent event) throws JSONException {
        // A null event leaves poiHandler set, so a later event can still answer. A non-null one
        // replies with its POI item as JSON and clears the handler.
        if (poiHandler == null) return;
        if (event != null) {
            poiHandler.complete(new JSONObject(JSON.toJSONString(event.getPoiItem())));
            poiHandler = null;
        }
    }

    /**
     * 获取附件
     */
    @JavascriptInterface
    public void getWebEnclosure(Object data, CompletionHandler<JSONArray> handler) {
        // A missing stored list is replaced with an empty one, so the page receives [] rather than
        // nothing.
        List tastAttachment = AppConfig.getTastAccessory();
        try {
            if (tastAttachment == null) {
                tastAttachment = new ArrayList<>();
            }
            LogUtils.e("----------- 获取了  TastAccessory   ----------- " + JSON.toJSONString(tastAttachment));
            handler.complete(new JSONArray(JSON.toJSONString(tastAttachment)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取手机号
     */
    @JavascriptInterface
    public void getPhoneNum(Object msg, CompletionHandler<String> handler) {
        // Replies with a plain string, the mobile number of the logged-in user, not a JSON object.
        handler.complete(LoginManager.getInstance().getUserInfo().getMobile());
    }

    /**
     * 展示大图片
     */
    @JavascriptInterface
    public void previewImage(String current, String[] urls) {
    }

    /**
     * js登录失败回调
     */
    @JavascriptInterface
    public void jsLoginFailed(String data) {
        Log.e("3333333333", data);
    }

    /**
     * 应用tab跳转
     *
     * @param msg 需要跳转到的tab
     */
    @JavascriptInterface
    public void tabchange(Object msg, CompletionHandler<JSONObject> handler) {
        try {
            JSONObject object = new JSONObject(msg.toString());
            // position must be an int, e.g. {"position":2} posts TabChangeEvent(2). On missing or
            // bad input no event is posted, but the handler, when given, is still completed.
            int position = object.getInt("position");
            EventBus.getDefault().post(new TabChangeEvent(position));
            if (handler != null) {
                handler.complete();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (handler != null) {
                handler.complete();
            }
        }
    }

    /**
     * 修改用户token信息（应用参数检测通过后才改）
     */
    @JavascriptInterface
    public void changeUserInfo(Object data, CompletionHandler<JSONObject> handler) {
        JsBridgeManager.checkAppInfo(data, new JsBridgeManager.OnJudgeAuthListener() {
            @Override
            public void onJudge(boolean result) {
                // Every rejection path completes the handler empty so the page call still ends: no
                // permission, either token missing, no stored user info, or bad JSON.
                if (!result) {
                    //无权限
                    handler.complete();
                    return;
                }
                try {
                    JSONObject object = new JSONObject(data.toString());
                    if (!object.has("refresh_token") || !object.has("access_token")) {
                        handler.complete();
                        return;
                    }
                    String refresh_token = object.getString("refresh_token");
                    String accessToken = object.getString("access_token");
                    LogUtils.e("-------- 更新token changeUserInfo --- ");
                    // Only an existing stored user is updated. Both tokens are written to it, it
                    // is saved back, and the updated user is returned to the page.
                    LoginToken.UserInfoBean userInfo = AppConfig.getH5UserInfo();
                    if (userInfo == null) {
                        handler.complete();
                        return;
                    }
                    userInfo.setRefresh_token(refresh_token);
                    userInfo.setAccess_token(accessToken);
                    AppConfig.setH5UserInfo(userInfo);
                    handler.complete(new JSONObject(JSON.toJSONString(userInfo)));
                } catch (JSONException e) {
                    handler.complete();
                }
            }
        });
    }
}
