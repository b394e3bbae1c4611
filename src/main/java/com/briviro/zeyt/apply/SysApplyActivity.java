/*
 * Full-screen host for an ApplyWebView. Static start overloads pack URL, page type, title,
 * optional referer and top-bar flag into the intent. onCreate reads them, builds the web view,
 * attaches ApplyWebViewClient and the inner ChromeClient, loads the URL, and then builds the top
 * bar. The web client calls back into getTitleView, getProgressBar and getBackButton while pages
 * load. Back key, back button and close button drive web history or finish. Activity and
 * permission results are forwarded to the web view and its default-namespace interface.
 */
package com.briviro.zeyt.apply;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.briviro.commons.net.NetUtils;
import com.briviro.commons.utils.AppConfig;
import com.briviro.jsbridge.OnReturnValue;
import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.apply.WebInfo;
import com.briviro.zeyt.ui.business.LoginManager;
import com.briviro.zeyt.utils.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 系统应用的activity
 */
@SuppressLint("JavascriptInterface")
public class SysApplyActivity extends FragmentActivity {
    private ProgressBar mProgressBar;
    private TextView title;
    private QMUITopBarLayout topBar;
    private QMUIAlphaImageButton backBtn;
    private ApplyWebView webView;

    /**
     * Among these page types, only TYPE_MY_APPLY is compared or passed inside this class.
     */
    public static final String TYPE_MY_APPLY = "1";//系统 -- 我的申请

    public static final String TYPE_CHAT_SHARE = "2";//会话
    public static final String TYPE_EXTERNAL = "3";//外部应用
    public static final String TYPE_SCAN = "4";//扫一扫
    public static final String TYPE_OTHER = "5";//其它
    private String webtitle;
    private RelativeLayout rlWebView;

    /**
     * Uses page type "1", the same value as TYPE_MY_APPLY, and an empty title, so the page's own
     * title is shown later.
     */
    public static void start(Activity activity, String url, String companyId) {
        LogUtils.e("11111111111");
        SysApplyActivity.start(activity, url, companyId, "1", "");
    }

    /**
     * Does not put IS_SHOW_TOPBAR, so initView reads its default of false and the top bar stays
     * hidden.
     */
    public static void start(Activity activity, String url, String companyId, String pageType, String title) {
        Intent intent = new Intent(activity, SysApplyActivity.class);
        intent.putExtra("webUrl", url);
        LogUtils.e("123456");
        intent.putExtra("COMPANYID", companyId);
        intent.putExtra("PAGETYPE", pageType);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    public static void start(Context context, String url, String pageType, String title) {
        LogUtils.e("22222222222222");
        start(context, url, pageType, title, false);
    }

    public static void start(Context context, String url, String pageType, String title, boolean isShowTopBar) {
        LogUtils.e("33333333333333333");
        Intent intent = new Intent(context, SysApplyActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("PAGETYPE", pageType);
        intent.putExtra("title", title);
        intent.putExtra("IS_SHOW_TOPBAR", isShowTopBar);
        context.startActivity(intent);
    }

    /**
     * Only this overload carries a referer; initView then loads the first URL with a Referer
     * header.
     */
    public static void start(Context context, String url, String pageType, String title, String referer, boolean isShowTopBar) {
        Intent intent = new Intent(context, SysApplyActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("PAGETYPE", pageType);
        intent.putExtra("title", title);
        intent.putExtra("referer", referer);
        intent.putExtra("IS_SHOW_TOPBAR", isShowTopBar);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_apply);
        initView();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initTopBar();
    }

    public void initView() {
        Log.e("sysapply", "跳转SysApplyActivity");
        String s = getIntent().getStringExtra("webUrl");
        String  COMPANYID = getIntent().getStringExtra("COMPANYID");
        String pageType = getIntent().getStringExtra("PAGETYPE");
        String referer = getIntent().getStringExtra("referer");
        boolean isShowTopBar = getIntent().getBooleanExtra("IS_SHOW_TOPBAR", false);
        webtitle = getIntent().getStringExtra("title");
        topBar = findViewById(R.id.topBar);
        rlWebView = findViewById(R.id.rl_webviwe);
        // Built in code, not inflated, and placed inside the rl_webviwe container, so onDestroy
        // must remove it from that container.
        webView = new ApplyWebView(this);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rlWebView.addView(webView);
        webView.setWebChromeClient(new ChromeClient());
        mProgressBar = findViewById(R.id.progressbar);
        title =findViewById(R.id.title);
        //设置图片自动加载
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Replaces the link-handling client that ApplyWebView installed. Passing the start URL as
        // firstUrl enables the offline-page fallback for it.
        webView.setWebViewClient(new ApplyWebViewClient(this, s));
        topBar.setVisibility(isShowTopBar ? View.VISIBLE : View.GONE);
        boolean isSysApply = TYPE_MY_APPLY.equals(pageType);
        // A title passed in the intent wins; ChromeClient.onReceivedTitle also checks webtitle, so
        // page titles never overwrite it.
        if (!TextUtils.isEmpty(webtitle)) {
            title.setText(webtitle);
        }
        //加载应用
        if (!TextUtils.isEmpty(referer)) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", referer);
            webView.loadUrl(s, extraHeaders);
            Log.e("webUrl", s);
        } else {
            webView.loadUrl(s);
            Log.e("webUrl", s);
        }
    }

    @SuppressLint("CheckResult")
    private void appPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean succssful) throws Exception {
                    }
                });
    }

    public QMUITopBarLayout getTopbar() {
        return topBar;
    }

    public TextView getTitleView() {
        return title;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    /**
     * Stays null unless initTopBar created the button, which it does only when the bar's left edge
     * reads 0.
     */
    public QMUIAlphaImageButton getBackButton() {
        return backBtn;
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

   @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // Both strings are lowercased, so a page whose original URL starts with
            // NetUtils.REDIRECT_URL in any letter case closes the screen instead of going back.
            if(webView.getOriginalUrl().toLowerCase().startsWith(NetUtils.REDIRECT_URL.toLowerCase())){
                //结算码页面不返回上一页，直接关闭
                finish();
                return true;
            }else{
                webView.goBack();
                return true;
            }
        }
        // With no web history, the key goes to the default handling, which leads to onBackPressed
        // and finish.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置标题栏
     */
    public void initTopBar() {
        // Looks up the same view as the topBar field, which initView has already assigned.
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.tabbar_color));
        if (topBar.getLeft() == 0) {
            // Starts hidden; ApplyWebViewClient.onPageFinished shows it whenever the web view can
            // go back.
            backBtn = topBar.addLeftImageButton(R.mipmap.top_black_back, R.id.back);
            backBtn.setVisibility(View.GONE);
            backBtn.setOnClickListener(view -> {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            });
        }
        View view = View.inflate(this, R.layout.webview_titlebar_menu, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topBar.addRightView(view, QMUIViewHelper.generateViewId(), params);
        View closeBtn = view.findViewById(R.id.close);
        closeBtn.setOnClickListener(view1 -> {
            finish();
        });
        // The menu entry stays hidden until setTopRightMenu receives at least one item.
        view.findViewById(R.id.menuLayout).setVisibility(View.GONE);
    }

    /**
     * 测试用的按钮回调
     * @param view
     */
    public void onClick(View view) {
        // Calls the page-side handler named addValue and ignores the returned value.
        webView.callHandler("addValue", new OnReturnValue<Integer>() {

            @Override
            public void onValue(Integer retValue) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the web view can deliver them to whichever bridge call started the
        // activity.
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Detaches the web view from its container before destroying it, and does both before
        // super.onDestroy.
        rlWebView.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The web view's default-namespace interface receives the EasyPermissions callbacks for
        // this request.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this, webView.getFuncInterface());
    }

    /**
     * 设置右边的按钮也就是菜单栏
     *
     * @param topMenuItems
     */
    public void setTopRightMenu(List<TopMenuItem> topMenuItems) {
        // Null or empty hides the menu. One item opens its link directly in a new instance of this
        // screen. Two or more open a bottom sheet.
        if (topMenuItems == null || topMenuItems.size() == 0) {
            topBar.findViewById(R.id.menuLayout).setVisibility(View.GONE);
            return;
        }
        topBar.findViewById(R.id.menuLayout).setVisibility(View.VISIBLE);
        if (1 == topMenuItems.size()) {
            TopMenuItem item = topMenuItems.get(0);
            topBar.findViewById(R.id.menuLayout).setOnClickListener(view -> {
                // An item with an empty link makes the tap do nothing.
                if (!TextUtils.isEmpty(item.getLink())) {
                    SysApplyActivity.start(this, item.getLink(), TYPE_MY_APPLY, item.getName());
                }
            });
        } else {
            topBar.findViewById(R.id.menuLayout).setOnClickListener(view -> {
                showMenuDialog(topMenuItems);
            });
        }
    }

    private void showMenuDialog(List<TopMenuItem> topMenuItems) {
        if (topMenuItems == null || topMenuItems.size() == 0) {
            return;
        }
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        // Items are added in list order, so a sheet position maps straight to a list index. For
        // example, with three items, tapping the second gives position 1 and topMenuItems.get(1).
        builder.setGravityCenter(true).setTitle("").setAddCancelBtn(true).setAllowDrag(false).setNeedRightMark(false).setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                TopMenuItem item = topMenuItems.get(position);
                if (!TextUtils.isEmpty(item.getLink())) {
                    start(SysApplyActivity.this, item.getLink(), TYPE_MY_APPLY, item.getName());
                }
            }
        });
        for (TopMenuItem item : topMenuItems) {
            builder.addItem(item.getName());
        }
        builder.build().show();
    }

    /**
     * Gives page scripts the user's info as JSON through getUserInfo. It holds the company id
     * passed in when the object is built.
     */
    private class MystaticJavaScriptInterface {
        private String companyId;

        public MystaticJavaScriptInterface(String companyId) {
            this.companyId = companyId;
        }

        /**
         * 给h5的js调用
         */
        @JavascriptInterface
        public String getUserInfo() {
            // Combines the stored token, the logged-in user's nickname and avatar, then adds the
            // company id before fastjson serialises the whole object.
            WebInfo webInfo = new WebInfo(AppConfig.getToken(), LoginManager.getInstance().getUserInfo().getNickName(), LoginManager.getInstance().getUserImage());
            webInfo.setCompanyId(companyId);
            String userInfo = JSON.toJSONString(webInfo);
            LogUtils.e("-------- JavascriptInterface  getUserInfo------- " + userInfo);
            return userInfo;
        }

    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String titlestr) {
            super.onReceivedTitle(view, titlestr);
            //设置标题栏 如果接收了下发的标题，则不再接收H5返回的标题
            if (TextUtils.isEmpty(webtitle)) {
                title.setText(titlestr);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // OK grants location access to the origin; cancel, or dismissing the dialog, denies
            // it. The retain argument is false, so the choice is not remembered and the prompt
            // returns on the next request.
            new AlertDialog.Builder(SysApplyActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

}
