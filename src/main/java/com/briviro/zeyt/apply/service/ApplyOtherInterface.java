/*
 * Sends the page a JSON object with the user id and token, plus the selected enterprise's id as
 * companyId when one is selected. getUser replies without any check. getUser2 first asks
 * JsBridgeManager.checkAppInfo and completes empty on a negative result. Both build their reply
 * through sendUserData.
 */
package com.briviro.zeyt.apply.service;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.briviro.commons.utils.AppConfig;
import com.briviro.jsbridge.CompletionHandler;
import com.briviro.jsbridge.JWebView;
import com.briviro.zeyt.apply.JsBridgeManager;
import com.briviro.zeyt.entity.enterprise.Enterprise;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.ui.team.business.TeamLocalManager;
import com.briviro.zeyt.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyOtherInterface {


    private FragmentActivity activity;
    private JWebView webView;

    private ApplyOtherInterface() {
    }

    public ApplyOtherInterface(FragmentActivity activity, JWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public void getUser(Object msg, CompletionHandler<JSONObject> handler) {
        //发送用户信息给h5
        sendUserData(handler);
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public void getUser2(Object msg, CompletionHandler<JSONObject> handler) {
        //检测参数
        JsBridgeManager.checkAppInfo(msg, new JsBridgeManager.OnJudgeAuthListener() {
            @Override
            public void onJudge(boolean result) {
                if (result) {
                    //有权限
                    sendUserData(handler);
                } else {
                    //无权限
                    handler.complete();
                }
            }
        });
    }

    /**
     * Builds the reply in order: userId, token, then the optional companyId. The token comes from
     * the commons AppConfig, not the zeyt one.
     */
    private void sendUserData(CompletionHandler<JSONObject> handler) {
        try {
            JSONObject object = new JSONObject();
            object.put("userId", LoginManager.getInstance().getStringUserId());
            object.put("token", AppConfig.getToken());
            Enterprise select = TeamLocalManager.getSeleteEnterprise();
            if (select != null) {
                object.put("companyId",String.valueOf(select.getId()));
            }
            LogUtils.e("----------- 获取了 other  getUser   ----------- ");
            handler.complete(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
