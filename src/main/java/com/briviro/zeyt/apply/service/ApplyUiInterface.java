/*
 * Lets the web page change native chrome: status bar mode and colour, title colour, top bar
 * visibility and a right-hand top bar menu. Each method checks or parses its input first, then
 * applies the change inside runOnUiThread, since views must be changed on the main thread. Title,
 * top bar and menu changes apply only when the host activity is a SysApplyActivity. Parse errors
 * are caught and ignored.
 */
package com.briviro.zeyt.apply.service;

import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.briviro.jsbridge.CompletionHandler;
import com.briviro.jsbridge.JWebView;
import com.briviro.zeyt.apply.SysApplyActivity;
import com.briviro.zeyt.apply.TopMenuItem;
import com.briviro.zeyt.utils.LogUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * @description : 原生界面控制接口
 */
public class ApplyUiInterface {

    private FragmentActivity activity;
    private JWebView webView;

    private CompletionHandler<JSONObject> handler;

    private ApplyUiInterface() {
    }

    public ApplyUiInterface(FragmentActivity activity, JWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * 设置状态栏模式
     */
    @JavascriptInterface
    public void setStatusBarMode(Object msg) {
        // msg must equal the string "dark" or "light"; any other value does nothing. "dark" calls
        // setStatusBarLightMode, QMUI's mode for dark status-bar content, and "light" does the
        // reverse.
        if (!msg.equals("dark") && !msg.equals("light")) return;
        activity.runOnUiThread(() -> {
            if (msg.equals("dark")) {
                QMUIStatusBarHelper.setStatusBarLightMode(activity);
            } else {
                QMUIStatusBarHelper.setStatusBarDarkMode(activity);
            }
        });
    }

    /**
     * 设置状态栏颜色
     */
    @JavascriptInterface
    public void setStatusBarColor(Object msg) {
        try {
            // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB, e.g. "#FF0000" for red. A
            // bad string throws and the change is skipped.
            int color = Color.parseColor(msg.toString());
            activity.runOnUiThread(() -> {
                // The status bar colour applies in any host activity; the top bar tint applies
                // only in a SysApplyActivity.
                QMUIStatusBarHelper.translucent(activity, color);
                if (activity instanceof SysApplyActivity) {
                    ((SysApplyActivity) activity).getTopbar().setBackgroundColor(color);
                }
            });
        } catch (Exception ex) {

        }
    }

    /**
     * 设置标题颜色
     */
    @JavascriptInterface
    public void setTitleColor(Object msg) {
        try {
            int color = Color.parseColor(msg.toString());
            activity.runOnUiThread(() -> {
                if (activity instanceof SysApplyActivity) {
                    ((SysApplyActivity) activity).getTitleView().setTextColor(color);
                }
            });
        } catch (Exception ex) {

        }
    }

    /**
     * 是否显示顶部导航栏
     */
    @JavascriptInterface
    public void isShowTopbar(Object msg) {
        LogUtils.e("是否显示自身导航"+msg.toString());
        try {
            // Boolean.parseBoolean yields true only for "true", in any letter case. Every other
            // value, e.g. "1" or "yes", hides the top bar with GONE.
            boolean show = Boolean.parseBoolean(msg.toString());
            activity.runOnUiThread(() -> {
                if (activity instanceof SysApplyActivity) {
                    ((SysApplyActivity) activity).getTopbar().setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        } catch (Exception ex) {

        }
    }

    /**
     * 显示右侧菜单
     */
    @JavascriptInterface
    public void showTopbarMenu(Object msg) {
        try {
            // msg must be a JSON array that fastjson maps onto TopMenuItem; invalid text throws
            // and no menu is set.
            List<TopMenuItem> menuItems = JSON.parseArray(msg.toString(), TopMenuItem.class);
            activity.runOnUiThread(() -> {
                if (activity instanceof SysApplyActivity) {
                    ((SysApplyActivity) activity).setTopRightMenu(menuItems);
                }
            });
        } catch (Exception ex) {

        }
    }



}
