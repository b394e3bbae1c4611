/*
 * Routes the text read from a scanned code to the screen that matches it. scanResultDeal splits
 * the "result_string" extra on "&". A typed payload with two or more parts starts a network
 * lookup, and the nested MySubScribe opens a user, group or company screen, choosing by the
 * request tag that comes back with the result. A single-part string opens as a web page if it is
 * an http URL; otherwise a toast reports a bad code. The company invite code stays on the shared
 * singleton between the scan and the asynchronous reply.
 */
package com.briviro.zeyt.ui.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.MyApp;
import com.briviro.zeyt.R;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.base.BaseActivity;
import com.briviro.zeyt.constants.Dict;
import com.briviro.zeyt.constants.RequestTag;
import com.briviro.zeyt.entity.GroupItem;
import com.briviro.zeyt.entity.UserInfo;
import com.briviro.zeyt.entity.enterprise.Enterprise;
import com.briviro.zeyt.ui.contact.GroupInfoActivity;
import com.briviro.zeyt.ui.contact.OtherPersonInfoActivity;
import com.briviro.zeyt.ui.enterprise.EnterpriseBuildActivity;
import com.briviro.zeyt.ui.enterprise.business.EnterpriseManager;
import com.briviro.zeyt.utils.AppConfig;
import com.briviro.zeyt.utils.LogUtils;
import com.briviro.zeyt.utils.RegexUtils;
import com.briviro.zeyt.utils.ToastUtils;

public class ScanResultManager {
    private static ScanResultManager instance = null;

    /**
     * Creates the single shared instance on the first call and returns that instance on every
     * later call.
     */
    public static ScanResultManager getInstance() {
        if (instance == null) {
            instance = new ScanResultManager();
        }
        return instance;
    }


    /**
     * Invite code from the optional third part of a company scan. It is set before the company
     * lookup starts and is read in MySubScribe.onNext when the reply arrives.
     */
    private String inviteCode;

    public void scanResultDeal(Context context, Intent data) {
        Bundle bundle = data.getExtras();
        String resultStr = bundle.getString("result_string");
        LogUtils.e("---- 扫描结果 ---- " + resultStr);
        LogUtils.e("---- 扫描结果 ---- " + RegexUtils.isHttpUrl(resultStr));

        // Example: for a type string T, "T&42" gives ["T", "42"]. arr[0] is matched against the
        // Dict.CodeType types and arr[1] is sent as the code's identifier. Text without "&" gives
        // one element and goes to the URL branch.
        String[] arr = resultStr.split("&");
        if (arr.length > 1) {
            MySubScribe mySubScribe = new MySubScribe(context);
            // A first part that matches none of the three types sends no request and shows no
            // toast.
            if (arr[0].equals(Dict.CodeType.USER.getType())) {
                LoginManager.qRCodInfo(mySubScribe, RequestTag.QRCODINFO_QUERY_USER, arr[1]);
            } else if (arr[0].equals(Dict.CodeType.GROUP.getType())) {
                LoginManager.qRCodInfoGroup(mySubScribe, RequestTag.QRCODINFO_QUERY_GROUP, arr[1]);
            } else if (arr[0].equals(Dict.CodeType.COMPANY.getType())) {
                // Cleared on every company scan, so a code from an earlier scan is never reused
                // when this one has no third part.
                inviteCode = null;
                if (arr.length > 2) {
                    inviteCode = arr[2];
                }
                EnterpriseManager.getCompanyByQRCod(new MySubScribe(context), RequestTag.GET_COMPANY_BYQRCOD, arr[1]);
            }
        } else {
            if (RegexUtils.isHttpUrl(resultStr)) {
                // Scans that point at this fixed prefix do not open directly. The scanned text
                // goes into a query parameter of another page, together with the current
                // longitude, latitude and user mobile number.
                if (resultStr.contains("http://203.0.113.24:19980/")) {
                    String url = "http://demo-app.example/demo/index.html?rdttTrackId=" + resultStr + "&getLongitude=" + MyApp.LNG + "&getLatitude=" + MyApp.LAT + "&mobile=" + AppConfig.getUser().getMobile();
                    SysApplyActivity.start(context, url, "4", "");
                } else {
                    SysApplyActivity.start(context, resultStr, "4", "");
                }
            } else {
                // Text with no "&" that is also not an http URL only shows the code-error toast.
                ToastUtils.showShort(context, R.string.code_error);
            }
        }
    }

    public class MySubScribe implements OnSubscriber<Object> {
        private Context context;

        public MySubScribe(Context context) {
            this.context = context;
        }

        @Override
        public void onNext(Object result, int requestCode) {
            // requestCode echoes the tag given when the request was made, so one subscriber class
            // serves all three lookups.
            if (RequestTag.QRCODINFO_QUERY_USER == requestCode) {
                OtherPersonInfoActivity.start(context, "", Dict.ApplyType.CODE.getType(), (UserInfo) result);
            } else if (RequestTag.QRCODINFO_QUERY_GROUP == requestCode) {
                GroupInfoActivity.start(context, "", Dict.ApplyType.CODE.getType(), (GroupItem) result);
            } else if (RequestTag.GET_COMPANY_BYQRCOD == requestCode) {
                // Opens the company screen only for a non-null result with a non-empty string
                // form. The context is cast to BaseActivity, so the scan must come from such an
                // activity.
                if (result != null && !TextUtils.isEmpty(result.toString())) {
                    Enterprise enterprise = (Enterprise) result;
                    EnterpriseBuildActivity.start((BaseActivity) context, enterprise, false, inviteCode);
                }
            }

        }

        /**
         * Errors and completion are ignored, so a failed lookup opens nothing.
         */
        @Override
        public void onError(Throwable e, int requestCode) {

        }

        @Override
        public void onCompleted(int requestCode) {

        }
    }

}
